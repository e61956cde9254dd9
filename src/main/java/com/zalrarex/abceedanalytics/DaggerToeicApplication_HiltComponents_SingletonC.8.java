package com.zalrarex.abceedanalytics;

import S7.f_2;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import com.zalrarex.abceedanalytics.conversationAudio.recorder.PcmWavConversationRecorder;
import com.zalrarex.abceedanalytics.data.CacheDataStore;
import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.RealElapsedClock;
import com.zalrarex.abceedanalytics.data.api.AudioTranscriptionSessionApi;
import com.zalrarex.abceedanalytics.data.api.ConversationTopApi;
import com.zalrarex.abceedanalytics.data.api.FreeWritingApi;
import com.zalrarex.abceedanalytics.data.api.GenerateQuestionApi;
import com.zalrarex.abceedanalytics.data.api.StandaloneFreeTalkApi;
import com.zalrarex.abceedanalytics.data.datastore.AiCorrectionSettingsDataStore;
import com.zalrarex.abceedanalytics.data.datastore.OnboardingDataStore;
import com.zalrarex.abceedanalytics.data.network.AppealApi;
import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.ChatApi;
import com.zalrarex.abceedanalytics.data.network.ContentsApi;
import com.zalrarex.abceedanalytics.data.network.ConversationApi;
import com.zalrarex.abceedanalytics.data.network.EnglishSkillsApi;
import com.zalrarex.abceedanalytics.data.network.LearningFieldsApi;
import com.zalrarex.abceedanalytics.data.network.LearningRecordApi;
import com.zalrarex.abceedanalytics.data.network.LiveLectureApi;
import com.zalrarex.abceedanalytics.data.network.MovieOnePhraseApi;
import com.zalrarex.abceedanalytics.data.network.MovieSceneApi;
import com.zalrarex.abceedanalytics.data.network.NoticeApi;
import com.zalrarex.abceedanalytics.data.network.PaymentProductsApi;
import com.zalrarex.abceedanalytics.data.network.SessionsApi;
import com.zalrarex.abceedanalytics.data.network.SocialSignInApi;
import com.zalrarex.abceedanalytics.data.network.SubscriptionApi;
import com.zalrarex.abceedanalytics.data.network.ToolsApi;
import com.zalrarex.abceedanalytics.data.network.VideosApi;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.AdjustRepository;
import com.zalrarex.abceedanalytics.data.repository.NoticeRepository;
import com.zalrarex.abceedanalytics.data.repository.TasksEventLogRepository;
import com.zalrarex.abceedanalytics.data.repository.ToolsRepository;
import com.zalrarex.abceedanalytics.data.repository.conversationScenario.ConversationTopRepository;
import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationRepository;
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideAiCorrectionGradingDiagnosticsLogger$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideAppealApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideAudioTranscriptionSessionApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideChatApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideContentsApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideConversationTopApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideEnglishSkillsApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideFreeWritingApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideGenerateQuestionApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideLearningFieldsApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideLearningRecordApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideLiveLectureApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideMovieOnePhraseApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideMovieSceneApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideNoticeApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvidePaymentProductsApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvidePaymentRetrofit$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideSocialSignInApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideStandaloneFreeTalkApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideSubscriptionApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideToolsApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideTranscriptionStreamOkHttp$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideTranscriptionWebSocketFactory$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideVideosApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideAppScopeFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideAudioManagerFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideCachedDataStoreFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideClipboardManagerFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideDebugConfigSharedPreferenceFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideOnboardingDataStoreFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvidePermanentSharedPreferenceFactory;
import com.zalrarex.abceedanalytics.di.AppModule_ProvideStandaloneFreeTalkDataStoreFactory;
import com.zalrarex.abceedanalytics.di.PdfModule_ProvidePdfiumCoreFactory;
import com.zalrarex.abceedanalytics.di.PdfModule_ProvidePdfiumRendererFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideAdjustRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideAppealRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideApplicationRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideAudioRecognition2RepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideAudioTranscriptionSessionRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideChatRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideClipboardRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideConversationFreeTalkRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideConversationOnboardingRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideConversationPronounceRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideConversationTaskRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideConversationTopRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideDebugConfigRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideEnglishSkillsRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideErrorRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideFreeWritingAiExplanationRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideGenerateQuestionRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideHighlightRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideHomeRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideLearningFieldsRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideLearningRecordRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideLiveLectureRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideModeReviewRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideMovieOnePhraseRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideMovieSceneRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideNewsContentsRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideNoticeRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideOnboardRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideOperationLogRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvidePaymentProductsRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideSocialSignInRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideStandaloneFreeTalkRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideStudySettingRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideSubscriptionRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideToolsRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideV1ContentsRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideVideoLevelCheckRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideWordTestRepositoryFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideAiCorrectionCreatedListUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideAiCorrectionExplanationUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideAiCorrectionQuestionSelectUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideConversationTopUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideEssayQuestionEntryUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideFreeInputCreateUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideFreeWritingAiExplanationUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideHomePhraseLearningPinNavigatorFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideIStudyTimeUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideNoticeDispatcherFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideNoticeGetNoticeListUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideOcrUploadUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideOnboardingAdjustUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideTasksEventLogUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideToolsUseCaseFactory;
import com.zalrarex.abceedanalytics.di.network.DeferredClientCallFactory;
import com.zalrarex.abceedanalytics.domain.usecase.ElapsedClock;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore;
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.AppAwayResultStore;
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TrackAwayDurationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TrackAwayDurationUseCaseFactory;
import com.zalrarex.abceedanalytics.domain.usecase.tools.ToolsUseCase;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording.RecordingSoundEffectPlayerImpl;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording.RecordingSoundEffectSettings;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording.RecordingSoundEffectSettingsImpl;
import com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.TempFileCleaner;
import com.zalrarex.abceedanalytics.feature.haptic.HapticSettingsImpl;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.di.FreeTalkUseCaseModule_ProvideFreeTalkUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.common.AppAwayGate;
import com.zalrarex.abceedanalytics.presentation.contents.common.AppAwayProcessDelegate;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.PinSoundEffectPlayerImpl;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import io.legere.pdfiumandroid.PdfiumCore;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Application-wide Hilt component. Each f_2 field below backs one binding and is read by the
   * cases in SwitchingProvider when a dependent is built.
   */
  private static final class SingletonCImpl extends ToeicApplication_HiltComponents.SingletonC {
    /**
     * These fields are package-visible so the nested provider can read them. Each case calls get()
     * on them while building, so a field that is still null when a dependent case runs ends in a
     * NullPointerException.
     */
    f_2 aiCorrectionSettingsDataStoreProvider;
    f_2 appAwayProcessDelegateProvider;
    f_2 appAwayResultStoreProvider;
    f_2 bindClockProvider;
    f_2 bindRecordingSoundEffectSettingsProvider;
    f_2 provideAPICacheProvider;
    f_2 provideAccountRepositoryProvider;
    f_2 provideAcquireStatusRepositoryProvider;
    f_2 provideAdjustRepositoryProvider;
    f_2 provideAppealApi$app_prodReleaseProvider;
    f_2 provideAudioTranscriptionSessionApi$app_prodReleaseProvider;
    f_2 provideBooksApi$app_prodReleaseProvider;
    f_2 provideCachedDataStoreProvider;
    f_2 provideChatApi$app_prodReleaseProvider;
    f_2 provideClipboardManagerProvider;
    f_2 provideContentsApi$app_prodReleaseProvider;
    f_2 provideContextProvider;
    f_2 provideConversationApi$app_prodReleaseProvider;
    f_2 provideConversationTopApi$app_prodReleaseProvider;
    f_2 provideConversationTopRepositoryProvider;
    f_2 provideConverterFactory$app_prodReleaseProvider;
    f_2 provideDebugConfigSharedPreferenceProvider;
    f_2 provideDefaultSharedPreferenceProvider;
    f_2 provideDeferredClientCallFactory$app_prodReleaseProvider;
    f_2 provideEnglishSkillsApi$app_prodReleaseProvider;
    f_2 provideFreeWritingAiExplanationRepositoryProvider;
    f_2 provideFreeWritingApi$app_prodReleaseProvider;
    f_2 provideGenerateQuestionApi$app_prodReleaseProvider;
    f_2 provideGenerateQuestionRepositoryProvider;
    f_2 provideJsonProvider;
    f_2 provideLearningFieldsApi$app_prodReleaseProvider;
    f_2 provideLearningRecordApi$app_prodReleaseProvider;
    f_2 provideLearningSettingsUseCaseProvider;
    f_2 provideLiveLectureApi$app_prodReleaseProvider;
    f_2 provideMoshiProvider;
    f_2 provideMovieOnePhraseApi$app_prodReleaseProvider;
    f_2 provideMovieSceneApi$app_prodReleaseProvider;
    f_2 provideNoticeApi$app_prodReleaseProvider;
    f_2 provideNoticeDispatcherProvider;
    f_2 provideNoticeRepositoryProvider;
    f_2 provideNoticeStoreProvider;
    f_2 provideOnboardingDataStoreProvider;
    f_2 providePaymentProductsApi$app_prodReleaseProvider;
    f_2 providePaymentRetrofit$app_prodReleaseProvider;
    f_2 providePdfiumCoreProvider;
    f_2 providePermanentSharedPreferenceProvider;
    f_2 provideRetrofit$app_prodReleaseProvider;
    f_2 provideSessionsApi$app_prodReleaseProvider;
    f_2 provideSocialSignInApi$app_prodReleaseProvider;
    f_2 provideStandaloneFreeTalkApi$app_prodReleaseProvider;
    f_2 provideSubscriptionApi$app_prodReleaseProvider;
    f_2 provideTasksEventLogRepositoryProvider;
    f_2 provideToolsApi$app_prodReleaseProvider;
    f_2 provideToolsRepositoryProvider;
    f_2 provideToolsUseCaseProvider;
    f_2 provideTranscriptionStreamOkHttp$app_prodReleaseProvider;
    f_2 provideVideosApi$app_prodReleaseProvider;
    f_2 trackAwayDurationUseCaseFactoryProvider;
    /**
     * Self-reference under the same name the nested provider uses, so code in both places reads
     * the component the same way.
     */
    private final SingletonCImpl singletonCImpl = this;

    // Creates each binding on demand, selected by its numeric id.
    private static final class SwitchingProvider<T> implements f_2 {
      /**
       * This is the component whose fields every case reads. The provider holds only this
       * reference and its id.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Final and set once, so each provider instance only ever serves the one case its id
       * selects.
       */
      private final int id;

      /**
       * The casts to T are unchecked because T is erased. A caller that pairs an id with the wrong
       * T gets no error here. The ClassCastException surfaces later, where the returned value is
       * first used as T.
       */
      @SuppressWarnings("unchecked")
      private T get1() {
        // This switch covers ids 100 through 199 only. Any other id that reaches it ends in the
        // AssertionError below.
        switch (id) {
          case 100: // AiCorrectionSettingsDataStore
          // This switch uses two routes to a Context. Some cases call ApplicationContextModule
          // directly, as here, while others read provideContextProvider.
          return (T) new AiCorrectionSettingsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 101: // ChatRepository
          // Java evaluates arguments left to right, so the preferences, cache, Json and ChatApi
          // are fetched in that order. If any of them throws, the repository factory method is
          // never reached.
          return (T) RepositoryModule_ProvideChatRepositoryFactory.provideChatRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferenceProvider.get(), (IApiCache) singletonCImpl.provideAPICacheProvider.get(), (Json) singletonCImpl.provideJsonProvider.get(), (ChatApi) singletonCImpl.provideChatApi$app_prodReleaseProvider.get());

          case 102: // ChatApi
          return (T) ApiModule_ProvideChatApi$app_prodReleaseFactory.provideChatApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 103: // OperationLogRepository
          return (T) RepositoryModule_ProvideOperationLogRepositoryFactory.provideOperationLogRepository(SingletonCImpl.getRepositoryModule(singletonCImpl));

          case 104: // AppealRepository
          return (T) RepositoryModule_ProvideAppealRepositoryFactory.provideAppealRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (AppealApi) singletonCImpl.provideAppealApi$app_prodReleaseProvider.get());

          case 105: // AppealApi
          return (T) ApiModule_ProvideAppealApi$app_prodReleaseFactory.provideAppealApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 106: // NoticeGetNoticeListUseCase
          return (T) UseCaseModule_ProvideNoticeGetNoticeListUseCaseFactory.provideNoticeGetNoticeListUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (FluxDispatcher) singletonCImpl.provideNoticeDispatcherProvider.get(), (NoticeRepository) singletonCImpl.provideNoticeRepositoryProvider.get(), (NoticeStore) singletonCImpl.provideNoticeStoreProvider.get());

          case 107: // FluxDispatcher
          return (T) UseCaseModule_ProvideNoticeDispatcherFactory.provideNoticeDispatcher(SingletonCImpl.getUseCaseModule(singletonCImpl));

          case 108: // NoticeRepository
          return (T) RepositoryModule_ProvideNoticeRepositoryFactory.provideNoticeRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (NoticeApi) singletonCImpl.provideNoticeApi$app_prodReleaseProvider.get());

          case 109: // NoticeApi
          return (T) ApiModule_ProvideNoticeApi$app_prodReleaseFactory.provideNoticeApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 110: // EnglishSkillsRepository
          return (T) RepositoryModule_ProvideEnglishSkillsRepositoryFactory.provideEnglishSkillsRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (IApiCache) singletonCImpl.provideAPICacheProvider.get(), (Json) singletonCImpl.provideJsonProvider.get(), (EnglishSkillsApi) singletonCImpl.provideEnglishSkillsApi$app_prodReleaseProvider.get());

          case 111: // EnglishSkillsApi
          return (T) ApiModule_ProvideEnglishSkillsApi$app_prodReleaseFactory.provideEnglishSkillsApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 112: // OnboardRepository
          // Reads the permanent preferences, not the default preferences most repositories here
          // take. Swapping the field would point this repository at a different SharedPreferences
          // instance.
          return (T) RepositoryModule_ProvideOnboardRepositoryFactory.provideOnboardRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.providePermanentSharedPreferenceProvider.get(), (OnboardingDataStore) singletonCImpl.provideOnboardingDataStoreProvider.get());

          case 113: // Permanent SharedPreferences
          return (T) AppModule_ProvidePermanentSharedPreferenceFactory.providePermanentSharedPreference(SingletonCImpl.getAppModule(singletonCImpl), (Context) singletonCImpl.provideContextProvider.get());

          case 114: // OnboardingDataStore
          return (T) AppModule_ProvideOnboardingDataStoreFactory.provideOnboardingDataStore(SingletonCImpl.getAppModule(singletonCImpl), (Context) singletonCImpl.provideContextProvider.get());

          case 115: // StandaloneFreeTalkDataStore
          return (T) AppModule_ProvideStandaloneFreeTalkDataStoreFactory.provideStandaloneFreeTalkDataStore(SingletonCImpl.getAppModule(singletonCImpl), (Context) singletonCImpl.provideContextProvider.get());

          case 116: // AudioManager
          return (T) AppModule_ProvideAudioManagerFactory.provideAudioManager(SingletonCImpl.getAppModule(singletonCImpl), (Context) singletonCImpl.provideContextProvider.get());

          case 117: // ErrorRepository
          return (T) RepositoryModule_ProvideErrorRepositoryFactory.provideErrorRepository(SingletonCImpl.getRepositoryModule(singletonCImpl));

          case 118: // NewsContentsRepository
          // The API cache is passed here directly and also goes into CacheDataStore (case 119).
          // Both read it from provideAPICacheProvider.
          return (T) RepositoryModule_ProvideNewsContentsRepositoryFactory.provideNewsContentsRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (CacheDataStore) singletonCImpl.provideCachedDataStoreProvider.get(), (BooksApi) singletonCImpl.provideBooksApi$app_prodReleaseProvider.get(), (IApiCache) singletonCImpl.provideAPICacheProvider.get());

          case 119: // CacheDataStore
          // CacheDataStore serializes with Moshi, while most repositories here take the kotlinx
          // Json binding. The two serializers are separate fields.
          return (T) AppModule_ProvideCachedDataStoreFactory.provideCachedDataStore(SingletonCImpl.getAppModule(singletonCImpl), (IApiCache) singletonCImpl.provideAPICacheProvider.get(), (Moshi) singletonCImpl.provideMoshiProvider.get());

          case 120: // ApplicationRepository
          return (T) RepositoryModule_ProvideApplicationRepositoryFactory.provideApplicationRepository(SingletonCImpl.getRepositoryModule(singletonCImpl));

          case 121: // OnboardingAdjustUseCase
          return (T) UseCaseModule_ProvideOnboardingAdjustUseCaseFactory.provideOnboardingAdjustUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (AdjustRepository) singletonCImpl.provideAdjustRepositoryProvider.get());

          case 122: // AdjustRepository
          return (T) RepositoryModule_ProvideAdjustRepositoryFactory.provideAdjustRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 123: // App scope
          // The app scope is built from the module alone, with no other bindings.
          return (T) AppModule_ProvideAppScopeFactory.provideAppScope(SingletonCImpl.getAppModule(singletonCImpl));

          case 124: // VideoLevelCheckRepository
          return (T) RepositoryModule_ProvideVideoLevelCheckRepositoryFactory.provideVideoLevelCheckRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (VideosApi) singletonCImpl.provideVideosApi$app_prodReleaseProvider.get());

          case 125: // VideosApi
          return (T) ApiModule_ProvideVideosApi$app_prodReleaseFactory.provideVideosApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 126: // SubscriptionRepository
          return (T) RepositoryModule_ProvideSubscriptionRepositoryFactory.provideSubscriptionRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SubscriptionApi) singletonCImpl.provideSubscriptionApi$app_prodReleaseProvider.get());

          case 127: // SubscriptionApi
          return (T) ApiModule_ProvideSubscriptionApi$app_prodReleaseFactory.provideSubscriptionApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 128: // SocialSignInRepository
          return (T) RepositoryModule_ProvideSocialSignInRepositoryFactory.provideSocialSignInRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SessionsApi) singletonCImpl.provideSessionsApi$app_prodReleaseProvider.get(), (SocialSignInApi) singletonCImpl.provideSocialSignInApi$app_prodReleaseProvider.get());

          case 129: // SocialSignInApi
          return (T) ApiModule_ProvideSocialSignInApi$app_prodReleaseFactory.provideSocialSignInApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 130: // LearningRecordRepository
          return (T) RepositoryModule_ProvideLearningRecordRepositoryFactory.provideLearningRecordRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (LearningRecordApi) singletonCImpl.provideLearningRecordApi$app_prodReleaseProvider.get());

          case 131: // LearningRecordApi
          return (T) ApiModule_ProvideLearningRecordApi$app_prodReleaseFactory.provideLearningRecordApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 132: // ClipboardRepository
          return (T) RepositoryModule_ProvideClipboardRepositoryFactory.provideClipboardRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (ClipboardManager) singletonCImpl.provideClipboardManagerProvider.get());

          case 133: // ClipboardManager
          return (T) AppModule_ProvideClipboardManagerFactory.provideClipboardManager(SingletonCImpl.getAppModule(singletonCImpl), (Context) singletonCImpl.provideContextProvider.get());

          case 134: // ConversationTaskRepository
          return (T) RepositoryModule_ProvideConversationTaskRepositoryFactory.provideConversationTaskRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (ConversationApi) singletonCImpl.provideConversationApi$app_prodReleaseProvider.get());

          case 135: // StudySettingRepository
          return (T) RepositoryModule_ProvideStudySettingRepositoryFactory.provideStudySettingRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferenceProvider.get());

          case 136: // ToolsRepository
          return (T) RepositoryModule_ProvideToolsRepositoryFactory.provideToolsRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (ToolsApi) singletonCImpl.provideToolsApi$app_prodReleaseProvider.get());

          case 137: // ToolsApi
          return (T) ApiModule_ProvideToolsApi$app_prodReleaseFactory.provideToolsApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 138: // AudioTranscriptionSessionRepository
          return (T) RepositoryModule_ProvideAudioTranscriptionSessionRepositoryFactory.provideAudioTranscriptionSessionRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (AudioTranscriptionSessionApi) singletonCImpl.provideAudioTranscriptionSessionApi$app_prodReleaseProvider.get());

          case 139: // AudioTranscriptionSessionApi
          return (T) ApiModule_ProvideAudioTranscriptionSessionApi$app_prodReleaseFactory.provideAudioTranscriptionSessionApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 140: // Transcription WebSocket factory
          // Passes the field itself rather than its get() result, so no OkHttp client is built
          // while the WebSocket factory is created. The client is only reached when the factory
          // itself calls get().
          return (T) ApiModule_ProvideTranscriptionWebSocketFactory$app_prodReleaseFactory.provideTranscriptionWebSocketFactory$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), singletonCImpl.provideTranscriptionStreamOkHttp$app_prodReleaseProvider);

          case 141: // Transcription stream OkHttp client
          // Built from the API module alone. Unlike the API cases, it takes no Retrofit.
          return (T) ApiModule_ProvideTranscriptionStreamOkHttp$app_prodReleaseFactory.provideTranscriptionStreamOkHttp$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl));

          case 142: // AudioRecognition2Repository
          return (T) RepositoryModule_ProvideAudioRecognition2RepositoryFactory.provideAudioRecognition2Repository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferenceProvider.get());

          case 143: // AppAwayResultStore
          // No dependencies, so this case reads no component field.
          return (T) new AppAwayResultStore();

          case 144: // AppAwayProcessDelegate
          // The delegate and every use case made by case 145 read the result store from the same
          // field, appAwayResultStoreProvider.
          return (T) new AppAwayProcessDelegate((TrackAwayDurationUseCaseFactory) singletonCImpl.trackAwayDurationUseCaseFactoryProvider.get(), (AppAwayResultStore) singletonCImpl.appAwayResultStoreProvider.get());

          case 145: // TrackAwayDurationUseCaseFactory
          // Unlike the other cases, this returns a factory rather than the use case. Each create
          // call builds a new TrackAwayDurationUseCase with its own startedAtElapsedMs. The clock
          // and result store are read from the component at create time, not when the factory is
          // built.
          return (T) new TrackAwayDurationUseCaseFactory() {
            @Override
            public TrackAwayDurationUseCase create(long startedAtElapsedMs) {
              // startedAtElapsedMs is passed through as given; nothing here checks its sign or
              // range.
              return new TrackAwayDurationUseCase((ElapsedClock) SwitchingProvider.getSingletonCImpl(SwitchingProvider.this).bindClockProvider.get(), (AppAwayResultStore) SwitchingProvider.getSingletonCImpl(SwitchingProvider.this).appAwayResultStoreProvider.get(), startedAtElapsedMs);
            }
          };

          case 146: // RealElapsedClock
          // No dependencies; this is the clock that case 145 reads through bindClockProvider.
          return (T) new RealElapsedClock();

          case 147: // AppAwayGate
          // AppAwayGate takes only the delegate; the duration factory and result store reach it
          // through that delegate.
          return (T) new AppAwayGate((AppAwayProcessDelegate) singletonCImpl.appAwayProcessDelegateProvider.get());

          case 148: // HighlightRepository
          return (T) RepositoryModule_ProvideHighlightRepositoryFactory.provideHighlightRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferenceProvider.get(), (Json) singletonCImpl.provideJsonProvider.get());

          case 149: // WordTestRepository
          return (T) RepositoryModule_ProvideWordTestRepositoryFactory.provideWordTestRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferenceProvider.get());

          case 150: // ModeReviewRepository
          return (T) RepositoryModule_ProvideModeReviewRepositoryFactory.provideModeReviewRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferenceProvider.get(), (Json) singletonCImpl.provideJsonProvider.get());

          case 151: // ConversationPronounceRepository
          return (T) RepositoryModule_ProvideConversationPronounceRepositoryFactory.provideConversationPronounceRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferenceProvider.get(), (IApiCache) singletonCImpl.provideAPICacheProvider.get(), (Json) singletonCImpl.provideJsonProvider.get(), (ConversationApi) singletonCImpl.provideConversationApi$app_prodReleaseProvider.get());

          case 152: // ConversationFreeTalkRepository
          return (T) RepositoryModule_ProvideConversationFreeTalkRepositoryFactory.provideConversationFreeTalkRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferenceProvider.get(), (IApiCache) singletonCImpl.provideAPICacheProvider.get(), (Json) singletonCImpl.provideJsonProvider.get(), (ConversationApi) singletonCImpl.provideConversationApi$app_prodReleaseProvider.get());

          case 153: // HomeRepository
          return (T) RepositoryModule_ProvideHomeRepositoryFactory.provideHomeRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferenceProvider.get());

          case 154: // LiveLectureRepository
          return (T) RepositoryModule_ProvideLiveLectureRepositoryFactory.provideLiveLectureRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferenceProvider.get(), (LiveLectureApi) singletonCImpl.provideLiveLectureApi$app_prodReleaseProvider.get());

          case 155: // LiveLectureApi
          return (T) ApiModule_ProvideLiveLectureApi$app_prodReleaseFactory.provideLiveLectureApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 156: // V1ContentsRepository
          return (T) RepositoryModule_ProvideV1ContentsRepositoryFactory.provideV1ContentsRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (IApiCache) singletonCImpl.provideAPICacheProvider.get(), (Json) singletonCImpl.provideJsonProvider.get(), (ContentsApi) singletonCImpl.provideContentsApi$app_prodReleaseProvider.get());

          case 157: // ContentsApi
          return (T) ApiModule_ProvideContentsApi$app_prodReleaseFactory.provideContentsApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 158: // MovieOnePhraseRepository
          return (T) RepositoryModule_ProvideMovieOnePhraseRepositoryFactory.provideMovieOnePhraseRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferenceProvider.get(), (MovieOnePhraseApi) singletonCImpl.provideMovieOnePhraseApi$app_prodReleaseProvider.get());

          case 159: // MovieOnePhraseApi
          return (T) ApiModule_ProvideMovieOnePhraseApi$app_prodReleaseFactory.provideMovieOnePhraseApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 160: // StandaloneFreeTalkRepository
          return (T) RepositoryModule_ProvideStandaloneFreeTalkRepositoryFactory.provideStandaloneFreeTalkRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (StandaloneFreeTalkApi) singletonCImpl.provideStandaloneFreeTalkApi$app_prodReleaseProvider.get());

          case 161: // StandaloneFreeTalkApi
          return (T) ApiModule_ProvideStandaloneFreeTalkApi$app_prodReleaseFactory.provideStandaloneFreeTalkApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 162: // HomePhraseLearningPinNavigator
          return (T) UseCaseModule_ProvideHomePhraseLearningPinNavigatorFactory.provideHomePhraseLearningPinNavigator(SingletonCImpl.getUseCaseModule(singletonCImpl), (Context) singletonCImpl.provideContextProvider.get());

          case 163: // PinSoundEffectPlayerImpl
          // Both sound effect players, here and in case 180, take their settings from
          // bindRecordingSoundEffectSettingsProvider.
          return (T) new PinSoundEffectPlayerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (RecordingSoundEffectSettings) singletonCImpl.bindRecordingSoundEffectSettingsProvider.get());

          case 164: // RecordingSoundEffectSettings
          // Settings are backed by the learning settings use case, which case 195 also reads for
          // haptics.
          return (T) new RecordingSoundEffectSettingsImpl((LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());

          case 165: // LearningFieldsRepository
          return (T) RepositoryModule_ProvideLearningFieldsRepositoryFactory.provideLearningFieldsRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (LearningFieldsApi) singletonCImpl.provideLearningFieldsApi$app_prodReleaseProvider.get());

          case 166: // LearningFieldsApi
          return (T) ApiModule_ProvideLearningFieldsApi$app_prodReleaseFactory.provideLearningFieldsApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 167: // MovieSceneRepository
          return (T) RepositoryModule_ProvideMovieSceneRepositoryFactory.provideMovieSceneRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferenceProvider.get(), (MovieSceneApi) singletonCImpl.provideMovieSceneApi$app_prodReleaseProvider.get());

          case 168: // MovieSceneApi
          return (T) ApiModule_ProvideMovieSceneApi$app_prodReleaseFactory.provideMovieSceneApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 169: // ConversationOnboardingRepository
          return (T) RepositoryModule_ProvideConversationOnboardingRepositoryFactory.provideConversationOnboardingRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferenceProvider.get(), (IApiCache) singletonCImpl.provideAPICacheProvider.get(), (Json) singletonCImpl.provideJsonProvider.get(), (ConversationApi) singletonCImpl.provideConversationApi$app_prodReleaseProvider.get());

          case 170: // DebugConfigRepository
          // Debug config has its own SharedPreferences binding (case 171), separate from both the
          // default and the permanent ones.
          return (T) RepositoryModule_ProvideDebugConfigRepositoryFactory.provideDebugConfigRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (SharedPreferences) singletonCImpl.provideDebugConfigSharedPreferenceProvider.get());

          case 171: // Debug config SharedPreferences
          return (T) AppModule_ProvideDebugConfigSharedPreferenceFactory.provideDebugConfigSharedPreference(SingletonCImpl.getAppModule(singletonCImpl), (Context) singletonCImpl.provideContextProvider.get());

          case 172: // PaymentProductsRepository
          return (T) RepositoryModule_ProvidePaymentProductsRepositoryFactory.providePaymentProductsRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (PaymentProductsApi) singletonCImpl.providePaymentProductsApi$app_prodReleaseProvider.get());

          case 173: // PaymentProductsApi
          // PaymentProductsApi is the only API in this switch built from providePaymentRetrofit;
          // every other API uses provideRetrofit. Pointing it at provideRetrofit would drop the
          // converter and call factories that case 174 passes in.
          return (T) ApiModule_ProvidePaymentProductsApi$app_prodReleaseFactory.providePaymentProductsApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.providePaymentRetrofit$app_prodReleaseProvider.get());

          case 174: // Payment Retrofit
          // The payment Retrofit is assembled from the converter factory and the deferred client
          // call factory. Both are fetched once, when this case runs.
          return (T) ApiModule_ProvidePaymentRetrofit$app_prodReleaseFactory.providePaymentRetrofit$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Converter.Factory) singletonCImpl.provideConverterFactory$app_prodReleaseProvider.get(), (DeferredClientCallFactory) singletonCImpl.provideDeferredClientCallFactory$app_prodReleaseProvider.get());

          case 175: // AiCorrectionCreatedListUseCase
          // aiCorrectionConfirmAccessResolver() is a plain method call, not a field get(). Each
          // use case built here receives whatever that method returns at that moment.
          return (T) UseCaseModule_ProvideAiCorrectionCreatedListUseCaseFactory.provideAiCorrectionCreatedListUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (GenerateQuestionRepository) singletonCImpl.provideGenerateQuestionRepositoryProvider.get(), singletonCImpl.aiCorrectionConfirmAccessResolver());

          case 176: // GenerateQuestionRepository
          // Takes the application context directly, plus the API and the AI correction settings
          // datastore. Cases 175, 178, 184, 185 and 187 all read this repository from the same
          // field.
          return (T) RepositoryModule_ProvideGenerateQuestionRepositoryFactory.provideGenerateQuestionRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (GenerateQuestionApi) singletonCImpl.provideGenerateQuestionApi$app_prodReleaseProvider.get(), (AiCorrectionSettingsDataStore) singletonCImpl.aiCorrectionSettingsDataStoreProvider.get());

          case 177: // GenerateQuestionApi
          return (T) ApiModule_ProvideGenerateQuestionApi$app_prodReleaseFactory.provideGenerateQuestionApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 178: // AiCorrectionExplanationUseCase
          return (T) UseCaseModule_ProvideAiCorrectionExplanationUseCaseFactory.provideAiCorrectionExplanationUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (GenerateQuestionRepository) singletonCImpl.provideGenerateQuestionRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());

          case 179: // AiCorrectionGradingDiagnosticsLogger
          return (T) ApiModule_ProvideAiCorrectionGradingDiagnosticsLogger$app_prodReleaseFactory.provideAiCorrectionGradingDiagnosticsLogger$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl));

          case 180: // RecordingSoundEffectPlayerImpl
          return (T) new RecordingSoundEffectPlayerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (RecordingSoundEffectSettings) singletonCImpl.bindRecordingSoundEffectSettingsProvider.get());

          case 181: // OcrUploadUseCase
          return (T) UseCaseModule_ProvideOcrUploadUseCaseFactory.provideOcrUploadUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (ToolsUseCase) singletonCImpl.provideToolsUseCaseProvider.get());

          case 182: // ToolsUseCase
          return (T) UseCaseModule_ProvideToolsUseCaseFactory.provideToolsUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (ToolsRepository) singletonCImpl.provideToolsRepositoryProvider.get());

          case 183: // IStudyTimeUseCase
          return (T) UseCaseModule_ProvideIStudyTimeUseCaseFactory.provideIStudyTimeUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (AcquireStatusRepository) singletonCImpl.provideAcquireStatusRepositoryProvider.get());

          case 184: // EssayQuestionEntryUseCase
          return (T) UseCaseModule_ProvideEssayQuestionEntryUseCaseFactory.provideEssayQuestionEntryUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (GenerateQuestionRepository) singletonCImpl.provideGenerateQuestionRepositoryProvider.get());

          case 185: // FreeInputCreateUseCase
          // Takes the same resolver method call as case 175, evaluated anew for this build.
          return (T) UseCaseModule_ProvideFreeInputCreateUseCaseFactory.provideFreeInputCreateUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (GenerateQuestionRepository) singletonCImpl.provideGenerateQuestionRepositoryProvider.get(), singletonCImpl.aiCorrectionConfirmAccessResolver());

          case 186: // TempFileCleaner
          return (T) new TempFileCleaner(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 187: // AiCorrectionQuestionSelectUseCase
          // Takes the same resolver method call as cases 175 and 185.
          return (T) UseCaseModule_ProvideAiCorrectionQuestionSelectUseCaseFactory.provideAiCorrectionQuestionSelectUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (GenerateQuestionRepository) singletonCImpl.provideGenerateQuestionRepositoryProvider.get(), singletonCImpl.aiCorrectionConfirmAccessResolver());

          case 188: // ConversationTopUseCase
          return (T) UseCaseModule_ProvideConversationTopUseCaseFactory.provideConversationTopUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (ConversationTopRepository) singletonCImpl.provideConversationTopRepositoryProvider.get());

          case 189: // ConversationTopRepository
          return (T) RepositoryModule_ProvideConversationTopRepositoryFactory.provideConversationTopRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (ConversationTopApi) singletonCImpl.provideConversationTopApi$app_prodReleaseProvider.get());

          case 190: // ConversationTopApi
          return (T) ApiModule_ProvideConversationTopApi$app_prodReleaseFactory.provideConversationTopApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 191: // PdfiumRenderer
          // The PdfModule methods take no module instance, unlike the other modules in this
          // switch.
          return (T) PdfModule_ProvidePdfiumRendererFactory.providePdfiumRenderer((PdfiumCore) singletonCImpl.providePdfiumCoreProvider.get());

          case 192: // PdfiumCore
          // Built from the application context directly rather than through
          // provideContextProvider.
          return (T) PdfModule_ProvidePdfiumCoreFactory.providePdfiumCore(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 193: // FreeTalkUseCase
          // The use case comes from a component method, freeTalkUseCaseImpl(), and is handed to
          // the module; no field is read here.
          return (T) FreeTalkUseCaseModule_ProvideFreeTalkUseCaseFactory.provideFreeTalkUseCase(singletonCImpl.freeTalkUseCaseImpl());

          case 194: // PcmWavConversationRecorder
          return (T) new PcmWavConversationRecorder(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 195: // HapticSettingsImpl
          return (T) new HapticSettingsImpl((LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());

          case 196: // FreeWritingAiExplanationUseCase
          return (T) UseCaseModule_ProvideFreeWritingAiExplanationUseCaseFactory.provideFreeWritingAiExplanationUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (FreeWritingAiExplanationRepository) singletonCImpl.provideFreeWritingAiExplanationRepositoryProvider.get());

          case 197: // FreeWritingAiExplanationRepository
          return (T) RepositoryModule_ProvideFreeWritingAiExplanationRepositoryFactory.provideFreeWritingAiExplanationRepository(SingletonCImpl.getRepositoryModule(singletonCImpl), (FreeWritingApi) singletonCImpl.provideFreeWritingApi$app_prodReleaseProvider.get());

          case 198: // FreeWritingApi
          return (T) ApiModule_ProvideFreeWritingApi$app_prodReleaseFactory.provideFreeWritingApi$app_prodRelease(SingletonCImpl.getApiModule(singletonCImpl), (Retrofit) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 199: // TasksEventLogUseCase
          return (T) UseCaseModule_ProvideTasksEventLogUseCaseFactory.provideTasksEventLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl), (TasksEventLogRepository) singletonCImpl.provideTasksEventLogRepositoryProvider.get());

          // Throws with the offending id as the detail message, so a bad id-to-type pairing can be
          // traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
