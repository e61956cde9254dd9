/*
 * Callback a drop target uses to receive a dropped answer word.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import android.graphics.Point

interface DropTargetListener {
    fun dropAnswer(wordId: Int, answerId: Int, answerWord: String, fromLocation: Point)
}
