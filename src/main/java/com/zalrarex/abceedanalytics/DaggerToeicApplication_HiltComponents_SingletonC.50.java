package com.zalrarex.abceedanalytics;
import S7.f_2;
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionFrameParser;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.ModeReviewRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideNarrowDownUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateAccountUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateAllowNotificationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.StudyTopVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.StudyTopVideoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoStreamingSettingUseCase;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.task.TaskDetailFragmentModule;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.task.TaskDetailFragmentModule_ProvideTaskDetailFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.task.TaskDetailFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortFragmentModule_ProvideVideoAssortUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBaseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoStreamingSettingSheetFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoStreamingSettingSheetFragmentModule_ProvideVideoStreamingSettingSheetPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoStreamingSettingSheetFragmentModule_ProvideVideoStreamingSettingSheetUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoStreamingSettingSheetPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal.StudyTopHorizontalFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal.StudyTopHorizontalFragmentModule_ProvideStudyTopHorizontalPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal.StudyTopHorizontalPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review.StudyTopModeReviewFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review.StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review.StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review.StudyTopModeReviewPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseModule_ProvideStudyTopBaseUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoFragmentModule_ProvideStudyTopVideoPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoFragmentModule_ProvideStudyTopVideoUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoPresenter;
import com.zalrarex.abceedanalytics.presentation.home.trialTask.TrialTaskFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.trialTask.TrialTaskFragmentModule_ProvideTrialTaskPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.trialTask.TrialTaskPresenter;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.UnlockContentsFragmentModule;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.UnlockContentsFragmentModule_ProvideUnlockContentsPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.UnlockContentsPresenter;
import com.zalrarex.abceedanalytics.presentation.video.search.VideoSearchModule;
import com.zalrarex.abceedanalytics.presentation.video.search.VideoSearchModule_ProvideVideoSearchUseCaseFactory;

import u7.s;

