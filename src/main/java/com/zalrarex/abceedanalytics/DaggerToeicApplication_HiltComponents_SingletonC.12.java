package com.zalrarex.abceedanalytics;

import Q7.c_2;
import S7.f_2;
import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorder;
import com.zalrarex.abceedanalytics.data.datastore.VideoPhraseDataStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.VideoRepository;
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;
import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository;
import com.zalrarex.abceedanalytics.di.AiCorrectionFreeWritingModule_ProvideFreeWritingUseCaseFactory;
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.diagnostics.AiCorrectionGradingDiagnosticsLogger;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversationScenario.ConversationTopUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.ebook.IEbookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GetUserEmailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingAiExplanationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionCreatedListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionExplanationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionEntryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionFreeInputCreateUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionSelectUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkLearningStartUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkSituationListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeCharacterSelectionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationResultUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TasksEventLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.tedtalk.TedTalkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.tools.ToolsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseQuestionAnswerHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseQuestionAnswerHistoryUseCaseImpl;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseQuestionBugReportUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseQuestionBugReportUseCaseImpl;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyResultUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyResultUseCaseImpl;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyUseCaseImpl;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseUseCaseImpl;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseWordVoiceCache;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinActionLogger;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.OnboardingVideoSelectActionLogger;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoPhraseLearningPinUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoSelectUseCase;
import com.zalrarex.abceedanalytics.feature.conversationScenario.top.ConversationTopViewModel;
import com.zalrarex.abceedanalytics.feature.di.DispatchersModule_ProvideDefaultDispatcherFactory;
import com.zalrarex.abceedanalytics.feature.di.DispatchersModule_ProvideIoDispatcherFactory;
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderViewModel;
import com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation.AiCorrectionExplanationViewModel;
import com.zalrarex.abceedanalytics.feature.generateQuestion.camera.AiCorrectionReadFromImageViewModel;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultViewModel;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingViewModel;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.RecordingSoundEffectPlayer;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording.RecordingSoundEffectSettings;
import com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListViewModel;
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryViewModel;
import com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.AiCorrectionQuestionFreeInputCreateViewModel;
import com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.TempFileCleaner;
import com.zalrarex.abceedanalytics.feature.generateQuestion.select.AiCorrectionQuestionSelectViewModel;
import com.zalrarex.abceedanalytics.feature.haptic.HapticSettings;
import com.zalrarex.abceedanalytics.feature.pdf.PdfiumRenderer;
import com.zalrarex.abceedanalytics.feature.sound.SoundEffectSettings;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListViewModel;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportViewModel;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.StandaloneFreeTalkCharacterSettingViewModel;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningViewModel;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.StandaloneFreeTalkLearningHistoryViewModel;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.StandaloneFreeTalkLearningStartViewModel;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.StandaloneFreeTalkOriginalSituationCreateViewModel;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.StandaloneFreeTalkOriginalSituationLearningStartViewModel;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultViewModel;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer.FreetalkResultReducer;
import com.zalrarex.abceedanalytics.feature.talkCafe.bugReport.TalkCafeBugReportViewModel;
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationViewModel;
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryViewModel;
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryViewModel;
import com.zalrarex.abceedanalytics.feature.talkCafe.promotion.TalkCafePromotionViewModel;
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultViewModel;
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListViewModel;
import com.zalrarex.abceedanalytics.feature.transcript.TranscriptViewModel;
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinViewModel;
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectViewModel;
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectViewModel;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultViewModel;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionViewModel;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation.FreeWritingChatExplanationViewModel;
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestViewModel;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyViewModel;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseBugReportViewModel;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseChatExplanationViewModel;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseQuestionAnswerHistoryViewModel;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultViewModel;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel;

