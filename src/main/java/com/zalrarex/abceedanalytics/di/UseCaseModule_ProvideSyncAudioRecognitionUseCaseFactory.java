/*
 * Builds an AudioRecognitionUseCase by giving UseCaseModule four dependencies: an account
 * repository, an audio-recognition repository, a book repository and an AI-correction settings
 * store. The get() method takes all four from its providers. The static method lets a caller that
 * already holds those objects skip the providers. Both paths end in the same null check on what
 * the module returns.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.AiCorrectionSettingsDataStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;

public final class UseCaseModule_ProvideSyncAudioRecognitionUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  private final Provider repProvider;

  private final Provider bookRepProvider;

  private final Provider aiCorrectionSettingsDataStoreProvider;

  /**
   * Private, so create is the only way to build this factory; the module and the providers are
   * stored as given, with no null checks here.
   */
  private UseCaseModule_ProvideSyncAudioRecognitionUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider, Provider repProvider,
      Provider bookRepProvider,
      Provider aiCorrectionSettingsDataStoreProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.bookRepProvider = bookRepProvider;
    this.aiCorrectionSettingsDataStoreProvider = aiCorrectionSettingsDataStoreProvider;
  }

  @Override
  public AudioRecognitionUseCase get() {
    // Each provider is asked again on every call, left to right in argument order. Each raw result
    // is cast to its parameter type, and a provider that yields another type throws
    // ClassCastException before the module is reached.
    return provideSyncAudioRecognitionUseCase(module, (AccountRepository) accountRepProvider.get(), (AudioRecognitionRepository) repProvider.get(), (BookRepository) bookRepProvider.get(), (AiCorrectionSettingsDataStore) aiCorrectionSettingsDataStoreProvider.get());
  }

  public static UseCaseModule_ProvideSyncAudioRecognitionUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider, Provider repProvider,
      Provider bookRepProvider,
      Provider aiCorrectionSettingsDataStoreProvider) {
    return new UseCaseModule_ProvideSyncAudioRecognitionUseCaseFactory(module, accountRepProvider, repProvider, bookRepProvider, aiCorrectionSettingsDataStoreProvider);
  }

  public static AudioRecognitionUseCase provideSyncAudioRecognitionUseCase(UseCaseModule instance,
      AccountRepository accountRep, AudioRecognitionRepository rep, BookRepository bookRep,
      AiCorrectionSettingsDataStore aiCorrectionSettingsDataStore) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null use case is never handed out.
    return (AudioRecognitionUseCase) Preconditions.checkNotNullFromProvides(instance.provideSyncAudioRecognitionUseCase(accountRep, rep, bookRep, aiCorrectionSettingsDataStore));
  }
}
