package com.dalrotia.client.http.entity

/**
 * A response that carries its own envelope: result code, message, payload and success test.
 */
interface IApiData<T> {
    fun getCode(): String
    fun getMsg(): String
    fun getData(): T
    fun isSuccess(): Boolean
}
