/*
 * Builds AudioRecognition2FragmentPresenter by calling its constructor directly, not through a
 * module method. It takes an account use case, a recognition use case and a store. create fixes
 * the three providers once. Each get() pulls a value from each and passes them to newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2Store;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2UseCase;

public final class AudioRecognition2FragmentPresenter_Factory implements Factory<AudioRecognition2FragmentPresenter> {
  /**
   * Supplies the SyncAccountManageUseCase, the first constructor argument.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<AudioRecognition2UseCase> useCaseProvider;

  /**
   * Supplies the store, the last constructor argument.
   */
  private final Provider<AudioRecognition2Store> storeProvider;

  private AudioRecognition2FragmentPresenter_Factory(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<AudioRecognition2UseCase> useCaseProvider,
      Provider<AudioRecognition2Store> storeProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AudioRecognition2FragmentPresenter get() {
    // Every call asks each provider again and constructs a new presenter, so this class keeps no
    // instance across calls.
    return newInstance(accountUseCaseProvider.get(), useCaseProvider.get(), storeProvider.get());
  }

  public static AudioRecognition2FragmentPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<AudioRecognition2UseCase> useCaseProvider,
      Provider<AudioRecognition2Store> storeProvider) {
    return new AudioRecognition2FragmentPresenter_Factory(accountUseCaseProvider, useCaseProvider, storeProvider);
  }

  /**
   * Lets callers holding the dependencies skip providers; unlike the module path, no null check is
   * applied to the result.
   */
  public static AudioRecognition2FragmentPresenter newInstance(SyncAccountManageUseCase samuc,
      AudioRecognition2UseCase aruc, AudioRecognition2Store store) {
    return new AudioRecognition2FragmentPresenter(samuc, aruc, store);
  }
}
