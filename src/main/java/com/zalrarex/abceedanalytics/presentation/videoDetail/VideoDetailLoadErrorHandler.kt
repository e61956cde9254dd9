/*
 * Routes load outcomes to UI callbacks supplied by the caller: a failure hides the skeleton and
 * shows either the prohibited-play error or the network error. Retry, success and close each first
 * clear the recorded error and dismiss the network error. The class holds no state of its own.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.PlayNotAllowedException

internal class VideoDetailLoadErrorHandler(
    private val consumeError: () -> Unit,
    private val showSkeleton: () -> Unit,
    private val hideSkeleton: () -> Unit,
    private val retryLoad: () -> Unit,
    private val showNetworkError: () -> Unit,
    private val dismissNetworkError: () -> Unit,
    private val showProhibitedError: () -> Unit,
    private val closeScreen: () -> Unit,
) {
    fun retry() {
        consumeError()
        dismissNetworkError()
        // The skeleton goes up before retryLoad so the placeholder is in place when the reload
        // starts; handle hides it again if that reload fails.
        showSkeleton()
        retryLoad()
    }

    fun loaded() {
        consumeError()
        dismissNetworkError()
    }

    fun handle(error: Exception) {
        hideSkeleton()
        when (error) {
            is PlayNotAllowedException -> showProhibitedError()
            else -> showNetworkError()
        }
    }

    fun close() {
        consumeError()
        dismissNetworkError()
        closeScreen()
    }
}
