/*
 * Immutable snapshot of one video phrase question: its playback window, texts, dictation phrases,
 * the user's choices, answer tallies, memo and bookmark data.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.business.study.dictation.DictationPhrase
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel

data class QuestionInfo(
    val phraseId: Int,
    val questionId: Int,
    val startPos: Double,
    val endPos: Double,
    val englishText: String,
    val questionText: String,
    val japaneseText: String,
    val dictationPhraseList: List<DictationPhrase>,
    val userChooseList: List<String>,
    val explanation: String,
    val translation: String,
    val isSuccess: Boolean,
    val status: QuestionStatus,
    val succeedAnswerCount: Int,
    val wrongAnswerCount: Int,
    val memoData: MemoViewModel,
    val isBookmarked: Boolean,
    val bookmarkData: BookMarkCategoryContentViewModel
) {
    /**
     * Multiplies the position by 1000 and truncates toward zero, so startPos 0.0017 gives 1; endMs
     * does the same for endPos.
     */
    val startMs get() = (startPos * 1000).toLong()
    val endMs get() = (endPos * 1000).toLong()
}
