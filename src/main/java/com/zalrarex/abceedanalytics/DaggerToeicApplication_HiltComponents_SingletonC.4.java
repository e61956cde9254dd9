package com.zalrarex.abceedanalytics;

import S7.f_2;
import T2.d_2;
import android.content.SharedPreferences;
import com.zalrarex.abceedanalytics.data.network.MockExamApi;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.ErrorRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;
import com.zalrarex.abceedanalytics.data.repository.NarrowDownRepository;
import com.zalrarex.abceedanalytics.data.repository.NewsContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;
import com.zalrarex.abceedanalytics.di.RepositoryModule;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideMockExamRepositoryFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetBookDetailUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetBookSearchTrendUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetBooksDictMeaningUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetClassRoomByIdClassUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetContentsAllWordUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetContentsBriefUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetContentsOverviewUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetContentsPartsSignedUrlUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetContentsQuizUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetContentsSignedUrlUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetContentsSolveUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetExamAcquireStatusUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetExamAvgScoreUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetExamDetailUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetMarkSheetBreakPointUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetQuizRecordListUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetRecordDetailFromServerUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetRecordDetailListUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetRecordDetailUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetTaskAcquireStatusUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetTaskDetailUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetTaskExamDetailUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetTaskRecordUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetTaskUpdatedStatusUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetUniqueKeyByRecordUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetUpdatedStatusUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGradeAndSendQuizRecordUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideInitNarrowDownConditionUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideJoinAcquireStatusUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideLoginUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideMockExamEntryUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideMockExamUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideMoveExternalFileToInternalUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideNewsContentsUseCaseFactory;
import com.zalrarex.abceedanalytics.domain.usecase.account.LoginUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookSearchTrendUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAvgScoreUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetUpdatedStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.MoveExternalFileToInternalUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.GetMarkSheetBreakPointUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamEntryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetClassRoomByIdClassUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskExamDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskUpdatedStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsAllWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsBriefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsQuizUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSolveUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.LoadFreetalkResultUseCaseImpl;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetQuizRecordListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailFromServerUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetTaskRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GradeAndSendQuizRecordUseCase;
import com.zalrarex.abceedanalytics.presentation.widget.ConsecutiveRecordWidgetProvider;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

import u7.s;

