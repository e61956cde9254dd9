package com.zalrarex.abceedanalytics;
import S7.f_2;
import android.content.Context;
import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository;
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.VideoLevelCheckRepository;
import com.zalrarex.abceedanalytics.di.CommonActivityModule_ProvideDisposableFactory;
import com.zalrarex.abceedanalytics.di.CommonActivityModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.di.ConsecutiveLearningModule_ProvideConsecutiveLearningFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.di.ConsecutiveLearningModule_ProvideConsecutiveLearningManagerFactory;
import com.zalrarex.abceedanalytics.di.ConsecutiveLearningModule_ProvideReadingConsecutiveLearningStoreFactory;
import com.zalrarex.abceedanalytics.di.ConsecutiveLearningModule_ProvideReadingConsecutiveLearningUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideNarrowDownUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideOperationLogUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUnZipSoundFileUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.service.ConsecutiveLearningViewServiceImpl;
import com.zalrarex.abceedanalytics.domain.service.ConversationPurchaseServiceImpl;
import com.zalrarex.abceedanalytics.domain.service.FontSizeServiceImpl;
import com.zalrarex.abceedanalytics.domain.service.PhrasePreviewServiceImpl;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestStore;
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyMeasureUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStudyMeasureUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckMeasureUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckWatchStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingFreeTalkLearningStyleUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingToeicEikenProcessStore;
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopStore;
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopUseCase;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseAddActivityModule_ProvideCourseAddStoreFactory;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseChoiceActivityModule_ProvideCourseChoiceStoreFactory;
import com.zalrarex.abceedanalytics.presentation.account.download.DownloadDeviceActivityModule_ProvideDownloadDevicePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.download.DownloadDeviceActivityModule_ProvideDownloadDeviceStoreFactory;
import com.zalrarex.abceedanalytics.presentation.account.download.DownloadDeviceActivityModule_ProvideDownloadDeviceUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivityModule_ProvideIssueReportStoreFactory;
import com.zalrarex.abceedanalytics.presentation.account.streaming.StreamingQualityActivityModule_ProvideStreamingQualityPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.streaming.StreamingQualityActivityModule_ProvideStreamingQualityStoreFactory;
import com.zalrarex.abceedanalytics.presentation.account.streaming.StreamingQualityActivityModule_ProvideStreamingQualityUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivityModule_ProvideAchievementPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivityModule_ProvideCalendarUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivityModule_ProvideBookDetailStoreFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivityModule_ProvideDisposableFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivityModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.question.SakuinQuestionListActivityModule_ProvideBookDetailPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivityModule_ProvideTaskListStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.memo.EditMemoFluxDispatcher;
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivityModule_ProvideEditMemoStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivityModule_ProvideEditMemoUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivityModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivityModule_ProvideAchievementStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivityModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivityModule_ProvideOriginalPhraseStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivityModule_ProvideOriginalPhraseUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivityModule_ProvideStudyContentsBasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivityModule_ProvideStudyContentsBaseStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivityModule_ProvideStudyContentsBaseUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.study.myword.ContentsStudyMyWordEditModule_ProvideContentsStudyMyWordEditPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivityModule_ProvideCompositeDisposableFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivityModule_ProvideContentsStudyTopBasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivityModule_ProvideDownloadablePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivityModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivityModule_ProvideStudyTopStoreFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivityModule_ProvideStudyTopUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivityModule_ProvideConversationOnboardingPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivityModule_ProvideConversationOnboardingStoreFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivityModule_ProvideConversationStudyMeasureUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListActivityModule_ProvideConversationScenarioListStoreFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListActivityModule_ProvideConversationScenarioListUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivityModule_ProvideConversationTrainingMeasuringPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.HomeActivityModule_ProvideDisposableFactory;
import com.zalrarex.abceedanalytics.presentation.home.HomeActivityModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.home.HomeActivityModule_ProvideHomeBaseStoreFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook.AddMyBookActivityModule_ProvideAddMyBookPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook.AddMyBookActivityModule_ProvideAddOriginalBookStoreFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook.AddMyBookActivityModule_ProvideAddOriginalBookUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreWithRecommendActivityModule_ProvideDownloadablePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseActivityPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.onbording.OnboardingModule_ProvideFluxDispatcherFactory;
import com.zalrarex.abceedanalytics.presentation.onbording.OnboardingModule_ProvideOnboardingPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.onbording.OnboardingModule_ProvideOnboardingUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingConversationAfterLevelTestModule_ProvideOnboardingAfterLevelTestPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingConversationAfterLevelTestModule_ProvideOnboardingFreeTalkLearningStyleUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessModule_ProvideConversationOnboardingUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessModule_ProvideOnboardingProcessStoreFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessModule_ProvideOnboardingProcessUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessModule_ProvideOnboardingToeicEikenProcessStoreFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingTestAmountSelectionActivityModule_ProvideOnboardingTestAmountSelectionPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckMeasureUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckMeasuringPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckStoreFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckWatchStoreFactory;
import com.zalrarex.abceedanalytics.presentation.tutorial.ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestAmountSelectionPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.tutorial.ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestStoreFactory;
import com.zalrarex.abceedanalytics.presentation.tutorial.ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestUseCaseFactory;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

import oa.O;

