/*
 * Builds TalkCafeConversationViewModel instances for Dagger from ten providers, one for each
 * constructor argument. create stores the providers without resolving them. Each get call pulls a
 * fresh value from every provider and passes them to newInstance in constructor order. newInstance
 * calls the constructor directly, so callers that already hold the dependencies can skip the
 * providers. Nothing is cached: every get returns a new view model, and whether its dependencies
 * are shared depends only on what each provider hands back.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorder;
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationResultUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCase;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.RecordingSoundEffectPlayer;
import com.zalrarex.abceedanalytics.feature.haptic.HapticSettings;
import com.zalrarex.abceedanalytics.feature.sound.SoundEffectSettings;

public final class TalkCafeConversationViewModel_Factory implements Factory<TalkCafeConversationViewModel> {
  /**
   * The providers are kept unresolved, so each dependency is fetched when get runs and not when
   * the factory is built.
   */
  private final Provider<TalkCafeConversationUseCase> conversationUseCaseProvider;

  private final Provider<TalkCafeReactionSubmitter> reactionSubmitterProvider;

  private final Provider<TalkCafeConversationResultUseCase> resultUseCaseProvider;

  private final Provider<TalkCafeStoreEntryUseCase> storeEntryUseCaseProvider;

  private final Provider<ConversationRecorder> recorderProvider;

  private final Provider<IStudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<RecordingSoundEffectPlayer> recordingSoundEffectPlayerProvider;

  private final Provider<SoundEffectSettings> soundEffectSettingsProvider;

  private final Provider<HapticSettings> hapticSettingsProvider;

  /**
   * Supplies the SavedStateHandle passed as the last constructor argument. It is resolved like
   * every other dependency, on each get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances are made only through create.
   */
  private TalkCafeConversationViewModel_Factory(
      Provider<TalkCafeConversationUseCase> conversationUseCaseProvider,
      Provider<TalkCafeReactionSubmitter> reactionSubmitterProvider,
      Provider<TalkCafeConversationResultUseCase> resultUseCaseProvider,
      Provider<TalkCafeStoreEntryUseCase> storeEntryUseCaseProvider,
      Provider<ConversationRecorder> recorderProvider,
      Provider<IStudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<RecordingSoundEffectPlayer> recordingSoundEffectPlayerProvider,
      Provider<SoundEffectSettings> soundEffectSettingsProvider,
      Provider<HapticSettings> hapticSettingsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.conversationUseCaseProvider = conversationUseCaseProvider;
    this.reactionSubmitterProvider = reactionSubmitterProvider;
    this.resultUseCaseProvider = resultUseCaseProvider;
    this.storeEntryUseCaseProvider = storeEntryUseCaseProvider;
    this.recorderProvider = recorderProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.recordingSoundEffectPlayerProvider = recordingSoundEffectPlayerProvider;
    this.soundEffectSettingsProvider = soundEffectSettingsProvider;
    this.hapticSettingsProvider = hapticSettingsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TalkCafeConversationViewModel get() {
    // Resolves the providers one after another in the order they are listed. If any provider
    // throws, the exception propagates and no view model is built. The argument order must match
    // newInstance, which mirrors the constructor; several parameters are use cases, so a swap
    // would likely still compile and wire the wrong one.
    return newInstance(conversationUseCaseProvider.get(), reactionSubmitterProvider.get(), resultUseCaseProvider.get(), storeEntryUseCaseProvider.get(), recorderProvider.get(), studyTimeUseCaseProvider.get(), recordingSoundEffectPlayerProvider.get(), soundEffectSettingsProvider.get(), hapticSettingsProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point for wiring code. It only stores the ten providers and calls none of them,
   * so building the factory has no side effects.
   */
  public static TalkCafeConversationViewModel_Factory create(
      Provider<TalkCafeConversationUseCase> conversationUseCaseProvider,
      Provider<TalkCafeReactionSubmitter> reactionSubmitterProvider,
      Provider<TalkCafeConversationResultUseCase> resultUseCaseProvider,
      Provider<TalkCafeStoreEntryUseCase> storeEntryUseCaseProvider,
      Provider<ConversationRecorder> recorderProvider,
      Provider<IStudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<RecordingSoundEffectPlayer> recordingSoundEffectPlayerProvider,
      Provider<SoundEffectSettings> soundEffectSettingsProvider,
      Provider<HapticSettings> hapticSettingsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TalkCafeConversationViewModel_Factory(conversationUseCaseProvider, reactionSubmitterProvider, resultUseCaseProvider, storeEntryUseCaseProvider, recorderProvider, studyTimeUseCaseProvider, recordingSoundEffectPlayerProvider, soundEffectSettingsProvider, hapticSettingsProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers: the ten values go straight to the TalkCafeConversationViewModel
   * constructor in the same order, with no null checks here.
   */
  public static TalkCafeConversationViewModel newInstance(
      TalkCafeConversationUseCase conversationUseCase,
      TalkCafeReactionSubmitter reactionSubmitter,
      TalkCafeConversationResultUseCase resultUseCase,
      TalkCafeStoreEntryUseCase storeEntryUseCase, ConversationRecorder recorder,
      IStudyTimeUseCase studyTimeUseCase,
      RecordingSoundEffectPlayer recordingSoundEffectPlayer,
      SoundEffectSettings soundEffectSettings, HapticSettings hapticSettings,
      SavedStateHandle savedStateHandle) {
    return new TalkCafeConversationViewModel(conversationUseCase, reactionSubmitter, resultUseCase, storeEntryUseCase, recorder, studyTimeUseCase, recordingSoundEffectPlayer, soundEffectSettings, hapticSettings, savedStateHandle);
  }
}
