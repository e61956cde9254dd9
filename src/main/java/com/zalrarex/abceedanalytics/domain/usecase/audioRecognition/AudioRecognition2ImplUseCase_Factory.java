/*
 * Supplies AudioRecognition2ImplUseCase objects through Dagger's Factory interface from four
 * dependency providers. create stores the providers once. Each get() then asks every provider for
 * a value and passes the four values to newInstance, which runs the use case constructor. No built
 * use case is kept here, so every get() returns a new object; whether the dependencies behind it
 * are shared depends on how their providers are bound.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognition2Repository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;

public final class AudioRecognition2ImplUseCase_Factory implements Factory<AudioRecognition2ImplUseCase> {
  /**
   * The four provider fields are set once in the constructor and read on each get(); being final,
   * none can be replaced after create.
   */
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<AudioRecognitionRepository> repProvider;

  private final Provider<AudioRecognition2Repository> audioRecognition2RepProvider;

  private final Provider<AudioRecognition2Store> storeProvider;

  private AudioRecognition2ImplUseCase_Factory(
      Provider<AccountRepository> accountRepProvider,
      Provider<AudioRecognitionRepository> repProvider,
      Provider<AudioRecognition2Repository> audioRecognition2RepProvider,
      Provider<AudioRecognition2Store> storeProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.audioRecognition2RepProvider = audioRecognition2RepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AudioRecognition2ImplUseCase get() {
    // Providers are read in constructor order, from the account repository to the store, so a
    // provider that throws stops the build before any later provider is read.
    return newInstance(accountRepProvider.get(), repProvider.get(), audioRecognition2RepProvider.get(), storeProvider.get());
  }

  public static AudioRecognition2ImplUseCase_Factory create(
      Provider<AccountRepository> accountRepProvider,
      Provider<AudioRecognitionRepository> repProvider,
      Provider<AudioRecognition2Repository> audioRecognition2RepProvider,
      Provider<AudioRecognition2Store> storeProvider) {
    return new AudioRecognition2ImplUseCase_Factory(accountRepProvider, repProvider, audioRecognition2RepProvider, storeProvider);
  }

  public static AudioRecognition2ImplUseCase newInstance(
      AccountRepository accountRep, AudioRecognitionRepository rep,
      AudioRecognition2Repository audioRecognition2Rep, AudioRecognition2Store store) {
    return new AudioRecognition2ImplUseCase(accountRep, rep, audioRecognition2Rep, store);
  }
}
