/*
 * Forwards a click to the wrapped listener, then ignores further clicks until millisecond (200 by
 * default) has passed, using an atomic flag that a delayed post on the clicked view resets.
 */
package com.welrolia.core.app.utils

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class OnSingleClickListener(
    private val clickListener: View.OnClickListener,
    private var millisecond: Long = 200
) : View.OnClickListener {

    private var isCanClick = AtomicBoolean(true)

    /**
     * A null time keeps the 200 default.
     */
    constructor(clickListener: View.OnClickListener, time: Long?) : this(clickListener) {
        time?.let {
            this.millisecond = it
        }
    }

    override fun onClick(view: View?) {
        if (isCanClick.getAndSet(false)) {
            view?.run {
                postDelayed({
                    isCanClick.set(true)
                }, millisecond)

                clickListener.onClick(view)
            }

        }
    }
}
