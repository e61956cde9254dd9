/*
 * Builds FreeTalkLearningViewModel instances from eight dependency providers. create stores the
 * providers, and each get call pulls one value from every provider and hands them to newInstance,
 * which calls the view model constructor. newInstance can also be called directly with values that
 * are already resolved, bypassing the providers. The final provider fields are the only state, so
 * one factory can serve many get calls.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorder;
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.RecordingSoundEffectPlayer;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording.RecordingSoundEffectSettings;
import com.zalrarex.abceedanalytics.feature.haptic.HapticSettings;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reaction.FreeTalkReactionSubmitter;

/**
 * The constructor is private, so the public ways in are create, get and newInstance.
 */
public final class FreeTalkLearningViewModel_Factory implements Factory<FreeTalkLearningViewModel> {
  /**
   * Each provider field supplies one constructor argument and is read only in get. get asks each
   * provider for a value on every call, so the provider decides whether that value is fresh or
   * shared.
   */
  private final Provider<FreeTalkUseCase> freetalkUseCaseProvider;

  private final Provider<ConversationRecorder> recorderControllerProvider;

  private final Provider<IStudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<RecordingSoundEffectPlayer> recordingSoundEffectPlayerProvider;

  private final Provider<RecordingSoundEffectSettings> soundEffectSettingsProvider;

  private final Provider<HapticSettings> hapticSettingsProvider;

  private final Provider<FreeTalkReactionSubmitter> reactionSubmitterProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the references and checks none of them for null, so a null provider fails later,
   * when get dereferences it.
   */
  private FreeTalkLearningViewModel_Factory(Provider<FreeTalkUseCase> freetalkUseCaseProvider,
      Provider<ConversationRecorder> recorderControllerProvider,
      Provider<IStudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<RecordingSoundEffectPlayer> recordingSoundEffectPlayerProvider,
      Provider<RecordingSoundEffectSettings> soundEffectSettingsProvider,
      Provider<HapticSettings> hapticSettingsProvider,
      Provider<FreeTalkReactionSubmitter> reactionSubmitterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.freetalkUseCaseProvider = freetalkUseCaseProvider;
    this.recorderControllerProvider = recorderControllerProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.recordingSoundEffectPlayerProvider = recordingSoundEffectPlayerProvider;
    this.soundEffectSettingsProvider = soundEffectSettingsProvider;
    this.hapticSettingsProvider = hapticSettingsProvider;
    this.reactionSubmitterProvider = reactionSubmitterProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls every provider once, in the order of the constructor's parameters. It builds a new view
   * model on each call, so two calls give two distinct view model objects even when the providers
   * return the same dependencies.
   */
  @Override
  public FreeTalkLearningViewModel get() {
    return newInstance(freetalkUseCaseProvider.get(), recorderControllerProvider.get(), studyTimeUseCaseProvider.get(), recordingSoundEffectPlayerProvider.get(), soundEffectSettingsProvider.get(), hapticSettingsProvider.get(), reactionSubmitterProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared instance, because each factory holds
   * its own providers.
   */
  public static FreeTalkLearningViewModel_Factory create(
      Provider<FreeTalkUseCase> freetalkUseCaseProvider,
      Provider<ConversationRecorder> recorderControllerProvider,
      Provider<IStudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<RecordingSoundEffectPlayer> recordingSoundEffectPlayerProvider,
      Provider<RecordingSoundEffectSettings> soundEffectSettingsProvider,
      Provider<HapticSettings> hapticSettingsProvider,
      Provider<FreeTalkReactionSubmitter> reactionSubmitterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FreeTalkLearningViewModel_Factory(freetalkUseCaseProvider, recorderControllerProvider, studyTimeUseCaseProvider, recordingSoundEffectPlayerProvider, soundEffectSettingsProvider, hapticSettingsProvider, reactionSubmitterProvider, savedStateHandleProvider);
  }

  /**
   * The argument order must stay aligned with FreeTalkLearningViewModel's constructor, and get
   * passes its values in that same order.
   */
  public static FreeTalkLearningViewModel newInstance(FreeTalkUseCase freetalkUseCase,
      ConversationRecorder recorderController, IStudyTimeUseCase studyTimeUseCase,
      RecordingSoundEffectPlayer recordingSoundEffectPlayer,
      RecordingSoundEffectSettings soundEffectSettings, HapticSettings hapticSettings,
      FreeTalkReactionSubmitter reactionSubmitter, SavedStateHandle savedStateHandle) {
    return new FreeTalkLearningViewModel(freetalkUseCase, recorderController, studyTimeUseCase, recordingSoundEffectPlayer, soundEffectSettings, hapticSettings, reactionSubmitter, savedStateHandle);
  }
}
