package com.welrolia.core.app.api.calladapter

import com.welrolia.core.app.api.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps the proxy's response, or its failure, into a BaseResponse and hands it to the caller's
 * callback as a successful response of the wrapping call.
 */
class NetworkResultCallback<T>(
    private val callback: Callback<BaseResponse<T>>,
    private val call: NetworkResultCall<T>
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val result = BaseResponse(response.code(), response.body())
        callback.onResponse(this.call, Response.success(result))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        callback.onResponse(this.call, Response.success(BaseResponse(error = t)))
    }
}
