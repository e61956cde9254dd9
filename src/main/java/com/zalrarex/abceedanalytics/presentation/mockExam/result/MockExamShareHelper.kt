/*
 * Builds the text for sharing a mock exam result from a MockExamResultResponse. It picks one of
 * two string resources: the eiken one takes the tab name as an extra first argument, and the other
 * does not. Both get the question count, the estimated total, the summed full score, the listening
 * and reading totals, and the share URL, or an empty string when the URL is null. The formatted
 * text then has its encoded newlines turned into real ones, and the hashtag is added on a final
 * line.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.model.learning.fields.TopTabEnum
import com.zalrarex.abceedanalytics.domain.value.LearningField
import com.zalrarex.abceedanalytics.domain.value.TopTabType

object MockExamShareHelper {
    private const val NEW_LINE_CODE = "%0a"
    private const val ABCEED_HASH_TAG = "#abceed"

    fun buildShareText(context: Context, resultResponse: MockExamResultResponse): String {
        // For eiken, id_tab is mapped to a LearningField, falling back to LearningField.default
        // when fromValue finds no match. It is then mapped to a TopTabEnum, which may be null, so
        // tabName is passed as a nullable argument.
        val mockExamText = if (resultResponse.tab_type == TopTabType.eiken) {
            val tte = TopTabEnum.fromId(LearningField.fromValue(resultResponse.id_tab)
                ?: LearningField.default)
            context.getString(
                R.string.mock_exam_result_share_text_eiken,
                tte?.tabName,
                resultResponse.question_list.size,
                resultResponse.total_score_estimated,
                (resultResponse.full_score_reading
                    + resultResponse.full_score_listening),
                resultResponse.total_score_listening,
                resultResponse.total_score_reading,
                resultResponse.share_html_url.orEmpty()
            )
        } else {
            context.getString(
                R.string.mock_exam_result_share_text,
                resultResponse.question_list.size,
                resultResponse.total_score_estimated,
                (resultResponse.full_score_reading
                    + resultResponse.full_score_listening),
                resultResponse.total_score_listening,
                resultResponse.total_score_reading,
                resultResponse.share_html_url.orEmpty()
            )
        }
        // The resource text holds "%0a" rather than real newlines, so "A%0aB" becomes "A\nB"
        // before the hashtag line is added.
        return mockExamText.replace(NEW_LINE_CODE, "\n") + "\n" + ABCEED_HASH_TAG
    }
}
