package com.zalrarex.abceedanalytics;

import S7.f_2;
import S7.g_2;
import com.zalrarex.abceedanalytics.di.ApiModule;
import com.zalrarex.abceedanalytics.di.AppModule;
import com.zalrarex.abceedanalytics.di.RepositoryModule;
import com.zalrarex.abceedanalytics.di.UseCaseModule;

/**
 * Holds the singleton-level component; each of its providers is one SwitchingProvider selected by
 * a fixed integer id.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Every provider field in this class is built from this same instance and an id. Across
   * initialize5 through initialize9 each id from 94 to 212 is used exactly once, and 90 also
   * appears. Two providers must never share an id unless one wraps the other.
   */
  private static final class SingletonCImpl extends ToeicApplication_HiltComponents.SingletonC {
    /**
     * These fields are not final because the initialize methods assign them after the object
     * exists. Each one stays null until its initialize method has run, so nothing may read a field
     * before then.
     */
    f_2 hpkeKeyManagerProvider,
        hpkeCipherProvider,
        ebookUseCaseProvider,
        provideMockExamApi$app_prodReleaseProvider,
        provideClassTaskRepositoryProvider,
        provideMemoRepositoryProvider,
        provideBookmarkRepositoryProvider,
        aiCorrectionSettingsDataStoreProvider,
        provideChatApi$app_prodReleaseProvider,
        provideChatRepositoryProvider,
        provideOperationLogRepositoryProvider,
        provideAppealApi$app_prodReleaseProvider,
        provideAppealRepositoryProvider,
        provideNoticeDispatcherProvider,
        provideNoticeApi$app_prodReleaseProvider,
        provideNoticeRepositoryProvider,
        provideNoticeGetNoticeListUseCaseProvider,
        provideEnglishSkillsApi$app_prodReleaseProvider,
        provideEnglishSkillsRepositoryProvider,
        providePermanentSharedPreferenceProvider,
        provideOnboardingDataStoreProvider,
        provideOnboardRepositoryProvider,
        provideStandaloneFreeTalkDataStoreProvider,
        provideAudioManagerProvider,
        provideErrorRepositoryProvider,
        provideCachedDataStoreProvider,
        provideNewsContentsRepositoryProvider,
        provideApplicationRepositoryProvider,
        provideAdjustRepositoryProvider,
        provideOnboardingAdjustUseCaseProvider,
        provideAppScopeProvider,
        provideVideosApi$app_prodReleaseProvider,
        provideVideoLevelCheckRepositoryProvider,
        provideSubscriptionApi$app_prodReleaseProvider,
        provideSubscriptionRepositoryProvider,
        provideSocialSignInApi$app_prodReleaseProvider,
        provideSocialSignInRepositoryProvider,
        provideLearningRecordApi$app_prodReleaseProvider,
        provideLearningRecordRepositoryProvider,
        provideClipboardManagerProvider,
        provideClipboardRepositoryProvider,
        provideConversationTaskRepositoryProvider,
        provideStudySettingRepositoryProvider,
        provideToolsApi$app_prodReleaseProvider,
        provideToolsRepositoryProvider,
        provideAudioTranscriptionSessionApi$app_prodReleaseProvider,
        provideAudioTranscriptionSessionRepositoryProvider,
        provideTranscriptionStreamOkHttp$app_prodReleaseProvider,
        provideTranscriptionWebSocketFactory$app_prodReleaseProvider,
        provideAudioRecognition2RepositoryProvider,
        appAwayResultStoreProvider,
        realElapsedClockProvider,
        bindClockProvider,
        trackAwayDurationUseCaseFactoryProvider,
        appAwayProcessDelegateProvider,
        appAwayGateProvider,
        provideHighlightRepositoryProvider,
        provideWordTestRepositoryProvider,
        provideModeReviewRepositoryProvider,
        provideConversationPronounceRepositoryProvider,
        provideConversationFreeTalkRepositoryProvider,
        provideHomeRepositoryProvider,
        provideLiveLectureApi$app_prodReleaseProvider,
        provideLiveLectureRepositoryProvider,
        provideContentsApi$app_prodReleaseProvider,
        provideV1ContentsRepositoryProvider,
        provideMovieOnePhraseApi$app_prodReleaseProvider,
        provideMovieOnePhraseRepositoryProvider,
        provideStandaloneFreeTalkApi$app_prodReleaseProvider,
        provideStandaloneFreeTalkRepositoryProvider,
        provideHomePhraseLearningPinNavigatorProvider,
        recordingSoundEffectSettingsImplProvider,
        bindRecordingSoundEffectSettingsProvider,
        pinSoundEffectPlayerImplProvider,
        bindPinSoundEffectPlayerProvider,
        provideAiCorrectionCreatedListUseCaseProvider,
        provideAiCorrectionExplanationUseCaseProvider,
        provideAiCorrectionGradingDiagnosticsLogger$app_prodReleaseProvider,
        bindRecordingSoundEffectPlayerProvider,
        provideToolsUseCaseProvider,
        provideAiCorrectionQuestionSelectUseCaseProvider;
    /**
     * This is set by a field initializer, so it already refers to this object before any
     * constructor body runs. It is the same reference as this, and it is handed to every
     * SwitchingProvider so that each one reaches this component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * None of the module parameters is read in this method. All five initialize methods take the
     * same parameter list.
     */
    private void initialize5(final ApiModule apiModuleParam, final AppModule appModuleParam,
        final Q7.a_2 activityRetainedModuleParam,
        final RepositoryModule repositoryModuleParam, final ToeicApplicationModule toeicApplicationModuleParam,
        final UseCaseModule useCaseModuleParam) {
      // Ids are fixed numbers and are not derived from their position. Reordering these lines
      // changes when a field is assigned, but not which id it holds.
      this.hpkeKeyManagerProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 94));
      this.hpkeCipherProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 95));
      // Id 90 is assigned here between 95 and 96. Keep it: the id, not its place in the sequence,
      // decides what this provider yields.
      this.ebookUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 90));
      this.provideMockExamApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 96));
      this.provideClassTaskRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 97));
      this.provideMemoRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 98));
      this.provideBookmarkRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 99));
      this.aiCorrectionSettingsDataStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 100));
      // The Api field (102) is assigned before its repository field (101), even though the ids run
      // the other way. The same Api-before-Repository order holds for every pair in these methods.
      this.provideChatApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 102));
      this.provideChatRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 101));
      this.provideOperationLogRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 103));
      this.provideAppealApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 105));
      this.provideAppealRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 104));
      // These four are assigned in the order 107, 109, 108, 106. That is the reverse of the use
      // case → repository → Api/dispatcher chain their names suggest, so each building block gets
      // its field before the one that uses it.
      this.provideNoticeDispatcherProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 107));
      this.provideNoticeApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 109));
      this.provideNoticeRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 108));
      this.provideNoticeGetNoticeListUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 106));
      this.provideEnglishSkillsApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 111));
      this.provideEnglishSkillsRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 110));
      this.providePermanentSharedPreferenceProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 113));
      this.provideOnboardingDataStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 114));
      this.provideOnboardRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 112));
      this.provideStandaloneFreeTalkDataStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 115));
      this.provideAudioManagerProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 116));
      this.provideErrorRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 117));
    }

    /**
     * This continues directly from initialize5: the ids resume at 118 with no gap.
     */
    private void initialize6(final ApiModule apiModuleParam, final AppModule appModuleParam,
        final Q7.a_2 activityRetainedModuleParam,
        final RepositoryModule repositoryModuleParam, final ToeicApplicationModule toeicApplicationModuleParam,
        final UseCaseModule useCaseModuleParam) {
      this.provideCachedDataStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 119));
      this.provideNewsContentsRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 118));
      this.provideApplicationRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 120));
      this.provideAdjustRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 122));
      this.provideOnboardingAdjustUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 121));
      this.provideAppScopeProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 123));
      this.provideVideosApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 125));
      this.provideVideoLevelCheckRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 124));
      this.provideSubscriptionApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 127));
      this.provideSubscriptionRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 126));
      this.provideSocialSignInApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 129));
      this.provideSocialSignInRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 128));
      this.provideLearningRecordApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 131));
      this.provideLearningRecordRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 130));
      this.provideClipboardManagerProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 133));
      this.provideClipboardRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 132));
      this.provideConversationTaskRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 134));
      this.provideStudySettingRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 135));
      this.provideToolsApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 137));
      this.provideToolsRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 136));
      this.provideAudioTranscriptionSessionApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 139));
      this.provideAudioTranscriptionSessionRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 138));
      this.provideTranscriptionStreamOkHttp$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 141));
      this.provideTranscriptionWebSocketFactory$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 140));
      this.provideAudioRecognition2RepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 142));
    }

    /**
     * None of the module parameters is read here either.
     */
    private void initialize7(final ApiModule apiModuleParam, final AppModule appModuleParam,
        final Q7.a_2 activityRetainedModuleParam,
        final RepositoryModule repositoryModuleParam, final ToeicApplicationModule toeicApplicationModuleParam,
        final UseCaseModule useCaseModuleParam) {
      this.appAwayResultStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 143));
      // The unwrapped provider is kept in its own field so that bindClockProvider below can wrap
      // this same instance. Both fields are therefore driven by id 146.
      this.realElapsedClockProvider = new SwitchingProvider<>(singletonCImpl, 146);
      // The wrapped and unwrapped fields must stay on one SwitchingProvider instance. Creating a
      // second one with id 146 would give two separate sources for the same binding.
      this.bindClockProvider = S7.a_2.c(this.realElapsedClockProvider);
      // This is the only field in these methods wrapped by g_2.a rather than S7.a_2.c. Its
      // neighbours' wrapper should not be assumed for it.
      this.trackAwayDurationUseCaseFactoryProvider = g_2.a(new SwitchingProvider<>(singletonCImpl, 145));
      this.appAwayProcessDelegateProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 144));
      this.appAwayGateProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 147));
      this.provideHighlightRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 148));
      this.provideWordTestRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 149));
      this.provideModeReviewRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 150));
      this.provideConversationPronounceRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 151));
      this.provideConversationFreeTalkRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 152));
      this.provideHomeRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 153));
      this.provideLiveLectureApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 155));
      this.provideLiveLectureRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 154));
      this.provideContentsApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 157));
      this.provideV1ContentsRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 156));
      this.provideMovieOnePhraseApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 159));
      this.provideMovieOnePhraseRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 158));
      this.provideStandaloneFreeTalkApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 161));
      this.provideStandaloneFreeTalkRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 160));
      this.provideHomePhraseLearningPinNavigatorProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 162));
      // Here 164 is assigned before 163, the opposite of the pin player pair below. Each Impl
      // field is wrapped only by the bind field directly after it.
      this.recordingSoundEffectSettingsImplProvider = new SwitchingProvider<>(singletonCImpl, 164);
      this.bindRecordingSoundEffectSettingsProvider = S7.a_2.c(this.recordingSoundEffectSettingsImplProvider);
      // This follows the same pattern as the clock: the raw provider for id 163 is kept so that
      // bindPinSoundEffectPlayerProvider wraps this exact instance.
      this.pinSoundEffectPlayerImplProvider = new SwitchingProvider<>(singletonCImpl, 163);
      this.bindPinSoundEffectPlayerProvider = S7.a_2.c(this.pinSoundEffectPlayerImplProvider);
    }

    /**
     * The parameters are unused here as well. The Api/Retrofit ids again sit one or two above the
     * repository that follows them, e.g. Retrofit 174, Api 173, repository 172.
     */
    private void initialize8(final ApiModule apiModuleParam, final AppModule appModuleParam,
        final Q7.a_2 activityRetainedModuleParam,
        final RepositoryModule repositoryModuleParam, final ToeicApplicationModule toeicApplicationModuleParam,
        final UseCaseModule useCaseModuleParam) {
      this.provideLearningFieldsApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 166));
      this.provideLearningFieldsRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 165));
      this.provideMovieSceneApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 168));
      this.provideMovieSceneRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 167));
      this.provideConversationOnboardingRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 169));
      this.provideDebugConfigSharedPreferenceProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 171));
      this.provideDebugConfigRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 170));
      // The Retrofit provider (174) is assigned before the payment products Api (173), and that
      // Api before its repository (172). This gives a three-step chain in descending ids.
      this.providePaymentRetrofit$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 174));
      this.providePaymentProductsApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 173));
      this.providePaymentProductsRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 172));
      this.provideGenerateQuestionApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 177));
      this.provideGenerateQuestionRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 176));
      this.provideAiCorrectionCreatedListUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 175));
      this.provideAiCorrectionExplanationUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 178));
      this.provideAiCorrectionGradingDiagnosticsLogger$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 179));
      // As with the clock and sound-effect settings, the raw provider for id 180 keeps its own
      // field, and the bind field below wraps that same instance.
      this.recordingSoundEffectPlayerImplProvider = new SwitchingProvider<>(singletonCImpl, 180);
      this.bindRecordingSoundEffectPlayerProvider = S7.a_2.c(this.recordingSoundEffectPlayerImplProvider);
      this.provideToolsUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 182));
      this.provideOcrUploadUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 181));
      this.provideIStudyTimeUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 183));
      this.provideEssayQuestionEntryUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 184));
      this.provideFreeInputCreateUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 185));
      this.tempFileCleanerProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 186));
      this.provideAiCorrectionQuestionSelectUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 187));
      this.provideConversationTopApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 190));
    }

    /**
     * The ids continue from 188 up to 212, the highest id used in these methods.
     */
    private void initialize9(final ApiModule apiModuleParam, final AppModule appModuleParam,
        final Q7.a_2 activityRetainedModuleParam,
        final RepositoryModule repositoryModuleParam, final ToeicApplicationModule toeicApplicationModuleParam,
        final UseCaseModule useCaseModuleParam) {
      this.provideConversationTopRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 189));
      this.provideConversationTopUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 188));
      // The core provider (192) is assigned before the renderer (191), following the same
      // lower-id-last order as the Api/Repository pairs.
      this.providePdfiumCoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 192));
      this.providePdfiumRendererProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 191));
      this.provideFreeTalkUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 193));
      this.pcmWavConversationRecorderProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 194));
      // The raw provider for id 195 is kept so that bindHapticSettingsProvider wraps this same
      // instance rather than a new one.
      this.hapticSettingsImplProvider = new SwitchingProvider<>(singletonCImpl, 195);
      this.bindHapticSettingsProvider = S7.a_2.c(this.hapticSettingsImplProvider);
      this.provideFreeWritingApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 198));
      this.provideFreeWritingAiExplanationRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 197));
      this.provideFreeWritingAiExplanationUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 196));
      this.provideEventLogApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 201));
      this.provideTasksEventLogRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 200));
      this.provideTasksEventLogUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 199));
      this.provideGetUserEmailUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 202));
      this.provideVideoPhraseLearningPinApi$app_prodReleaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 205));
      this.provideVideoPhraseLearningPinRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 204));
      this.videoPhraseDataStoreProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 207));
      this.provideVideosRepositoryProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 206));
      this.provideHomePhraseLearningPinUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 203));
      this.provideHomePhraseLearningPinActionLoggerProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 208));
      this.provideVideoPhraseLearningPinUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 209));
      this.provideOnboardingVideoSelectActionLoggerProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 210));
      this.provideStandaloneFreeTalkCharacterSettingUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 211));
      this.provideStandaloneFreeTalkLearningHistoryUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, 212));
    }
  }
}
