/*
 * Callback for a tap on an answer view, passing its position and the phrase sorting sheet's
 * answer.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import com.zalrarex.abceedanalytics.presentation.conversation.common.AnswerTextView

interface OnDropItemClicked {
    fun onClicked(view: AnswerTextView, position: Int, answer: OnboardingVideoPhraseSortingSheet.Answer)
}
