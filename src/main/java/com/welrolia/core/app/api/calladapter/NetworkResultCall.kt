/*
 * Adapts a Retrofit Call<T> into a Call<BaseResponse<T>>. enqueue hands the caller's callback,
 * together with this wrapper, to NetworkResultCallback, and the other methods forward to the
 * wrapped call.
 */
package com.welrolia.core.app.api.calladapter

import com.welrolia.core.app.api.BaseResponse
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NetworkResultCall<T>(
    private val proxy: Call<T>
) : Call<BaseResponse<T>> {
    override fun enqueue(callback: Callback<BaseResponse<T>>) {
        proxy.enqueue(NetworkResultCallback(callback, this))
    }

    override fun execute(): Response<BaseResponse<T>> {
        throw NotImplementedError()
    }

    /**
     * Cloning wraps a fresh clone of the wrapped call, so the copy can be enqueued separately from
     * this one.
     */
    override fun clone(): Call<BaseResponse<T>> = NetworkResultCall(proxy.clone())

    override fun request(): Request = proxy.request()

    override fun timeout(): Timeout = proxy.timeout()

    override fun isExecuted() = proxy.isExecuted

    override fun isCanceled() = proxy.isCanceled

    override fun cancel() = proxy.cancel()
}
