/*
 * Callbacks the player view sends outward: down, close and fullscreen taps, and watch-time
 * updates.
 */
package com.zalrarex.abceedanalytics.presentation.video.views

interface VideoPlayerWithControllerViewDelegate {

    fun onClickDownButton()
    fun onClickCloseButton()
    fun fullScreenTapped()
    fun updateStudyTime(added_movie_watched_second: Int, last_watched_position: Int)
}
