package com.zalrarex.abceedanalytics;

import S7.f_2;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ClassTaskRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideNarrowDownUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateRatingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateUserScoreHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTopMyWordEditUseCaseImpl;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncManageLastUsedBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.SyncGetMyBooksUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.SendTaskAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.UpdateWordsCategoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListStore;
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListUseCase;
import com.zalrarex.abceedanalytics.presentation.account.toeic_score.ToeicScorePresenter;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.TaskDetailBaseActivityModule;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.TaskDetailBaseActivityModule_ProvideTaskDetailBasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.TaskDetailBasePresenter;
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivityModule;
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivityModule_ProvideTaskListPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivityModule_ProvideTaskListUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.top.study.myword.ContentsStudyMyWordEditModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.study.myword.ContentsStudyMyWordEditModule_ProvideStudyTopMyWordEditUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivityModule_ProvideVerticalGraphTopPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopPresenter;
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultActivityModule;
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultActivityModule_ProvideTestResultPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultPresenter;
import com.zalrarex.abceedanalytics.presentation.record.result.detail.TestResultDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.record.result.detail.TestResultDetailActivityModule_ProvideTestResultDetailPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.record.result.detail.TestResultDetailPresenter;
import com.zalrarex.abceedanalytics.presentation.studytimerecord.StudyTimeRecordActivityModule;
import com.zalrarex.abceedanalytics.presentation.studytimerecord.StudyTimeRecordActivityModule_ProvideStudyTimeRecordInputFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.studytimerecord.StudyTimeRecordPresenter;
import com.zalrarex.abceedanalytics.presentation.tutorial.TestOrDownloadActivityModule;
import com.zalrarex.abceedanalytics.presentation.tutorial.TestOrDownloadActivityModule_ProvideTestOrDownloadPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.tutorial.TestOrDownloadPresenter;

