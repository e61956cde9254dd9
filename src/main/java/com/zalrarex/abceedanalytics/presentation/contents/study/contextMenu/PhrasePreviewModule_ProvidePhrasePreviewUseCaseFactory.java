package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ClipboardRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewUseCase;

/**
 * Builds PhrasePreviewUseCase from the module and five providers. No dependency is read at
 * construction; all five are fetched on every get().
 */
public final class PhrasePreviewModule_ProvidePhrasePreviewUseCaseFactory implements b_2 {
  private final PhrasePreviewModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 accountRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 clipboardRepProvider;

  private PhrasePreviewModule_ProvidePhrasePreviewUseCaseFactory(PhrasePreviewModule module,
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 accountRepProvider, f_2 bookRepProvider,
      f_2 clipboardRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.clipboardRepProvider = clipboardRepProvider;
  }

  @Override
  public PhrasePreviewUseCase get() {
    // Providers are untyped, so the casts happen here. A provider bound to the wrong type fails
    // with ClassCastException on get(), not when create() runs.
    return providePhrasePreviewUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (PhrasePreviewStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (ClipboardRepository) clipboardRepProvider.get());
  }

  public static PhrasePreviewModule_ProvidePhrasePreviewUseCaseFactory create(
      PhrasePreviewModule module, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 bookRepProvider,
      f_2 clipboardRepProvider) {
    return new PhrasePreviewModule_ProvidePhrasePreviewUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, clipboardRepProvider);
  }

  /**
   * Static path that skips the providers. The module method takes its arguments in this order:
   * dispatcher, store, then account, book and clipboard repositories.
   */
  public static PhrasePreviewUseCase providePhrasePreviewUseCase(PhrasePreviewModule instance,
      FluxDispatcher dispatcher, PhrasePreviewStore store, AccountRepository accountRep,
      BookRepository bookRep, ClipboardRepository clipboardRep) {
    return (PhrasePreviewUseCase) e_2.d(instance.providePhrasePreviewUseCase(dispatcher, store, accountRep, bookRep, clipboardRep));
  }
}
