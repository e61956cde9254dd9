/*
 * These receive VideoControllerView button taps, and which center-button callback fires depends on
 * the button's current type.
 */
package com.zalrarex.abceedanalytics.presentation.video.views

interface VideoControllerViewDelegate {

    fun onClick5SecBackButton()

    fun onClick5SecProceedButton()

    fun onClickPlayButton()

    fun onClickPauseButton()

    fun onClickDownButton()

    fun onClickFullscreenButton()

    fun onClickCloseButton()

    fun onClickBackBeginingButton()
}