/**
 * These warnings are suppressed because get() relies on unchecked (T) casts that cannot be
 * verified at compile time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  // This component holds ViewModel-level bindings. Its fields and helpers serve only the
  // ViewModels built through SwitchingProvider, while longer-lived objects come from
  // singletonCImpl.
  private static final class ViewModelCImpl extends ToeicApplication_HiltComponents.ViewModelC {
    /**
     * Objects fetched through singletonCImpl are shared by every ViewModel this component builds.
     * For example, ids 12 and 26 both take their ConversationRecorder from
     * pcmWavConversationRecorderProvider.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This reference lets the static nested SwitchingProvider, which has no implicit outer
     * instance, receive this exact component. The savedStateHandle(viewModelCImpl) calls and the
     * instance helpers used in get() depend on it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These fields are not final, so they can be assigned after the component exists. A get() that
     * reads one, such as ids 2 and 4 reading this field, throws NullPointerException if it runs
     * while the field is still null.
     */
    f_2 provideFreeWritingUseCaseProvider;

    /**
     * The video phrase ViewModels at ids 33, 35, 37, 39, 40 and 42 read their use cases from these
     * fields on the ViewModel component, not from singletonCImpl. Whether they share one instance
     * depends on what is stored in the field.
     */
    f_2 bindVideoPhraseUseCaseProvider;

    f_2 bindVideoPhraseQuestionBugReportUseCaseProvider;

    f_2 bindVideoPhraseStudyResultUseCaseProvider;

    f_2 bindVideoPhraseQuestionAnswerHistoryUseCaseProvider;

    f_2 bindVideoPhraseStudyUseCaseProvider;

    /**
     * One provider class serves every binding of this component, told apart by id, instead of one
     * class per binding.
     */
    private static final class SwitchingProvider<T> implements f_2 {
      /**
       * Both component references are needed because the cases mix singleton providers with
       * providers and helpers that exist only on the ViewModel component.
       */
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * This is fixed when the provider is created and must equal one of the case labels, 0
       * through 45. Nothing else links a provider to the binding it serves.
       */
      private final int id;

      /**
       * The (T) casts are not checked at runtime because T is erased. If a caller uses the result
       * as a type other than the one its id builds, the ClassCastException appears where the
       * caller assigns it, not inside this method.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id alone decides what get() builds. This provider keeps no state between calls, and
        // every ViewModel case runs its constructor again on each call, so two calls with the same
        // id give two distinct objects.
        switch (id) {
          // Each case comment names the binding its id serves. When cases are renumbered, keep the
          // label, the comment and the built type in step, because the compiler does not check
          // that they agree.
          case 0: // com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListViewModel 
          // The SavedStateHandle is fetched for each construction through the owning ViewModel
          // component, so it belongs to that component's ViewModel.
          return (T) new AiCorrectionCreatedListViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), (AiCorrectionCreatedListUseCase) singletonCImpl.provideAiCorrectionCreatedListUseCaseProvider.get());

          case 1: // com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation.AiCorrectionExplanationViewModel 
          return (T) new AiCorrectionExplanationViewModel((AiCorrectionExplanationUseCase) singletonCImpl.provideAiCorrectionExplanationUseCaseProvider.get());

          case 2: // com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultViewModel 
          // Ids 2 and 4 both read provideFreeWritingUseCaseProvider, so both ViewModels get their
          // AiCorrectionFreeWritingUseCase from the same field. Arguments are positional; keep
          // their order matched to the constructor.
          return (T) new AiCorrectionFreeWritingResultViewModel((AiCorrectionFreeWritingUseCase) viewModelCImpl.provideFreeWritingUseCaseProvider.get(), (AiCorrectionExplanationUseCase) singletonCImpl.provideAiCorrectionExplanationUseCaseProvider.get(), viewModelCImpl.aiCorrectionAudioController(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 3: // com.zalrarex.abceedanalytics.di.AiCorrectionFreeWritingModule.provideFreeWritingUseCase 
          // Id 3 builds the use case through a module factory method instead of a constructor. It
          // also needs audioTranscriptionRecordingCoordinatorFactory() from this component, so it
          // can only be built where a ViewModel component exists.
          return (T) AiCorrectionFreeWritingModule_ProvideFreeWritingUseCaseFactory.provideFreeWritingUseCase(c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (GenerateQuestionRepository) singletonCImpl.provideGenerateQuestionRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), singletonCImpl.aiCorrectionConfirmAccessResolver(), viewModelCImpl.audioTranscriptionRecordingCoordinatorFactory(), (AiCorrectionGradingDiagnosticsLogger) singletonCImpl.provideAiCorrectionGradingDiagnosticsLogger$app_prodReleaseProvider.get());

          case 4: // com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingViewModel 
          // The default and IO dispatchers come from static factory calls made on every
          // construction, not from a stored provider.
          return (T) new AiCorrectionFreeWritingViewModel((AiCorrectionFreeWritingUseCase) viewModelCImpl.provideFreeWritingUseCaseProvider.get(), (OcrUploadUseCase) singletonCImpl.provideOcrUploadUseCaseProvider.get(), (IStudyTimeUseCase) singletonCImpl.provideIStudyTimeUseCaseProvider.get(), viewModelCImpl.aiCorrectionAudioController(), DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 5: // com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryViewModel 
          return (T) new AiCorrectionQuestionEntryViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), (AiCorrectionQuestionEntryUseCase) singletonCImpl.provideEssayQuestionEntryUseCaseProvider.get(), (OcrUploadUseCase) singletonCImpl.provideOcrUploadUseCaseProvider.get());

          case 6: // com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.AiCorrectionQuestionFreeInputCreateViewModel 
          return (T) new AiCorrectionQuestionFreeInputCreateViewModel((AiCorrectionQuestionFreeInputCreateUseCase) singletonCImpl.provideFreeInputCreateUseCaseProvider.get(), (TempFileCleaner) singletonCImpl.tempFileCleanerProvider.get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 7: // com.zalrarex.abceedanalytics.feature.generateQuestion.select.AiCorrectionQuestionSelectViewModel 
          return (T) new AiCorrectionQuestionSelectViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), (AiCorrectionQuestionSelectUseCase) singletonCImpl.provideAiCorrectionQuestionSelectUseCaseProvider.get());

          case 8: // com.zalrarex.abceedanalytics.feature.generateQuestion.camera.AiCorrectionReadFromImageViewModel 
          // Ids 8 and 9 take no arguments, so they depend on nothing from either component.
          return (T) new AiCorrectionReadFromImageViewModel();

          case 9: // com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultViewModel 
          return (T) new AudioRecognitionCorrectionResultViewModel();

          case 10: // com.zalrarex.abceedanalytics.feature.conversationScenario.top.ConversationTopViewModel 
          return (T) new ConversationTopViewModel((ConversationTopUseCase) singletonCImpl.provideConversationTopUseCaseProvider.get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 11: // com.zalrarex.abceedanalytics.feature.ebook.EbookReaderViewModel 
          return (T) new EbookReaderViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), (IEbookUseCase) singletonCImpl.ebookUseCaseProvider.get(), (IStudyTimeUseCase) singletonCImpl.provideIStudyTimeUseCaseProvider.get(), (PdfiumRenderer) singletonCImpl.providePdfiumRendererProvider.get());

          case 12: // com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningViewModel 
          // This shares the recorder, sound effect player and haptic settings providers with id
          // 26. The reaction submitter comes from this component's freeTalkReactionSubmitter(),
          // which id 16 also calls.
          return (T) new FreeTalkLearningViewModel((FreeTalkUseCase) singletonCImpl.provideFreeTalkUseCaseProvider.get(), (ConversationRecorder) singletonCImpl.pcmWavConversationRecorderProvider.get(), (IStudyTimeUseCase) singletonCImpl.provideIStudyTimeUseCaseProvider.get(), (RecordingSoundEffectPlayer) singletonCImpl.bindRecordingSoundEffectPlayerProvider.get(), (RecordingSoundEffectSettings) singletonCImpl.bindRecordingSoundEffectSettingsProvider.get(), (HapticSettings) singletonCImpl.bindHapticSettingsProvider.get(), viewModelCImpl.freeTalkReactionSubmitter(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 13: // com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation.FreeWritingChatExplanationViewModel 
          return (T) new FreeWritingChatExplanationViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), (FreeWritingAiExplanationUseCase) singletonCImpl.provideFreeWritingAiExplanationUseCaseProvider.get());

          case 14: // com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionViewModel 
          return (T) new FreeWritingCorrectionViewModel((ToolsUseCase) singletonCImpl.provideToolsUseCaseProvider.get(), (TasksEventLogUseCase) singletonCImpl.provideTasksEventLogUseCaseProvider.get());

          case 15: // com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportViewModel 
          return (T) new FreetalkBugReportViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), (FreeTalkUseCase) singletonCImpl.provideFreeTalkUseCaseProvider.get(), (GetUserEmailUseCase) singletonCImpl.provideGetUserEmailUseCaseProvider.get());

          case 16: // com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultViewModel 
          // A new FreetalkResultReducer is made for each ViewModel, so reducer state is never
          // carried from one result ViewModel to the next.
          return (T) new FreetalkResultViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), new FreetalkResultReducer(), singletonCImpl.loadFreetalkResultUseCaseImpl(), (FreeTalkUseCase) singletonCImpl.provideFreeTalkUseCaseProvider.get(), (IStudyTimeUseCase) singletonCImpl.provideIStudyTimeUseCaseProvider.get(), viewModelCImpl.freeTalkReactionSubmitter());

          case 17: // com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinViewModel 
          return (T) new HomePhraseLearningPinViewModel((HomePhraseLearningPinUseCase) singletonCImpl.provideHomePhraseLearningPinUseCaseProvider.get(), (HomePhraseLearningPinActionLogger) singletonCImpl.provideHomePhraseLearningPinActionLoggerProvider.get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 18: // com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectViewModel 
          return (T) new OnboardingVideoSelectViewModel((VideoPhraseLearningPinUseCase) singletonCImpl.provideVideoPhraseLearningPinUseCaseProvider.get(), (OnboardingVideoSelectActionLogger) singletonCImpl.provideOnboardingVideoSelectActionLoggerProvider.get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 19: // com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.StandaloneFreeTalkCharacterSettingViewModel 
          return (T) new StandaloneFreeTalkCharacterSettingViewModel((StandaloneFreeTalkCharacterSettingUseCase) singletonCImpl.provideStandaloneFreeTalkCharacterSettingUseCaseProvider.get(), viewModelCImpl.characterSampleAudioPlayer());

          case 20: // com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.StandaloneFreeTalkLearningHistoryViewModel 
          return (T) new StandaloneFreeTalkLearningHistoryViewModel((StandaloneFreeTalkLearningHistoryUseCase) singletonCImpl.provideStandaloneFreeTalkLearningHistoryUseCaseProvider.get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 21: // com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.StandaloneFreeTalkLearningStartViewModel 
          return (T) new StandaloneFreeTalkLearningStartViewModel((StandaloneFreeTalkLearningStartUseCase) singletonCImpl.provideStandaloneFreeTalkLearningStartUseCaseProvider.get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 22: // com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.StandaloneFreeTalkOriginalSituationCreateViewModel 
          return (T) new StandaloneFreeTalkOriginalSituationCreateViewModel((StandaloneFreeTalkOriginalSituationCreateUseCase) singletonCImpl.provideStandaloneFreeTalkOriginalSituationCreateUseCaseProvider.get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 23: // com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.StandaloneFreeTalkOriginalSituationLearningStartViewModel 
          return (T) new StandaloneFreeTalkOriginalSituationLearningStartViewModel((StandaloneFreeTalkOriginalSituationLearningStartUseCase) singletonCImpl.provideStandaloneFreeTalkOriginalSituationLearningStartUseCaseProvider.get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 24: // com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListViewModel 
          return (T) new StandaloneFreeTalkSituationListViewModel((StandaloneFreeTalkSituationListUseCase) singletonCImpl.provideStandaloneFreeTalkSituationListUseCaseProvider.get());

          case 25: // com.zalrarex.abceedanalytics.feature.talkCafe.bugReport.TalkCafeBugReportViewModel 
          return (T) new TalkCafeBugReportViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), (TalkCafeConversationUseCase) singletonCImpl.provideTalkCafeConversationUseCaseProvider.get(), (GetUserEmailUseCase) singletonCImpl.provideGetUserEmailUseCaseProvider.get());

          case 26: // com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationViewModel 
          // This constructor takes ten arguments in declared order. It takes SoundEffectSettings,
          // while id 12 takes RecordingSoundEffectSettings; these are separate bindings and cannot
          // be swapped.
          return (T) new TalkCafeConversationViewModel((TalkCafeConversationUseCase) singletonCImpl.provideTalkCafeConversationUseCaseProvider.get(), viewModelCImpl.talkCafeReactionSubmitter(), (TalkCafeConversationResultUseCase) singletonCImpl.provideTalkCafeConversationResultUseCaseProvider.get(), (TalkCafeStoreEntryUseCase) singletonCImpl.provideTalkCafeStoreEntryUseCaseProvider.get(), (ConversationRecorder) singletonCImpl.pcmWavConversationRecorderProvider.get(), (IStudyTimeUseCase) singletonCImpl.provideIStudyTimeUseCaseProvider.get(), (RecordingSoundEffectPlayer) singletonCImpl.bindRecordingSoundEffectPlayerProvider.get(), (SoundEffectSettings) singletonCImpl.bindSoundEffectSettingsProvider.get(), (HapticSettings) singletonCImpl.bindHapticSettingsProvider.get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 27: // com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryViewModel 
          return (T) new TalkCafeEntryViewModel((TalkCafeStoreEntryUseCase) singletonCImpl.provideTalkCafeStoreEntryUseCaseProvider.get(), (TalkCafeCharacterSelectionUseCase) singletonCImpl.provideTalkCafeCharacterSelectionUseCaseProvider.get(), viewModelCImpl.characterSampleAudioPlayer(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 28: // com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryViewModel 
          return (T) new TalkCafeHistoryViewModel((TalkCafeConversationHistoryUseCase) singletonCImpl.provideTalkCafeConversationHistoryUseCaseProvider.get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 29: // com.zalrarex.abceedanalytics.feature.talkCafe.promotion.TalkCafePromotionViewModel 
          return (T) new TalkCafePromotionViewModel((TalkCafeStoreEntryUseCase) singletonCImpl.provideTalkCafeStoreEntryUseCaseProvider.get());

          case 30: // com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultViewModel 
          return (T) new TalkCafeResultViewModel((TalkCafeConversationResultUseCase) singletonCImpl.provideTalkCafeConversationResultUseCaseProvider.get(), (TalkCafeConversationUseCase) singletonCImpl.provideTalkCafeConversationUseCaseProvider.get(), (FreetalkLearningRecordNavigator) singletonCImpl.bindFreetalkLearningRecordNavigatorProvider.get(), (IStudyTimeUseCase) singletonCImpl.provideIStudyTimeUseCaseProvider.get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 31: // com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListViewModel 
          // The TED talk category use case here, and the transcript use case at id 32, come from
          // methods on this component rather than from singleton providers.
          return (T) new TedTalkListViewModel(viewModelCImpl.fetchTedTalkCategoriesUseCase());

          case 32: // com.zalrarex.abceedanalytics.feature.transcript.TranscriptViewModel 
          return (T) new TranscriptViewModel(viewModelCImpl.fetchVideoTranscriptUseCase(), (IStudyTimeUseCase) singletonCImpl.provideIStudyTimeUseCaseProvider.get(), (TedTalkUseCase) singletonCImpl.provideTedTalkUseCaseProvider.get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 33: // com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseBugReportViewModel 
          return (T) new VideoPhraseBugReportViewModel((VideoPhraseQuestionBugReportUseCase) viewModelCImpl.bindVideoPhraseQuestionBugReportUseCaseProvider.get());

          case 34: // com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseQuestionBugReportUseCaseImpl 
          // Ids 34, 36, 38, 41 and 43 build use case implementations, not ViewModels. Each get()
          // on them constructs a new implementation.
          return (T) new VideoPhraseQuestionBugReportUseCaseImpl((VideoRepository) singletonCImpl.provideVideosRepositoryProvider.get());

          case 35: // com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseChatExplanationViewModel 
          // The application context reaches ids 35 and 40 and the id 3 factory through the same
          // call on the singleton's application context module.
          return (T) new VideoPhraseChatExplanationViewModel((VideoPhraseStudyResultUseCase) viewModelCImpl.bindVideoPhraseStudyResultUseCaseProvider.get(), (TedTalkRepository) singletonCImpl.provideTedTalkRepositoryProvider.get(), c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 36: // com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyResultUseCaseImpl 
          // VideoPhraseStudyResultUseCaseImpl takes eight collaborators, all from the singleton.
          // syncMyWordManageUseCase() is called on every construction, not read from a stored
          // provider.
          return (T) new VideoPhraseStudyResultUseCaseImpl((VideoRepository) singletonCImpl.provideVideosRepositoryProvider.get(), (AchievementRepository) singletonCImpl.provideAchievementRepositoryProvider.get(), (MemoRepository) singletonCImpl.provideMemoRepositoryProvider.get(), (BookmarkRepository) singletonCImpl.provideBookmarkRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(), singletonCImpl.syncMyWordManageUseCase(), (VideoPhraseDataStore) singletonCImpl.videoPhraseDataStoreProvider.get());

          case 37: // com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseQuestionAnswerHistoryViewModel 
          return (T) new VideoPhraseQuestionAnswerHistoryViewModel((VideoPhraseQuestionAnswerHistoryUseCase) viewModelCImpl.bindVideoPhraseQuestionAnswerHistoryUseCaseProvider.get());

          case 38: // com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseQuestionAnswerHistoryUseCaseImpl 
          return (T) new VideoPhraseQuestionAnswerHistoryUseCaseImpl((VideoRepository) singletonCImpl.provideVideosRepositoryProvider.get());

          case 39: // com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultViewModel 
          return (T) new VideoPhraseStudyResultViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), (VideoPhraseStudyResultUseCase) viewModelCImpl.bindVideoPhraseStudyResultUseCaseProvider.get(), (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());

          case 40: // com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel 
          return (T) new VideoPhraseStudyTopViewModel((VideoPhraseUseCase) viewModelCImpl.bindVideoPhraseUseCaseProvider.get(), (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get(), c_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 41: // com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseUseCaseImpl 
          return (T) new VideoPhraseUseCaseImpl((VideoRepository) singletonCImpl.provideVideosRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (VideoPhraseDataStore) singletonCImpl.videoPhraseDataStoreProvider.get());

          case 42: // com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyViewModel 
          // This ViewModel takes two use cases from this component's bind fields and the word
          // voice cache from the singleton, so the cache outlives the ViewModel.
          return (T) new VideoPhraseStudyViewModel((VideoPhraseUseCase) viewModelCImpl.bindVideoPhraseUseCaseProvider.get(), (VideoPhraseStudyUseCase) viewModelCImpl.bindVideoPhraseStudyUseCaseProvider.get(), (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get(), (VideoPhraseWordVoiceCache) singletonCImpl.videoPhraseWordVoiceCacheImplProvider.get());

          case 43: // com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyUseCaseImpl 
          return (T) new VideoPhraseStudyUseCaseImpl((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(), (VideoRepository) singletonCImpl.provideVideosRepositoryProvider.get(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get());

          case 44: // com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectViewModel 
          return (T) new VideoSelectViewModel((VideoSelectUseCase) singletonCImpl.provideVideoSelectUseCaseProvider.get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 45: // com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestViewModel 
          return (T) new WordTestViewModel((TasksEventLogUseCase) singletonCImpl.provideTasksEventLogUseCaseProvider.get());

          // An id with no matching case fails here on the first get(), not when the provider is
          // created. A wrong id therefore goes unnoticed until that binding is first asked for.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
