/*
 * Builds the phrase preview use case from five dependencies: the dispatcher, the phrase preview
 * store, and the account, book and clipboard repositories. Each get call pulls a value from every
 * provider in that order, casts it to its expected type and hands all five to the module's provide
 * method. A null result from the module is then rejected. The static provide method lets callers
 * that already hold the dependencies skip the providers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ClipboardRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewUseCase;

public final class PhrasePreviewModule_ProvidePhrasePreviewUseCaseFactory implements Factory {
  private final PhrasePreviewModule module;

  /**
   * Providers are held untyped, so the casts in get are the only type check, and a provider bound
   * to the wrong type fails with ClassCastException when get runs.
   */
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private final Provider clipboardRepProvider;

  private PhrasePreviewModule_ProvidePhrasePreviewUseCaseFactory(PhrasePreviewModule module,
      Provider dispatcherProvider, Provider storeProvider,
      Provider accountRepProvider, Provider bookRepProvider,
      Provider clipboardRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.clipboardRepProvider = clipboardRepProvider;
  }

  @Override
  public PhrasePreviewUseCase get() {
    // The store and dispatcher come from their own providers, so the use case shares them with
    // other consumers only if those bindings are scoped.
    return providePhrasePreviewUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (PhrasePreviewStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (ClipboardRepository) clipboardRepProvider.get());
  }

  public static PhrasePreviewModule_ProvidePhrasePreviewUseCaseFactory create(
      PhrasePreviewModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider bookRepProvider,
      Provider clipboardRepProvider) {
    return new PhrasePreviewModule_ProvidePhrasePreviewUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, clipboardRepProvider);
  }

  public static PhrasePreviewUseCase providePhrasePreviewUseCase(PhrasePreviewModule instance,
      FluxDispatcher dispatcher, PhrasePreviewStore store, AccountRepository accountRep,
      BookRepository bookRep, ClipboardRepository clipboardRep) {
    // Throws if the module returns null, so callers never receive a null use case.
    return (PhrasePreviewUseCase) Preconditions.checkNotNullFromProvides(instance.providePhrasePreviewUseCase(dispatcher, store, accountRep, bookRep, clipboardRep));
  }
}
