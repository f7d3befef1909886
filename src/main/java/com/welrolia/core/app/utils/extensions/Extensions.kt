package com.welrolia.core.app.utils.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Null instead of an exception when the fragment is not (or no longer) inside a NavHostFragment.
 */
fun Fragment.findNavControllerSafely(): NavController? = try {
    findNavController()
} catch (e: IllegalStateException) {
    null
}

/**
 * Writes to the entry on top of the back stack. Called right after popBackStack(), that is the
 * screen that opened this one.
 */
fun <T> Fragment.setNavigationResult(key: String, result: T) {
    findNavController().currentBackStackEntry?.savedStateHandle?.set(key, result)
}

/**
 * Observes the result that a screen opened from here sets on this screen's entry.
 */
fun <T> Fragment.getNavigationResult(key: String, onResult: (T) -> Unit) {
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
        ?.observe(viewLifecycleOwner) { onResult(it) }
}

fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
