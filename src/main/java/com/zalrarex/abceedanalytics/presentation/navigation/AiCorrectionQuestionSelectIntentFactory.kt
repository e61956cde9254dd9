/*
 * Builds the launch Intent for the question-select screen from a question collection. Only the
 * collection's name and the question type reach the activity's own intent builder; the rest of the
 * collection is dropped.
 */
package com.zalrarex.abceedanalytics.presentation.navigation

import android.content.Context
import android.content.Intent

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection
import com.zalrarex.abceedanalytics.feature.generateQuestion.select.AiCorrectionQuestionSelectActivity

class AiCorrectionQuestionSelectIntentFactory {

    fun create(
        context: Context,
        collection: AiCorrectionQuestionsCollection,
        questionType: String
    ): Intent {
        return AiCorrectionQuestionSelectActivity.createIntent(
            context = context,
            collectionName = collection.name,
            questionType = questionType
        )
    }
}
