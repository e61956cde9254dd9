package com.zalrarex.abceedanalytics;

import modules.ApplicationContextModule;
import internal.Preconditions;
import internal.Provider;
import com.zalrarex.abceedanalytics.di.ApiModule;
import com.zalrarex.abceedanalytics.di.AppModule;
import com.zalrarex.abceedanalytics.di.RepositoryModule;
import com.zalrarex.abceedanalytics.di.UseCaseModule;

/**
 * Builds the application-wide singleton component. Outside code gets it only through builder(),
 * and each builder() call returns a new Builder, so two builders never share module instances.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Private so the class cannot be instantiated; it only holds builder() and the nested types.
   */
  private DaggerToeicApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder each time. Module state lives in the Builder, so state from one build
   * sequence cannot reach another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances used by the component. Setters may be called in any order and
   * more than once; the last value set wins. A field is null only when its setter was never
   * called.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private RepositoryModule repositoryModule;

    private ToeicApplicationModule toeicApplicationModule;

    private UseCaseModule useCaseModule;

    private Builder() {
    }

    /**
     * Every setter passes its argument through checkNotNull, so null is rejected here, at the
     * call, rather than later inside build(). That guarantee lets build() treat a null field as
     * "not set".
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder toeicApplicationModule(ToeicApplicationModule toeicApplicationModule) {
      this.toeicApplicationModule = Preconditions.checkNotNull(toeicApplicationModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * Fills in every module that was not set, except ApplicationContextModule, which must be
     * supplied. The defaults are written back into the Builder's own fields. Calling build() twice
     * on one Builder therefore passes the same six module instances to both components. For
     * example, with no setters used, the second build() reuses the ApiModule created by the first.
     */
    public ToeicApplication_HiltComponents.SingletonC build() {
      // An unset module falls back to its no-argument constructor. A caller only needs the setter
      // to supply a different instance.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // This check throws IllegalStateException when applicationContextModule(...) was never
      // called. Unlike the other five modules, this one has no default. It sits between the
      // defaulting steps, but nothing before it depends on its outcome, so its position does not
      // matter. A failed check leaves the defaults already created stored in the Builder.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (toeicApplicationModule == null) {
        this.toeicApplicationModule = new ToeicApplicationModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // Arguments are positional and must follow the constructor's parameter order (api, app,
      // context, repository, toeicApplication, useCase). That order differs from the order of the
      // fields in SingletonCImpl. All six parameters have distinct types, so a swap will not
      // compile.
      return new SingletonCImpl(apiModule, appModule, applicationContextModule, repositoryModule, toeicApplicationModule, useCaseModule);
    }
  }

  /**
   * Concrete singleton component. It holds the six modules it was built with for its whole
   * lifetime; the module fields are final and are set once in the constructor.
   */
  private static final class SingletonCImpl extends ToeicApplication_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final ApiModule apiModule;

    private final ApplicationContextModule applicationContextModule;

    private final RepositoryModule repositoryModule;

    private final ToeicApplicationModule toeicApplicationModule;

    private final UseCaseModule useCaseModule;

    /**
     * This is a field initializer, so it runs before the constructor body. It is therefore already
     * non-null when the initialize steps start.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The Provider fields use the raw Provider type and are neither final nor private. They start
     * as null, and the constructor body itself never assigns them. Code outside the constructor
     * should not read them before construction has finished.
     */
    Provider achievementDataStoreProvider;

    Provider aiCorrectionQuestionSelectIntentFactoryProvider;

    Provider aiCorrectionSettingsDataStoreProvider;

    Provider appAwayGateProvider;

    Provider appAwayProcessDelegateProvider;

    Provider appAwayResultStoreProvider;

    Provider bindClockProvider;

    Provider bindConversationScenarioNavigatorProvider;

    Provider bindFreetalkLearningRecordNavigatorProvider;

    Provider bindFreetalkSoundSettingNavigatorProvider;

    Provider bindGenerateQuestionNavigatorProvider;

    Provider bindHapticSettingsProvider;

    Provider bindPinSoundEffectPlayerProvider;

    Provider bindRecordingSoundEffectPlayerProvider;

    Provider bindRecordingSoundEffectSettingsProvider;

    Provider bindSoundEffectSettingsProvider;

    Provider bindTalkCafeEntryNavigatorProvider;

    Provider bindTedTalkNavigatorProvider;

    Provider bindTranscriptNavigatorProvider;

    Provider bookPermissionCheckUseCaseProvider;

    Provider bookTranscriptionSessionHandoffProvider;

    Provider conversationScenarioNavigatorImplProvider;

    Provider ebookDataStoreProvider;

    Provider ebookLocalStorageProvider;

    Provider ebookUseCaseProvider;

    Provider freetalkLearningRecordNavigatorImplProvider;

    Provider freetalkSoundSettingNavigatorImplProvider;

    Provider generateQuestionNavigatorImplProvider;

    Provider hapticSettingsImplProvider;

    Provider hpkeCipherProvider;

    Provider hpkeKeyManagerProvider;

    Provider pcmWavConversationRecorderProvider;

    Provider pinSoundEffectPlayerImplProvider;

    Provider provideAPICacheProvider;

    Provider provideAWSRepositoryProvider;

    Provider provideAccountApi$app_prodReleaseProvider;

    Provider provideAccountRepositoryProvider;

    Provider provideAchievementApi$app_prodReleaseProvider;

    Provider provideAchievementRepositoryProvider;

    Provider provideAchievementSyncUseCaseProvider;

    Provider provideAcquireCachedSharedPreferenceProvider;

    Provider provideAcquireStatusRepositoryProvider;

    Provider provideActionLogApi$app_prodReleaseProvider;

    Provider provideActionLogRepositoryProvider;

    Provider provideActionLogUseCaseProvider;

    Provider provideAdjustRepositoryProvider;

    Provider provideAdvertiseApi$app_prodReleaseProvider;

    Provider provideAdvertiseRepositoryProvider;

    Provider provideAiCorrectionCreatedListUseCaseProvider;

    Provider provideAiCorrectionExplanationUseCaseProvider;

    Provider provideAiCorrectionGradingDiagnosticsLogger$app_prodReleaseProvider;

    Provider provideAiCorrectionQuestionSelectUseCaseProvider;

    Provider provideAnrExitInfoReporterProvider;

    Provider provideAnrReportDataStoreProvider;

    Provider provideAppScopeProvider;

    Provider provideAppWidgetDataStoreProvider;

    Provider provideAppWidgetRepositoryProvider;

    Provider provideAppWidgetUseCaseProvider;

    Provider provideAppealApi$app_prodReleaseProvider;

    Provider provideAppealRepositoryProvider;

    Provider provideApplicationRepositoryProvider;

    Provider provideAudioApi$app_prodReleaseProvider;

    Provider provideAudioManagerProvider;

    Provider provideAudioRecognition2RepositoryProvider;

    Provider provideAudioRecognitionRepositoryProvider;

    Provider provideAudioTranscriptionSessionApi$app_prodReleaseProvider;

    Provider provideAudioTranscriptionSessionRepositoryProvider;

    Provider provideAwsHttpEngineProvider;

    Provider provideBaseUrl$app_prodReleaseProvider;

    Provider provideBookRepositoryProvider;

    Provider provideBookmarkRepositoryProvider;

    Provider provideBooksApi$app_prodReleaseProvider;

    Provider provideBreakPointSharedPreferenceProvider;

    Provider provideCachedDataStoreProvider;

    Provider provideChatApi$app_prodReleaseProvider;

    Provider provideChatRepositoryProvider;

    Provider provideClassTaskRepositoryProvider;

    Provider provideClipboardManagerProvider;

    Provider provideClipboardRepositoryProvider;

    Provider provideCognitoIdentityClientProvider;

    Provider provideConstantsApi$app_prodReleaseProvider;

    Provider provideConstantsRepositoryProvider;

    Provider provideContentsApi$app_prodReleaseProvider;

    Provider provideContentsRepositoryProvider;

    Provider provideContentsRetrofit$app_prodReleaseProvider;

    Provider provideContextProvider;

    Provider provideConversationApi$app_prodReleaseProvider;

    Provider provideConversationFreeTalkRepositoryProvider;

    Provider provideConversationOnboardingRepositoryProvider;

    Provider provideConversationPronounceRepositoryProvider;

    Provider provideConversationRepositoryProvider;

    Provider provideConversationSettingsUseCaseProvider;

    Provider provideConversationTaskRepositoryProvider;

    Provider provideConversationTopApi$app_prodReleaseProvider;

    Provider provideConversationTopRepositoryProvider;

    Provider provideConversationTopUseCaseProvider;

    Provider provideConverterFactory$app_prodReleaseProvider;

    Provider provideDebugConfigRepositoryProvider;

    Provider provideDebugConfigSharedPreferenceProvider;

    Provider provideDefaultSharedPreferenceProvider;

    Provider provideDeferredClientCallFactory$app_prodReleaseProvider;

    Provider provideDeviceApi$app_prodReleaseProvider;

    Provider provideDeviceRepositoryProvider;

    Provider provideEbookApi$app_prodReleaseProvider;

    Provider provideEbookRepositoryProvider;

    Provider provideEnglishSkillsApi$app_prodReleaseProvider;

    Provider provideEnglishSkillsRepositoryProvider;

    Provider provideErrorRepositoryProvider;

    Provider provideEssayQuestionEntryUseCaseProvider;

    Provider provideEventLogApi$app_prodReleaseProvider;

    Provider provideFreeInputCreateUseCaseProvider;

    Provider provideFreeTalkUseCaseProvider;

    Provider provideFreeWritingAiExplanationRepositoryProvider;

    Provider provideFreeWritingAiExplanationUseCaseProvider;

    Provider provideFreeWritingApi$app_prodReleaseProvider;

    Provider provideFreeWritingDraftStoreProvider;

    Provider provideGenerateQuestionApi$app_prodReleaseProvider;

    Provider provideGenerateQuestionRepositoryProvider;

    Provider provideGetUserEmailUseCaseProvider;

    Provider provideGrammarBaseUrl$app_prodReleaseProvider;

    Provider provideGrammarCheckApi$app_prodReleaseProvider;

    Provider provideGrammarRetrofit$app_prodReleaseProvider;

    Provider provideGsonProvider;

    Provider provideHighlightRepositoryProvider;

    Provider provideHomePhraseLearningPinActionLoggerProvider;

    Provider provideHomePhraseLearningPinNavigatorProvider;

    Provider provideHomePhraseLearningPinUseCaseProvider;

    Provider provideHomeRepositoryProvider;

    Provider provideIStudyTimeUseCaseProvider;

    Provider provideIntroductionsApiApi$app_prodReleaseProvider;

    Provider provideJsonProvider;

    Provider provideLearningFieldsApi$app_prodReleaseProvider;

    Provider provideLearningFieldsRepositoryProvider;

    Provider provideLearningRecordApi$app_prodReleaseProvider;

    Provider provideLearningRecordPrefUseCaseProvider;

    Provider provideLearningRecordRepositoryProvider;

    Provider provideLearningSettingsUseCaseProvider;

    Provider provideLibraryApi$app_prodReleaseProvider;

    Provider provideLibraryRepositoryProvider;

    Provider provideLiveLectureApi$app_prodReleaseProvider;

    Provider provideLiveLectureRepositoryProvider;

    Provider provideMemoRepositoryProvider;

    Provider provideMigrationUseCaseProvider;

    Provider provideMockExamApi$app_prodReleaseProvider;

    Provider provideModeReviewRepositoryProvider;

    Provider provideMoshiProvider;

    Provider provideMovieApi$app_prodReleaseProvider;

    Provider provideMovieOnePhraseApi$app_prodReleaseProvider;

    Provider provideMovieOnePhraseRepositoryProvider;

    Provider provideMovieRepositoryProvider;

    Provider provideMovieSceneApi$app_prodReleaseProvider;

    Provider provideMovieSceneRepositoryProvider;

    Provider provideMyWordRepositoryProvider;

    Provider provideNarrowDownRepositoryProvider;

    Provider provideNarrowDownSharedPreferenceProvider;

    Provider provideNewsContentsRepositoryProvider;

    Provider provideNoticeApi$app_prodReleaseProvider;

    Provider provideNoticeDispatcherProvider;

    Provider provideNoticeGetNoticeListUseCaseProvider;

    Provider provideNoticeRepositoryProvider;

    Provider provideNoticeStoreProvider;

    Provider provideOcrUploadUseCaseProvider;

    Provider provideOkhttp$app_prodReleaseProvider;

    Provider provideOnboardRepositoryProvider;

    Provider provideOnboardingAdjustUseCaseProvider;

    Provider provideOnboardingDataStoreProvider;

    Provider provideOnboardingVideoSelectActionLoggerProvider;

    Provider provideOperationLogRepositoryProvider;

    Provider providePaymentProductsApi$app_prodReleaseProvider;

    Provider providePaymentProductsRepositoryProvider;

    Provider providePaymentRetrofit$app_prodReleaseProvider;

    Provider providePdfiumCoreProvider;

    Provider providePdfiumRendererProvider;

    Provider providePermanentSharedPreferenceProvider;

    Provider providePopupHistoryRepositoryProvider;

    Provider provideReadingConsecutiveLearningDataStoreProvider;

    Provider provideRecommendedQuestionRepositoryProvider;

    Provider provideRecordApi$app_prodReleaseProvider;

    Provider provideRecordRepositoryProvider;

    Provider provideRetrofit$app_prodReleaseProvider;

    Provider provideS3ClientProvider;

    Provider provideSchedulerFactoryProvider;

    Provider provideSessionsApi$app_prodReleaseProvider;

    Provider provideSocialSignInApi$app_prodReleaseProvider;

    Provider provideSocialSignInRepositoryProvider;

    Provider provideSoundUrlSharedPreferenceProvider;

    Provider provideStandaloneFreeTalkApi$app_prodReleaseProvider;

    Provider provideStandaloneFreeTalkCharacterSettingUseCaseProvider;

    Provider provideStandaloneFreeTalkDataStoreProvider;

    Provider provideStandaloneFreeTalkLearningHistoryUseCaseProvider;

    Provider provideStandaloneFreeTalkLearningStartUseCaseProvider;

    Provider provideStandaloneFreeTalkOriginalSituationCreateUseCaseProvider;

    Provider provideStandaloneFreeTalkOriginalSituationLearningStartUseCaseProvider;

    Provider provideStandaloneFreeTalkRepositoryProvider;

    Provider provideStandaloneFreeTalkSituationListUseCaseProvider;

    Provider provideStudySettingRepositoryProvider;

    Provider provideStudyTimeUseCaseProvider;

    Provider provideSubscriptionApi$app_prodReleaseProvider;

    Provider provideSubscriptionRepositoryProvider;

    Provider provideTalkCafeApi$app_prodReleaseProvider;

    Provider provideTalkCafeCharacterSelectionSaveGateProvider;

    Provider provideTalkCafeCharacterSelectionUseCaseProvider;

    Provider provideTalkCafeConversationHistoryUseCaseProvider;

    Provider provideTalkCafeConversationResultUseCaseProvider;

    Provider provideTalkCafeConversationUseCaseProvider;

    Provider provideTalkCafeDataStoreProvider;

    Provider provideTalkCafeRepositoryProvider;

    Provider provideTalkCafeStoreEntryUseCaseProvider;

    Provider provideTasksEventLogRepositoryProvider;

    Provider provideTasksEventLogUseCaseProvider;

    Provider provideTedTalkApi$app_prodReleaseProvider;

    Provider provideTedTalkRepositoryProvider;

    Provider provideTedTalkUseCaseProvider;

    Provider provideToolsApi$app_prodReleaseProvider;

    Provider provideToolsRepositoryProvider;

    Provider provideToolsUseCaseProvider;

    Provider provideTranscriptionDiagnosticsLogger$app_prodReleaseProvider;

    Provider provideTranscriptionStreamOkHttp$app_prodReleaseProvider;

    Provider provideTranscriptionWebSocketFactory$app_prodReleaseProvider;

    Provider provideUsersApi$app_prodReleaseProvider;

    Provider provideUsersRepositoryProvider;

    Provider provideV1ContentsRepositoryProvider;

    Provider provideVideoLevelCheckRepositoryProvider;

    Provider provideVideoPhraseLearningPinApi$app_prodReleaseProvider;

    Provider provideVideoPhraseLearningPinRepositoryProvider;

    Provider provideVideoPhraseLearningPinUseCaseProvider;

    Provider provideVideoSelectUseCaseProvider;

    Provider provideVideosApi$app_prodReleaseProvider;

    Provider provideVideosRepositoryProvider;

    Provider provideWordTestRepositoryProvider;

    Provider realElapsedClockProvider;

    Provider recordingSoundEffectPlayerImplProvider;

    Provider recordingSoundEffectSettingsImplProvider;

    Provider renderConsecutiveWidgetWorker_AssistedFactoryProvider;

    Provider soundEffectSettingsImplProvider;

    Provider talkCafeEntryNavigatorImplProvider;

    Provider tedTalkNavigatorImplProvider;

    Provider tempFileCleanerProvider;

    Provider trackAwayDurationUseCaseFactoryProvider;

    Provider transcriptNavigatorImplProvider;

    Provider vibrationFeedbackProvider;

    Provider videoPhraseDataStoreProvider;

    Provider videoPhraseWordVoiceCacheImplProvider;

    /**
     * Parameters arrive in Builder.build() argument order. Every one is non-null, either set
     * through a checked setter, defaulted, or required by checkBuilderRequirement.
     */
    SingletonCImpl(ApiModule apiModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        RepositoryModule repositoryModuleParam, ToeicApplicationModule toeicApplicationModuleParam,
        UseCaseModule useCaseModuleParam) {
      // All six module fields are assigned before any initialize step runs. Code reached from
      // those steps can then read either the fields or the parameters and will see the same
      // instances.
      this.appModule = appModuleParam;
      this.apiModule = apiModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.toeicApplicationModule = toeicApplicationModuleParam;
      this.useCaseModule = useCaseModuleParam;
      // The ten initialize steps each run exactly once, in fixed sequence, and all receive the
      // same module instances. Keep them in this order. Moving a step changes which fields are
      // already set when each later step begins.
      initialize(apiModuleParam, appModuleParam, applicationContextModuleParam, repositoryModuleParam, toeicApplicationModuleParam, useCaseModuleParam);
      initialize2(apiModuleParam, appModuleParam, applicationContextModuleParam, repositoryModuleParam, toeicApplicationModuleParam, useCaseModuleParam);
      initialize3(apiModuleParam, appModuleParam, applicationContextModuleParam, repositoryModuleParam, toeicApplicationModuleParam, useCaseModuleParam);
      initialize4(apiModuleParam, appModuleParam, applicationContextModuleParam, repositoryModuleParam, toeicApplicationModuleParam, useCaseModuleParam);
      initialize5(apiModuleParam, appModuleParam, applicationContextModuleParam, repositoryModuleParam, toeicApplicationModuleParam, useCaseModuleParam);
      initialize6(apiModuleParam, appModuleParam, applicationContextModuleParam, repositoryModuleParam, toeicApplicationModuleParam, useCaseModuleParam);
      initialize7(apiModuleParam, appModuleParam, applicationContextModuleParam, repositoryModuleParam, toeicApplicationModuleParam, useCaseModuleParam);
      initialize8(apiModuleParam, appModuleParam, applicationContextModuleParam, repositoryModuleParam, toeicApplicationModuleParam, useCaseModuleParam);
      initialize9(apiModuleParam, appModuleParam, applicationContextModuleParam, repositoryModuleParam, toeicApplicationModuleParam, useCaseModuleParam);
      initialize10(apiModuleParam, appModuleParam, applicationContextModuleParam, repositoryModuleParam, toeicApplicationModuleParam, useCaseModuleParam);
    }
  }
}
