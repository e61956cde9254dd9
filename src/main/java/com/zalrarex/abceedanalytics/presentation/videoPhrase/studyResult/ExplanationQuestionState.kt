/*
 * Holds what is shown for one explanation question: ids and order, right and wrong counts,
 * acquisition status, English and Japanese texts, dictation phrases, user choices, explanation,
 * translation, memo, video time range in seconds and bookmark state.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import com.zalrarex.abceedanalytics.domain.entity.business.study.dictation.DictationPhrase
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel
import com.zalrarex.abceedanalytics.mvi.UiState

/**
 * Every property has a default, so ExplanationQuestionState() is an empty, unanswered state; as an
 * immutable data class, updates go through copy.
 */
data class ExplanationQuestionState(
    val phraseId: Int = 0,
    val questionId: Int = 0,
    val orderNum: Int = 0,
    val succeedCount: Int = 0,
    val wrongCount: Int = 0,
    val status: AcquiredStatusType = AcquiredStatusType.UNANSWERED,
    val englishText: String = "",
    val japaneseText: String = "",
    val dictationPhraseList: List<DictationPhrase> = emptyList(),
    val userChooseList: List<String> = emptyList(),
    val explanation: String = "",
    val translation: String = "",
    val memoData: MemoViewModel = MemoViewModel(),
    val videoStartSec: Double = 0.0,
    val videoEndSec: Double = 0.0,
    val isBookmarked: Boolean = false,
    val bookmarkData: BookMarkCategoryContentViewModel = BookMarkCategoryContentViewModel()
): UiState
