package com.zalrarex.abceedanalytics;

import S7.f_2;
import android.content.Context;
import com.zalrarex.abceedanalytics.data.datastore.AiCorrectionSettingsDataStore;
import com.zalrarex.abceedanalytics.data.datastore.OnboardingDataStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;
import com.zalrarex.abceedanalytics.di.AppModule;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideDataBaseHelperFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideAddMyBookUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideAlbumUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideApplicationUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideBookUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideCheckAllChatRoomMessageUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideCheckSubscriptionTrialEndedUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideDeleteBooksLearningDataUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideDeleteBooksMarkSheetBreakPointUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideDeleteBooksSoundFileUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideDeleteMarkSheetBreakPointUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideDeleteMemoUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideDeleteMyWordCategoryUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideDeleteMyWordSubCategoryUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideDeleteRecordByIdUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideDictionaryUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideFindChatDestinationsUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideFindContentsQuestionUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideFindContentsQuestionsUrlUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideFindContentsQuestionsUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideFindRatingUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideFindUpdatedMemoUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideFindUpdatedMyWordUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetAlbumDetailUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetAlbumDetailsUrlUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetAlbumDetailsUrlsUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetAudioSignedUrlUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetBookConfirmTestUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetBookContentsTreeTopUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetBookContentsTreeWordUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideSyncAudioRecognitionUseCaseFactory;
import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.CheckSubscriptionTrialEndedUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.FindRatingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementSyncUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.AlbumUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksLearningDataUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksSoundFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookConfirmTestUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeTopUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteBooksMarkSheetBreakPointUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteMarkSheetBreakPointUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddMyBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.CheckAllChatRoomMessageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.FindChatDestinationsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCaseImpl;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionConfirmAccessResolver;
import com.zalrarex.abceedanalytics.domain.usecase.memo.DeleteMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.FindUpdatedMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordCategoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordSubCategoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.DeleteRecordByIdUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;
import com.zalrarex.abceedanalytics.presentation.widget.ConsecutiveRecordWidgetProvider;
import com.zalrarex.abceedanalytics.presentation.widget.ConsecutiveRecordWidgetProvider_MembersInjector;
import com.zalrarex.abceedanalytics.service.DatabaseHelper;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Holds the application-wide bindings. Each accessor below reads its dependencies from the
   * provider fields at call time, so repeated calls can return separate use-case objects unless
   * the factory being called reuses one.
   */
  private static final class SingletonCImpl extends ToeicApplication_HiltComponents.SingletonC {

    /**
     * The module instances are final and are passed as the first argument to every factory call
     * below. Every binding therefore sees the same module object for the life of this component.
     */
    private final AppModule appModule;

    private final UseCaseModule useCaseModule;

    /**
     * Provider fields are typed only as f_2, so each value read through get() is cast to the type
     * the call site expects. A binding of the wrong type fails with ClassCastException at that
     * read, not when this component is built.
     */
    f_2 provideContextProvider;

    f_2 provideAnrExitInfoReporterProvider;

    f_2 provideAccountRepositoryProvider;

    f_2 provideActionLogUseCaseProvider;

    f_2 provideAchievementSyncUseCaseProvider;

    f_2 provideAppWidgetUseCaseProvider;

    f_2 provideApplicationRepositoryProvider;

    f_2 aiCorrectionSettingsDataStoreProvider;

    f_2 provideAudioRecognitionRepositoryProvider;

    f_2 provideBookRepositoryProvider;

    f_2 provideLearningRecordPrefUseCaseProvider;

    f_2 provideLibraryRepositoryProvider;

    f_2 provideMemoRepositoryProvider;

    f_2 provideMyWordRepositoryProvider;

    f_2 provideAcquireStatusRepositoryProvider;

    f_2 provideChatRepositoryProvider;

    f_2 provideContentsRepositoryProvider;

    f_2 provideOnboardingDataStoreProvider;

    f_2 provideRecordRepositoryProvider;

    f_2 provideStandaloneFreeTalkRepositoryProvider;

    /**
     * Fills the application's members in place and returns the same instance. Callers may drop the
     * return value because the argument has already been changed.
     */
    @CanIgnoreReturnValue
    private ToeicApplication injectToeicApplication2(ToeicApplication instance) {
      ToeicApplication_MembersInjector.injectPresenter(instance, toeicApplicationPresenter());
      ToeicApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      // The ANR reporter is handed over through S7.a_2.b applied to the provider itself, rather
      // than through get() like every other member in this class.
      ToeicApplication_MembersInjector.injectAnrExitInfoReporter(instance, S7.a_2.b(provideAnrExitInfoReporterProvider));
      return instance;
    }

    /**
     * All four use cases are read from their providers at injection time. Each widget provider
     * instance therefore holds whatever those providers return at that moment.
     */
    @CanIgnoreReturnValue
    private ConsecutiveRecordWidgetProvider injectConsecutiveRecordWidgetProvider2(
        ConsecutiveRecordWidgetProvider instance) {
      ConsecutiveRecordWidgetProvider_MembersInjector.injectLearningRecordPrefUseCase(instance, (LearningRecordPrefUseCase) provideLearningRecordPrefUseCaseProvider.get());
      ConsecutiveRecordWidgetProvider_MembersInjector.injectAchievementUseCase(instance, (AchievementSyncUseCase) provideAchievementSyncUseCaseProvider.get());
      ConsecutiveRecordWidgetProvider_MembersInjector.injectActionLogUseCase(instance, (ActionLogUseCase) provideActionLogUseCaseProvider.get());
      ConsecutiveRecordWidgetProvider_MembersInjector.injectWidgetUseCase(instance, (AppWidgetUseCase) provideAppWidgetUseCaseProvider.get());
      return instance;
    }

    DatabaseHelper databaseHelper() {
      // The context is read from its provider on each call and passed along with appModule.
      // Whether the helper is reused across calls is left to the factory.
      return AppModule_ProvideDataBaseHelperFactory.provideDataBaseHelper(appModule, (Context) provideContextProvider.get());
    }

    ApplicationUseCase applicationUseCase() {
      return UseCaseModule_ProvideApplicationUseCaseFactory.provideApplicationUseCase(useCaseModule, (ApplicationRepository) provideApplicationRepositoryProvider.get());
    }

    DictionaryUseCase dictionaryUseCase() {
      // The argument order here is book then account, the reverse of bookUseCase. Because the
      // casts give each argument its exact type, a swapped order fails to compile instead of
      // passing the wrong repository.
      return UseCaseModule_ProvideDictionaryUseCaseFactory.provideDictionaryUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    BookUseCase bookUseCase() {
      return UseCaseModule_ProvideBookUseCaseFactory.provideBookUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (BookRepository) provideBookRepositoryProvider.get());
    }

    AddMyBookUseCase addMyBookUseCase() {
      return UseCaseModule_ProvideAddMyBookUseCaseFactory.provideAddMyBookUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (LibraryRepository) provideLibraryRepositoryProvider.get());
    }

    AlbumUseCase albumUseCase() {
      return UseCaseModule_ProvideAlbumUseCaseFactory.provideAlbumUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (BookRepository) provideBookRepositoryProvider.get());
    }

    CheckAllChatRoomMessageUseCase checkAllChatRoomMessageUseCase() {
      return UseCaseModule_ProvideCheckAllChatRoomMessageUseCaseFactory.provideCheckAllChatRoomMessageUseCase(useCaseModule, (ChatRepository) provideChatRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    CheckSubscriptionTrialEndedUseCase checkSubscriptionTrialEndedUseCase() {
      return UseCaseModule_ProvideCheckSubscriptionTrialEndedUseCaseFactory.provideCheckSubscriptionTrialEndedUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get());
    }

    AudioRecognitionUseCase audioRecognitionUseCase() {
      // This use case takes four dependencies, including the AI correction settings data store. If
      // any provider's get() throws, the factory is never reached and nothing is returned.
      return UseCaseModule_ProvideSyncAudioRecognitionUseCaseFactory.provideSyncAudioRecognitionUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (AudioRecognitionRepository) provideAudioRecognitionRepositoryProvider.get(), (BookRepository) provideBookRepositoryProvider.get(), (AiCorrectionSettingsDataStore) aiCorrectionSettingsDataStoreProvider.get());
    }

    GetBookConfirmTestUseCase getBookConfirmTestUseCase() {
      // The order here is book then account, while addMyBookUseCase and albumUseCase take account
      // first. Each call must follow its own factory's parameter order.
      return UseCaseModule_ProvideGetBookConfirmTestUseCaseFactory.provideGetBookConfirmTestUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    GetBookContentsTreeTopUseCase getBookContentsTreeTopUseCase() {
      return UseCaseModule_ProvideGetBookContentsTreeTopUseCaseFactory.provideGetBookContentsTreeTopUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    GetBookContentsTreeWordUseCase getBookContentsTreeWordUseCase() {
      return UseCaseModule_ProvideGetBookContentsTreeWordUseCaseFactory.provideGetBookContentsTreeWordUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    /**
     * This is built with new on every call, so each caller gets its own resolver. Only its account
     * repository comes from a provider, and it does not go through useCaseModule.
     */
    AiCorrectionConfirmAccessResolver aiCorrectionConfirmAccessResolver() {
      return new AiCorrectionConfirmAccessResolver((AccountRepository) provideAccountRepositoryProvider.get());
    }

    FindChatDestinationsUseCase findChatDestinationsUseCase() {
      return UseCaseModule_ProvideFindChatDestinationsUseCaseFactory.provideFindChatDestinationsUseCase(useCaseModule, (ChatRepository) provideChatRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    GetAlbumDetailUseCase getAlbumDetailUseCase() {
      return UseCaseModule_ProvideGetAlbumDetailUseCaseFactory.provideGetAlbumDetailUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    GetAlbumDetailsUrlUseCase getAlbumDetailsUrlUseCase() {
      return UseCaseModule_ProvideGetAlbumDetailsUrlUseCaseFactory.provideGetAlbumDetailsUrlUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    GetAlbumDetailsUrlsUseCase getAlbumDetailsUrlsUseCase() {
      return UseCaseModule_ProvideGetAlbumDetailsUrlsUseCaseFactory.provideGetAlbumDetailsUrlsUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    DeleteBooksSoundFileUseCase deleteBooksSoundFileUseCase() {
      return UseCaseModule_ProvideDeleteBooksSoundFileUseCaseFactory.provideDeleteBooksSoundFileUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    DeleteBooksLearningDataUseCase deleteBooksLearningDataUseCase() {
      // Learning-data deletion reads from AcquireStatusRepository rather than BookRepository.
      // Unlike the two break-point deletions below, it also needs the account repository.
      return UseCaseModule_ProvideDeleteBooksLearningDataUseCaseFactory.provideDeleteBooksLearningDataUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get(), (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get());
    }

    DeleteBooksMarkSheetBreakPointUseCase deleteBooksMarkSheetBreakPointUseCase() {
      // This takes only the acquire-status repository, the same single dependency as the per-sheet
      // variant at the next accessor.
      return UseCaseModule_ProvideDeleteBooksMarkSheetBreakPointUseCaseFactory.provideDeleteBooksMarkSheetBreakPointUseCase(useCaseModule, (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get());
    }

    DeleteMarkSheetBreakPointUseCase deleteMarkSheetBreakPointUseCase() {
      return UseCaseModule_ProvideDeleteMarkSheetBreakPointUseCaseFactory.provideDeleteMarkSheetBreakPointUseCase(useCaseModule, (AcquireStatusRepository) provideAcquireStatusRepositoryProvider.get());
    }

    FindContentsQuestionUseCase findContentsQuestionUseCase() {
      return UseCaseModule_ProvideFindContentsQuestionUseCaseFactory.provideFindContentsQuestionUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get());
    }

    FindContentsQuestionsUrlUseCase findContentsQuestionsUrlUseCase() {
      return UseCaseModule_ProvideFindContentsQuestionsUrlUseCaseFactory.provideFindContentsQuestionsUrlUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    FindContentsQuestionsUseCase findContentsQuestionsUseCase() {
      // This has the widest dependency set in the class: book, account, my-word and contents
      // repositories, in that order, matching the factory's parameters.
      return UseCaseModule_ProvideFindContentsQuestionsUseCaseFactory.provideFindContentsQuestionsUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get(), (MyWordRepository) provideMyWordRepositoryProvider.get(), (ContentsRepository) provideContentsRepositoryProvider.get());
    }

    GetAudioSignedUrlUseCase getAudioSignedUrlUseCase() {
      return UseCaseModule_ProvideGetAudioSignedUrlUseCaseFactory.provideGetAudioSignedUrlUseCase(useCaseModule, (BookRepository) provideBookRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    FindRatingUseCase findRatingUseCase() {
      return UseCaseModule_ProvideFindRatingUseCaseFactory.provideFindRatingUseCase(useCaseModule, (AccountRepository) provideAccountRepositoryProvider.get());
    }

    DeleteMemoUseCase deleteMemoUseCase() {
      return UseCaseModule_ProvideDeleteMemoUseCaseFactory.provideDeleteMemoUseCase(useCaseModule, (MemoRepository) provideMemoRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    FindUpdatedMemoUseCase findUpdatedMemoUseCase() {
      return UseCaseModule_ProvideFindUpdatedMemoUseCaseFactory.provideFindUpdatedMemoUseCase(useCaseModule, (MemoRepository) provideMemoRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    DeleteMyWordCategoryUseCase deleteMyWordCategoryUseCase() {
      return UseCaseModule_ProvideDeleteMyWordCategoryUseCaseFactory.provideDeleteMyWordCategoryUseCase(useCaseModule, (MyWordRepository) provideMyWordRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    DeleteMyWordSubCategoryUseCase deleteMyWordSubCategoryUseCase() {
      return UseCaseModule_ProvideDeleteMyWordSubCategoryUseCaseFactory.provideDeleteMyWordSubCategoryUseCase(useCaseModule, (MyWordRepository) provideMyWordRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    FindUpdatedMyWordUseCase findUpdatedMyWordUseCase() {
      return UseCaseModule_ProvideFindUpdatedMyWordUseCaseFactory.provideFindUpdatedMyWordUseCase(useCaseModule, (MyWordRepository) provideMyWordRepositoryProvider.get(), (AccountRepository) provideAccountRepositoryProvider.get());
    }

    DeleteRecordByIdUseCase deleteRecordByIdUseCase() {
      // This is the only accessor that uses the record repository, and it passes it as the sole
      // dependency.
      return UseCaseModule_ProvideDeleteRecordByIdUseCaseFactory.provideDeleteRecordByIdUseCase(useCaseModule, (RecordRepository) provideRecordRepositoryProvider.get());
    }

    /**
     * This is also constructed directly, with no UseCaseModule factory. The arguments follow the
     * constructor's order: the repository first, then the onboarding data store.
     */
    FreeTalkUseCaseImpl freeTalkUseCaseImpl() {
      return new FreeTalkUseCaseImpl((StandaloneFreeTalkRepository) provideStandaloneFreeTalkRepositoryProvider.get(), (OnboardingDataStore) provideOnboardingDataStoreProvider.get());
    }
  }
}
