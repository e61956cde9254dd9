package com.zalrarex.abceedanalytics;

import Q7.c_2;
import S7.f_2;
import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.conversationAudio.playback.CharacterSampleAudioPlayer;
import com.zalrarex.abceedanalytics.data.audio.transcription.AudioTranscriptionStreamSessionFactory;
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger;
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionWebSocketFactory;
import com.zalrarex.abceedanalytics.data.repository.audioTranscription.AudioTranscriptionSessionRepository;
import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository;
import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingCoordinatorFactory;
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.tedtalk.FetchTedTalkCategoriesUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.tedtalk.FetchVideoTranscriptUseCase;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionAudioController;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.RecordingSoundEffectPlayer;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reaction.FreeTalkReactionSubmitter;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * Per-view-model component. Each field holds one provider, and the constant passed to its
   * SwitchingProvider picks which dependency that provider yields. Dependencies the view models
   * share come from the singleton and activity-retained parents held below.
   */
  private static final class ViewModelCImpl extends ToeicApplication_HiltComponents.ViewModelC {
    f_2 aiCorrectionCreatedListViewModelProvider;
    f_2 aiCorrectionExplanationViewModelProvider;
    f_2 aiCorrectionFreeWritingResultViewModelProvider;
    f_2 aiCorrectionFreeWritingViewModelProvider;
    f_2 aiCorrectionQuestionEntryViewModelProvider;
    f_2 aiCorrectionQuestionFreeInputCreateViewModelProvider;
    f_2 aiCorrectionQuestionSelectViewModelProvider;
    f_2 aiCorrectionReadFromImageViewModelProvider;
    f_2 audioRecognitionCorrectionResultViewModelProvider;
    f_2 bindVideoPhraseQuestionAnswerHistoryUseCaseProvider;
    f_2 bindVideoPhraseQuestionBugReportUseCaseProvider;
    f_2 bindVideoPhraseStudyResultUseCaseProvider;
    f_2 bindVideoPhraseStudyUseCaseProvider;
    f_2 bindVideoPhraseUseCaseProvider;
    f_2 conversationTopViewModelProvider;
    f_2 ebookReaderViewModelProvider;
    f_2 freeTalkLearningViewModelProvider;
    f_2 freeWritingChatExplanationViewModelProvider;
    f_2 freeWritingCorrectionViewModelProvider;
    f_2 freetalkBugReportViewModelProvider;
    f_2 freetalkResultViewModelProvider;
    f_2 homePhraseLearningPinViewModelProvider;
    f_2 onboardingVideoSelectViewModelProvider;
    f_2 provideFreeWritingUseCaseProvider;
    f_2 standaloneFreeTalkCharacterSettingViewModelProvider;
    f_2 standaloneFreeTalkLearningHistoryViewModelProvider;
    f_2 standaloneFreeTalkLearningStartViewModelProvider;
    f_2 standaloneFreeTalkOriginalSituationCreateViewModelProvider;
    f_2 standaloneFreeTalkOriginalSituationLearningStartViewModelProvider;
    f_2 standaloneFreeTalkSituationListViewModelProvider;
    f_2 talkCafeBugReportViewModelProvider;
    f_2 talkCafeConversationViewModelProvider;
    f_2 talkCafeEntryViewModelProvider;
    f_2 talkCafeHistoryViewModelProvider;
    f_2 talkCafePromotionViewModelProvider;
    f_2 talkCafeResultViewModelProvider;
    f_2 tedTalkListViewModelProvider;
    f_2 transcriptViewModelProvider;
    f_2 videoPhraseBugReportViewModelProvider;
    f_2 videoPhraseChatExplanationViewModelProvider;
    f_2 videoPhraseQuestionAnswerHistoryUseCaseImplProvider;
    f_2 videoPhraseQuestionAnswerHistoryViewModelProvider;
    f_2 videoPhraseQuestionBugReportUseCaseImplProvider;
    f_2 videoPhraseStudyResultUseCaseImplProvider;
    f_2 videoPhraseStudyResultViewModelProvider;
    f_2 videoPhraseStudyTopViewModelProvider;
    f_2 videoPhraseStudyUseCaseImplProvider;
    f_2 videoPhraseStudyViewModelProvider;
    f_2 videoPhraseUseCaseImplProvider;
    f_2 videoSelectViewModelProvider;
    f_2 wordTestViewModelProvider;

    /**
     * Field initializers run before the remaining constructor body. So this self-reference is
     * already set when the initialize methods pass it to each SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, J7.c_2 viewModelLifecycle) {
      // The parent components and the handle are stored before the initialize calls. Every
      // provider built there receives these same references.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      // All provider fields are filled here, in the constructor, before any caller can reach them.
      // The three methods together cover ids 0 through 45, each exactly once.
      initialize(savedStateHandle, viewModelLifecycle);
      initialize2(savedStateHandle, viewModelLifecycle);
      initialize3(savedStateHandle, viewModelLifecycle);
    }

    /**
     * Static accessor, so code outside this instance can read the handle given at construction.
     */
    static SavedStateHandle getSavedStateHandle(ViewModelCImpl impl) {
      return impl.savedStateHandle;
    }

    private void initialize(SavedStateHandle savedStateHandleParam, J7.c_2 viewModelLifecycle) {
      aiCorrectionCreatedListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      aiCorrectionExplanationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      // Only the use-case providers (ids 3, 34, 36, 38, 41, 43) are wrapped by S7.a_2.c. The
      // view-model providers stay plain. Id 3 is set up here, before the id-2 provider that
      // follows.
      provideFreeWritingUseCaseProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      aiCorrectionFreeWritingResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      aiCorrectionFreeWritingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      aiCorrectionQuestionEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      aiCorrectionQuestionFreeInputCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      aiCorrectionQuestionSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      aiCorrectionReadFromImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      audioRecognitionCorrectionResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      conversationTopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      ebookReaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      freeTalkLearningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      freeWritingChatExplanationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      freeWritingCorrectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      freetalkBugReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      freetalkResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      homePhraseLearningPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      onboardingVideoSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      standaloneFreeTalkCharacterSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      standaloneFreeTalkLearningHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      standaloneFreeTalkLearningStartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      standaloneFreeTalkOriginalSituationCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      standaloneFreeTalkOriginalSituationLearningStartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      standaloneFreeTalkSituationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    private void initialize2(SavedStateHandle savedStateHandleParam, J7.c_2 viewModelLifecycle) {
      talkCafeBugReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      talkCafeConversationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      talkCafeEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      talkCafeHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      talkCafePromotionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      talkCafeResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      tedTalkListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      transcriptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      // The inner assignment stores the plain provider for id 34 in its own field, and the same
      // instance, wrapped by S7.a_2.c, goes in the bind field. Both fields therefore draw on one
      // SwitchingProvider. Change them together.
      bindVideoPhraseQuestionBugReportUseCaseProvider = S7.a_2.c(videoPhraseQuestionBugReportUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      // Ids in this method are not assigned in numeric order. Each use-case provider comes just
      // before the view-model provider listed after it. A field must keep its own id, or it will
      // yield a different dependency.
      videoPhraseBugReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      bindVideoPhraseStudyResultUseCaseProvider = S7.a_2.c(videoPhraseStudyResultUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36));
      videoPhraseChatExplanationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      bindVideoPhraseQuestionAnswerHistoryUseCaseProvider = S7.a_2.c(videoPhraseQuestionAnswerHistoryUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38));
      videoPhraseQuestionAnswerHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      videoPhraseStudyResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      bindVideoPhraseUseCaseProvider = S7.a_2.c(videoPhraseUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41));
      videoPhraseStudyTopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      bindVideoPhraseStudyUseCaseProvider = S7.a_2.c(videoPhraseStudyUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43));
      videoPhraseStudyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      videoSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
    }

    private void initialize3(SavedStateHandle savedStateHandleParam, J7.c_2 viewModelLifecycle) {
      wordTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
    }

    /**
     * Each call builds a new controller. Nothing here caches it, so callers that need one shared
     * instance must keep it themselves.
     */
    AiCorrectionAudioController aiCorrectionAudioController() {
      return new AiCorrectionAudioController(c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (RecordingSoundEffectPlayer) singletonCImpl.bindRecordingSoundEffectPlayerProvider.get());
    }

    /**
     * The stream session factory built here is a new one made for this coordinator factory. The
     * same logger provider also feeds that session factory.
     */
    AudioTranscriptionRecordingCoordinatorFactory audioTranscriptionRecordingCoordinatorFactory() {
      return new AudioTranscriptionRecordingCoordinatorFactory(audioTranscriptionStreamSessionFactory(), (TranscriptionDiagnosticsLogger) singletonCImpl.provideTranscriptionDiagnosticsLogger$app_prodReleaseProvider.get());
    }

    /**
     * A new session factory is made on every call. The repository, socket factory and logger are
     * fetched from singleton providers at call time.
     */
    AudioTranscriptionStreamSessionFactory audioTranscriptionStreamSessionFactory() {
      return new AudioTranscriptionStreamSessionFactory((AudioTranscriptionSessionRepository) singletonCImpl.provideAudioTranscriptionSessionRepositoryProvider.get(), (TranscriptionWebSocketFactory) singletonCImpl.provideTranscriptionWebSocketFactory$app_prodReleaseProvider.get(), transcriptionFrameParser(), (TranscriptionDiagnosticsLogger) singletonCImpl.provideTranscriptionDiagnosticsLogger$app_prodReleaseProvider.get());
    }

    /**
     * Only the application context is passed in. A new player is built on every call.
     */
    CharacterSampleAudioPlayer characterSampleAudioPlayer() {
      return new CharacterSampleAudioPlayer(c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    /**
     * This use case and the transcript one below both read from the same singleton repository
     * provider. Each call still returns a new use case.
     */
    FetchTedTalkCategoriesUseCase fetchTedTalkCategoriesUseCase() {
      return new FetchTedTalkCategoriesUseCase((TedTalkRepository) singletonCImpl.provideTedTalkRepositoryProvider.get());
    }

    FetchVideoTranscriptUseCase fetchVideoTranscriptUseCase() {
      return new FetchVideoTranscriptUseCase((TedTalkRepository) singletonCImpl.provideTedTalkRepositoryProvider.get());
    }

    /**
     * A new submitter is built on every call. It wraps the use case the singleton provider returns
     * at that moment.
     */
    FreeTalkReactionSubmitter freeTalkReactionSubmitter() {
      return new FreeTalkReactionSubmitter((FreeTalkUseCase) singletonCImpl.provideFreeTalkUseCaseProvider.get());
    }

    /**
     * Returns an empty map, so no view model in this component is matched through this lookup.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // The map is immutable. Any attempt to put into it throws UnsupportedOperationException.
      return ImmutableMap.of();
    }
  }
}
