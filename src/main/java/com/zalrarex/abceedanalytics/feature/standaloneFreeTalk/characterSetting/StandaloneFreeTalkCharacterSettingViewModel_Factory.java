/*
 * Builds StandaloneFreeTalkCharacterSettingViewModel from a
 * StandaloneFreeTalkCharacterSettingUseCase and a CharacterSampleAudioPlayer. The get method pulls
 * one of each from its providers, casts them, and hands them to newInstance, which calls the
 * constructor. The constructor is private, so factories come only from create.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.conversationAudio.playback.CharacterSampleAudioPlayer;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingUseCase;

public final class StandaloneFreeTalkCharacterSettingViewModel_Factory implements Factory {
  private final Provider useCaseProvider;

  private final Provider audioPlayerProvider;

  private StandaloneFreeTalkCharacterSettingViewModel_Factory(
      Provider useCaseProvider,
      Provider audioPlayerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public StandaloneFreeTalkCharacterSettingViewModel get() {
    // Both providers are asked on every call, so each new view model gets fresh arguments unless
    // the providers return shared objects. A provider that returns the wrong type fails here at
    // the cast.
    return newInstance((StandaloneFreeTalkCharacterSettingUseCase) useCaseProvider.get(), (CharacterSampleAudioPlayer) audioPlayerProvider.get());
  }

  public static StandaloneFreeTalkCharacterSettingViewModel_Factory create(
      Provider useCaseProvider,
      Provider audioPlayerProvider) {
    return new StandaloneFreeTalkCharacterSettingViewModel_Factory(useCaseProvider, audioPlayerProvider);
  }

  public static StandaloneFreeTalkCharacterSettingViewModel newInstance(
      StandaloneFreeTalkCharacterSettingUseCase useCase,
      CharacterSampleAudioPlayer audioPlayer) {
    return new StandaloneFreeTalkCharacterSettingViewModel(useCase, audioPlayer);
  }
}
