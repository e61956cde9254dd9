/*
 * Builds the study contents screen's presenter for Dagger, together with the study use case, its
 * store, the phrase use case and store, the dispatcher and an achievement store. The presenter
 * takes 31 arguments, almost all of them use cases resolved as parameters of its provider. The
 * study use case implementation is built from the same dispatcher and study store that the
 * presenter receives. The phrase use case and the presenter also share one phrase store. Because
 * these providers return module fields, that sharing holds only within a single module instance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateRatingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.ResolveRecommendedContentsUrlsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GradeAndSendQuizRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendReviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendUnSentRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.UpdateQuizRecordUseCase
import dagger.Module
import dagger.Provides

/**
 * Dagger module for the study contents screen. None of its providers carries a scope annotation,
 * so Dagger calls a provider again for every injection point that asks for its type. The study
 * store, the phrase store and the dispatcher are held by the module instance and so are shared.
 */
@Module
class StudyContentsBaseActivityModule {

    /**
     * Created once when the module is constructed, so one study store exists per module instance.
     * A component built with a fresh module instance gets a fresh store.
     */
    private val studyContentsBaseStore = StudyContentsBaseStore()

    /**
     * Created once per module instance. OriginalPhraseUseCaseImpl and the presenter both end up
     * holding this object, so whatever one writes to it is seen through the other's reference.
     */
    private val originalPhraseStore = OriginalPhraseStore()

    /**
     * Created once per module instance. Both the presenter and StudyContentsBaseUseCaseImpl get
     * this dispatcher, which is what connects the two through one shared object.
     */
    private val fluxDispatcher = FluxDispatcher()

    /**
     * studyContentsBaseActivity用presenterをprovideする。
     */
    @Provides
    fun provideStudyContentsBasePresenter(
        reviewUseCase: SendReviewUseCase,
        syncAccountManageUseCase: SyncAccountManageUseCase,
        gradeAndSendQuizRecordUseCase: GradeAndSendQuizRecordUseCase,
        updateQuizRecordUseCase: UpdateQuizRecordUseCase,
        syncManageRecordUseCase: SyncManageRecordUseCase,
        sendAcquireUseCase: SendAcquireUseCase,
        updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
        updateContentsStatusUseCase: UpdateContentsStatusUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
        myWordManageUseCase: SyncMyWordManageUseCase,
        narrowDownUseCase: NarrowDownUseCase,
        findContentsQuestionUseCase: FindContentsQuestionUseCase,
        sendUnSentRecordUseCase: SendUnSentRecordUseCase,
        updateRatingUseCase: UpdateRatingUseCase,
        deleteCategoryContentUseCase: DeleteCategoryContentUseCase,
        syncManageBookMarkUseCase: SyncManageBookMarkUseCase,
        syncManageMemoUseCase: SyncManageMemoUseCase,
        findContentsQuestionsUrlUseCase: FindContentsQuestionsUrlUseCase,
        resolveRecommendedContentsUrlsUseCase: ResolveRecommendedContentsUrlsUseCase,
        audioRecognitionUseCase: AudioRecognitionUseCase,
        bookUseCase: BookUseCase,
        sendLogUseCase: SendLogUseCase,
        useCaseHandler: UseCaseHandler,
        useCase: StudyContentsBaseUseCase,
        store: StudyContentsBaseStore,
        originalPhraseUseCase: OriginalPhraseUseCase,
        originalPhraseStore: OriginalPhraseStore,
        learningPrefUseCase: LearningRecordPrefUseCase,
        dispatcher: FluxDispatcher,
        bookPermissionCheckUseCase: BookPermissionCheckUseCase
    ): StudyContentsBasePresenter {
        // The arguments are positional and follow the presenter constructor's order, not this
        // provider's parameter order. narrowDownUseCase is passed before myWordManageUseCase,
        // although the parameters declare them the other way round. originalPhraseUseCase and
        // originalPhraseStore are passed right after bookUseCase and ahead of sendLogUseCase,
        // useCaseHandler and the study use case and store. Any change to the constructor's
        // parameter order must be mirrored here argument by argument.
        return StudyContentsBasePresenter(
            reviewUseCase,
            syncAccountManageUseCase,
            gradeAndSendQuizRecordUseCase,
            updateQuizRecordUseCase,
            syncManageRecordUseCase,
            sendAcquireUseCase,
            updateDailyStudyTimeUseCase,
            updateContentsStatusUseCase,
            syncManageContentsStatusUseCase,
            manageNarrowDownConditionUseCase,
            narrowDownUseCase,
            myWordManageUseCase,
            findContentsQuestionUseCase,
            sendUnSentRecordUseCase,
            updateRatingUseCase,
            deleteCategoryContentUseCase,
            syncManageBookMarkUseCase,
            syncManageMemoUseCase,
            findContentsQuestionsUrlUseCase,
            resolveRecommendedContentsUrlsUseCase,
            audioRecognitionUseCase,
            bookUseCase,
            originalPhraseUseCase,
            originalPhraseStore,
            sendLogUseCase,
            useCaseHandler,
            useCase,
            store,
            learningPrefUseCase,
            dispatcher,
            bookPermissionCheckUseCase
        )
    }

