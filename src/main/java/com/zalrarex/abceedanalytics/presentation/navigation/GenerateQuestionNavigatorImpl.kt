/*
 * Implements the question-generation navigator. Every method except the purchase one builds an
 * Intent for an AI-correction screen and starts it at once with the given Context, returning
 * nothing. Question-select Intents come from the injected factory, and the others come from each
 * activity's own createIntent. The purchase method instead shows a subscription dialog fragment on
 * the activity's fragment manager.
 */
package com.zalrarex.abceedanalytics.presentation.navigation

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingActivity
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.CorrectionLaunchMode
import com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListActivity
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator
import com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.AiCorrectionQuestionFreeInputCreateActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.Via

class GenerateQuestionNavigatorImpl(
    private val intentFactory: AiCorrectionQuestionSelectIntentFactory
) : GenerateQuestionNavigator {

    override fun navigateToCreatedList(context: Context, questionType: AiCorrectionQuestionType) {
        context.startActivity(
            AiCorrectionCreatedListActivity.createIntent(
                context = context,
                questionType = questionType
            )
        )
    }

    /**
     * Unlike the other methods, questionType arrives here as a String and is forwarded to the
     * factory as is. Only the collection's name reaches the screen.
     */
    override fun navigateToQuestionSelect(
        context: Context,
        collection: AiCorrectionQuestionsCollection,
        questionType: String
    ) {
        context.startActivity(
            intentFactory.create(context, collection, questionType)
        )
    }

    override fun navigateToFreeInput(context: Context, questionType: AiCorrectionQuestionType) {
        context.startActivity(
            AiCorrectionQuestionFreeInputCreateActivity.createIntent(
                context = context,
                questionType = questionType
            )
        )
    }

    /**
     * Opens the same screen as navigateToFreeInput, with the OCR text added as an extra argument
     * to the intent builder.
     */
    override fun navigateToFreeInputWithOcrText(
        context: Context,
        ocrText: String,
        questionType: AiCorrectionQuestionType
    ) {
        context.startActivity(
            AiCorrectionQuestionFreeInputCreateActivity.createIntent(
                context = context,
                questionType = questionType,
                ocrText = ocrText
            )
        )
    }

    /**
     * rewriteAnswerId may be null, and it is passed through unchanged along with launchMode.
     */
    override fun navigateToFreeWritingCorrection(
        context: Context,
        questionId: Int,
        questionType: AiCorrectionQuestionType,
        rewriteAnswerId: Int?,
        launchMode: CorrectionLaunchMode
    ) {
        context.startActivity(
            AiCorrectionFreeWritingActivity.createIntent(
                context = context,
                questionId = questionId,
                questionType = questionType,
                rewriteAnswerId = rewriteAnswerId,
                launchMode = launchMode
            )
        )
    }

    /**
     * Shows a fragment instead of starting an activity. It is tagged "SubscriptionFragment" and
     * given a Via built from the calling activity's class. A FragmentActivity is needed for its
     * supportFragmentManager.
     */
    override fun navigateToProPurchase(activity: FragmentActivity) {
        SubscriptionFragment.newInstance(Via(activity.javaClass))
            .show(activity.supportFragmentManager, "SubscriptionFragment")
    }
}
