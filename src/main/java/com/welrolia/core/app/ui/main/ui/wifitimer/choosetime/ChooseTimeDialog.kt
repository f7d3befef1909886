/*
 * Offers fixed timer lengths from three minutes to one hour in a dialog centred vertically and
 * sized to its content. setupUI turns each length into a label and feeds the pairs to the adapter.
 * A tap hands the pair to onItemClick and then closes the dialog.
 */
package com.welrolia.core.app.ui.main.ui.wifitimer.choosetime

import android.view.Gravity
import android.view.ViewGroup
import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.DialogFragmentChooseTimeBinding
import com.welrolia.core.app.platform.BaseFullScreenDialogFragment

// The default gives the no-argument constructor that Android uses to restore the dialog; a
// restored dialog only closes on a choice.
class ChooseTimeDialog(private val onItemClick: (Pair<Long, String>) -> Unit = {}) :
    BaseFullScreenDialogFragment<DialogFragmentChooseTimeBinding>() {
    // The lengths are in milliseconds. The leading 1000L keeps each product a Long; for example
    // 1000L * 60 * 3 = 180000.
    private val listItem =
        listOf(
            1000L * 60 * 3,
            1000L * 60 * 5,
            1000L * 60 * 10,
            1000L * 60 * 15,
            1000L * 60 * 20,
            1000L * 60 * 30,
            1000L * 60 * 40,
            1000L * 60 * 50,
            1000L * 60 * 60
        )

    override fun setupUI() {
        super.setupUI()
        dialog?.window?.setGravity(Gravity.CENTER_VERTICAL)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val adapter = ChooseTimeAdapter() { time ->
            onItemClick.invoke(time)
            // The dialog is dismissed only after the callback, so the dialog is still attached
            // while the callback runs.
            dismiss()
        }
        binding.rvTime.adapter = adapter
        val data = listItem.map { Pair(it, getTimeString(it)) }
        adapter.setData(data)
    }

    private fun getTimeString(time: Long): String {
        // Dividing by 60000 gives whole minutes, so 180000 becomes "3 " followed by the minutes
        // string. Without a context the unit is empty and the label is just "3 ".
        return "${time / (1000 * 60)} ${context?.getString(R.string.minutes) ?: ""}"
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_choose_time
    }
}
