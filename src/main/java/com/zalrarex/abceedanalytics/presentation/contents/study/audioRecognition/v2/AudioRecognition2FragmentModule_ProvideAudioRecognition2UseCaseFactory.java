/*
 * Builds AudioRecognition2UseCase through the module's provideAudioRecognition2UseCase. It takes
 * an account repository, two recognition repositories and the store, each from its own provider.
 * create fixes the module and providers once. Each get() pulls all four values and passes them to
 * the static provide method, which rejects a null result. The store type fed in here is the same
 * one the presenter factory asks for. Whether both see one store object depends on how that
 * binding is scoped.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognition2Repository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2Store;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2UseCase;

public final class AudioRecognition2FragmentModule_ProvideAudioRecognition2UseCaseFactory implements Factory<AudioRecognition2UseCase> {
  private final AudioRecognition2FragmentModule module;

  /**
   * Supplies the account repository, passed first to the module method.
   */
  private final Provider<AccountRepository> accountRepProvider;

  /**
   * Supplies the AudioRecognitionRepository, kept apart from the AudioRecognition2Repository
   * below; the two types are distinct, so they cannot be swapped.
   */
  private final Provider<AudioRecognitionRepository> repProvider;

  private final Provider<AudioRecognition2Repository> audioRecognition2RepProvider;

  /**
   * Supplies the store handed to the use case as its last argument.
   */
  private final Provider<AudioRecognition2Store> storeProvider;

  private AudioRecognition2FragmentModule_ProvideAudioRecognition2UseCaseFactory(
      AudioRecognition2FragmentModule module, Provider<AccountRepository> accountRepProvider,
      Provider<AudioRecognitionRepository> repProvider,
      Provider<AudioRecognition2Repository> audioRecognition2RepProvider,
      Provider<AudioRecognition2Store> storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.audioRecognition2RepProvider = audioRecognition2RepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AudioRecognition2UseCase get() {
    // All four providers are queried on every call, in the same order as the module method's
    // parameters; nothing is remembered between calls.
    return provideAudioRecognition2UseCase(module, accountRepProvider.get(), repProvider.get(), audioRecognition2RepProvider.get(), storeProvider.get());
  }

  public static AudioRecognition2FragmentModule_ProvideAudioRecognition2UseCaseFactory create(
      AudioRecognition2FragmentModule module,
      Provider<AccountRepository> accountRepProvider,
      Provider<AudioRecognitionRepository> repProvider,
      Provider<AudioRecognition2Repository> audioRecognition2RepProvider,
      Provider<AudioRecognition2Store> storeProvider) {
    return new AudioRecognition2FragmentModule_ProvideAudioRecognition2UseCaseFactory(module, accountRepProvider, repProvider, audioRecognition2RepProvider, storeProvider);
  }

  public static AudioRecognition2UseCase provideAudioRecognition2UseCase(
      AudioRecognition2FragmentModule instance, AccountRepository accountRep,
      AudioRecognitionRepository rep,
      AudioRecognition2Repository audioRecognition2Rep, AudioRecognition2Store store) {
    // NullPointerException is thrown if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioRecognition2UseCase(accountRep, rep, audioRecognition2Rep, store));
  }
}
