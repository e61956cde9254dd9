/*
 * Declares what the mock exam question screen drives. Observable state covers the section kind,
 * reading time-limit progress, font size, audio state, current and audio content, and the
 * remaining question count. Commands cover playback, moving between content, intro and tutorial
 * completion, section switching and pre-reading.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.repository.PlayerState
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Section
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ShowQuestion
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.utils.RxProperty

interface MockExamQuestionUseCase {
    var isReadingSection: RxProperty<Boolean>
    var isFinalSection: RxProperty<Boolean>
    var isLevelCheck: Boolean
    var readingTimeLimitProgress: RxProperty<MockExamQuestionUseCaseImpl.Progress>

    val fontSize: RxProperty<FontSizeClass>
    val audioState: RxProperty<PlayerState>
    var accumulatedConsumedSecondForCurrentContent: RxProperty<Int>
    var showSections: RxProperty<List<Section<Content>>>
    /**
     * Nullable, so callers must handle it being unset.
     */
    var contentMaxNumSort: Int?
    val hasDirection: RxProperty<Boolean>
    var isPreReadON: RxProperty<Boolean>
    var currentContent: RxProperty<Content>
    val audioContent: RxProperty<Content>
    /**
     * Declared as var, so the stream object itself can be replaced, not only the values it emits.
     */
    var remainingQuestionsCount: Observable<Int>
    /**
     * Emits Unit, so it acts only as a signal and carries no data.
     */
    val refreshTransitionLimitIfNeeded: Observable<Unit>
    val isEiken: Boolean
    val isInitialSession: Boolean

    fun changeFontSize(size: FontSizeClass)

    fun setCurrentContent(content: Content)
    fun start()
    fun playNextAudio()
    fun pausePlayer()
    fun togglePlaybackState()
    fun stopLimitTimer()
    fun clear()

    /**
     * May return null, so callers must handle the case where no question is found for the key.
     */
    fun findNextSuggestQuestion(questionUniqueKey: String): ShowQuestion?
    fun canMoveNext(content: Content): Boolean
    /**
     * This is a separate check from canMoveNext, so the two may give different answers for the
     * same content.
     */
    fun canMoveNextForPager(content: Content): Boolean
    fun startIntro()
    fun doneIntro()
    fun doneTutorial()
    fun switchToSecondSection()
    fun togglePreRead()
}
