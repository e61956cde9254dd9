package com.zalrarex.abceedanalytics;

import Q7.c_2;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.WorkerParameters;

import aws.sdk.kotlin.services.cognitoidentity.CognitoIdentityClient;
import aws.smithy.kotlin.runtime.http.engine.okhttp4.OkHttp4Engine;
import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.api.EbookApi;
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger;
import com.zalrarex.abceedanalytics.data.crypto.HpkeCipher;
import com.zalrarex.abceedanalytics.data.crypto.HpkeKeyManager;
import com.zalrarex.abceedanalytics.data.datastore.AchievementDataStore;
import com.zalrarex.abceedanalytics.data.datastore.AnrReportDataStore;
import com.zalrarex.abceedanalytics.data.datastore.AppWidgetDataStore;
import com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore;
import com.zalrarex.abceedanalytics.data.datastore.ReadingConsecutiveLearningDataStore;
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeCharacterSelectionSaveGate;
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeDataStore;
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookDataStore;
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalStorage;
import com.zalrarex.abceedanalytics.data.network.AccountApi;
import com.zalrarex.abceedanalytics.data.network.AchievementApi;
import com.zalrarex.abceedanalytics.data.network.ActionLogApi;
import com.zalrarex.abceedanalytics.data.network.AdvertiseApi;
import com.zalrarex.abceedanalytics.data.network.AudioApi;
import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.ConstantsApi;
import com.zalrarex.abceedanalytics.data.network.ConversationApi;
import com.zalrarex.abceedanalytics.data.network.DeviceApi;
import com.zalrarex.abceedanalytics.data.network.GrammarCheckApi;
import com.zalrarex.abceedanalytics.data.network.IntroductionsApi;
import com.zalrarex.abceedanalytics.data.network.LibraryApi;
import com.zalrarex.abceedanalytics.data.network.MovieApi;
import com.zalrarex.abceedanalytics.data.network.RecordApi;
import com.zalrarex.abceedanalytics.data.network.SessionsApi;
import com.zalrarex.abceedanalytics.data.network.UsersApi;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository;
import com.zalrarex.abceedanalytics.data.repository.AppWidgetRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.ebook.EbookRepository;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideAccountApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideAchievementApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideActionLogApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideAdvertiseApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideAudioApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideBaseUrl$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideBooksApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideConstantsApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideContentsRetrofit$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideConversationApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideConverterFactory$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideDeferredClientCallFactory$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideDeviceApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideEbookApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideGrammarBaseUrl$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideGrammarCheckApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideGrammarRetrofit$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideIntroductionsApiApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideLibraryApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideMockExamApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideMovieApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideOkhttp$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideRecordApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideRetrofit$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideSessionsApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideTranscriptionDiagnosticsLogger$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideUsersApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideAPICacheFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideAcquireCachedSharedPreferenceFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideAnrExitInfoReporterFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideAnrReportDataStoreFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideAppWidgetDataStoreFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideAwsHttpEngineFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideBreakPointSharedPreferenceFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideCognitoIdentityClientFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideContextFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideDefaultSharedPreferenceFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideFreeWritingDraftStoreFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideGsonFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideJsonFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideMoshiFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideNarrowDownSharedPreferenceFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideNoticeStoreFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideReadingConsecutiveLearningDataStoreFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideS3ClientFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideSchedulerFactoryFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideSoundUrlSharedPreferenceFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideTalkCafeCharacterSelectionSaveGateFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideTalkCafeDataStoreFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideAWSRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideAccountRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideAchievementRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideAcquireStatusRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideActionLogRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideAdvertiseRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideAppWidgetRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideAudioRecognitionRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideBookRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideBookmarkRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideClassTaskRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideConstantsRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideContentsRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideConversationRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideDeviceRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideEbookRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideLibraryRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideMemoRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideMovieRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideMyWordRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideNarrowDownRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvidePopupHistoryRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideRecommendedQuestionRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideRecordRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideUsersRepositoryFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideAchievementSyncUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideActionLogUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideAppWidgetUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideConversationSettingsUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideLearningRecordPrefUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideLearningSettingsUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideMigrationUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideStudyTimeUseCaseFactory;
import com.zalrarex.abceedanalytics.di.network.DeferredClientCallFactory;
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookTranscriptionSessionHandoff;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementSyncUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.ebook.EbookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.VibrationFeedback;
import com.zalrarex.abceedanalytics.presentation.navigation.AiCorrectionQuestionSelectIntentFactory;
import com.zalrarex.abceedanalytics.presentation.navigation.ConversationScenarioNavigatorImpl;
import com.zalrarex.abceedanalytics.presentation.navigation.FreetalkLearningRecordNavigatorImpl;
import com.zalrarex.abceedanalytics.presentation.navigation.FreetalkSoundSettingNavigatorImpl;
import com.zalrarex.abceedanalytics.presentation.navigation.GenerateQuestionNavigatorImpl;
import com.zalrarex.abceedanalytics.presentation.navigation.TalkCafeEntryNavigatorImpl;
import com.zalrarex.abceedanalytics.presentation.navigation.TedTalkNavigatorImpl;
import com.zalrarex.abceedanalytics.presentation.navigation.TranscriptNavigatorImpl;
import com.zalrarex.abceedanalytics.presentation.widget.RenderConsecutiveWidgetWorker;
import com.zalrarex.abceedanalytics.presentation.widget.RenderConsecutiveWidgetWorker_AssistedFactory;
import com.google.gson.Gson;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;
import retrofit2.Converter;
import retrofit2.Retrofit;
import scheduler.SchedulerFactory;

