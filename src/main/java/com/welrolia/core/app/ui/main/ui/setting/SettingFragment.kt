/*
 * Fills the settings screen's language list and preselects the entry whose short name matches the
 * saved locale. Picking a language stores its short name as the locale preference and recreates
 * the activity, so the whole screen is rebuilt in that language. The back button pops this screen
 * off the navigation stack.
 */
package com.welrolia.core.app.ui.main.ui.setting

import androidx.navigation.fragment.findNavController
import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.FragmentSettingBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.splash.ui.first_language.LanguageAdapter
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.ContextUtils
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_setting

    override fun setupUI() {
        super.setupUI()
        val languages = ContextUtils.getLocalesList(resources)
        val adapter = LanguageAdapter { language, _ ->
            // BaseActivity wraps the recreated activity in the saved locale.
            BasePrefers.prefsInstance.locale = language.shortName
            activity?.recreate()
        }
        adapter.updateItems(languages)
        // indexOfFirst gives -1 when no entry matches the saved locale.
        adapter.selectedPosition = languages.indexOfFirst { it.shortName == BasePrefers.prefsInstance.locale }
        binding.rcvLanguage.adapter = adapter
    }

    override fun setupListener() {
        super.setupListener()
        binding.back.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }
}
