/*
 * Builds an ExplanationPagePresenter by passing the memo, study-time and my-word use cases it is
 * handed straight into the presenter's constructor, in the order that constructor expects.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPagePresenter

class ContentsExplanationPageFragmentModule {

    /**
     * Creates a new presenter on every call, so nothing here caches or shares an instance between
     * callers.
     */
    fun provideContentsExplanationPagePresenter(
        memoUseCase: SyncManageMemoUseCase,
        studyTimeUseCase: StudyTimeUseCase,
        myWordUseCase: SyncMyWordManageUseCase
    ): ExplanationPagePresenter {
        return ExplanationPagePresenter(memoUseCase, studyTimeUseCase, myWordUseCase)
    }
}
