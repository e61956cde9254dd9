/*
 * The outcome of a pin load: an error with its cause, the loaded data, or no video.
 */
package com.zalrarex.abceedanalytics.domain.value

sealed interface PinLoadResult<out T> {
    data class Error(val cause: Throwable) : PinLoadResult<Nothing>
    data class Loaded<T>(val data: T) : PinLoadResult<T>
    data object NoVideo : PinLoadResult<Nothing>
}