/**
 * Holds the singleton-scoped component for ToeicApplication. It wires repositories held in
 * provider fields into the use cases built by UseCaseModule and RepositoryModule.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * The provider fields below are package-private and not final, and nothing in this class assigns
   * them. They must be set before any factory method here runs, or the first get() call throws a
   * NullPointerException.
   */
  private static final class SingletonCImpl extends ToeicApplication_HiltComponents.SingletonC {

    private final RepositoryModule repositoryModule;

    private final UseCaseModule useCaseModule;

    f_2 provideDefaultSharedPreferenceProvider;

    f_2 provideMockExamApi$app_prodReleaseProvider;

    f_2 provideAccountRepositoryProvider;

    f_2 provideMoshiProvider;

    f_2 provideBookRepositoryProvider;

    f_2 renderConsecutiveWidgetWorker_AssistedFactoryProvider;

    /**
     * The key spells out the worker's fully qualified class name as a plain string. Renaming or
     * moving RenderConsecutiveWidgetWorker does not update it, so the key must be changed by hand
     * to keep the two in step.
     */
    Map<String, C8.a_2> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // ImmutableMap.of builds a new one-entry map on every call, and the result cannot be
      // modified. Adding a second worker with the same key would make Guava throw
      // IllegalArgumentException.
      return ImmutableMap.<String, C8.a_2>of("com.zalrarex.abceedanalytics.presentation.widget.RenderConsecutiveWidgetWorker", renderConsecutiveWidgetWorker_AssistedFactoryProvider);
    }

    /**
     * Rebuilds the worker map and passes it to d_2.a on each call. Nothing here caches the result.
     */
    T2.a_2 hiltWorkerFactory() {
      return d_2.a(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Every use-case method below makes a fresh call to its module method and keeps nothing, so
     * two calls give two results from the module. Whether the repositories passed in are shared is
     * up to the providers, not this class.
     */
    GetBookDetailUseCase getBookDetailUseCase() {
      // Each cast must match what the provider actually holds, or get() fails here with a
      // ClassCastException at run time.
      return UseCaseModule_ProvideGetBookDetailUseCaseFactory.provideGetBookDetailUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    GetBookSearchTrendUseCase getBookSearchTrendUseCase() {
      // Arguments are positional and follow each module method's own parameter list. This method
      // passes Book then Account, while getBooksDictMeaningUseCase passes Account then Book. A
      // call with two arguments of different types cannot be silently swapped, but the order must
      // be checked whenever a signature changes.
      return UseCaseModule_ProvideGetBookSearchTrendUseCaseFactory.provideGetBookSearchTrendUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    GetBooksDictMeaningUseCase getBooksDictMeaningUseCase() {
      return UseCaseModule_ProvideGetBooksDictMeaningUseCaseFactory.provideGetBooksDictMeaningUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (BookRepository) provideBookRepositoryProvider.get());
    }

    GetClassRoomByIdClassUseCase getClassRoomByIdClassUseCase() {
      return UseCaseModule_ProvideGetClassRoomByIdClassUseCaseFactory.provideGetClassRoomByIdClassUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get());
    }

    GetContentsAllWordUseCase getContentsAllWordUseCase() {
      return UseCaseModule_ProvideGetContentsAllWordUseCaseFactory.provideGetContentsAllWordUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    GetContentsBriefUseCase getContentsBriefUseCase() {
      return UseCaseModule_ProvideGetContentsBriefUseCaseFactory.provideGetContentsBriefUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    GetContentsOverviewUseCase getContentsOverviewUseCase() {
      return UseCaseModule_ProvideGetContentsOverviewUseCaseFactory.provideGetContentsOverviewUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    GetContentsPartsSignedUrlUseCase getContentsPartsSignedUrlUseCase() {
      return UseCaseModule_ProvideGetContentsPartsSignedUrlUseCaseFactory.provideGetContentsPartsSignedUrlUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    GetContentsQuizUseCase getContentsQuizUseCase() {
      return UseCaseModule_ProvideGetContentsQuizUseCaseFactory.provideGetContentsQuizUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    GetContentsSignedUrlUseCase getContentsSignedUrlUseCase() {
      return UseCaseModule_ProvideGetContentsSignedUrlUseCaseFactory.provideGetContentsSignedUrlUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    GetContentsSolveUseCase getContentsSolveUseCase() {
      return UseCaseModule_ProvideGetContentsSolveUseCaseFactory.provideGetContentsSolveUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    f_2 provideAcquireStatusRepositoryProvider;

    GetExamAcquireStatusUseCase getExamAcquireStatusUseCase() {
      return UseCaseModule_ProvideGetExamAcquireStatusUseCaseFactory.provideGetExamAcquireStatusUseCase(useCaseModule, (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get());
    }

    GetExamAvgScoreUseCase getExamAvgScoreUseCase() {
      return UseCaseModule_ProvideGetExamAvgScoreUseCaseFactory.provideGetExamAvgScoreUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    GetExamDetailUseCase getExamDetailUseCase() {
      return UseCaseModule_ProvideGetExamDetailUseCaseFactory.provideGetExamDetailUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    GetMarkSheetBreakPointUseCase getMarkSheetBreakPointUseCase() {
      return UseCaseModule_ProvideGetMarkSheetBreakPointUseCaseFactory.provideGetMarkSheetBreakPointUseCase(useCaseModule, (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get());
    }

    GetTaskAcquireStatusUseCase getTaskAcquireStatusUseCase() {
      return UseCaseModule_ProvideGetTaskAcquireStatusUseCaseFactory.provideGetTaskAcquireStatusUseCase(useCaseModule, (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get());
    }

    GetTaskDetailUseCase getTaskDetailUseCase() {
      return UseCaseModule_ProvideGetTaskDetailUseCaseFactory.provideGetTaskDetailUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get());
    }

    GetTaskExamDetailUseCase getTaskExamDetailUseCase() {
      return UseCaseModule_ProvideGetTaskExamDetailUseCaseFactory.provideGetTaskExamDetailUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    GetTaskUpdatedStatusUseCase getTaskUpdatedStatusUseCase() {
      return UseCaseModule_ProvideGetTaskUpdatedStatusUseCaseFactory.provideGetTaskUpdatedStatusUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get());
    }

    GetUpdatedStatusUseCase getUpdatedStatusUseCase() {
      return UseCaseModule_ProvideGetUpdatedStatusUseCaseFactory.provideGetUpdatedStatusUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    JoinAcquireStatusUseCase joinAcquireStatusUseCase() {
      return UseCaseModule_ProvideJoinAcquireStatusUseCaseFactory.provideJoinAcquireStatusUseCase(useCaseModule, (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get());
    }

    f_2 provideStandaloneFreeTalkRepositoryProvider;

    /**
     * Unlike the other use cases, this one is built with its constructor directly rather than
     * through useCaseModule. A change to UseCaseModule therefore has no effect on it.
     */
    LoadFreetalkResultUseCaseImpl loadFreetalkResultUseCaseImpl() {
      return new LoadFreetalkResultUseCaseImpl((StandaloneFreeTalkRepository) provideStandaloneFreeTalkRepositoryProvider.get());
    }

    f_2 provideRecordRepositoryProvider;

    GetQuizRecordListUseCase getQuizRecordListUseCase() {
      return UseCaseModule_ProvideGetQuizRecordListUseCaseFactory.provideGetQuizRecordListUseCase(useCaseModule, (RecordRepository) provideRecordRepositoryProvider.get());
    }

    GetRecordDetailUseCase getRecordDetailUseCase() {
      return UseCaseModule_ProvideGetRecordDetailUseCaseFactory.provideGetRecordDetailUseCase(useCaseModule, (RecordRepository) provideRecordRepositoryProvider.get());
    }

    GetRecordDetailListUseCase getRecordDetailListUseCase() {
      return UseCaseModule_ProvideGetRecordDetailListUseCaseFactory.provideGetRecordDetailListUseCase(useCaseModule, (RecordRepository) provideRecordRepositoryProvider.get());
    }

    GetRecordDetailFromServerUseCase getRecordDetailFromServerUseCase() {
      return UseCaseModule_ProvideGetRecordDetailFromServerUseCaseFactory.provideGetRecordDetailFromServerUseCase(useCaseModule, (RecordRepository) provideRecordRepositoryProvider.get());
    }

    GetTaskRecordUseCase getTaskRecordUseCase() {
      return UseCaseModule_ProvideGetTaskRecordUseCaseFactory.provideGetTaskRecordUseCase(useCaseModule, (RecordRepository) provideRecordRepositoryProvider.get());
    }

    GetUniqueKeyByRecordUseCase getUniqueKeyByRecordUseCase() {
      return UseCaseModule_ProvideGetUniqueKeyByRecordUseCaseFactory.provideGetUniqueKeyByRecordUseCase(useCaseModule, (RecordRepository) provideRecordRepositoryProvider.get());
    }

    f_2 providePopupHistoryRepositoryProvider;

    /**
     * Login needs three repositories: account, record and popup history. All three providers must
     * be set before this method is called.
     */
    LoginUseCase loginUseCase() {
      return UseCaseModule_ProvideLoginUseCaseFactory.provideLoginUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (RecordRepository) provideRecordRepositoryProvider.get(), (PopupHistoryRepository) providePopupHistoryRepositoryProvider.get());
    }

    f_2 provideErrorRepositoryProvider;

    f_2 provideNewsContentsRepositoryProvider;

    f_2 provideContentsRepositoryProvider;

    GradeAndSendQuizRecordUseCase gradeAndSendQuizRecordUseCase() {
      return UseCaseModule_ProvideGradeAndSendQuizRecordUseCaseFactory.provideGradeAndSendQuizRecordUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (RecordRepository) provideRecordRepositoryProvider.get());
    }

    MoveExternalFileToInternalUseCase moveExternalFileToInternalUseCase() {
      return UseCaseModule_ProvideMoveExternalFileToInternalUseCaseFactory.provideMoveExternalFileToInternalUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    f_2 provideNarrowDownRepositoryProvider;

    /**
     * The return type is ManageNarrowDownConditionUseCase, but the object comes from the module's
     * provideInitNarrowDownConditionUseCase method. Renaming either side must keep that pairing.
     */
    ManageNarrowDownConditionUseCase manageNarrowDownConditionUseCase() {
      // Takes the account, acquire-status and narrow-down repositories, in that order.
      return UseCaseModule_ProvideInitNarrowDownConditionUseCaseFactory.provideInitNarrowDownConditionUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get(), (NarrowDownRepository) provideNarrowDownRepositoryProvider.get());
    }

    /**
     * This repository has no provider field of its own. Each call runs the module method again
     * with the current API, shared preferences and s values, and nothing here stores what it
     * returns.
     */
    MockExamRepository mockExamRepository() {
      // Argument order follows provideMockExamRepository: the API first, then the preferences,
      // then the s value.
      return RepositoryModule_ProvideMockExamRepositoryFactory.provideMockExamRepository(repositoryModule, (MockExamApi) provideMockExamApi$app_prodReleaseProvider.get(), (SharedPreferences) provideDefaultSharedPreferenceProvider.get(), (s) provideMoshiProvider.get());
    }

    MockExamEntryUseCase mockExamEntryUseCase() {
      // Calls mockExamRepository() separately from mockExamUseCase. The two use cases each receive
      // whatever that module call returns at the time they are built.
      return UseCaseModule_ProvideMockExamEntryUseCaseFactory.provideMockExamEntryUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), mockExamRepository());
    }

    MockExamUseCase mockExamUseCase() {
      // The mock-exam use case needs four arguments: account, mock-exam repository, contents and
      // book, in that order.
      return UseCaseModule_ProvideMockExamUseCaseFactory.provideMockExamUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), mockExamRepository(), (ContentsRepository) provideContentsRepositoryProvider.get(), (BookRepository) provideBookRepositoryProvider.get());
    }

    NewsContentsUseCase newsContentsUseCase() {
      // Passes the account, error, news-contents and contents repositories, in the order the
      // module method declares them.
      return UseCaseModule_ProvideNewsContentsUseCaseFactory.provideNewsContentsUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (ErrorRepository) provideErrorRepositoryProvider.get(), (NewsContentsRepository) provideNewsContentsRepositoryProvider.get(), (ContentsRepository) provideContentsRepositoryProvider.get());
    }

    /**
     * Only forwards to injectToeicApplication2, so the member injection itself happens there.
     */
    @Override
    public void injectToeicApplication(ToeicApplication toeicApplication) {
      injectToeicApplication2(toeicApplication);
    }

    /**
     * Forwards to injectConsecutiveRecordWidgetProvider2 in the same way as the application
     * injector.
     */
    @Override
    public void injectConsecutiveRecordWidgetProvider(
        ConsecutiveRecordWidgetProvider consecutiveRecordWidgetProvider) {
      injectConsecutiveRecordWidgetProvider2(consecutiveRecordWidgetProvider);
    }

    /**
     * Always returns an empty ImmutableSet, so callers get no Boolean values from it. Any attempt
     * to add to the returned set throws UnsupportedOperationException.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }
  }
}
