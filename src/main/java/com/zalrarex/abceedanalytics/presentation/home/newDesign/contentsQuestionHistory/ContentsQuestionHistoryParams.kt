/*
 * Holds one question's identifying keys and its latest answer status so they can be passed to the
 * question history screen; being Serializable, it can be stored in a Bundle or Intent extra.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

import java.io.Serializable

data class ContentsQuestionHistoryParams(
    val idTest: String,
    val numPart : Int,
    val numQuestion: Int,
    val updateAtUnix: Long,
    val latestIsCorrect: Int,
    val latestIsUneasy: Int,
    val needUpdateHistory: Boolean
) : Serializable {

    companion object {
        /**
         * Copies all seven fields of the status view model. Arguments are positional, so their
         * order must follow the constructor's parameter order.
         */
        fun from(content: ContentsStatusViewModel): ContentsQuestionHistoryParams {
            return ContentsQuestionHistoryParams(
                content.id_test,
                content.num_part,
                content.num_question,
                content.update_at_unix,
                content.latest_is_correct,
                content.latest_is_uneasy,
                content.need_update_history
            )
        }
    }
}
