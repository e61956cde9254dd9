/*
 * Builds the home screen's presenter and use case by hand from dependencies the caller passes in,
 * and creates a fresh store. The caller gets a HomeStore from provideHomeStore and passes it, with
 * a HomeBaseStore and a FluxDispatcher, to both provideHomeUseCase and
 * provideHomeFragmentPresenter. The use case and the presenter share state only if the caller
 * passes the same instances to both. Nothing is cached, so every call constructs a new object.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository
import com.zalrarex.abceedanalytics.data.repository.HomeRepository
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.V1ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SendDeviceTokenIfNeededUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAnalyzeDataUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncManageLastUsedBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeStore
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase

class HomeFragmentModule {
    /**
     * Returns a new presenter on each call. Callers who reuse it, for example across a
     * configuration change, must keep hold of it themselves.
     */
    fun provideHomeFragmentPresenter(
        accountUseCase: SyncAccountManageUseCase,
        syncManageRecordUseCase: SyncManageRecordUseCase,
        syncManageLastUsedBookUseCase: SyncManageLastUsedBookUseCase,
        analyzeDataUseCase: SyncAnalyzeDataUseCase,
        sendDeviceTokenIfNeededUseCase: SendDeviceTokenIfNeededUseCase,
        homeUseCase: HomeUseCase,
        recommendPhraseUseCase: MovieSimplePhraseRecommendUseCase,
        achievementUseCase: AchievementUseCase,
        store: HomeStore,
        homeBaseStore: HomeBaseStore,
        achievementStore: AchievementStore,
        mUseCaseHandler: UseCaseHandler,
        dispatcher: FluxDispatcher,
        standaloneFreeTalkRepository: StandaloneFreeTalkRepository,
        actionLogUseCase: ActionLogUseCase
    ): HomeFragmentPresenter {
        // The arguments are positional, so their order must follow the HomeFragmentPresenter
        // constructor exactly. Moving one between two parameters of the same type would still
        // compile but wire the wrong object.
        return HomeFragmentPresenter(
            accountUseCase, syncManageRecordUseCase, syncManageLastUsedBookUseCase,
            analyzeDataUseCase, sendDeviceTokenIfNeededUseCase, store, homeBaseStore,
            achievementStore, mUseCaseHandler, dispatcher, standaloneFreeTalkRepository,
            actionLogUseCase
        )
    }

    /**
     * Has no parameters and keeps no reference, so two calls give two independent stores. Use one
     * instance wherever the presenter and use case must see the same state.
     */
    fun provideHomeStore(): HomeStore {
        return HomeStore()
    }

    /**
     * Returns the HomeUseCase interface, so callers never depend on HomeUseCaseImpl directly.
     */
    fun provideHomeUseCase(
        accountRep: AccountRepository,
        homeRep: HomeRepository,
        bookRep: BookRepository,
        recordRep: RecordRepository,
        acquireStatusRep: AcquireStatusRepository,
        adRep: AdvertiseRepository,
        liveLectureRep: LiveLectureRepository,
        conversationRep: ConversationRepository,
        englishSkillsRep: EnglishSkillsRepository,
        contentsRep: V1ContentsRepository,
        dailyTimeUseCase: SyncGetDailyTimeUseCase,
        dailyAcquireUseCase: SyncGetDailyAcquireUseCase,
        store: HomeStore,
        homeBaseStore: HomeBaseStore,
        dispatcher: FluxDispatcher
    ): HomeUseCase {
        // contentsRep is passed after dailyAcquireUseCase, not in the order of this method's
        // parameters. The position has to match the HomeUseCaseImpl constructor, not this
        // signature.
        return HomeUseCaseImpl(
            accountRep, homeRep, bookRep, recordRep, acquireStatusRep, adRep,
            liveLectureRep, conversationRep, englishSkillsRep, dailyTimeUseCase,
            dailyAcquireUseCase, contentsRep, store, homeBaseStore, dispatcher
        )
    }

}