/**
 * Outer holder for the singleton component. Only the activity-level component is defined here. It
 * reaches app-wide bindings through singletonCImpl and its own bindings through its provider
 * fields.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component. Each instance holds its own set of provider fields, so anything read
   * through activityCImpl belongs to this one component. Anything read through singletonCImpl
   * comes from the object stored in that field.
   */
  private static final class ActivityCImpl extends ToeicApplication_HiltComponents.ActivityC {
    /**
     * Source for every binding that is not activity-level: repositories, sync use cases, context,
     * app scope. It is read on each build in SwitchingProvider, so it must be set before any get()
     * runs.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference so that code written against an activityCImpl field reads the same inside
     * this class and inside SwitchingProvider.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The provider fields are non-final and package-private. SwitchingProvider reads them only
     * when get() runs, so a case that builds a binding must not run before every field it reads
     * has been assigned, or the read throws NullPointerException.
     */
    f_2 provideAchievementStoreProvider;

    f_2 provideAddOriginalBookStoreProvider;

    f_2 provideAddOriginalBookUseCaseProvider;

    /**
     * This field is read as an AchievementUseCase in case 19, so whatever it yields must be of
     * that type despite its name, or the cast there throws.
     */
    f_2 provideCalendarUseCaseProvider;

    f_2 provideCompositeDisposableProvider;

    f_2 provideConfirmTestStoreProvider;

    f_2 provideConfirmTestUseCaseProvider;

    /**
     * Shared by case 3 and case 5, so the learning manager and the reading use case read the same
     * dispatcher field.
     */
    f_2 provideConsecutiveLearningFluxDispatcherProvider;

    f_2 provideConsecutiveLearningManagerProvider;

    f_2 provideConversationOnboardingStoreProvider;

    f_2 provideConversationOnboardingUseCaseProvider;

    f_2 provideConversationScenarioListStoreProvider;

    f_2 provideConversationStudyMeasureUseCaseProvider;

    /**
     * Read as f8.a_2 in case 48, so whatever it yields must be of that type.
     */
    f_2 provideDisposableProvider;

    f_2 provideDownloadDeviceStoreProvider;

    f_2 provideDownloadDeviceUseCaseProvider;

    f_2 provideEditMemoStoreProvider;

    /**
     * Dispatcher field shared by many screens' presenters and use cases (cases 12-20, 43-49,
     * 56-63, 70-72). Within one screen the presenter and its use case both read this same field.
     */
    f_2 provideFluxDispatcherProvider;

    /**
     * Read as an EditMemoFluxDispatcher in case 29, not a plain FluxDispatcher, so it must yield
     * that subtype.
     */
    f_2 provideFluxDispatcherProvider3;

    /**
     * Read by both case 32 and case 33, so the study-contents presenter and its use case draw
     * their dispatcher from one field. Pointing either at another dispatcher field would split
     * them.
     */
    f_2 provideFluxDispatcherProvider4;

    /**
     * Read by both case 37 and case 41, pairing the study-top presenter with its use case on one
     * dispatcher field.
     */
    f_2 provideFluxDispatcherProvider5;

    /**
     * Read by both case 67 and case 69, pairing the onboarding presenter with its use case.
     */
    f_2 provideFluxDispatcherProvider7;

    f_2 provideMovieSimplePhraseStudyMeasureUseCaseProvider;

    f_2 provideOnboardingFreeTalkLearningStyleUseCaseProvider;

    f_2 provideOnboardingProcessStoreProvider;

    f_2 provideOnboardingToeicEikenProcessStoreProvider;

    f_2 provideOnboardingUseCaseProvider;

    f_2 provideOnboardingVideoLevelCheckMeasureUseCaseProvider;

    f_2 provideOnboardingVideoLevelCheckStoreProvider;

    f_2 provideOnboardingVideoLevelCheckWatchStoreProvider;

    f_2 provideOriginalPhraseStoreProvider;

    f_2 provideOriginalPhraseUseCaseProvider;

    /**
     * Read by both case 1 and case 5, so the view service and the reading use case draw the store
     * from one field.
     */
    f_2 provideReadingConsecutiveLearningStoreProvider;

    f_2 provideReadingConsecutiveLearningUseCaseProvider;

    f_2 provideStreamingQualityStoreProvider;

    f_2 provideStreamingQualityUseCaseProvider;

    f_2 provideStudyContentsBaseStoreProvider;

    f_2 provideStudyContentsBaseUseCaseProvider;

    f_2 provideStudyTopStoreProvider;

    f_2 provideStudyTopUseCaseProvider;

    // Builds the activity-scoped binding selected by id.
    private static final class SwitchingProvider<T> implements f_2 {
      /**
       * Used for app-wide dependencies and for SingletonCImpl.useCaseModule; read on each get()
       * call, not at construction.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Dependencies are read from this component's fields when get() runs. That lets a provider
       * be created before the fields it depends on are assigned.
       */
      private final ActivityCImpl activityCImpl;

      /**
       * Fixed per instance and picks the one switch branch get() runs. Renumbering a case changes
       * which binding every provider created with that id returns.
       */
      private final int id;

      /**
       * Builds and returns a new object on every call, because each branch runs a constructor or a
       * factory call with no caching here. Any reuse of a single instance has to come from
       * whatever holds this provider.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The (T) casts are unchecked because of erasure. A caller expecting a different type than
        // its id builds gets a ClassCastException where it uses the result, not in this method.
        switch (id) {
          // Built with its constructor rather than a module factory. Its only dependency comes
          // straight from singletonCImpl on each build.
          case 0: // com.zalrarex.abceedanalytics.domain.service.PhrasePreviewServiceImpl
          return (T) new PhrasePreviewServiceImpl(singletonCImpl.syncMyWordManageUseCase());

          case 1: // com.zalrarex.abceedanalytics.domain.service.ConsecutiveLearningViewServiceImpl
          // Combines the store (case 2), the manager (case 3) and the use case (case 5). Reading
          // each through its field keeps the store here the same field-sourced object the use case
          // receives.
          return (T) new ConsecutiveLearningViewServiceImpl((ReadingConsecutiveLearningStore) activityCImpl.provideReadingConsecutiveLearningStoreProvider.get(), (ConsecutiveLearningManager) activityCImpl.provideConsecutiveLearningManagerProvider.get(), (ReadingConsecutiveLearningUseCase) activityCImpl.provideReadingConsecutiveLearningUseCaseProvider.get());

          case 2:
          // A static module call with no module instance, so no activity module has to be supplied
          // for this binding.
          return (T) ConsecutiveLearningModule_ProvideReadingConsecutiveLearningStoreFactory.provideReadingConsecutiveLearningStore();

          case 3:
          // Depends on the consecutive-learning dispatcher field, which case 5 also reads. Both
          // sides of the learning flow therefore go through one dispatcher source.
          return (T) ConsecutiveLearningModule_ProvideConsecutiveLearningManagerFactory.provideConsecutiveLearningManager((FluxDispatcher) activityCImpl.provideConsecutiveLearningFluxDispatcherProvider.get());

          case 4:
          return (T) ConsecutiveLearningModule_ProvideConsecutiveLearningFluxDispatcherFactory.provideConsecutiveLearningFluxDispatcher();

          case 5:
          // Argument order must match the factory's parameter list. The fifth argument is the same
          // dispatcher field case 3 reads, and the third is the store field case 1 reads.
          return (T) ConsecutiveLearningModule_ProvideReadingConsecutiveLearningUseCaseFactory.provideReadingConsecutiveLearningUseCase((AchievementRepository) singletonCImpl.provideAchievementRepositoryProvider.get(), (LearningRecordPrefUseCase) singletonCImpl.provideLearningRecordPrefUseCaseProvider.get(), (ReadingConsecutiveLearningStore) activityCImpl.provideReadingConsecutiveLearningStoreProvider.get(), singletonCImpl.widgetRefreshAdapter(), (FluxDispatcher) activityCImpl.provideConsecutiveLearningFluxDispatcherProvider.get());

          case 6: // com.zalrarex.abceedanalytics.domain.service.ConversationPurchaseServiceImpl
          return (T) new ConversationPurchaseServiceImpl((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ConversationRepository) singletonCImpl.provideConversationRepositoryProvider.get());

          case 7: // com.zalrarex.abceedanalytics.domain.service.FontSizeServiceImpl
          // Built directly with its constructor. Takes the account sync use case from
          // singletonCImpl fresh on each build.
          return (T) new FontSizeServiceImpl(singletonCImpl.syncAccountManageUseCase());

          case 8:
          // CommonActivityModule supplies both this dispatcher and the disposable in case 10. Both
          // fetch the module through the same static accessor on this component.
          return (T) CommonActivityModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(ActivityCImpl.getCommonActivityModule(activityCImpl));

          case 9:
          return (T) CourseAddActivityModule_ProvideCourseAddStoreFactory.provideCourseAddStore(ActivityCImpl.getCourseAddActivityModule(activityCImpl));

          case 10:
          return (T) CommonActivityModule_ProvideDisposableFactory.provideDisposable(ActivityCImpl.getCommonActivityModule(activityCImpl));

          case 11:
          return (T) CourseChoiceActivityModule_ProvideCourseChoiceStoreFactory.provideCourseChoiceStore(ActivityCImpl.getCourseChoiceActivityModule(activityCImpl));

          case 12:
          // Presenter, store and use case for the download-device screen read the same dispatcher
          // and store fields (cases 13 and 14). The presenter and use case therefore share them.
          return (T) DownloadDeviceActivityModule_ProvideDownloadDevicePresenterFactory.provideDownloadDevicePresenter(ActivityCImpl.getDownloadDeviceActivityModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (DownloadDeviceStore) activityCImpl.provideDownloadDeviceStoreProvider.get(), (DownloadDeviceUseCase) activityCImpl.provideDownloadDeviceUseCaseProvider.get());

          case 13:
          return (T) DownloadDeviceActivityModule_ProvideDownloadDeviceStoreFactory.provideDownloadDeviceStore(ActivityCImpl.getDownloadDeviceActivityModule(activityCImpl));

          case 14:
          // Takes the same store field as the presenter in case 12, plus account and device
          // repositories from the singleton side.
          return (T) DownloadDeviceActivityModule_ProvideDownloadDeviceUseCaseFactory.provideDownloadDeviceUseCase(ActivityCImpl.getDownloadDeviceActivityModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (DownloadDeviceStore) activityCImpl.provideDownloadDeviceStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (DeviceRepository) singletonCImpl.provideDeviceRepositoryProvider.get());

          case 15:
          return (T) IssueReportActivityModule_ProvideIssueReportStoreFactory.provideIssueReportStore(ActivityCImpl.getIssueReportActivityModule(activityCImpl));

          case 16:
          // The streaming-quality presenter reads the same store and dispatcher fields as its use
          // case in case 18.
          return (T) StreamingQualityActivityModule_ProvideStreamingQualityPresenterFactory.provideStreamingQualityPresenter(ActivityCImpl.getStreamingQualityActivityModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (StreamingQualityStore) activityCImpl.provideStreamingQualityStoreProvider.get(), (StreamingQualityUseCase) activityCImpl.provideStreamingQualityUseCaseProvider.get());

          case 17:
          return (T) StreamingQualityActivityModule_ProvideStreamingQualityStoreFactory.provideStreamingQualityStore(ActivityCImpl.getStreamingQualityActivityModule(activityCImpl));

          case 18:
          return (T) StreamingQualityActivityModule_ProvideStreamingQualityUseCaseFactory.provideStreamingQualityUseCase(ActivityCImpl.getStreamingQualityActivityModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (StreamingQualityStore) activityCImpl.provideStreamingQualityStoreProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get());

          case 19:
          // The use case argument is cast to AchievementUseCase even though it comes from the
          // calendar use case field built in case 20.
          return (T) LearningRecordActivityModule_ProvideAchievementPresenterFactory.provideAchievementPresenter(ActivityCImpl.getLearningRecordActivityModule(activityCImpl), (AchievementUseCase) activityCImpl.provideCalendarUseCaseProvider.get(), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get());

          case 20:
          // The operation log use case is fetched from UseCaseModule on every build rather than
          // from a field. The learning-record preferences come from the singleton provider field.
          return (T) LearningRecordActivityModule_ProvideCalendarUseCaseFactory.provideCalendarUseCase(ActivityCImpl.getLearningRecordActivityModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (AchievementStore) activityCImpl.provideAchievementStoreProvider.get(), (AchievementRepository) singletonCImpl.provideAchievementRepositoryProvider.get(), (ConstantsRepository) singletonCImpl.provideConstantsRepositoryProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.useCaseModule(singletonCImpl)), (LearningRecordPrefUseCase) singletonCImpl.provideLearningRecordPrefUseCaseProvider.get());

          case 21:
          // The achievement store is supplied by StudyContentsBaseActivityModule, not by the
          // learning-record module that builds the use case consuming that field.
          return (T) StudyContentsBaseActivityModule_ProvideAchievementStoreFactory.provideAchievementStore(ActivityCImpl.getStudyContentsBaseActivityModule(activityCImpl));

          case 22:
          // BookDetailActivityModule has its own dispatcher and disposable (cases 22 and 23),
          // separate from CommonActivityModule's in cases 8 and 10.
          return (T) BookDetailActivityModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(ActivityCImpl.getBookDetailActivityModule(activityCImpl));

          case 23:
          return (T) BookDetailActivityModule_ProvideDisposableFactory.provideDisposable(ActivityCImpl.getBookDetailActivityModule(activityCImpl));

          case 24:
          return (T) BookDetailActivityModule_ProvideBookDetailStoreFactory.provideBookDetailStore(ActivityCImpl.getBookDetailActivityModule(activityCImpl));

          case 25:
          // Sixteen positional arguments. Several are sync use cases taken from singletonCImpl on
          // every build, and the handler and narrow-down use case are fetched from UseCaseModule
          // each time. Keep the order in step with the factory's parameters.
          return (T) SakuinQuestionListActivityModule_ProvideBookDetailPresenterFactory.provideBookDetailPresenter(ActivityCImpl.getSakuinQuestionListActivityModule(activityCImpl), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.getBookContentsTreeWordUseCase(), singletonCImpl.getBookContentsTreeTopUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncManageDownloadFileUseCase(), singletonCImpl.findContentsQuestionsUrlUseCase(), singletonCImpl.findContentsQuestionsUseCase(), singletonCImpl.updateContentsStatusUseCase(), UseCaseModule_ProvideNarrowDownUseCaseFactory.provideNarrowDownUseCase(SingletonCImpl.useCaseModule(singletonCImpl)), singletonCImpl.updateDailyStudyTimeUseCase(), singletonCImpl.syncMyWordManageUseCase(), (OriginalPhraseUseCase) activityCImpl.provideOriginalPhraseUseCaseProvider.get(), (OriginalPhraseStore) activityCImpl.provideOriginalPhraseStoreProvider.get(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)), (BookPermissionCheckUseCase) singletonCImpl.bookPermissionCheckUseCaseProvider.get());

          case 26:
          // The original-phrase use case reads the same store field as presenters in cases 25, 32
          // and 37, so all of them receive the object that field yields.
          return (T) StudyContentsBaseActivityModule_ProvideOriginalPhraseUseCaseFactory.provideOriginalPhraseUseCase(ActivityCImpl.getStudyContentsBaseActivityModule(activityCImpl), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), (OriginalPhraseStore) activityCImpl.provideOriginalPhraseStoreProvider.get());

          case 27:
          return (T) StudyContentsBaseActivityModule_ProvideOriginalPhraseStoreFactory.provideOriginalPhraseStore(ActivityCImpl.getStudyContentsBaseActivityModule(activityCImpl));

          case 28:
          return (T) TaskListActivityModule_ProvideTaskListStoreFactory.provideTaskListStore(ActivityCImpl.getTaskListActivityModule(activityCImpl));

          case 29:
          // The dispatcher is cast to EditMemoFluxDispatcher. The memo screen therefore needs the
          // dedicated dispatcher field from case 30, not the shared one.
          return (T) NewAddMemoActivityModule_ProvideEditMemoUseCaseFactory.provideEditMemoUseCase(ActivityCImpl.getNewAddMemoActivityModule(activityCImpl), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (MemoRepository) singletonCImpl.provideMemoRepositoryProvider.get(), (EditMemoFluxDispatcher) activityCImpl.provideFluxDispatcherProvider3.get(), (EditMemoStore) activityCImpl.provideEditMemoStoreProvider.get());

          case 30:
          return (T) NewAddMemoActivityModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(ActivityCImpl.getNewAddMemoActivityModule(activityCImpl));

          case 31:
          return (T) NewAddMemoActivityModule_ProvideEditMemoStoreFactory.provideEditMemoStore(ActivityCImpl.getNewAddMemoActivityModule(activityCImpl));

          case 32:
          // The longest argument list here, 32 positional values. The dispatcher comes from
          // provideFluxDispatcherProvider4, the same field case 33's use case reads. Three use
          // cases (updateRatingUseCase, deleteCategoryContentUseCase,
          // resolveRecommendedContentsUrlsUseCase) come from activityCImpl, the rest from
          // singletonCImpl.
          return (T) StudyContentsBaseActivityModule_ProvideStudyContentsBasePresenterFactory.provideStudyContentsBasePresenter(ActivityCImpl.getStudyContentsBaseActivityModule(activityCImpl), singletonCImpl.sendReviewUseCase(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.gradeAndSendQuizRecordUseCase(), singletonCImpl.updateQuizRecordUseCase(), singletonCImpl.syncManageRecordUseCase(), singletonCImpl.sendAcquireUseCase(), singletonCImpl.updateDailyStudyTimeUseCase(), singletonCImpl.updateContentsStatusUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.manageNarrowDownConditionUseCase(), singletonCImpl.syncMyWordManageUseCase(), UseCaseModule_ProvideNarrowDownUseCaseFactory.provideNarrowDownUseCase(SingletonCImpl.useCaseModule(singletonCImpl)), singletonCImpl.findContentsQuestionUseCase(), singletonCImpl.sendUnSentRecordUseCase(), activityCImpl.updateRatingUseCase(), activityCImpl.deleteCategoryContentUseCase(), singletonCImpl.syncManageBookMarkUseCase(), singletonCImpl.syncManageMemoUseCase(), singletonCImpl.findContentsQuestionsUrlUseCase(), activityCImpl.resolveRecommendedContentsUrlsUseCase(), singletonCImpl.audioRecognitionUseCase(), singletonCImpl.bookUseCase(), singletonCImpl.sendLogUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)), (StudyContentsBaseUseCase) activityCImpl.provideStudyContentsBaseUseCaseProvider.get(), (StudyContentsBaseStore) activityCImpl.provideStudyContentsBaseStoreProvider.get(), (OriginalPhraseUseCase) activityCImpl.provideOriginalPhraseUseCaseProvider.get(), (OriginalPhraseStore) activityCImpl.provideOriginalPhraseStoreProvider.get(), (LearningRecordPrefUseCase) singletonCImpl.provideLearningRecordPrefUseCaseProvider.get(), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider4.get(), (BookPermissionCheckUseCase) singletonCImpl.bookPermissionCheckUseCaseProvider.get());

          case 33:
          // Reads the same store and dispatcher fields as the presenter in case 32, so the use
          // case and presenter operate on one store source.
          return (T) StudyContentsBaseActivityModule_ProvideStudyContentsBaseUseCaseFactory.provideStudyContentsBaseUseCase(ActivityCImpl.getStudyContentsBaseActivityModule(activityCImpl), (BookmarkRepository) singletonCImpl.provideBookmarkRepositoryProvider.get(), (StudyContentsBaseStore) activityCImpl.provideStudyContentsBaseStoreProvider.get(), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider4.get());

          case 34:
          return (T) StudyContentsBaseActivityModule_ProvideStudyContentsBaseStoreFactory.provideStudyContentsBaseStore(ActivityCImpl.getStudyContentsBaseActivityModule(activityCImpl));

          case 35:
          return (T) StudyContentsBaseActivityModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(ActivityCImpl.getStudyContentsBaseActivityModule(activityCImpl));

          case 36:
          // Mixes activity-level helpers (studyTopMyWordEditUseCaseImpl,
          // namedContentsStudyTopPresenter, deletesMyWordUseCase, updateWordsCategoryUseCase) with
          // singleton use cases. The argument order must follow the factory exactly.
          return (T) ContentsStudyMyWordEditModule_ProvideContentsStudyMyWordEditPresenterFactory.provideContentsStudyMyWordEditPresenter(ActivityCImpl.getContentsStudyMyWordEditModule(activityCImpl), activityCImpl.studyTopMyWordEditUseCaseImpl(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncMyWordManageUseCase(), activityCImpl.namedContentsStudyTopPresenter(), activityCImpl.deletesMyWordUseCase(), activityCImpl.updateWordsCategoryUseCase(), singletonCImpl.updateContentsStatusUseCase(), singletonCImpl.bookUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)), (BookPermissionCheckUseCase) singletonCImpl.bookPermissionCheckUseCaseProvider.get());

          case 37:
          // Reads the dispatcher, store and disposable fields that case 41's use case also reads.
          // Presenter and use case stay on the same three sources.
          return (T) ContentsStudyTopBaseActivityModule_ProvideContentsStudyTopBasePresenterFactory.provideContentsStudyTopBasePresenter(ActivityCImpl.getContentsStudyTopBaseActivityModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider5.get(), (StudyTopStore) activityCImpl.provideStudyTopStoreProvider.get(), (f8.a_2) activityCImpl.provideCompositeDisposableProvider.get(), (StudyTopUseCase) activityCImpl.provideStudyTopUseCaseProvider.get(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.getBookConfirmTestUseCase(), singletonCImpl.getContentsOverviewUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.manageNarrowDownConditionUseCase(), UseCaseModule_ProvideNarrowDownUseCaseFactory.provideNarrowDownUseCase(SingletonCImpl.useCaseModule(singletonCImpl)), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.findContentsQuestionUseCase(), singletonCImpl.updateContentsStatusUseCase(), activityCImpl.findContentsAllUseCase(), singletonCImpl.sendActionLogUseCase(), singletonCImpl.findContentsQuestionsUseCase(), singletonCImpl.findContentsQuestionsUrlUseCase(), singletonCImpl.updateDailyStudyTimeUseCase(), singletonCImpl.bookUseCase(), singletonCImpl.startStudyUseCase(), singletonCImpl.sendLogUseCase(), (OriginalPhraseUseCase) activityCImpl.provideOriginalPhraseUseCaseProvider.get(), (OriginalPhraseStore) activityCImpl.provideOriginalPhraseStoreProvider.get(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));

          case 38:
          return (T) ContentsStudyTopBaseActivityModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(ActivityCImpl.getContentsStudyTopBaseActivityModule(activityCImpl));

          case 39:
          return (T) ContentsStudyTopBaseActivityModule_ProvideStudyTopStoreFactory.provideStudyTopStore(ActivityCImpl.getContentsStudyTopBaseActivityModule(activityCImpl));

          case 40:
          return (T) ContentsStudyTopBaseActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(ActivityCImpl.getContentsStudyTopBaseActivityModule(activityCImpl));

          case 41:
          // Takes the same dispatcher, store and disposable fields as the presenter in case 37.
          // The disposable is cast to f8.a_2 in both places.
          return (T) ContentsStudyTopBaseActivityModule_ProvideStudyTopUseCaseFactory.provideStudyTopUseCase(ActivityCImpl.getContentsStudyTopBaseActivityModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider5.get(), (StudyTopStore) activityCImpl.provideStudyTopStoreProvider.get(), (f8.a_2) activityCImpl.provideCompositeDisposableProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), singletonCImpl.syncMyWordManageUseCase());

          case 42:
          // Needs two modules: the study-top module and the downloadable module. Case 59 builds
          // the same kind of presenter from the prediction-score module with an otherwise
          // identical argument list.
          return (T) ContentsStudyTopBaseActivityModule_ProvideDownloadablePresenterFactory.provideDownloadablePresenter(ActivityCImpl.getContentsStudyTopBaseActivityModule(activityCImpl), ActivityCImpl.getDownloadableActivityModule(activityCImpl), singletonCImpl.syncManageDownloadFileUseCase(), UseCaseModule_ProvideUnZipSoundFileUseCaseFactory.provideUnZipSoundFileUseCase(SingletonCImpl.useCaseModule(singletonCImpl)), singletonCImpl.getAudioSignedUrlUseCase(), singletonCImpl.getContentsSignedUrlUseCase(), singletonCImpl.getContentsPartsSignedUrlUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));

          case 43:
          // Onboarding conversation presenter. Its use case (case 44) and measuring use case (case
          // 46) both read the shared dispatcher field, as it does.
          return (T) ConversationOnboardingActivityModule_ProvideConversationOnboardingPresenterFactory.provideConversationOnboardingPresenter(ActivityCImpl.getConversationOnboardingActivityModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (ConversationOnboardingUseCase) activityCImpl.provideConversationOnboardingUseCaseProvider.get(), (ConversationStudyMeasureUseCase) activityCImpl.provideConversationStudyMeasureUseCaseProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.useCaseModule(singletonCImpl)));

          case 44:
          // Built from OnboardingProcessModule, but its store argument is the field filled by
          // ConversationOnboardingActivityModule in case 45. The two modules must agree on that
          // store type.
          return (T) OnboardingProcessModule_ProvideConversationOnboardingUseCaseFactory.provideConversationOnboardingUseCase(ActivityCImpl.getOnboardingProcessModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ConversationRepository) singletonCImpl.provideConversationRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.useCaseModule(singletonCImpl)), (ConversationOnboardingStore) activityCImpl.provideConversationOnboardingStoreProvider.get(), (Context) singletonCImpl.provideContextProvider.get());

          case 45:
          return (T) ConversationOnboardingActivityModule_ProvideConversationOnboardingStoreFactory.provideConversationOnboardingStore(ActivityCImpl.getConversationOnboardingActivityModule(activityCImpl));

          case 46:
          // Reused by the training presenter in case 49, which reads the same measure use case
          // field.
          return (T) ConversationOnboardingActivityModule_ProvideConversationStudyMeasureUseCaseFactory.provideConversationStudyMeasureUseCase(ActivityCImpl.getConversationOnboardingActivityModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get());

          case 47:
          return (T) ConversationScenarioFilterListActivityModule_ProvideConversationScenarioListStoreFactory.provideConversationScenarioListStore(ActivityCImpl.getConversationScenarioFilterListActivityModule(activityCImpl));

          case 48:
          // The disposable is the common one from provideDisposableProvider, cast to f8.a_2. Its
          // type must match that cast.
          return (T) ConversationScenarioFilterListActivityModule_ProvideConversationScenarioListUseCaseFactory.provideConversationScenarioListUseCase(ActivityCImpl.getConversationScenarioFilterListActivityModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (ConversationScenarioListStore) activityCImpl.provideConversationScenarioListStoreProvider.get(), (f8.a_2) activityCImpl.provideDisposableProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ConversationRepository) singletonCImpl.provideConversationRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), (ConstantsRepository) singletonCImpl.provideConstantsRepositoryProvider.get());

          case 49:
          // Shares the measure use case field with the onboarding presenter in case 43.
          return (T) ConversationTrainingActivityModule_ProvideConversationTrainingMeasuringPresenterFactory.provideConversationTrainingMeasuringPresenter(ActivityCImpl.getConversationTrainingActivityModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (LearningRecordPrefUseCase) singletonCImpl.provideLearningRecordPrefUseCaseProvider.get(), (ConversationStudyMeasureUseCase) activityCImpl.provideConversationStudyMeasureUseCaseProvider.get());

          case 50:
          // HomeActivityModule has its own dispatcher, store and disposable (cases 50-52),
          // separate from the common ones.
          return (T) HomeActivityModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(ActivityCImpl.getHomeActivityModule(activityCImpl));

          case 51:
          return (T) HomeActivityModule_ProvideHomeBaseStoreFactory.provideHomeBaseStore(ActivityCImpl.getHomeActivityModule(activityCImpl));

          case 52:
          return (T) HomeActivityModule_ProvideDisposableFactory.provideDisposable(ActivityCImpl.getHomeActivityModule(activityCImpl));

          case 53:
          return (T) OnboardingProcessModule_ProvideOnboardingProcessStoreFactory.provideOnboardingProcessStore(ActivityCImpl.getOnboardingProcessModule(activityCImpl));

          case 54:
          return (T) OnboardingProcessModule_ProvideOnboardingToeicEikenProcessStoreFactory.provideOnboardingToeicEikenProcessStore(ActivityCImpl.getOnboardingProcessModule(activityCImpl));

          case 55:
          // Takes the two onboarding stores from cases 53 and 54 through their fields. Case 63
          // reads the same process-store field, so both see the same source. The mock exam
          // repository is built on each call rather than read from a field.
          return (T) OnboardingProcessModule_ProvideOnboardingProcessUseCaseFactory.provideOnboardingProcessUseCase(ActivityCImpl.getOnboardingProcessModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ConstantsRepository) singletonCImpl.provideConstantsRepositoryProvider.get(), (ConversationRepository) singletonCImpl.provideConversationRepositoryProvider.get(), (EnglishSkillsRepository) singletonCImpl.provideEnglishSkillsRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), singletonCImpl.mockExamRepository(), (OnboardRepository) singletonCImpl.provideOnboardRepositoryProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(), (OnboardingProcessStore) activityCImpl.provideOnboardingProcessStoreProvider.get(), (OnboardingToeicEikenProcessStore) activityCImpl.provideOnboardingToeicEikenProcessStoreProvider.get(), (StandaloneFreeTalkDataStore) singletonCImpl.provideStandaloneFreeTalkDataStoreProvider.get());

          case 56:
          // Presenter, use case and store for adding a book read the same store and dispatcher
          // fields (cases 57 and 58).
          return (T) AddMyBookActivityModule_ProvideAddMyBookPresenterFactory.provideAddMyBookPresenter(ActivityCImpl.getAddMyBookActivityModule(activityCImpl), (AddOriginalBookUseCase) activityCImpl.provideAddOriginalBookUseCaseProvider.get(), (AddOriginalBookStore) activityCImpl.provideAddOriginalBookStoreProvider.get(), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get());

          case 57:
          return (T) AddMyBookActivityModule_ProvideAddOriginalBookUseCaseFactory.provideAddOriginalBookUseCase(ActivityCImpl.getAddMyBookActivityModule(activityCImpl), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (LibraryRepository) singletonCImpl.provideLibraryRepositoryProvider.get(), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (AddOriginalBookStore) activityCImpl.provideAddOriginalBookStoreProvider.get());

          case 58:
          return (T) AddMyBookActivityModule_ProvideAddOriginalBookStoreFactory.provideAddOriginalBookStore(ActivityCImpl.getAddMyBookActivityModule(activityCImpl));

          case 59:
          // Same argument list as case 42 except the first module. Both need
          // getDownloadableActivityModule on this component.
          return (T) PredictionScoreWithRecommendActivityModule_ProvideDownloadablePresenterFactory.provideDownloadablePresenter(ActivityCImpl.getPredictionScoreWithRecommendActivityModule(activityCImpl), ActivityCImpl.getDownloadableActivityModule(activityCImpl), singletonCImpl.syncManageDownloadFileUseCase(), UseCaseModule_ProvideUnZipSoundFileUseCaseFactory.provideUnZipSoundFileUseCase(SingletonCImpl.useCaseModule(singletonCImpl)), singletonCImpl.getAudioSignedUrlUseCase(), singletonCImpl.getContentsSignedUrlUseCase(), singletonCImpl.getContentsPartsSignedUrlUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));

          case 60:
          // The presenter and its measure use case (case 61) read the shared dispatcher field.
          return (T) MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseActivityPresenterFactory.provideMovieSimplePhraseActivityPresenter(ActivityCImpl.getMovieSimplePhraseActivityModule(activityCImpl), (MovieSimplePhraseStudyMeasureUseCase) activityCImpl.provideMovieSimplePhraseStudyMeasureUseCaseProvider.get(), (LearningRecordPrefUseCase) singletonCImpl.provideLearningRecordPrefUseCaseProvider.get(), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get());

          case 61:
          return (T) MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory.provideMovieSimplePhraseStudyMeasureUseCase(ActivityCImpl.getMovieSimplePhraseActivityModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get());

          case 62:
          // Depends on the free-talk learning-style use case from case 63, which in turn reads the
          // onboarding process store field used in case 55.
          return (T) OnboardingConversationAfterLevelTestModule_ProvideOnboardingAfterLevelTestPresenterFactory.provideOnboardingAfterLevelTestPresenter(ActivityCImpl.getOnboardingConversationAfterLevelTestModule(activityCImpl), singletonCImpl.startStudyUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.sendActionLogUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)), (OnboardingFreeTalkLearningStyleUseCase) activityCImpl.provideOnboardingFreeTalkLearningStyleUseCaseProvider.get());

          case 63:
          // Reads the onboarding process store field that case 55 also reads, so both onboarding
          // flows draw on one store source.
          return (T) OnboardingConversationAfterLevelTestModule_ProvideOnboardingFreeTalkLearningStyleUseCaseFactory.provideOnboardingFreeTalkLearningStyleUseCase(ActivityCImpl.getOnboardingConversationAfterLevelTestModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (StandaloneFreeTalkDataStore) singletonCImpl.provideStandaloneFreeTalkDataStoreProvider.get(), (OnboardingProcessStore) activityCImpl.provideOnboardingProcessStoreProvider.get());

          case 64:
          // Uses the confirm-test use case built from ConfirmTestAmountSelectionActivityModule in
          // case 65, not from an onboarding module.
          return (T) OnboardingTestAmountSelectionActivityModule_ProvideOnboardingTestAmountSelectionPresenterFactory.provideOnboardingTestAmountSelectionPresenter(ActivityCImpl.getOnboardingTestAmountSelectionActivityModule(activityCImpl), singletonCImpl.syncAccountManageUseCase(), (ConfirmTestUseCase) activityCImpl.provideConfirmTestUseCaseProvider.get(), singletonCImpl.sendActionLogUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));

          case 65:
          // Reads the same confirm-test store field as the presenter in case 75. The mock exam
          // repository is created on each call.
          return (T) ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestUseCaseFactory.provideConfirmTestUseCase(ActivityCImpl.getConfirmTestAmountSelectionActivityModule(activityCImpl), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.mockExamRepository(), (ConstantsRepository) singletonCImpl.provideConstantsRepositoryProvider.get(), (ConfirmTestStore) activityCImpl.provideConfirmTestStoreProvider.get());

          case 66:
          return (T) ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestStoreFactory.provideConfirmTestStore(ActivityCImpl.getConfirmTestAmountSelectionActivityModule(activityCImpl));

          case 67:
          // Uses the onboarding-only dispatcher field provideFluxDispatcherProvider7, which case
          // 69 also reads. The app scope is cast to O and must be of that type.
          return (T) OnboardingModule_ProvideOnboardingPresenterFactory.provideOnboardingPresenter(ActivityCImpl.getOnboardingModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider7.get(), (O) singletonCImpl.provideAppScopeProvider.get(), (OnboardingUseCase) activityCImpl.provideOnboardingUseCaseProvider.get(), (OnboardingAdjustUseCase) singletonCImpl.provideOnboardingAdjustUseCaseProvider.get(), (ActionLogUseCase) singletonCImpl.provideActionLogUseCaseProvider.get());

          case 68:
          return (T) OnboardingModule_ProvideFluxDispatcherFactory.provideFluxDispatcher(ActivityCImpl.getOnboardingModule(activityCImpl));

          case 69:
          // Shares the provideFluxDispatcherProvider7 field with the presenter in case 67.
          return (T) OnboardingModule_ProvideOnboardingUseCaseFactory.provideOnboardingUseCase(ActivityCImpl.getOnboardingModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider7.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());

          case 70:
          // The measuring presenter and its measure use case (case 71) both read the shared
          // dispatcher field.
          return (T) OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckMeasuringPresenterFactory.provideOnboardingVideoLevelCheckMeasuringPresenter(ActivityCImpl.getOnboardingVideoLevelTestModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (OnboardingVideoLevelCheckMeasureUseCase) activityCImpl.provideOnboardingVideoLevelCheckMeasureUseCaseProvider.get());

          case 71:
          return (T) OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckMeasureUseCaseFactory.provideOnboardingVideoLevelCheckMeasureUseCase(ActivityCImpl.getOnboardingVideoLevelTestModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get());

          case 72:
          // The video level-check use case reads both the check store (case 73) and the watch
          // store (case 74) through their fields. It takes six singleton-side dependencies in
          // fixed positional order.
          return (T) OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckUseCaseFactory.provideOnboardingVideoLevelCheckUseCase(ActivityCImpl.getOnboardingVideoLevelTestModule(activityCImpl), (FluxDispatcher) activityCImpl.provideFluxDispatcherProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(), (VideoLevelCheckRepository) singletonCImpl.provideVideoLevelCheckRepositoryProvider.get(), (ActionLogRepository) singletonCImpl.provideActionLogRepositoryProvider.get(), (OnboardingVideoLevelCheckStore) activityCImpl.provideOnboardingVideoLevelCheckStoreProvider.get(), (OnboardingVideoLevelCheckWatchStore) activityCImpl.provideOnboardingVideoLevelCheckWatchStoreProvider.get(), (OnboardRepository) singletonCImpl.provideOnboardRepositoryProvider.get(), (Context) singletonCImpl.provideContextProvider.get());

          case 73:
          return (T) OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckStoreFactory.provideOnboardingVideoLevelCheckStore(ActivityCImpl.getOnboardingVideoLevelTestModule(activityCImpl));

          case 74:
          return (T) OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckWatchStoreFactory.provideOnboardingVideoLevelCheckWatchStore(ActivityCImpl.getOnboardingVideoLevelTestModule(activityCImpl));

          case 75:
          // Shares the confirm-test use case and store fields with case 65, so the presenter and
          // use case see the same store source.
          return (T) ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestAmountSelectionPresenterFactory.provideConfirmTestAmountSelectionPresenter(ActivityCImpl.getConfirmTestAmountSelectionActivityModule(activityCImpl), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.sendTutorialActionLogUseCase(), singletonCImpl.mockExamUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)), (ConfirmTestUseCase) activityCImpl.provideConfirmTestUseCaseProvider.get(), (ConfirmTestStore) activityCImpl.provideConfirmTestStoreProvider.get());

          // Any id outside 0-75 fails here. A bad id is only caught on the first get() call, not
          // when the provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
