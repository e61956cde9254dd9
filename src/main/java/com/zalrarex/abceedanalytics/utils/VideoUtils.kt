/*
 * Turns playback exceptions into user-facing Japanese text for a message and for a title. The two
 * functions currently return the same text for each case. The four handled exception types get
 * fixed strings, and anything else falls back to a string resource.
 */
package com.zalrarex.abceedanalytics.utils

import retrofit2.HttpException

import android.content.Context

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.CommunicationEnvironmentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.KickedOutException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.UnauthorizedContentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.WatchingLimitReachedException

object VideoUtils {

  fun makeVideoErrorMessage(
    context: Context?,
    e: Exception,
  ): String? {
    // The first matching is-check wins, so moving branches matters if these exception types
    // overlap.
    return when (e) {
      is WatchingLimitReachedException -> {
        "現在他で再生している動画を停止し、この端末で動画を再生しますか？"
      }
      is UnauthorizedContentException -> {
        "アプリを再起動し、コンテンツが再生可能かご確認ください。"
      }
      is KickedOutException -> {
        "現在他で再生している動画を停止してから再度動画を再生してください。"
      }
      is CommunicationEnvironmentException,
      is HttpException -> {
        "通信環境を変えて再度試してみてください。"
      }
      else -> {
        // Returns null when no context is given.
        context?.getString(R.string.api_generic_error)
      }
    }
  }

  fun makeVideoErrorTitle(
    context: Context?,
    e: Exception,
  ): String? {
    // Repeats the branches of makeVideoErrorMessage, so a change to one has to be made in the
    // other by hand.
    return when (e) {
      is WatchingLimitReachedException -> {
        "現在他で再生している動画を停止し、この端末で動画を再生しますか？"
      }
      is UnauthorizedContentException -> {
        "アプリを再起動し、コンテンツが再生可能かご確認ください。"
      }
      is KickedOutException -> {
        "現在他で再生している動画を停止してから再度動画を再生してください。"
      }
      is CommunicationEnvironmentException,
      is HttpException -> {
        "通信環境を変えて再度試してみてください。"

      }
      else -> {
        context?.getString(R.string.api_generic_error)
      }
    }
  }
}
