/*
 * Declares the screen transitions the question-generation feature needs, so a screen such as the
 * free-input activity gets an implementation by injection instead of building every intent itself.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.CorrectionLaunchMode

interface GenerateQuestionNavigator {
    fun navigateToFreeInput(context: Context, questionType: AiCorrectionQuestionType)
    fun navigateToFreeInputWithOcrText(context: Context, ocrText: String, questionType: AiCorrectionQuestionType)
    /**
     * Callers that leave out the last two arguments pass no rewrite answer and the ANSWER launch
     * mode, so a plain answering session is the default.
     */
    fun navigateToFreeWritingCorrection(
        context: Context,
        questionId: Int,
        questionType: AiCorrectionQuestionType,
        rewriteAnswerId: Int? = null,
        launchMode: CorrectionLaunchMode = CorrectionLaunchMode.ANSWER,
    )
    fun navigateToCreatedList(context: Context, questionType: AiCorrectionQuestionType)
    fun navigateToQuestionSelect(
        context: Context,
        collection: AiCorrectionQuestionsCollection,
        questionType: String,
    )
    fun navigateToProPurchase(activity: FragmentActivity)
}
