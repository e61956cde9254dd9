/*
 * Builds a FreeWritingExplanationUseCase by passing five values to the module's provide method: a
 * dispatcher, the account, book and audio-recognition repositories, and a store. The module and
 * five providers are captured at construction. On get(), each provider is queried in the order
 * dispatcher, account, book, audio recognition, store, and the results go to the static helper,
 * which rejects a null result. This store provider and the one in the presenter factory are
 * separate fields. The use case and the presenter therefore see the same store object only if the
 * binding behind both providers returns one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationUseCase;

public final class FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationUseCaseFactory implements Factory<FreeWritingExplanationUseCase> {
  private final FreeWritingExplanationFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<AudioRecognitionRepository> audioRecognitionRepProvider;

  private final Provider<FreeWritingExplanationStore> storeProvider;

  /**
   * Private; create() is the only way to build one. No provider is called here, so a failure in
   * building a dependency surfaces on get(), not at construction.
   */
  private FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationUseCaseFactory(
      FreeWritingExplanationFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<AudioRecognitionRepository> audioRecognitionRepProvider,
      Provider<FreeWritingExplanationStore> storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.audioRecognitionRepProvider = audioRecognitionRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FreeWritingExplanationUseCase get() {
    // The argument order must match the static helper's parameters. Every value is fetched again
    // on each call, subject to the providers' scoping.
    return provideFreeWritingExplanationUseCase(module, dispatcherProvider.get(), accountRepProvider.get(), bookRepProvider.get(), audioRecognitionRepProvider.get(), storeProvider.get());
  }

  public static FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationUseCaseFactory create(
      FreeWritingExplanationFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<AudioRecognitionRepository> audioRecognitionRepProvider,
      Provider<FreeWritingExplanationStore> storeProvider) {
    return new FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationUseCaseFactory(module, dispatcherProvider, accountRepProvider, bookRepProvider, audioRecognitionRepProvider, storeProvider);
  }

  public static FreeWritingExplanationUseCase provideFreeWritingExplanationUseCase(
      FreeWritingExplanationFragmentModule instance, FluxDispatcher dispatcher,
      AccountRepository accountRep, BookRepository bookRep,
      AudioRecognitionRepository audioRecognitionRep, FreeWritingExplanationStore store) {
    // A null from the module raises a NullPointerException, so consumers never receive a null use
    // case.
    return (FreeWritingExplanationUseCase) Preconditions.checkNotNullFromProvides(instance.provideFreeWritingExplanationUseCase(dispatcher, accountRep, bookRep, audioRecognitionRep, store));
  }
}
