/*
 * Factory that builds a WritingExplanationUseCase from five dependencies: a dispatcher, account,
 * book and audio-recognition repositories, and a WritingExplanationStore. Each is pulled from its
 * own Provider on every get() and handed to the module's provideWritingExplanationUseCase. The
 * store here and the store given to the presenter factory come from separate providers. Whether
 * the use case and the presenter see the same store therefore depends on what is passed to each
 * create.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationUseCase;

public final class WritingExplanationFragmentModule_ProvideWritingExplanationUseCaseFactory implements Factory {
  /**
   * Module instance whose provide method does the actual construction.
   */
  private final WritingExplanationFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private final Provider audioRecognitionRepProvider;

  private final Provider storeProvider;

  /**
   * The order is dispatcher, account, book, audio recognition, store. Every provider has type Provider,
   * so a swapped pair compiles and fails only at a cast in get().
   */
  private WritingExplanationFragmentModule_ProvideWritingExplanationUseCaseFactory(
      WritingExplanationFragmentModule module, Provider dispatcherProvider,
      Provider accountRepProvider,
      Provider bookRepProvider,
      Provider audioRecognitionRepProvider,
      Provider storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.audioRecognitionRepProvider = audioRecognitionRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public WritingExplanationUseCase get() {
    // The providers are asked in constructor order, dispatcher first and store last. If one of
    // them throws, the call stops before the module method runs.
    return provideWritingExplanationUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (WritingExplanationStore) storeProvider.get());
  }

  /**
   * Same argument order as the private constructor. Nothing is checked here, so a null provider
   * shows up only when get() calls it.
   */
  public static WritingExplanationFragmentModule_ProvideWritingExplanationUseCaseFactory create(
      WritingExplanationFragmentModule module, Provider dispatcherProvider,
      Provider accountRepProvider,
      Provider bookRepProvider,
      Provider audioRecognitionRepProvider,
      Provider storeProvider) {
    return new WritingExplanationFragmentModule_ProvideWritingExplanationUseCaseFactory(module, dispatcherProvider, accountRepProvider, bookRepProvider, audioRecognitionRepProvider, storeProvider);
  }

  public static WritingExplanationUseCase provideWritingExplanationUseCase(
      WritingExplanationFragmentModule instance, FluxDispatcher dispatcher,
      AccountRepository accountRepository, BookRepository bookRepository,
      AudioRecognitionRepository audioRecognitionRepository, WritingExplanationStore store) {
    // A null return from the module method becomes a NullPointerException here.
    return (WritingExplanationUseCase) Preconditions.checkNotNullFromProvides(instance.provideWritingExplanationUseCase(dispatcher, accountRepository, bookRepository, audioRecognitionRepository, store));
  }
}