/**
 * Outer holder for the component classes; the nested activity-level class is reached only through
 * it.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component. It keeps references to the singleton and retained parents, so its
   * factory methods can mix parent bindings with its own.
   */
  private static final class ActivityCImpl extends ToeicApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stored as a field so that nested builders and providers can be handed this same instance as
     * their activity-level parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The module fields are final, so each activity component keeps one module instance for its
     * whole life, and every presenter it builds uses that instance.
     */
    private final TaskDetailBaseActivityModule taskDetailBaseActivityModule;

    private final TaskListActivityModule taskListActivityModule;

    private final ContentsStudyMyWordEditModule contentsStudyMyWordEditModule;

    private final VerticalGraphTopActivityModule verticalGraphTopActivityModule;

    private final TestResultActivityModule testResultActivityModule;

    private final TestResultDetailActivityModule testResultDetailActivityModule;

    private final StudyTimeRecordActivityModule studyTimeRecordActivityModule;

    private final TestOrDownloadActivityModule testOrDownloadActivityModule;

    /**
     * Not final and not assigned here. Both must be set before taskListPresenter() or
     * taskListUseCase() runs, or the get() call throws NullPointerException.
     */
    f_2 provideFluxDispatcherProvider;

    f_2 provideTaskListStoreProvider;

    /**
     * Builds a new use case on every call. The repositories come from the singleton providers, and
     * each get() result is cast; a provider of the wrong type fails here with ClassCastException,
     * not at startup.
     */
    SendTaskAcquireUseCase sendTaskAcquireUseCase() {
      return new SendTaskAcquireUseCase((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());
    }

    StudyTimeRecordPresenter studyTimeRecordPresenter() {
      // The handler is asked for again through the module factory on each call, not cached in this
      // component.
      return StudyTimeRecordActivityModule_ProvideStudyTimeRecordInputFragmentPresenterFactory.provideStudyTimeRecordInputFragmentPresenter(studyTimeRecordActivityModule, singletonCImpl.syncManageRecordUseCase(), singletonCImpl.sendImageToS3UseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.deleteRecordByIdUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    StudyTopMyWordEditUseCaseImpl studyTopMyWordEditUseCaseImpl() {
      return ContentsStudyMyWordEditModule_ProvideStudyTopMyWordEditUseCaseFactory.provideStudyTopMyWordEditUseCase(contentsStudyMyWordEditModule, (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get());
    }

    SyncGetMyBooksUseCase syncGetMyBooksUseCase() {
      return new SyncGetMyBooksUseCase((BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (LibraryRepository) singletonCImpl.provideLibraryRepositoryProvider.get());
    }

    SyncManageLastUsedBookUseCase syncManageLastUsedBookUseCase() {
      return new SyncManageLastUsedBookUseCase((BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());
    }

    TaskDetailBasePresenter taskDetailBasePresenter() {
      // Arguments are positional and must follow the factory method's parameter order. Its
      // sendTaskAcquireUseCase() call gives each presenter a new SendTaskAcquireUseCase.
      return TaskDetailBaseActivityModule_ProvideTaskDetailBasePresenterFactory.provideTaskDetailBasePresenter(taskDetailBaseActivityModule, singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.getContentsQuizUseCase(), singletonCImpl.syncAccountManageUseCase(), sendTaskAcquireUseCase(), singletonCImpl.getAlbumDetailUseCase(), singletonCImpl.setUsersTaskUseCase(), singletonCImpl.getTaskExamDetailUseCase(), singletonCImpl.getTaskDetailUseCase(), singletonCImpl.getTaskUpdatedStatusUseCase(), singletonCImpl.mockExamUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    TaskListPresenter taskListPresenter() {
      // The presenter and the use case built by taskListUseCase() each call get() separately on
      // the dispatcher and store fields. They share one instance only if those fields return the
      // same object each time.
      return TaskListActivityModule_ProvideTaskListPresenterFactory.provideTaskListPresenter(taskListActivityModule, (FluxDispatcher) provideFluxDispatcherProvider.get(), (TaskListStore) provideTaskListStoreProvider.get(), taskListUseCase());
    }

    TaskListUseCase taskListUseCase() {
      // Reads the same two fields as taskListPresenter(), so the same ordering rule holds: both
      // must be assigned first.
      return TaskListActivityModule_ProvideTaskListUseCaseFactory.provideTaskListUseCase(taskListActivityModule, (FluxDispatcher) provideFluxDispatcherProvider.get(), (TaskListStore) provideTaskListStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ClassTaskRepository) singletonCImpl.provideClassTaskRepositoryProvider.get());
    }

    TestOrDownloadPresenter testOrDownloadPresenter() {
      return TestOrDownloadActivityModule_ProvideTestOrDownloadPresenterFactory.provideTestOrDownloadPresenter(testOrDownloadActivityModule, singletonCImpl.syncAccountManageUseCase());
    }

    TestResultDetailPresenter testResultDetailPresenter() {
      // The longest argument list in this class. Any parameter added to or reordered in the
      // factory method must be matched here, in the same order.
      return TestResultDetailActivityModule_ProvideTestResultDetailPresenterFactory.provideTestResultDetailPresenter(testResultDetailActivityModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.getContentsAllWordUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.getRecordDetailListUseCase(), singletonCImpl.joinAcquireStatusUseCase(), singletonCImpl.updateAcquireStatusUseCase(), singletonCImpl.manageNarrowDownConditionUseCase(), UseCaseModule_ProvideNarrowDownUseCaseFactory.provideNarrowDownUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), singletonCImpl.updateDailyStudyTimeUseCase(), singletonCImpl.findContentsQuestionUseCase(), singletonCImpl.findContentsQuestionsUrlUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    TestResultPresenter testResultPresenter() {
      return TestResultActivityModule_ProvideTestResultPresenterFactory.provideTestResultPresenter(testResultActivityModule, singletonCImpl.getRecordDetailFromServerUseCase(), singletonCImpl.sendAcquireUseCase(), singletonCImpl.getRecordDetailUseCase(), singletonCImpl.getRecordDetailListUseCase(), singletonCImpl.getExamAvgScoreUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.getTaskDetailUseCase(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.getExamDetailUseCase(), singletonCImpl.syncManageDownloadFileUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    ToeicScorePresenter toeicScorePresenter() {
      // Built with new instead of through a module, so the constructor's parameter order is the
      // contract here.
      return new ToeicScorePresenter(singletonCImpl.syncAccountManageUseCase(), findUserScoreHistoryUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    UpdateRatingUseCase updateRatingUseCase() {
      return new UpdateRatingUseCase((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (RecommendedQuestionRepository) singletonCImpl.provideRecommendedQuestionRepositoryProvider.get());
    }

    UpdateUserScoreHistoryUseCase updateUserScoreHistoryUseCase() {
      return new UpdateUserScoreHistoryUseCase((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    UpdateWordsCategoryUseCase updateWordsCategoryUseCase() {
      return new UpdateWordsCategoryUseCase((MyWordRepository) singletonCImpl.provideMyWordRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    VerticalGraphTopPresenter verticalGraphTopPresenter() {
      return VerticalGraphTopActivityModule_ProvideVerticalGraphTopPresenterFactory.provideVerticalGraphTopPresenter(verticalGraphTopActivityModule, singletonCImpl.syncGetDailyAcquireUseCase(), singletonCImpl.bookUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    @Override
    public N7.e_2 viewComponentBuilder() {
      // Returns a new builder on every call. It carries all three parent levels, so view-level
      // bindings can reach singleton, retained and activity bindings.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Its references and id are final, so a provider stays tied to one activity component and one
     * id after construction.
     */
    private static final class SwitchingProvider<T> implements f_2 {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      /**
       * The three parent references are stored as passed, with no null check. A null parent
       * surfaces only when something later reads that reference.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

    }
  }

}
