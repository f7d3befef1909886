// Stands in for Google Play services' Task API: a task that has already finished, whose listeners run on the main thread.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<TResult> internal constructor(private val result: TResult) {
    // Only successful tasks are made (Tasks.forResult).
    val isSuccessful: Boolean get() = true

    fun addOnSuccessListener(listener: OnSuccessListener<TResult>): Task<TResult> {
        Handler(Looper.getMainLooper()).post { listener.onSuccess(result) }
        return this
    }

    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        Handler(Looper.getMainLooper()).post { listener.onComplete(this) }
        return this
    }
}

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}

object Tasks {
    @JvmStatic
    fun <TResult> forResult(result: TResult): Task<TResult> = Task(result)
}
