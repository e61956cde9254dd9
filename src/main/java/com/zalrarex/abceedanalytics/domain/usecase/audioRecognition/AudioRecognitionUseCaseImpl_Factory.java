/*
 * Supplies AudioRecognitionUseCaseImpl objects through Dagger's Factory interface from an account
 * repository, a recognition repository, a book repository and an AI correction settings data
 * store. The factory's constructor is private, so it is built through create, and it keeps the
 * four providers for its whole life. Each get() reads all four providers and forwards the values
 * to newInstance, which calls the use case constructor, so callers get a new use case on every
 * call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.AiCorrectionSettingsDataStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class AudioRecognitionUseCaseImpl_Factory implements Factory<AudioRecognitionUseCaseImpl> {
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<AudioRecognitionRepository> repProvider;

  private final Provider<BookRepository> bookRepProvider;

  /**
   * The settings store provider is read last on each get(), and its value is passed as the fourth
   * constructor argument.
   */
  private final Provider<AiCorrectionSettingsDataStore> aiCorrectionSettingsDataStoreProvider;

  private AudioRecognitionUseCaseImpl_Factory(Provider<AccountRepository> accountRepProvider,
      Provider<AudioRecognitionRepository> repProvider, Provider<BookRepository> bookRepProvider,
      Provider<AiCorrectionSettingsDataStore> aiCorrectionSettingsDataStoreProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.bookRepProvider = bookRepProvider;
    this.aiCorrectionSettingsDataStoreProvider = aiCorrectionSettingsDataStoreProvider;
  }

  @Override
  public AudioRecognitionUseCaseImpl get() {
    return newInstance(accountRepProvider.get(), repProvider.get(), bookRepProvider.get(), aiCorrectionSettingsDataStoreProvider.get());
  }

  public static AudioRecognitionUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepProvider,
      Provider<AudioRecognitionRepository> repProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<AiCorrectionSettingsDataStore> aiCorrectionSettingsDataStoreProvider) {
    return new AudioRecognitionUseCaseImpl_Factory(accountRepProvider, repProvider, bookRepProvider, aiCorrectionSettingsDataStoreProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case without any provider;
   * get() goes through this method too.
   */
  public static AudioRecognitionUseCaseImpl newInstance(AccountRepository accountRep,
      AudioRecognitionRepository rep, BookRepository bookRep,
      AiCorrectionSettingsDataStore aiCorrectionSettingsDataStore) {
    return new AudioRecognitionUseCaseImpl(accountRep, rep, bookRep, aiCorrectionSettingsDataStore);
  }
}
