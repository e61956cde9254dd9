/*
 * Supplies WritingExplanationUseCaseImpl objects to Dagger from five providers: a FluxDispatcher,
 * account, audio recognition and book repositories, and a WritingExplanationStore. The store comes
 * last here, after the three repositories, and that order is kept in the constructor, get, create
 * and newInstance. The factory holds only providers; the use case and its dependencies are
 * resolved only when get runs.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class WritingExplanationUseCaseImpl_Factory implements Factory<WritingExplanationUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<AudioRecognitionRepository> audioRecognitionRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  /**
   * Listed after the repositories, unlike some other factories in this package where the store
   * comes second; swapping provider order in create would hand the wrong objects to same-typed
   * slots only if types matched, so the compiler catches most mix-ups here.
   */
  private final Provider<WritingExplanationStore> storeProvider;

  /**
   * Private; only create calls it, and it just keeps references to the five providers.
   */
  private WritingExplanationUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<AudioRecognitionRepository> audioRecognitionRepProvider,
      Provider<BookRepository> bookRepProvider, Provider<WritingExplanationStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.audioRecognitionRepProvider = audioRecognitionRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public WritingExplanationUseCaseImpl get() {
    // On each call all five providers are asked for a value, in declaration order, and the results
    // go straight into newInstance, so a new use case is built every time get is called.
    return newInstance(dispatcherProvider.get(), accountRepProvider.get(), audioRecognitionRepProvider.get(), bookRepProvider.get(), storeProvider.get());
  }

  public static WritingExplanationUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<AccountRepository> accountRepProvider,
      Provider<AudioRecognitionRepository> audioRecognitionRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<WritingExplanationStore> storeProvider) {
    // Passes the providers through unchanged and in the same order the constructor declares them.
    return new WritingExplanationUseCaseImpl_Factory(dispatcherProvider, accountRepProvider, audioRecognitionRepProvider, bookRepProvider, storeProvider);
  }

  /**
   * Direct construction path for callers that already have the five dependencies; the parameter
   * order mirrors the WritingExplanationUseCaseImpl constructor exactly.
   */
  public static WritingExplanationUseCaseImpl newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep, AudioRecognitionRepository audioRecognitionRep,
      BookRepository bookRep, WritingExplanationStore store) {
    return new WritingExplanationUseCaseImpl(dispatcher, accountRep, audioRecognitionRep, bookRep, store);
  }
}