/**
 * Outer holder for the application's components; only the fragment-level component appears here.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

    /**
     * Fragment-scoped component. Each method assembles one presenter or use case from two sources:
     * repositories and shared use cases from singletonCImpl, and stores and the dispatcher from
     * this class's own provider fields.
     */
    private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
        /**
         * These provider fields are not final and every method below calls get() on them with no
         * null check, so each must hold a value before the first such method runs. Each store or
         * dispatcher has exactly one field here, so any change to how a field is filled affects
         * every presenter and use case that reads it.
         */
        f_2 provideFluxDispatcherProvider2;
        f_2 provideStudyTopBaseStoreProvider;
        f_2 provideStudyTopModeReviewStoreProvider;
        f_2 provideStudyTopVideoStoreProvider2;
        f_2 provideVideoAssortResultBaseStoreProvider;
        f_2 provideVideoAssortStoreProvider;
        f_2 provideVideoDownloadSettingSheetStoreProvider;
        f_2 provideVideoSearchStoreProvider;
        /**
         * This is the parent component. Every repository and shared use case in this class is
         * reached through it, never built here.
         */
        private final SingletonCImpl singletonCImpl;
        /**
         * Each module instance is passed as the first argument to its own factory methods, and
         * only those methods read it.
         */
        private final TaskDetailFragmentModule taskDetailFragmentModule;
        private final VideoStreamingSettingSheetFragmentModule videoStreamingSettingSheetFragmentModule;
        private final VideoAssortFragmentModule videoAssortFragmentModule;
        private final VideoAssortResultBaseFragmentModule videoAssortResultBaseFragmentModule;
        private final VideoDownloadSettingSheetFragmentModule videoDownloadSettingSheetFragmentModule;
        private final StudyTopHorizontalFragmentModule studyTopHorizontalFragmentModule;
        private final StudyTopModeReviewFragmentModule studyTopModeReviewFragmentModule;
        private final StudyTopBaseModule studyTopBaseModule;
        private final StudyTopVideoFragmentModule studyTopVideoFragmentModule;
        private final TrialTaskFragmentModule trialTaskFragmentModule;
        private final UnlockContentsFragmentModule unlockContentsFragmentModule;
        private final VideoSearchModule videoSearchModule;

        /**
         * The casts narrow what get() returns to the parameter types the factory expects. A wrong
         * cast still compiles and fails only when this method runs, with ClassCastException.
         */
        StudyTopBaseUseCase studyTopBaseUseCase() {
            return StudyTopBaseModule_ProvideStudyTopBaseUseCaseFactory.provideStudyTopBaseUseCase(studyTopBaseModule, (AccountRepository) this.singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) this.singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) this.singletonCImpl.provideContentsRepositoryProvider.get(), (StudySettingRepository) this.singletonCImpl.provideStudySettingRepositoryProvider.get(), (FluxDispatcher) provideFluxDispatcherProvider2.get(), (StudyTopBaseStore) this.provideStudyTopBaseStoreProvider.get());
        }

        /**
         * Nothing here uses a store or a dispatcher; every use case comes from singletonCImpl.
         * getUseCaseModule is called twice, once for the narrow-down use case and once for the
         * handler.
         */
        StudyTopHorizontalPresenter studyTopHorizontalPresenter() {
            return StudyTopHorizontalFragmentModule_ProvideStudyTopHorizontalPresenterFactory.provideStudyTopHorizontalPresenter(studyTopHorizontalFragmentModule, this.singletonCImpl.syncAccountManageUseCase(), this.singletonCImpl.syncManageContentsStatusUseCase(), this.singletonCImpl.manageNarrowDownConditionUseCase(), UseCaseModule_ProvideNarrowDownUseCaseFactory.provideNarrowDownUseCase(SingletonCImpl.getUseCaseModule(this.singletonCImpl)), this.singletonCImpl.getContentsSolveUseCase(), this.singletonCImpl.getContentsBriefUseCase(), this.singletonCImpl.syncMyWordManageUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(this.singletonCImpl)));
        }

        /**
         * The store field is read here and again inside studyTopModeReviewUseCase(), so one
         * presenter triggers two get() calls on it. Whatever that provider returns on each call
         * decides whether the presenter and its use case work on the same store.
         */
        StudyTopModeReviewPresenter studyTopModeReviewPresenter() {
            return StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewPresenterFactory.provideStudyTopModeReviewPresenter(studyTopModeReviewFragmentModule, this.studyTopModeReviewUseCase(), (StudyTopModeReviewStore) this.provideStudyTopModeReviewStoreProvider.get());
        }

        StudyTopModeReviewUseCase studyTopModeReviewUseCase() {
            return StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewUseCaseFactory.provideStudyTopModeReviewUseCase(studyTopModeReviewFragmentModule, (ModeReviewRepository) this.singletonCImpl.provideModeReviewRepositoryProvider.get(), (AccountRepository) this.singletonCImpl.provideAccountRepositoryProvider.get(), (ContentsRepository) this.singletonCImpl.provideContentsRepositoryProvider.get(), (StudyTopModeReviewStore) this.provideStudyTopModeReviewStoreProvider.get(), (BookRepository) this.singletonCImpl.provideBookRepositoryProvider.get());
        }

        /**
         * Both the store and the dispatcher are read here and again inside studyTopVideoUseCase(),
         * so each is fetched twice for one presenter.
         */
        StudyTopVideoPresenter studyTopVideoPresenter() {
            return StudyTopVideoFragmentModule_ProvideStudyTopVideoPresenterFactory.provideStudyTopVideoPresenter(studyTopVideoFragmentModule, this.singletonCImpl.syncMyWordManageUseCase(), this.singletonCImpl.syncManageContentsStatusUseCase(), this.singletonCImpl.syncAccountManageUseCase(), (StudyTopVideoStore) this.provideStudyTopVideoStoreProvider2.get(), this.studyTopVideoUseCase(), (FluxDispatcher) this.provideFluxDispatcherProvider2.get());
        }

        /**
         * This factory takes the dispatcher and store before the repositories. The argument order
         * differs from the presenter factory above, so the two argument lists cannot be copied
         * between them.
         */
        StudyTopVideoUseCase studyTopVideoUseCase() {
            return StudyTopVideoFragmentModule_ProvideStudyTopVideoUseCaseFactory.provideStudyTopVideoUseCase(studyTopVideoFragmentModule, (FluxDispatcher) this.provideFluxDispatcherProvider2.get(), (StudyTopVideoStore) this.provideStudyTopVideoStoreProvider2.get(), (AccountRepository) this.singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) this.singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) this.singletonCImpl.provideContentsRepositoryProvider.get(), (MovieRepository) this.singletonCImpl.provideMovieRepositoryProvider.get());
        }

        /**
         * The 18 arguments must follow the factory's parameter order.
         * freeWritingTaskRecordUseCase() is the only use case taken from this fragment component;
         * the rest come from singletonCImpl. The module is the first argument, as in every factory
         * call in this class.
         */
        TaskDetailFragmentPresenter taskDetailFragmentPresenter() {
            return TaskDetailFragmentModule_ProvideTaskDetailFragmentPresenterFactory.provideTaskDetailFragmentPresenter(taskDetailFragmentModule, this.freeWritingTaskRecordUseCase(), this.singletonCImpl.sendQuizRecordUseCase(), this.singletonCImpl.getQuizRecordListUseCase(), this.singletonCImpl.getTaskAcquireStatusUseCase(), this.singletonCImpl.getRecordDetailUseCase(), this.singletonCImpl.getRecordDetailListUseCase(), this.singletonCImpl.reSubmitTaskRecordUseCase(), this.singletonCImpl.getTaskRecordUseCase(), this.singletonCImpl.syncAccountManageUseCase(), this.singletonCImpl.syncManageRecordUseCase(), this.singletonCImpl.getUniqueKeyByRecordUseCase(), this.singletonCImpl.findContentsQuestionsUseCase(), this.singletonCImpl.syncManageContentsStatusUseCase(), this.singletonCImpl.syncMyWordManageUseCase(), this.singletonCImpl.syncGetDailyAcquireUseCase(), this.singletonCImpl.getTaskDetailUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(this.singletonCImpl)), (FluxDispatcher) this.provideFluxDispatcherProvider2.get());
        }

        /**
         * This parser is built with new rather than through a module factory, so every call
         * returns a distinct instance. Its one dependency comes from the parent's provider field.
         */
        TranscriptionFrameParser transcriptionFrameParser() {
            return new TranscriptionFrameParser((s) this.singletonCImpl.provideMoshiProvider.get());
        }

        TrialTaskPresenter trialTaskPresenter() {
            return TrialTaskFragmentModule_ProvideTrialTaskPresenterFactory.provideTrialTaskPresenter(trialTaskFragmentModule, this.singletonCImpl.syncAccountManageUseCase(), (AccountRepository) this.singletonCImpl.provideAccountRepositoryProvider.get());
        }

        /**
         * DebugConfigRepository is passed in together with purchaseContentsDummyUseCase(). Both
         * come from singletonCImpl, like the other repositories in this class.
         */
        UnlockContentsPresenter unlockContentsPresenter() {
            return UnlockContentsFragmentModule_ProvideUnlockContentsPresenterFactory.provideUnlockContentsPresenter(unlockContentsFragmentModule, this.singletonCImpl.getContentsOverviewUseCase(), this.singletonCImpl.purchaseContentsDummyUseCase(), this.singletonCImpl.syncAccountManageUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(this.singletonCImpl)), (AccountRepository) this.singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) this.singletonCImpl.provideBookRepositoryProvider.get(), (DebugConfigRepository) this.singletonCImpl.provideDebugConfigRepositoryProvider.get());
        }

        /**
         * Built with new, so each call gives a separate use case. It shares only the repository
         * from the parent's provider field.
         */
        UpdateAccountUseCase updateAccountUseCase() {
            return new UpdateAccountUseCase((AccountRepository) this.singletonCImpl.provideAccountRepositoryProvider.get());
        }

        /**
         * Same construction as updateAccountUseCase(): a new instance per call around the parent's
         * account repository.
         */
        UpdateAllowNotificationUseCase updateAllowNotificationUseCase() {
            return new UpdateAllowNotificationUseCase((AccountRepository) this.singletonCImpl.provideAccountRepositoryProvider.get());
        }

        /**
         * The dispatcher and store come last here, after five repositories from the parent. Keep
         * this order in step with the factory's signature.
         */
        VideoAssortResultBaseUseCase videoAssortResultBaseUseCase() {
            return VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseUseCaseFactory.provideVideoAssortResultBaseUseCase(videoAssortResultBaseFragmentModule, (AccountRepository) this.singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) this.singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) this.singletonCImpl.provideContentsRepositoryProvider.get(), (RecordRepository) this.singletonCImpl.provideRecordRepositoryProvider.get(), (MovieRepository) this.singletonCImpl.provideMovieRepositoryProvider.get(), (FluxDispatcher) provideFluxDispatcherProvider2.get(), (VideoAssortResultBaseStore) this.provideVideoAssortResultBaseStoreProvider.get());
        }

        /**
         * The 15 arguments are positional, and several come from singletonCImpl in different ways.
         * manageNarrowDownConditionUseCase() is a method call on the parent. StudyTimeUseCase
         * comes through a provider field, like the repositories. The store and dispatcher are this
         * component's own fields.
         */
        VideoAssortUseCase videoAssortUseCase() {
            return VideoAssortFragmentModule_ProvideVideoAssortUseCaseFactory.provideVideoAssortUseCase(videoAssortFragmentModule, (AccountRepository) this.singletonCImpl.provideAccountRepositoryProvider.get(), (MemoRepository) this.singletonCImpl.provideMemoRepositoryProvider.get(), (BookRepository) this.singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) this.singletonCImpl.provideContentsRepositoryProvider.get(), (AcquireStatusRepository) this.singletonCImpl.provideAcquireStatusRepositoryProvider.get(), (BookmarkRepository) this.singletonCImpl.provideBookmarkRepositoryProvider.get(), (MovieRepository) this.singletonCImpl.provideMovieRepositoryProvider.get(), (StudySettingRepository) this.singletonCImpl.provideStudySettingRepositoryProvider.get(), (RecordRepository) this.singletonCImpl.provideRecordRepositoryProvider.get(), (FluxDispatcher) this.provideFluxDispatcherProvider2.get(), (VideoAssortStore) this.provideVideoAssortStoreProvider.get(), this.singletonCImpl.manageNarrowDownConditionUseCase(), (StudyTimeUseCase) this.singletonCImpl.provideStudyTimeUseCaseProvider.get(), (OnboardRepository) this.singletonCImpl.provideOnboardRepositoryProvider.get());
        }

        /**
         * The download-setting store and the dispatcher are read here and again inside
         * videoDownloadSettingUseCase(). Each is fetched twice for one presenter.
         */
        VideoDownloadSettingSheetPresenter videoDownloadSettingSheetPresenter() {
            return VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetPresenterFactory.provideVideoDownloadSettingSheetPresenter(videoDownloadSettingSheetFragmentModule, (VideoDownloadSettingStore) this.provideVideoDownloadSettingSheetStoreProvider.get(), this.videoDownloadSettingUseCase(), (FluxDispatcher) this.provideFluxDispatcherProvider2.get());
        }

        /**
         * The store passed here comes from the same field the presenter reads, so both sides of
         * the download-setting sheet share one source.
         */
        VideoDownloadSettingUseCase videoDownloadSettingUseCase() {
            return VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetUseCaseFactory.provideVideoDownloadSettingSheetUseCase(videoDownloadSettingSheetFragmentModule, (FluxDispatcher) this.provideFluxDispatcherProvider2.get(), (VideoDownloadSettingStore) this.provideVideoDownloadSettingSheetStoreProvider.get(), (MovieRepository) this.singletonCImpl.provideMovieRepositoryProvider.get());
        }

        /**
         * Two repositories and the dispatcher are mixed with this component's search store. Only
         * the store and dispatcher come from fields of this class.
         */
        VideoSearchUseCase videoSearchUseCase() {
            return VideoSearchModule_ProvideVideoSearchUseCaseFactory.provideVideoSearchUseCase(videoSearchModule, (MovieRepository) this.singletonCImpl.provideMovieRepositoryProvider.get(), (AccountRepository) this.singletonCImpl.provideAccountRepositoryProvider.get(), (FluxDispatcher) this.provideFluxDispatcherProvider2.get(), (VideoSearchStore) this.provideVideoSearchStoreProvider.get(), (StudySettingRepository) this.singletonCImpl.provideStudySettingRepositoryProvider.get());
        }

        /**
         * The dispatcher is read here and again inside videoStreamingSettingUseCase(), so get()
         * runs twice on the same field for one presenter.
         */
        VideoStreamingSettingSheetPresenter videoStreamingSettingSheetPresenter() {
            return VideoStreamingSettingSheetFragmentModule_ProvideVideoStreamingSettingSheetPresenterFactory.provideVideoStreamingSettingSheetPresenter(videoStreamingSettingSheetFragmentModule, this.videoStreamingSettingUseCase(), (FluxDispatcher) this.provideFluxDispatcherProvider2.get());
        }

        VideoStreamingSettingUseCase videoStreamingSettingUseCase() {
            return VideoStreamingSettingSheetFragmentModule_ProvideVideoStreamingSettingSheetUseCaseFactory.provideVideoStreamingSettingSheetUseCase(videoStreamingSettingSheetFragmentModule, (FluxDispatcher) this.provideFluxDispatcherProvider2.get(), (MovieRepository) this.singletonCImpl.provideMovieRepositoryProvider.get());
        }
    }
}
