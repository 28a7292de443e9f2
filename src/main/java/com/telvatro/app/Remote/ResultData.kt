package com.telvatro.app.Remote

/** State of a remote load, as the screens collect it. */
sealed class ResultData<out T> {
    data class Success<T>(val data: T) : ResultData<T>()
    data class Error(val exception: Throwable? = null) : ResultData<Nothing>()
    object Loading : ResultData<Nothing>()
    object None : ResultData<Nothing>()
}
