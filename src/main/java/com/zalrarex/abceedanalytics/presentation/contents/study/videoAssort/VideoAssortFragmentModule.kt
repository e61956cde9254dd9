/*
 * Builds the video-assort screen's presenter, store and use case from dependencies supplied by the
 * caller. The dispatcher and store go into both the use case and the presenter, and the presenter
 * also takes the use case, so the store is built first, then the use case, then the presenter. The
 * two share state only when handed the same store instance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase

/**
 * Holds no state and only forwards its arguments to constructors.
 */
class VideoAssortFragmentModule {
    fun provideVideoAssortPresenter(
            dispatcher: FluxDispatcher,
            useCase: VideoAssortUseCase,
            myWordUseCase: SyncMyWordManageUseCase,
            store: VideoAssortStore
    ): VideoAssortPresenter {
        // Arguments are passed by position, with the store moved ahead of the use case, so they
        // follow the presenter's constructor rather than this method's parameter order.
        return VideoAssortPresenter(dispatcher, store, useCase, myWordUseCase)
    }

    fun provideVideoAssortStore(): VideoAssortStore {
        // Each call returns a new store, so sharing one is left to the caller.
        return VideoAssortStore()
    }

    fun provideVideoAssortUseCase(
            accountRep: AccountRepository,
            memoRep: MemoRepository,
            bookRep: BookRepository,
            contentsRep: ContentsRepository,
            statusRep: AcquireStatusRepository,
            bookmarkRep: BookmarkRepository,
            videoRep: MovieRepository,
            settingRep: StudySettingRepository,
            recordRep: RecordRepository,
            dispatcher: FluxDispatcher,
            store: VideoAssortStore,
            narrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
            studyTimeUseCase: StudyTimeUseCase,
            onboardRepository: OnboardRepository
    ): VideoAssortUseCase {
        // Arguments are positional: dispatcher and store first, then the repositories, then the
        // two use cases, with onboardRepository last. This differs from the parameter order above,
        // so a new dependency must be placed to match the constructor.
        return VideoAssortUseCaseImpl(
                dispatcher,
                store,
                accountRep,
                memoRep,
                bookRep,
                contentsRep,
                statusRep,
                bookmarkRep,
                videoRep,
                settingRep,
                recordRep,
                narrowDownConditionUseCase,
                studyTimeUseCase,
                onboardRepository
        )
    }
}
