/*
 * Callbacks for looking up a view by data position and receiving a dropped answer with its
 * starting point.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import android.graphics.Point
import android.view.View

interface VideoPhraseStudyDropTargetListener {

    /**
     * The result is nullable, so callers must handle a missing view.
     */
    fun getMoveTo(dataPos: Int): View?

    fun dropAnswer(answerId: Int, answerWord: String, fromLocation: Point)

}
