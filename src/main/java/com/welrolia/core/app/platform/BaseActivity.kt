/*
 * Base activity for data-bound screens. onCreate inflates the layout from getLayoutId into
 * binding, then calls setupData, setupUI and setupListener in that order. Before creation,
 * attachBaseContext wraps the context in the saved language, or the system language when none is
 * saved, and stores the result. Each time the window gains focus, the system bars are hidden
 * again.
 */
package com.welrolia.core.app.platform

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.ConfigurationCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ads.bkplus_ads.core.BkPlusActivity
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.ContextUtils
import java.util.Locale

abstract class BaseActivity<T : ViewDataBinding> : BkPlusActivity() {
    lateinit var binding: T
        protected set

    private var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist first, because subclass hooks reach views through binding and
        // hideSystemUI reads binding.root.
        initBinding()
        setupData()
        setupUI()
        setupListener()
    }

    protected open fun initBinding() {
        binding = createBinding()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createBinding(): T {
        return DataBindingUtil.setContentView(this, getLayoutId())
    }

    protected abstract fun getLayoutId(): Int

    protected open fun setupUI() {}

    protected open fun setupData() {}

    protected open fun setupListener() {}

    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            val prefers = BasePrefers.initPrefs(newBase)
            // Fall back to the system locale when none has been saved yet
            val language = prefers.locale
                ?: ConfigurationCompat.getLocales(newBase.resources.configuration)[0]?.language
            // Saving the resolved language means later launches read it from prefs instead of the
            // system; if both are missing, the context falls back to English below.
            prefers.locale = language
            super.attachBaseContext(
                ContextUtils.updateLocale(
                    newBase,
                    Locale.forLanguageTag(language ?: "en")
                )
            )
        }
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus comes back after other windows close, and the swipe behavior below shows bars only
        // transiently, so the bars are hidden again on every focus gain.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, true)

        val windowInsetsController = WindowInsetsControllerCompat(window, binding.root)

        windowInsetsController.apply {
            hide(WindowInsetsCompat.Type.systemBars())

            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    protected fun toastDebug(message: String, length: Int = Toast.LENGTH_SHORT) {
    }
}
