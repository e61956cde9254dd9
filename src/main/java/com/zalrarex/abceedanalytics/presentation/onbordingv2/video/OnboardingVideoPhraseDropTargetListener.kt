/*
 * Drop callback taking ids, word, source point and completion lambda; getMoveTo may return null.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import android.graphics.Point
import android.view.View

interface OnboardingVideoPhraseDropTargetListener {

    fun dropAnswer(wordId: Int, answerId: Int, answerWord: String, fromLocation: Point, dropEnd: () -> Unit)
    fun getMoveTo(pos: Int): View?
}
