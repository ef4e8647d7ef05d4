/*
 * Extension helpers that move a UI state holder between loading, error, empty, success and
 * invisible. Each call replaces the whole UIStateResponse, so observers receive one new state per
 * call.
 */
package com.drarorex.core.base.models.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Assigning value goes through LiveData.setValue, so these setters must run on the main thread.
 */
fun <T> MutableLiveData<UIStateResponse<T>>.setLoading() {
    value = UIStateResponse(StateConstant.LOADING, data = null)
}

/**
 * Error and empty states keep only the optional message and set data to null, so a later data()
 * call returns null.
 */
fun <T> MutableLiveData<UIStateResponse<T>>.setError(message: String? = null) {
    value = UIStateResponse(StateConstant.ERROR, message, null)
}

fun <T> MutableLiveData<UIStateResponse<T>>.setEmpty(message: String? = null) {
    value = UIStateResponse(StateConstant.EMPTY, message, null)
}

/**
 * Success carries the payload and no message; calling it with no argument still gives success,
 * with null data.
 */
fun <T> MutableLiveData<UIStateResponse<T>>.setSuccess(data: T? = null) {
    value = UIStateResponse(StateConstant.SUCCESS, data = data)
}

/**
 * Returns null both before any state is set and when the current state has no data.
 */
fun <T> LiveData<UIStateResponse<T>>.data(): T? = value?.data

/**
 * Kotlin picks this overload over the LiveData one for a MutableLiveData, because its receiver is
 * more specific.
 */
fun <T> MutableLiveData<UIStateResponse<T>>.data(): T? = value?.data

fun <T> MutableLiveData<UIStateResponse<T>>.setInvisible() {
    value = UIStateResponse(StateConstant.INVISIBLE, data = null)
}

// The MutableStateFlow variants build the state and then always fail with a NullPointerException.
fun <T> MutableStateFlow<UIStateResponse<T>>.setEmpty(message: String? = null) {
    UIStateResponse<T>(StateConstant.EMPTY, message, null)
    throw NullPointerException()
}

fun <T> MutableStateFlow<UIStateResponse<T>>.setError(message: String? = null) {
    UIStateResponse<T>(StateConstant.ERROR, message, null)
    throw NullPointerException()
}

fun <T> MutableStateFlow<UIStateResponse<T>>.setInvisible() {
    UIStateResponse<T>(StateConstant.INVISIBLE, data = null)
    throw NullPointerException()
}

fun <T> MutableStateFlow<UIStateResponse<T>>.setLoading() {
    UIStateResponse<T>(StateConstant.LOADING, data = null)
    throw NullPointerException()
}

fun <T> MutableStateFlow<UIStateResponse<T>>.setSuccess(data: T? = null) {
    UIStateResponse(StateConstant.SUCCESS, data = data)
    throw NullPointerException()
}

fun <T> MutableStateFlow<UIStateResponse<T>>.data(): T? {
    throw NullPointerException()
}