    /**
     * useCaseをprovideする。
     */
    @Provides
    fun provideStudyContentsBaseUseCase(
        bookmarkRep: BookmarkRepository,
        store: StudyContentsBaseStore,
        dispatcher: FluxDispatcher
    ): StudyContentsBaseUseCase {
        // The implementation takes dispatcher, store and the bookmark repository in that order,
        // which differs from this provider's parameter order. The store and dispatcher given here
        // come from the providers below, so they are the same instances as the ones handed to
        // the presenter.
        return StudyContentsBaseUseCaseImpl(dispatcher, store, bookmarkRep)
    }

    /**
     * Storeをprovideする。
     */
    @Provides
    fun provideStudyContentsBaseStore(): StudyContentsBaseStore {
        // Every consumer that injects StudyContentsBaseStore gets the store held by this module.
        return studyContentsBaseStore
    }

    /**
     * AchievementStoreをprovideする。
     */
    @Provides
    fun provideAchievementStore(): AchievementStore {
        // Unlike the study and phrase stores, this is constructed anew on every call. Each
        // injection point therefore gets its own AchievementStore, and no two consumers share one
        // through this module.
        return AchievementStore()
    }

    /**
     * OriginalPhraseUseCaseをprovideする。
     */
    @Provides
    fun provideOriginalPhraseUseCase(
        accountRepository: AccountRepository,
        bookRepository: BookRepository,
        contentsRepository: ContentsRepository,
        originalPhraseStore: OriginalPhraseStore
    ): OriginalPhraseUseCase {
        // The same originalPhraseStore parameter type is also injected into the presenter. Each
        // injection resolves through the provider below, which returns the shared store.
        return OriginalPhraseUseCaseImpl(
            accountRepository,
            bookRepository,
            contentsRepository,
            originalPhraseStore
        )
    }

    /**
     * Each injection point receives the OriginalPhraseStore held by this module.
     */
    @Provides
    fun provideOriginalPhraseStore(): OriginalPhraseStore {
        // Returning the field rather than constructing a new store is what makes the store shared
        // despite the missing scope annotation. If this returned a new OriginalPhraseStore, the
        // phrase use case and the presenter would each get a separate store.
        return originalPhraseStore
    }

    /**
     * The presenter and the study use case share the dispatcher held by this module.
     */
    @Provides
    fun provideFluxDispatcher(): FluxDispatcher{
        // Returning the field keeps the dispatcher shared. It reaches StudyContentsBaseUseCaseImpl
        // as its first constructor argument and the presenter as its second-to-last argument.
        // Constructing a new dispatcher here would give those two separate instances.
        return fluxDispatcher
    }
}
