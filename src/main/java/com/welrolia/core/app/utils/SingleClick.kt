/*
 * Both functions would compile to one static JVM signature, so the second one is renamed.
 */
package com.welrolia.core.app.utils

import android.view.View

fun View.setOnSingleClickListener(block: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener({ block(it) }))
}

@JvmName("setOnSingleClickListenerOf")
fun setOnSingleClickListener(view: View, block: (View) -> Unit) {
    view.setOnSingleClickListener(block)
}
