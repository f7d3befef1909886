/*
 * Asks for a Wi-Fi password for one network and hands what was typed to a caller-supplied
 * callback. newInstance puts the SSID in the arguments for setupUI to show and keeps the callback
 * in a field. While the user types, the connect button turns active-looking at 8 characters.
 * Pressing it passes the text to connect and closes the dialog.
 */
package com.welrolia.core.app.ui.main.ui.wifilist

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.DialogConnectBinding
import com.welrolia.core.app.platform.BaseDialogFragment
import com.welrolia.core.app.utils.setOnSingleClickListener

class ConnectDialog : BaseDialogFragment<DialogConnectBinding>() {
    /**
     * The callback is kept only in this field, not in the arguments Bundle; by default it does
     * nothing.
     */
    var connect: (password: String) -> Unit = {}
    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            // Centres the dialog vertically and makes it as wide as the screen and as tall as its
            // content; this needs the dialog's window, which exists by onStart.
            dialog?.window?.setGravity(Gravity.CENTER_VERTICAL)
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun setupUI() {
        super.setupUI()
        binding.tvName.text = arguments?.getString("name")
        binding.edPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Resets the field's background to the normal stroke on every edit.
                binding.edPassword.setBackgroundResource(R.drawable.bg_radius_8_stroke)

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Enable the connect button look once the password has at least 8 characters
                    if (s.length >= 8) {
                        binding.tvConnect.backgroundTintList =
                            context?.let { ContextCompat.getColorStateList(it, R.color.primary70) }
                        binding.tvConnect.setTextColor(Color.WHITE)
                    } else {
                        binding.tvConnect.backgroundTintList =
                            context?.let { ContextCompat.getColorStateList(it, R.color.white_20) }
                        binding.tvConnect.setTextColor(Color.parseColor("#8384A0"))

                    }
                }
            }

        })
    }

    override fun setupListener() {
        super.setupListener()

        binding.tvConnect.setOnSingleClickListener {
            // The text is passed as typed, whatever its length; the 8-character rule above only
            // changes how the button looks.
            connect(binding.edPassword.text.toString())
            dismiss()
        }
        binding.imgClose.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_connect
    }

    companion object {
        fun newInstance(
            ssid: String?,
            connect: (password: String) -> Unit
        ): ConnectDialog {
            val args = Bundle()
            val fragment = ConnectDialog()
            fragment.arguments = args
            // Writing into args after it is attached still works, because the fragment holds the
            // same Bundle object.
            args.putString("name", ssid)
            fragment.connect = connect
            return fragment
        }
    }
}
