package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.datastore.AiCorrectionSettingsDataStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;

/**
 * Builds an AudioRecognitionUseCase from four providers. Nothing is cached here, so every get()
 * call passes the current values of all four providers to the module method.
 */
public final class UseCaseModule_ProvideSyncAudioRecognitionUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 repProvider;

  private final f_2 bookRepProvider;

  private final f_2 aiCorrectionSettingsDataStoreProvider;

  private UseCaseModule_ProvideSyncAudioRecognitionUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider, f_2 repProvider,
      f_2 bookRepProvider,
      f_2 aiCorrectionSettingsDataStoreProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.bookRepProvider = bookRepProvider;
    this.aiCorrectionSettingsDataStoreProvider = aiCorrectionSettingsDataStoreProvider;
  }

  @Override
  public AudioRecognitionUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. A
    // provider holding the wrong type fails with a ClassCastException here, not at create().
    return provideSyncAudioRecognitionUseCase(module, (AccountRepository) accountRepProvider.get(), (AudioRecognitionRepository) repProvider.get(), (BookRepository) bookRepProvider.get(), (AiCorrectionSettingsDataStore) aiCorrectionSettingsDataStoreProvider.get());
  }

  public static UseCaseModule_ProvideSyncAudioRecognitionUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider, f_2 repProvider,
      f_2 bookRepProvider,
      f_2 aiCorrectionSettingsDataStoreProvider) {
    return new UseCaseModule_ProvideSyncAudioRecognitionUseCaseFactory(module, accountRepProvider, repProvider, bookRepProvider, aiCorrectionSettingsDataStoreProvider);
  }

  public static AudioRecognitionUseCase provideSyncAudioRecognitionUseCase(UseCaseModule instance,
      AccountRepository accountRep, AudioRecognitionRepository rep, BookRepository bookRep,
      AiCorrectionSettingsDataStore aiCorrectionSettingsDataStore) {
    return (AudioRecognitionUseCase) e_2.d(instance.provideSyncAudioRecognitionUseCase(accountRep, rep, bookRep, aiCorrectionSettingsDataStore));
  }
}
