/*
 * Three-state view-model result; Error and Loading use Nothing so they fit any ViewModelResult<T>.
 */
package com.zalrarex.abceedanalytics.utils.extension

sealed class ViewModelResult<out R> {

    data class Success<out T>(val data: T) : ViewModelResult<T>()
    data class Error(val exception: Exception) : ViewModelResult<Nothing>()
    object Loading : ViewModelResult<Nothing>()
}