/**
 * Application-wide Hilt component. Every binding below is reached through SingletonCImpl and built
 * by its SwitchingProvider.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Each Provider field stands for one binding. The SwitchingProvider case that builds a binding
   * reads its dependencies from these fields, so a field and its case must agree on type.
   */
  private static final class SingletonCImpl extends ToeicApplication_HiltComponents.SingletonC {
    /**
     * Self-reference given to nested providers, so they resolve dependencies against this same
     * component instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Default SharedPreferences. Several other SharedPreferences fields share this type, so the
     * field name, not the type, decides which store a consumer gets.
     */
    Provider<SharedPreferences> provideDefaultSharedPreferenceProvider;

    Provider<IApiCache> provideAPICacheProvider;

    Provider<AccountApi> provideAccountApi$app_prodReleaseProvider;

    /**
     * Main Retrofit, used by most *Api cases. Two more Retrofit fields serve the contents and
     * grammar calls, and moving an API from one to another changes where its requests go.
     */
    Provider<Retrofit> provideRetrofit$app_prodReleaseProvider;

    /**
     * Base URL for the main Retrofit. A second String field feeds the grammar Retrofit, and only
     * the field that is read tells the two apart.
     */
    Provider<String> provideBaseUrl$app_prodReleaseProvider;

    Provider<Converter.Factory> provideConverterFactory$app_prodReleaseProvider;

    Provider<DeferredClientCallFactory> provideDeferredClientCallFactory$app_prodReleaseProvider;

    /**
     * Raw Provider type, so get() yields Object. Cases 10 and 91 hand this provider on without
     * calling get().
     */
    Provider provideOkhttp$app_prodReleaseProvider;

    Provider<RecordApi> provideRecordApi$app_prodReleaseProvider;

    Provider<UsersApi> provideUsersApi$app_prodReleaseProvider;

    Provider<SessionsApi> provideSessionsApi$app_prodReleaseProvider;

    Provider<Gson> provideGsonProvider;

    Provider<Na.b_2> provideJsonProvider;

    Provider<EbookLocalStorage> ebookLocalStorageProvider;

    Provider<FreeWritingDraftStore> provideFreeWritingDraftStoreProvider;

    Provider<TalkCafeCharacterSelectionSaveGate> provideTalkCafeCharacterSelectionSaveGateProvider;

    Provider<TalkCafeDataStore> provideTalkCafeDataStoreProvider;

    Provider<Context> provideContextProvider;

    Provider<AchievementApi> provideAchievementApi$app_prodReleaseProvider;

    Provider<AchievementDataStore> achievementDataStoreProvider;

    Provider<ReadingConsecutiveLearningDataStore> provideReadingConsecutiveLearningDataStoreProvider;

    Provider<AchievementRepository> provideAchievementRepositoryProvider;

    Provider<ActionLogApi> provideActionLogApi$app_prodReleaseProvider;

    Provider<ActionLogRepository> provideActionLogRepositoryProvider;

    Provider<RecordRepository> provideRecordRepositoryProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<AchievementSyncUseCase> provideAchievementSyncUseCaseProvider;

    Provider<LearningRecordPrefUseCase> provideLearningRecordPrefUseCaseProvider;

    Provider<ActionLogUseCase> provideActionLogUseCaseProvider;

    Provider<AppWidgetDataStore> provideAppWidgetDataStoreProvider;

    Provider<AppWidgetRepository> provideAppWidgetRepositoryProvider;

    Provider<AppWidgetUseCase> provideAppWidgetUseCaseProvider;

    Provider<AnrReportDataStore> provideAnrReportDataStoreProvider;

    Provider<BooksApi> provideBooksApi$app_prodReleaseProvider;

    Provider<Moshi> provideMoshiProvider;

    Provider<SchedulerFactory> provideSchedulerFactoryProvider;

    Provider<AiCorrectionQuestionSelectIntentFactory> aiCorrectionQuestionSelectIntentFactoryProvider;

    Provider<ConversationApi> provideConversationApi$app_prodReleaseProvider;

    Provider<AdvertiseApi> provideAdvertiseApi$app_prodReleaseProvider;

    Provider<DeviceApi> provideDeviceApi$app_prodReleaseProvider;

    /**
     * Raw Provider type as well. Case 58 passes the provider itself, not its value.
     */
    Provider provideS3ClientProvider;

    Provider<OkHttp4Engine> provideAwsHttpEngineProvider;

    Provider<CognitoIdentityClient> provideCognitoIdentityClientProvider;

    Provider<MovieApi> provideMovieApi$app_prodReleaseProvider;

    Provider<IntroductionsApi> provideIntroductionsApiApi$app_prodReleaseProvider;

    /**
     * Second Retrofit, built without a base URL argument. Case 64 is the only case in this switch
     * that reads it.
     */
    Provider<Retrofit> provideContentsRetrofit$app_prodReleaseProvider;

    Provider<ConstantsApi> provideConstantsApi$app_prodReleaseProvider;

    Provider<ContentsRepository> provideContentsRepositoryProvider;

    Provider<ConversationSettingsUseCase> provideConversationSettingsUseCaseProvider;

    Provider<AcquireStatusRepository> provideAcquireStatusRepositoryProvider;

    Provider<SharedPreferences> provideBreakPointSharedPreferenceProvider;

    Provider<SharedPreferences> provideAcquireCachedSharedPreferenceProvider;

    Provider<BookRepository> provideBookRepositoryProvider;

    Provider<SharedPreferences> provideSoundUrlSharedPreferenceProvider;

    Provider<GrammarCheckApi> provideGrammarCheckApi$app_prodReleaseProvider;

    /**
     * Third Retrofit, read only by GrammarCheckApi in this switch. It shares the converter and
     * call factory with the other two.
     */
    Provider<Retrofit> provideGrammarRetrofit$app_prodReleaseProvider;

    Provider<String> provideGrammarBaseUrl$app_prodReleaseProvider;

    Provider<BookTranscriptionSessionHandoff> bookTranscriptionSessionHandoffProvider;

    Provider<TranscriptionDiagnosticsLogger> provideTranscriptionDiagnosticsLogger$app_prodReleaseProvider;

    Provider<SharedPreferences> provideNarrowDownSharedPreferenceProvider;

    Provider<AudioApi> provideAudioApi$app_prodReleaseProvider;

    Provider<LibraryApi> provideLibraryApi$app_prodReleaseProvider;

    Provider<EbookApi> provideEbookApi$app_prodReleaseProvider;

    Provider<EbookDataStore> ebookDataStoreProvider;

    Provider<HpkeKeyManager> hpkeKeyManagerProvider;

    Provider<HpkeCipher> hpkeCipherProvider;

    Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider;

    Provider<EbookRepository> provideEbookRepositoryProvider;

    // Builds the binding selected by its id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Component whose fields supply every dependency this provider resolves.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the case in get0. The cast to T is unchecked, so an id that does not match its
       * owning field's type fails only later, with a ClassCastException wherever the caller uses
       * the value.
       */
      private final int id;

      /**
       * Builds a new value for this id on every call. Any reuse of one instance has to come from
       * how the owning field wraps this provider, not from this method.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        // Ids run without gaps from 0 to 99. A new binding needs both a new case and a matching
        // id, or the default branch throws.
        switch (id) {
          case 0:
          // The json binding goes to S7.a_2.b as the provider itself, not through get() like the
          // other arguments, so this case does not build it.
          return (T) UseCaseModule_ProvideMigrationUseCaseFactory.provideMigrationUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), singletonCImpl.provideDefaultSharedPreferenceProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), S7.a_2.b(singletonCImpl.provideJsonProvider));

          case 1: // android.content.SharedPreferences 
          // Depends on the Context binding (case 2). This is the store behind
          // provideDefaultSharedPreferenceProvider, which many repositories below read.
          return (T) AppModule_ProvideDefaultSharedPreferenceFactory.provideDefaultSharedPreference(SingletonCImpl.getAppModule(singletonCImpl), singletonCImpl.provideContextProvider.get());

          case 2: // android.content.Context 
          // The Context binding comes through Q7.b_2.a. Many other cases call c_2.a on the same
          // module directly, so a change to this binding does not reach them.
          return (T) AppModule_ProvideContextFactory.provideContext(SingletonCImpl.getAppModule(singletonCImpl), Q7.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 3: // com.zalrarex.abceedanalytics.data.repository.AccountRepository 
          // Arguments are positional and must follow the factory's parameter order. Both Moshi and
          // Gson are passed, and databaseHelper() is called on each build instead of through a
          // Provider field.
          return (T) RepositoryModule_ProvideAccountRepositoryFactory.provideAccountRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideDefaultSharedPreferenceProvider.get(), singletonCImpl.provideAPICacheProvider.get(), singletonCImpl.provideAccountApi$app_prodReleaseProvider.get(), singletonCImpl.provideRecordApi$app_prodReleaseProvider.get(), singletonCImpl.provideUsersApi$app_prodReleaseProvider.get(), singletonCImpl.provideSessionsApi$app_prodReleaseProvider.get(), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.databaseHelper(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.ebookLocalStorageProvider.get(), singletonCImpl.provideFreeWritingDraftStoreProvider.get(), singletonCImpl.provideTalkCafeCharacterSelectionSaveGateProvider.get(), singletonCImpl.provideTalkCafeDataStoreProvider.get());

          case 4: // com.zalrarex.abceedanalytics.data.IApiCache 
          return (T) AppModule_ProvideAPICacheFactory.provideAPICache(SingletonCImpl.getAppModule(singletonCImpl), singletonCImpl.provideContextProvider.get());

          case 5: // com.zalrarex.abceedanalytics.data.network.AccountApi 
          return (T) ApiModule_ProvideAccountApi$app_prodReleaseFactory.provideAccountApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 6: // retrofit2.Retrofit 
          // Built from the base URL (7), the converter factory (8) and the call factory (10).
          return (T) ApiModule_ProvideRetrofit$app_prodReleaseFactory.provideRetrofit$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideBaseUrl$app_prodReleaseProvider.get(), singletonCImpl.provideConverterFactory$app_prodReleaseProvider.get(), singletonCImpl.provideDeferredClientCallFactory$app_prodReleaseProvider.get());

          case 7: // java.lang.String 
          return (T) ApiModule_ProvideBaseUrl$app_prodReleaseFactory.provideBaseUrl$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl));

          case 8: // retrofit2.Converter$Factory 
          // Built from Moshi. The same converter factory feeds all three Retrofit instances, so
          // changing it changes parsing for every API.
          return (T) ApiModule_ProvideConverterFactory$app_prodReleaseFactory.provideConverterFactory$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideMoshiProvider.get());

          case 9: // com.squareup.moshi.Moshi 
          return (T) AppModule_ProvideMoshiFactory.provideMoshi(SingletonCImpl.getAppModule(singletonCImpl));

          case 10: // com.zalrarex.abceedanalytics.di.network.DeferredClientCallFactory 
          // The OkHttp provider is passed without get(), so building the call factory does not
          // build the client in this case.
          return (T) ApiModule_ProvideDeferredClientCallFactory$app_prodReleaseFactory.provideDeferredClientCallFactory$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideOkhttp$app_prodReleaseProvider);

          case 11:
          // Takes the context through c_2.a, the same path the data stores below use.
          return (T) ApiModule_ProvideOkhttp$app_prodReleaseFactory.provideOkhttp$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 12: // com.zalrarex.abceedanalytics.data.network.RecordApi 
          return (T) ApiModule_ProvideRecordApi$app_prodReleaseFactory.provideRecordApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 13: // com.zalrarex.abceedanalytics.data.network.UsersApi 
          return (T) ApiModule_ProvideUsersApi$app_prodReleaseFactory.provideUsersApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 14: // com.zalrarex.abceedanalytics.data.network.SessionsApi 
          return (T) ApiModule_ProvideSessionsApi$app_prodReleaseFactory.provideSessionsApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 15: // com.google.gson.Gson 
          return (T) AppModule_ProvideGsonFactory.provideGson(SingletonCImpl.getAppModule(singletonCImpl));

          case 16:
          return (T) AppModule_ProvideJsonFactory.provideJson(SingletonCImpl.getAppModule(singletonCImpl));

          case 17: // com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalStorage 
          // Constructed directly rather than through a module. It is read by AccountRepository (3)
          // and EbookUseCase (90).
          return (T) new EbookLocalStorage(c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), singletonCImpl.provideMoshiProvider.get());

          case 18: // com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore 
          return (T) AppModule_ProvideFreeWritingDraftStoreFactory.provideFreeWritingDraftStore(SingletonCImpl.getAppModule(singletonCImpl), c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 19: // com.zalrarex.abceedanalytics.data.datastore.TalkCafeCharacterSelectionSaveGate 
          // Reads TalkCafeDataStore (20). Both the gate and the store are also passed to
          // AccountRepository.
          return (T) AppModule_ProvideTalkCafeCharacterSelectionSaveGateFactory.provideTalkCafeCharacterSelectionSaveGate(SingletonCImpl.getAppModule(singletonCImpl), singletonCImpl.provideTalkCafeDataStoreProvider.get());

          case 20: // com.zalrarex.abceedanalytics.data.datastore.TalkCafeDataStore 
          return (T) AppModule_ProvideTalkCafeDataStoreFactory.provideTalkCafeDataStore(SingletonCImpl.getAppModule(singletonCImpl), singletonCImpl.provideContextProvider.get());

          case 21:
          // Depends on AccountRepository (3), which takes the same Users and Sessions APIs.
          return (T) RepositoryModule_ProvideUsersRepositoryFactory.provideUsersRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideDefaultSharedPreferenceProvider.get(), singletonCImpl.provideUsersApi$app_prodReleaseProvider.get(), singletonCImpl.provideSessionsApi$app_prodReleaseProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get());

          case 22: // com.zalrarex.abceedanalytics.presentation.widget.RenderConsecutiveWidgetWorker_AssistedFactory 
          // Assisted factory. appContext and params come from each create call, while the four use
          // cases are fetched from the component on every create, not captured once.
          return (T) new RenderConsecutiveWidgetWorker_AssistedFactory() {
            @Override
            public RenderConsecutiveWidgetWorker create(Context appContext, WorkerParameters params) {
              // Argument order must match the worker constructor: context, params, then the
              // achievement sync, learning record pref, action log and widget use cases.
              return new RenderConsecutiveWidgetWorker(appContext, params, SwitchingProvider.getSingletonCImpl(SwitchingProvider.this).provideAchievementSyncUseCaseProvider.get(), SwitchingProvider.getSingletonCImpl(SwitchingProvider.this).provideLearningRecordPrefUseCaseProvider.get(), SwitchingProvider.getSingletonCImpl(SwitchingProvider.this).provideActionLogUseCaseProvider.get(), SwitchingProvider.getSingletonCImpl(SwitchingProvider.this).provideAppWidgetUseCaseProvider.get());
            }
          };

          case 23: // com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementSyncUseCase 
          // This case and LearningRecordPrefUseCase (28) share the AchievementRepository binding.
          return (T) UseCaseModule_ProvideAchievementSyncUseCaseFactory.provideAchievementSyncUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), singletonCImpl.provideAchievementRepositoryProvider.get());

          case 24: // com.zalrarex.abceedanalytics.data.repository.AchievementRepository 
          // Depends on AccountRepository (3), so building it also pulls in the account graph with
          // its APIs and stores.
          return (T) RepositoryModule_ProvideAchievementRepositoryFactory.provideAchievementRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideAchievementApi$app_prodReleaseProvider.get(), singletonCImpl.provideSessionsApi$app_prodReleaseProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.achievementDataStoreProvider.get(), singletonCImpl.provideReadingConsecutiveLearningDataStoreProvider.get());

          case 25: // com.zalrarex.abceedanalytics.data.network.AchievementApi 
          return (T) ApiModule_ProvideAchievementApi$app_prodReleaseFactory.provideAchievementApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 26: // com.zalrarex.abceedanalytics.data.datastore.AchievementDataStore 
          return (T) new AchievementDataStore(c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 27: // com.zalrarex.abceedanalytics.data.datastore.ReadingConsecutiveLearningDataStore 
          return (T) AppModule_ProvideReadingConsecutiveLearningDataStoreFactory.provideReadingConsecutiveLearningDataStore(SingletonCImpl.getAppModule(singletonCImpl), c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 28: // com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase 
          return (T) UseCaseModule_ProvideLearningRecordPrefUseCaseFactory.provideLearningRecordPrefUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), singletonCImpl.provideAchievementRepositoryProvider.get());

          case 29: // com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase 
          // Combines the account, action log and record repositories. Reordering must follow the
          // factory's parameters.
          return (T) UseCaseModule_ProvideActionLogUseCaseFactory.provideActionLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideActionLogRepositoryProvider.get(), singletonCImpl.provideRecordRepositoryProvider.get());

          case 30: // com.zalrarex.abceedanalytics.data.repository.ActionLogRepository 
          return (T) RepositoryModule_ProvideActionLogRepositoryFactory.provideActionLogRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideActionLogApi$app_prodReleaseProvider.get());

          case 31: // com.zalrarex.abceedanalytics.data.network.ActionLogApi 
          return (T) ApiModule_ProvideActionLogApi$app_prodReleaseFactory.provideActionLogApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 32: // com.zalrarex.abceedanalytics.data.repository.RecordRepository 
          // Like cases 3 and 71, this calls databaseHelper() directly instead of reading a
          // Provider field.
          return (T) RepositoryModule_ProvideRecordRepositoryFactory.provideRecordRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideRecordApi$app_prodReleaseProvider.get(), singletonCImpl.databaseHelper(), singletonCImpl.provideContextProvider.get());

          case 33: // com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase 
          return (T) UseCaseModule_ProvideAppWidgetUseCaseFactory.provideAppWidgetUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), singletonCImpl.provideAppWidgetRepositoryProvider.get());

          case 34: // com.zalrarex.abceedanalytics.data.repository.AppWidgetRepository 
          return (T) RepositoryModule_ProvideAppWidgetRepositoryFactory.provideAppWidgetRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideAppWidgetDataStoreProvider.get());

          case 35: // com.zalrarex.abceedanalytics.data.datastore.AppWidgetDataStore 
          return (T) AppModule_ProvideAppWidgetDataStoreFactory.provideAppWidgetDataStore(SingletonCImpl.getAppModule(singletonCImpl), singletonCImpl.provideContextProvider.get());

          case 36:
          // Takes the context through c_2.a together with its own data store (37).
          return (T) AppModule_ProvideAnrExitInfoReporterFactory.provideAnrExitInfoReporter(SingletonCImpl.getAppModule(singletonCImpl), c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), singletonCImpl.provideAnrReportDataStoreProvider.get());

          case 37: // com.zalrarex.abceedanalytics.data.datastore.AnrReportDataStore 
          return (T) AppModule_ProvideAnrReportDataStoreFactory.provideAnrReportDataStore(SingletonCImpl.getAppModule(singletonCImpl), c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 38: // com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.VibrationFeedback 
          return (T) new VibrationFeedback();

          case 39: // com.zalrarex.abceedanalytics.presentation.navigation.ConversationScenarioNavigatorImpl 
          return (T) new ConversationScenarioNavigatorImpl();

          case 40:
          // Both BooksApi and RecordApi come from the main Retrofit. SchedulerFactory is case 42.
          return (T) RepositoryModule_ProvideMyWordRepositoryFactory.provideMyWordRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideBooksApi$app_prodReleaseProvider.get(), singletonCImpl.provideRecordApi$app_prodReleaseProvider.get(), singletonCImpl.provideDefaultSharedPreferenceProvider.get(), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideSchedulerFactoryProvider.get());

          case 41: // com.zalrarex.abceedanalytics.data.network.BooksApi 
          return (T) ApiModule_ProvideBooksApi$app_prodReleaseFactory.provideBooksApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 42: // scheduler.SchedulerFactory 
          return (T) AppModule_ProvideSchedulerFactoryFactory.provideSchedulerFactory(SingletonCImpl.getAppModule(singletonCImpl));

          case 43: // com.zalrarex.abceedanalytics.presentation.navigation.GenerateQuestionNavigatorImpl 
          // Depends on the intent factory (44), which is built with no arguments.
          return (T) new GenerateQuestionNavigatorImpl(singletonCImpl.aiCorrectionQuestionSelectIntentFactoryProvider.get());

          case 44: // com.zalrarex.abceedanalytics.presentation.navigation.AiCorrectionQuestionSelectIntentFactory 
          return (T) new AiCorrectionQuestionSelectIntentFactory();

          case 45: // com.zalrarex.abceedanalytics.presentation.navigation.FreetalkLearningRecordNavigatorImpl 
          // Needs LearningRecordPrefUseCase, which reaches AchievementRepository and, through it,
          // AccountRepository.
          return (T) new FreetalkLearningRecordNavigatorImpl(singletonCImpl.provideLearningRecordPrefUseCaseProvider.get());

          case 46: // com.zalrarex.abceedanalytics.presentation.navigation.FreetalkSoundSettingNavigatorImpl 
          return (T) new FreetalkSoundSettingNavigatorImpl();

          case 47:
          return (T) RepositoryModule_ProvideConversationRepositoryFactory.provideConversationRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideDefaultSharedPreferenceProvider.get(), singletonCImpl.provideAPICacheProvider.get(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.provideConversationApi$app_prodReleaseProvider.get());

          case 48: // com.zalrarex.abceedanalytics.data.network.ConversationApi 
          return (T) ApiModule_ProvideConversationApi$app_prodReleaseFactory.provideConversationApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 49: // com.zalrarex.abceedanalytics.presentation.navigation.TalkCafeEntryNavigatorImpl 
          return (T) new TalkCafeEntryNavigatorImpl();

          case 50: // com.zalrarex.abceedanalytics.presentation.navigation.TedTalkNavigatorImpl 
          return (T) new TedTalkNavigatorImpl();

          case 51:
          return (T) RepositoryModule_ProvideAdvertiseRepositoryFactory.provideAdvertiseRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideAdvertiseApi$app_prodReleaseProvider.get(), singletonCImpl.provideAPICacheProvider.get(), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideJsonProvider.get());

          case 52: // com.zalrarex.abceedanalytics.data.network.AdvertiseApi 
          return (T) ApiModule_ProvideAdvertiseApi$app_prodReleaseFactory.provideAdvertiseApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 53:
          return (T) RepositoryModule_ProvidePopupHistoryRepositoryFactory.providePopupHistoryRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideDefaultSharedPreferenceProvider.get());

          case 54: // com.zalrarex.abceedanalytics.presentation.navigation.TranscriptNavigatorImpl 
          return (T) new TranscriptNavigatorImpl();

          case 55:
          return (T) RepositoryModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideDeviceApi$app_prodReleaseProvider.get());

          case 56: // com.zalrarex.abceedanalytics.data.network.DeviceApi 
          return (T) ApiModule_ProvideDeviceApi$app_prodReleaseFactory.provideDeviceApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 57:
          return (T) AppModule_ProvideNoticeStoreFactory.provideNoticeStore(SingletonCImpl.getAppModule(singletonCImpl));

          case 58:
          // The S3 client is passed as a provider, so building the repository does not create the
          // client in this case.
          return (T) RepositoryModule_ProvideAWSRepositoryFactory.provideAWSRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideS3ClientProvider);

          case 59:
          // Built from Context, the AWS engine (60) and the Cognito client (61). The Cognito
          // client reads the same engine binding.
          return (T) AppModule_ProvideS3ClientFactory.provideS3Client(SingletonCImpl.getAppModule(singletonCImpl), singletonCImpl.provideContextProvider.get(), singletonCImpl.provideAwsHttpEngineProvider.get(), singletonCImpl.provideCognitoIdentityClientProvider.get());

          case 60: // aws.smithy.kotlin.runtime.http.engine.okhttp4.OkHttp4Engine 
          return (T) AppModule_ProvideAwsHttpEngineFactory.provideAwsHttpEngine(SingletonCImpl.getAppModule(singletonCImpl));

          case 61: // aws.sdk.kotlin.services.cognitoidentity.CognitoIdentityClient 
          return (T) AppModule_ProvideCognitoIdentityClientFactory.provideCognitoIdentityClient(SingletonCImpl.getAppModule(singletonCImpl), singletonCImpl.provideAwsHttpEngineProvider.get());

          case 62:
          // IntroductionsApi (64) comes from the contents Retrofit, while MovieApi and BooksApi
          // come from the main one.
          return (T) RepositoryModule_ProvideMovieRepositoryFactory.provideMovieRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideDefaultSharedPreferenceProvider.get(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.provideMovieApi$app_prodReleaseProvider.get(), singletonCImpl.provideBooksApi$app_prodReleaseProvider.get(), singletonCImpl.provideIntroductionsApiApi$app_prodReleaseProvider.get());

          case 63: // com.zalrarex.abceedanalytics.data.network.MovieApi 
          return (T) ApiModule_ProvideMovieApi$app_prodReleaseFactory.provideMovieApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 64: // com.zalrarex.abceedanalytics.data.network.IntroductionsApi 
          // The only API in this switch that is bound to the contents Retrofit (65).
          return (T) ApiModule_ProvideIntroductionsApiApi$app_prodReleaseFactory.provideIntroductionsApiApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideContentsRetrofit$app_prodReleaseProvider.get());

          case 65: // retrofit2.Retrofit 
          // Unlike cases 6 and 79, no base URL is passed. The converter and call factory are the
          // shared ones.
          return (T) ApiModule_ProvideContentsRetrofit$app_prodReleaseFactory.provideContentsRetrofit$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideConverterFactory$app_prodReleaseProvider.get(), singletonCImpl.provideDeferredClientCallFactory$app_prodReleaseProvider.get());

          case 66:
          return (T) RepositoryModule_ProvideConstantsRepositoryFactory.provideConstantsRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideAPICacheProvider.get(), singletonCImpl.provideConstantsApi$app_prodReleaseProvider.get(), singletonCImpl.provideJsonProvider.get());

          case 67: // com.zalrarex.abceedanalytics.data.network.ConstantsApi 
          return (T) ApiModule_ProvideConstantsApi$app_prodReleaseFactory.provideConstantsApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 68:
          // Reads Context, ConversationSettingsUseCase (69) and ContentsRepository (70).
          return (T) UseCaseModule_ProvideLearningSettingsUseCaseFactory.provideLearningSettingsUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), singletonCImpl.provideContextProvider.get(), singletonCImpl.provideConversationSettingsUseCaseProvider.get(), singletonCImpl.provideContentsRepositoryProvider.get());

          case 69: // com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSettingsUseCase 
          return (T) UseCaseModule_ProvideConversationSettingsUseCaseFactory.provideConversationSettingsUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), singletonCImpl.provideContextProvider.get());

          case 70: // com.zalrarex.abceedanalytics.data.repository.ContentsRepository 
          return (T) RepositoryModule_ProvideContentsRepositoryFactory.provideContentsRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideDefaultSharedPreferenceProvider.get(), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 71: // com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository 
          // Takes two dedicated SharedPreferences, break point (72) and acquire cached (73), in
          // that order. Swapping them would mix the two stores. Like case 3, it calls
          // databaseHelper() directly.
          return (T) RepositoryModule_ProvideAcquireStatusRepositoryFactory.provideAcquireStatusRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideBooksApi$app_prodReleaseProvider.get(), singletonCImpl.provideRecordApi$app_prodReleaseProvider.get(), singletonCImpl.provideAPICacheProvider.get(), singletonCImpl.provideBreakPointSharedPreferenceProvider.get(), singletonCImpl.provideAcquireCachedSharedPreferenceProvider.get(), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.databaseHelper());

          case 72: // android.content.SharedPreferences 
          return (T) AppModule_ProvideBreakPointSharedPreferenceFactory.provideBreakPointSharedPreference(SingletonCImpl.getAppModule(singletonCImpl), singletonCImpl.provideContextProvider.get());

          case 73: // android.content.SharedPreferences 
          return (T) AppModule_ProvideAcquireCachedSharedPreferenceFactory.provideAcquireCachedSharedPreference(SingletonCImpl.getAppModule(singletonCImpl), singletonCImpl.provideContextProvider.get());

          case 74: // com.zalrarex.abceedanalytics.data.repository.BookRepository 
          // Reads the sound URL preferences (75), not the default store.
          return (T) RepositoryModule_ProvideBookRepositoryFactory.provideBookRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideBooksApi$app_prodReleaseProvider.get(), singletonCImpl.provideAPICacheProvider.get(), singletonCImpl.provideSoundUrlSharedPreferenceProvider.get(), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideJsonProvider.get());

          case 75: // android.content.SharedPreferences 
          return (T) AppModule_ProvideSoundUrlSharedPreferenceFactory.provideSoundUrlSharedPreference(SingletonCImpl.getAppModule(singletonCImpl), singletonCImpl.provideContextProvider.get());

          case 76:
          // AudioApi comes from the main Retrofit, but GrammarCheckApi comes from the grammar
          // Retrofit. The handoff (81) and diagnostics logger (82) are also passed.
          return (T) RepositoryModule_ProvideAudioRecognitionRepositoryFactory.provideAudioRecognitionRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideAudioApi$app_prodReleaseProvider.get(), singletonCImpl.provideGrammarCheckApi$app_prodReleaseProvider.get(), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideDefaultSharedPreferenceProvider.get(), singletonCImpl.bookTranscriptionSessionHandoffProvider.get(), singletonCImpl.provideTranscriptionDiagnosticsLogger$app_prodReleaseProvider.get());

          case 77: // com.zalrarex.abceedanalytics.data.network.AudioApi 
          return (T) ApiModule_ProvideAudioApi$app_prodReleaseFactory.provideAudioApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 78: // com.zalrarex.abceedanalytics.data.network.GrammarCheckApi 
          // Bound to the grammar Retrofit (79), not the main one.
          return (T) ApiModule_ProvideGrammarCheckApi$app_prodReleaseFactory.provideGrammarCheckApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideGrammarRetrofit$app_prodReleaseProvider.get());

          case 79: // retrofit2.Retrofit 
          // Shares the converter and call factory with the main Retrofit but uses its own base URL
          // (80).
          return (T) ApiModule_ProvideGrammarRetrofit$app_prodReleaseFactory.provideGrammarRetrofit$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideGrammarBaseUrl$app_prodReleaseProvider.get(), singletonCImpl.provideConverterFactory$app_prodReleaseProvider.get(), singletonCImpl.provideDeferredClientCallFactory$app_prodReleaseProvider.get());

          case 80: // java.lang.String 
          return (T) ApiModule_ProvideGrammarBaseUrl$app_prodReleaseFactory.provideGrammarBaseUrl$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl));

          case 81: // com.zalrarex.abceedanalytics.domain.audio.transcription.BookTranscriptionSessionHandoff 
          return (T) new BookTranscriptionSessionHandoff();

          case 82: // com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger 
          return (T) ApiModule_ProvideTranscriptionDiagnosticsLogger$app_prodReleaseFactory.provideTranscriptionDiagnosticsLogger$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl));

          case 83:
          return (T) RepositoryModule_ProvideRecommendedQuestionRepositoryFactory.provideRecommendedQuestionRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideDefaultSharedPreferenceProvider.get(), singletonCImpl.provideJsonProvider.get());

          case 84:
          // Reads the narrow-down preferences (85) rather than the default store.
          return (T) RepositoryModule_ProvideNarrowDownRepositoryFactory.provideNarrowDownRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideNarrowDownSharedPreferenceProvider.get(), singletonCImpl.provideMoshiProvider.get());

          case 85: // android.content.SharedPreferences 
          return (T) AppModule_ProvideNarrowDownSharedPreferenceFactory.provideNarrowDownSharedPreference(SingletonCImpl.getAppModule(singletonCImpl), singletonCImpl.provideContextProvider.get());

          case 86:
          // Reads AcquireStatusRepository (71) and, through it, that case's databaseHelper()
          // dependency.
          return (T) UseCaseModule_ProvideStudyTimeUseCaseFactory.provideStudyTimeUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), singletonCImpl.provideAcquireStatusRepositoryProvider.get());

          case 87:
          return (T) RepositoryModule_ProvideLibraryRepositoryFactory.provideLibraryRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideDefaultSharedPreferenceProvider.get(), singletonCImpl.provideAPICacheProvider.get(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.provideLibraryApi$app_prodReleaseProvider.get());

          case 88: // com.zalrarex.abceedanalytics.data.network.LibraryApi 
          return (T) ApiModule_ProvideLibraryApi$app_prodReleaseFactory.provideLibraryApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 89: // com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase 
          // Constructed directly with AccountRepository and BookRepository, in that order.
          return (T) new BookPermissionCheckUseCase(singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideBookRepositoryProvider.get());

          case 90: // com.zalrarex.abceedanalytics.domain.usecase.ebook.EbookUseCase 
          // Seven positional dependencies. The key manager (94) and cipher (95) are separate
          // bindings, and BookRepository is also passed to BookPermissionCheckUseCase (89).
          return (T) new EbookUseCase(singletonCImpl.provideEbookRepositoryProvider.get(), singletonCImpl.ebookLocalStorageProvider.get(), singletonCImpl.ebookDataStoreProvider.get(), singletonCImpl.provideBookRepositoryProvider.get(), singletonCImpl.hpkeKeyManagerProvider.get(), singletonCImpl.hpkeCipherProvider.get(), singletonCImpl.bookPermissionCheckUseCaseProvider.get());

          case 91: // com.zalrarex.abceedanalytics.data.repository.ebook.EbookRepository 
          // The OkHttp provider is passed without get(), as in case 10.
          return (T) RepositoryModule_ProvideEbookRepositoryFactory.provideEbookRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideEbookApi$app_prodReleaseProvider.get(), singletonCImpl.provideOkhttp$app_prodReleaseProvider);

          case 92: // com.zalrarex.abceedanalytics.data.api.EbookApi 
          return (T) ApiModule_ProvideEbookApi$app_prodReleaseFactory.provideEbookApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 93: // com.zalrarex.abceedanalytics.data.datastore.ebook.EbookDataStore 
          return (T) new EbookDataStore(c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 94: // com.zalrarex.abceedanalytics.data.crypto.HpkeKeyManager 
          // The key manager needs the context through c_2.a. The cipher (95) takes no arguments.
          return (T) new HpkeKeyManager(c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 95: // com.zalrarex.abceedanalytics.data.crypto.HpkeCipher 
          return (T) new HpkeCipher();

          case 96:
          return (T) ApiModule_ProvideMockExamApi$app_prodReleaseFactory.provideMockExamApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 97:
          return (T) RepositoryModule_ProvideClassTaskRepositoryFactory.provideClassTaskRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideDefaultSharedPreferenceProvider.get(), singletonCImpl.provideJsonProvider.get());

          case 98:
          return (T) RepositoryModule_ProvideMemoRepositoryFactory.provideMemoRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideDefaultSharedPreferenceProvider.get(), singletonCImpl.provideRecordApi$app_prodReleaseProvider.get(), singletonCImpl.provideBooksApi$app_prodReleaseProvider.get(), singletonCImpl.provideMoshiProvider.get());

          case 99:
          return (T) RepositoryModule_ProvideBookmarkRepositoryFactory.provideBookmarkRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), singletonCImpl.provideDefaultSharedPreferenceProvider.get(), singletonCImpl.provideRecordApi$app_prodReleaseProvider.get(), singletonCImpl.provideBooksApi$app_prodReleaseProvider.get(), singletonCImpl.provideMoshiProvider.get());

          // Reached for any id outside 0 to 99. The id is carried in the error so the
          // misconfigured provider can be identified.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
