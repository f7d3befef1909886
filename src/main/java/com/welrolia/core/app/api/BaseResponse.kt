package com.welrolia.core.app.api

/**
 * The outcome of a call as NetworkResultCall delivers it: the HTTP code and body of the response,
 * or the failure that kept the call from getting one.
 */
data class BaseResponse<T>(
    val code: Int? = null,
    val data: T? = null,
    val error: Throwable? = null,
)
