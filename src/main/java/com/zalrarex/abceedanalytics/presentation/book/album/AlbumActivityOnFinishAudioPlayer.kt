/*
 * Forwards each invoke to the activity's onFinishAudioPlayer, exposed as a Function0.
 */
package com.zalrarex.abceedanalytics.presentation.book.album

internal class AlbumActivityOnFinishAudioPlayer(private val activity: AlbumActivity) : Function0<Unit> by activity::onFinishAudioPlayer {}
