package com.welrolia.core.app.platform

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseCustomViewLinearLayout<VB : ViewDataBinding> : LinearLayout {
    protected lateinit var binding: VB
    protected lateinit var layout: View

    /**
     * Both shorter constructors chain to the three-argument one, so every path inflates the
     * layout.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        attrs?.let { initStyleable(it) }
        setLayout()
        // initView runs inside the superclass constructor, so property initializers in the
        // subclass have not run yet.
        initView()
    }

    /**
     * Sets the layout for the custom view.
     *
     * This function initializes the binding for the custom view and inflates the layout specified by getLayoutId().
     * The inflated layout is then set as the root view of the binding.
     */
    private fun setLayout() {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
        layout = binding.root
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * Called after the layout has been inflated; subclasses can override it to set up the view.
     */
    open fun initView() {
    }

    private fun initStyleable(attrs: AttributeSet) {
    }
}
