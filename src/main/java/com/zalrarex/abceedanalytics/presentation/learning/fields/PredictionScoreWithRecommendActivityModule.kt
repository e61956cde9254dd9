/*
 * Supplies, through Dagger, two presenters: a DownloadablePresenter built from a Context, the
 * download, unzip and signed-URL use cases and a UseCaseHandler, and a RecommendBasePresenter
 * built from content, account, record, action-log, word, rating, study-time and start-study use
 * cases plus a UseCaseHandler. Dagger resolves every parameter from the component graph, so each
 * listed type must be bound there for the graph to compile. Neither method carries a scope
 * annotation, so Dagger calls it again for each injection of its presenter.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields

import android.content.Context

import com.zalrarex.abceedanalytics.domain.usecase.account.FindRatingListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBasePresenter

import dagger.Module
import dagger.Provides

/**
 * Declared as a class with plain functions, so Dagger needs an instance of this module, which it
 * can create itself because the constructor takes no arguments.
 */
@Module
class PredictionScoreWithRecommendActivityModule {

    /**
     * Arguments go to the constructor by position, so their order here must follow
     * DownloadablePresenter's parameter order; the Context is whatever binding the component
     * offers for Context.
     */
    @Provides
    fun provideDownloadablePresenter(
        context: Context,
        manageDownloadFileUseCase: SyncManageDownloadFileUseCase,
        unZipSoundFileUseCase: UnZipSoundFileUseCase,
        getAudioSignedUrlUseCase: GetAudioSignedUrlUseCase,
        getContentsSignedUrlUseCase: GetContentsSignedUrlUseCase,
        getContentsPartSignedUrlUseCase: GetContentsPartsSignedUrlUseCase,
        useCaseHandler: UseCaseHandler
    ): DownloadablePresenter {
        return DownloadablePresenter(
            context,
            manageDownloadFileUseCase,
            unZipSoundFileUseCase,
            getAudioSignedUrlUseCase,
            getContentsSignedUrlUseCase,
            getContentsPartSignedUrlUseCase,
            useCaseHandler
        )
    }

    /**
     * Forwards all eleven dependencies unchanged and in constructor order; adding a use case to
     * RecommendBasePresenter means adding a matching parameter here and a binding for it in the
     * graph.
     */
    @Provides
    fun provideRecommendBasePresenter(
        findContentsUseCase: FindContentsQuestionsUseCase,
        accountUseCase: SyncAccountManageUseCase,
        syncManageRecordUseCase: SyncManageRecordUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        getUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
        sendActionLogUseCase: SendActionLogUseCase,
        myWordUseCase: SyncMyWordManageUseCase,
        findRatingListUseCase: FindRatingListUseCase,
        updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
        startStudyUseCase: StartStudyUseCase,
        useCaseHandler: UseCaseHandler
    ): RecommendBasePresenter {
        return RecommendBasePresenter(
            findContentsUseCase,
            accountUseCase,
            syncManageRecordUseCase,
            syncManageContentsStatusUseCase,
            getUniqueKeyByRecordUseCase,
            sendActionLogUseCase,
            myWordUseCase,
            findRatingListUseCase,
            updateDailyStudyTimeUseCase,
            startStudyUseCase,
            useCaseHandler
        )
    }
}
