package com.zalrarex.abceedanalytics;
import S7.f_2;

import S7.d_2;
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionFrameParser;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase;
import com.zalrarex.abceedanalytics.feature.conversationScenario.top.ConversationTopViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation.AiCorrectionExplanationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.generateQuestion.camera.AiCorrectionReadFromImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.AiCorrectionQuestionFreeInputCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.generateQuestion.select.AiCorrectionQuestionSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.StandaloneFreeTalkCharacterSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.StandaloneFreeTalkLearningHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.StandaloneFreeTalkLearningStartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.StandaloneFreeTalkOriginalSituationCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.StandaloneFreeTalkOriginalSituationLearningStartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.talkCafe.bugReport.TalkCafeBugReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeReactionSubmitter;
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.talkCafe.promotion.TalkCafePromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.transcript.TranscriptViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation.FreeWritingChatExplanationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseBugReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseChatExplanationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseQuestionAnswerHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import C8.a_2;
import u7.s;

public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * This is the ViewModel-level component. It holds one provider per screen ViewModel, exposes
   * them keyed by lazyClassKeyName, and offers factory methods for helpers that are rebuilt on
   * every call.
   */
  private static final class ViewModelCImpl extends ToeicApplication_HiltComponents.ViewModelC {
    /**
     * SwitchingProvider keeps final references to all three component levels plus an integer id. A
     * given instance therefore stays bound to one id and one set of components for its whole
     * lifetime. The unchecked suppression covers everything declared inside the class.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements f_2 {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id is stored exactly as passed in. The constructor does no range check, so any int is
       * accepted.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }

    /**
     * This self-reference lets code that expects a viewModelCImpl field, such as the
     * SwitchingProvider constructor argument, receive this component the same way it receives the
     * outer ones.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This field is final, so it is fixed once the component is constructed. Both
     * talkCafeReactionSubmitter and transcriptionFrameParser draw their dependencies from it on
     * every call.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * None of these provider fields is final, and none is set in a constructor in this class, so
     * each starts as null and must be filled in before getHiltViewModelMap is called. A new screen
     * needs both a field here and a matching put with its key below, or the field is never
     * reachable through the map.
     */
    f_2 aiCorrectionCreatedListViewModelProvider;

    f_2 aiCorrectionExplanationViewModelProvider;

    f_2 aiCorrectionFreeWritingResultViewModelProvider;

    f_2 aiCorrectionFreeWritingViewModelProvider;

    f_2 aiCorrectionQuestionEntryViewModelProvider;

    f_2 aiCorrectionQuestionFreeInputCreateViewModelProvider;

    f_2 aiCorrectionQuestionSelectViewModelProvider;

    f_2 aiCorrectionReadFromImageViewModelProvider;

    f_2 audioRecognitionCorrectionResultViewModelProvider;

    f_2 conversationTopViewModelProvider;

    f_2 ebookReaderViewModelProvider;

    f_2 freeTalkLearningViewModelProvider;

    f_2 freeWritingChatExplanationViewModelProvider;

    f_2 freeWritingCorrectionViewModelProvider;

    f_2 freetalkBugReportViewModelProvider;

    f_2 freetalkResultViewModelProvider;

    f_2 homePhraseLearningPinViewModelProvider;

    f_2 onboardingVideoSelectViewModelProvider;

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

    f_2 videoPhraseQuestionAnswerHistoryViewModelProvider;

    f_2 videoPhraseStudyResultViewModelProvider;

    f_2 videoPhraseStudyTopViewModelProvider;

    f_2 videoPhraseStudyViewModelProvider;

    f_2 videoSelectViewModelProvider;

    f_2 wordTestViewModelProvider;

    /**
     * The keys are the lazyClassKeyName constants and the values are f_2 fields, while the
     * declared type is Map<Class<?>, a_2>. The built map goes through d_2.c before it is returned,
     * and the annotation silences the unchecked warnings from mixing these types. Each call builds
     * a new map from the field values as they are at that moment.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, a_2> getHiltViewModelMap() {
      // Guava's ImmutableMap builder rejects a null key or value, so every provider field below
      // must already be assigned when this runs, or the put for that screen throws
      // NullPointerException. A key put twice makes build() throw IllegalArgumentException, so
      // each lazyClassKeyName must stay distinct. The expected size of 40 matches the 40 put
      // calls. It only presizes the builder, so adding a screen without raising it still works but
      // may cost a resize. The built map iterates in put order, which here is alphabetical by
      // ViewModel name.
      return d_2.c(ImmutableMap.builderWithExpectedSize(40)
          .put(AiCorrectionCreatedListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aiCorrectionCreatedListViewModelProvider)
          .put(AiCorrectionExplanationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aiCorrectionExplanationViewModelProvider)
          .put(AiCorrectionFreeWritingResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aiCorrectionFreeWritingResultViewModelProvider)
          .put(AiCorrectionFreeWritingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aiCorrectionFreeWritingViewModelProvider)
          .put(AiCorrectionQuestionEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aiCorrectionQuestionEntryViewModelProvider)
          .put(AiCorrectionQuestionFreeInputCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aiCorrectionQuestionFreeInputCreateViewModelProvider)
          .put(AiCorrectionQuestionSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aiCorrectionQuestionSelectViewModelProvider)
          .put(AiCorrectionReadFromImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aiCorrectionReadFromImageViewModelProvider)
          .put(AudioRecognitionCorrectionResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, audioRecognitionCorrectionResultViewModelProvider)
          .put(ConversationTopViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, conversationTopViewModelProvider)
          .put(EbookReaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ebookReaderViewModelProvider)
          .put(FreeTalkLearningViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, freeTalkLearningViewModelProvider)
          .put(FreeWritingChatExplanationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, freeWritingChatExplanationViewModelProvider)
          .put(FreeWritingCorrectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, freeWritingCorrectionViewModelProvider)
          .put(FreetalkBugReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, freetalkBugReportViewModelProvider)
          .put(FreetalkResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, freetalkResultViewModelProvider)
          .put(HomePhraseLearningPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homePhraseLearningPinViewModelProvider)
          .put(OnboardingVideoSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingVideoSelectViewModelProvider)
          .put(StandaloneFreeTalkCharacterSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, standaloneFreeTalkCharacterSettingViewModelProvider)
          .put(StandaloneFreeTalkLearningHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, standaloneFreeTalkLearningHistoryViewModelProvider)
          .put(StandaloneFreeTalkLearningStartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, standaloneFreeTalkLearningStartViewModelProvider)
          .put(StandaloneFreeTalkOriginalSituationCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, standaloneFreeTalkOriginalSituationCreateViewModelProvider)
          .put(StandaloneFreeTalkOriginalSituationLearningStartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, standaloneFreeTalkOriginalSituationLearningStartViewModelProvider)
          .put(StandaloneFreeTalkSituationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, standaloneFreeTalkSituationListViewModelProvider)
          .put(TalkCafeBugReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talkCafeBugReportViewModelProvider)
          .put(TalkCafeConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talkCafeConversationViewModelProvider)
          .put(TalkCafeEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talkCafeEntryViewModelProvider)
          .put(TalkCafeHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talkCafeHistoryViewModelProvider)
          .put(TalkCafePromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talkCafePromotionViewModelProvider)
          .put(TalkCafeResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talkCafeResultViewModelProvider)
          .put(TedTalkListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tedTalkListViewModelProvider)
          .put(TranscriptViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, transcriptViewModelProvider)
          .put(VideoPhraseBugReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, videoPhraseBugReportViewModelProvider)
          .put(VideoPhraseChatExplanationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, videoPhraseChatExplanationViewModelProvider)
          .put(VideoPhraseQuestionAnswerHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, videoPhraseQuestionAnswerHistoryViewModelProvider)
          .put(VideoPhraseStudyResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, videoPhraseStudyResultViewModelProvider)
          .put(VideoPhraseStudyTopViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, videoPhraseStudyTopViewModelProvider)
          .put(VideoPhraseStudyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, videoPhraseStudyViewModelProvider)
          .put(VideoSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, videoSelectViewModelProvider)
          .put(WordTestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wordTestViewModelProvider)
          .build());
    }

    /**
     * Each call constructs a new TalkCafeReactionSubmitter, and nothing here keeps it, so two
     * calls never return the same instance. The use case is read from singletonCImpl's provider at
     * call time. If that provider yields another type, the cast throws ClassCastException on this
     * line.
     */
    TalkCafeReactionSubmitter talkCafeReactionSubmitter() {
      return new TalkCafeReactionSubmitter((TalkCafeConversationUseCase) singletonCImpl.provideTalkCafeConversationUseCaseProvider.get());
    }

    /**
     * This follows the same pattern as talkCafeReactionSubmitter. It returns a fresh
     * TranscriptionFrameParser per call, built from the value of
     * singletonCImpl.provideMoshiProvider cast to s. A value of any other type throws
     * ClassCastException here.
     */
    TranscriptionFrameParser transcriptionFrameParser() {
      return new TranscriptionFrameParser((s) singletonCImpl.provideMoshiProvider.get());
    }
  }
}
