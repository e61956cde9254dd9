package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingUseCase;

/**
 * Builds FreeWritingUseCase from the module and six providers. Nothing is fetched at construction,
 * so a provider is first touched on get().
 */
public final class FreeWritingFragmentModule_ProvideFreeWritingUseCaseFactory implements b_2 {
  private final FreeWritingFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 accountRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 audioRecognitionRepProvider;

  private final f_2 draftStoreProvider;

  private FreeWritingFragmentModule_ProvideFreeWritingUseCaseFactory(
      FreeWritingFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 bookRepProvider,
      f_2 audioRecognitionRepProvider,
      f_2 draftStoreProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.audioRecognitionRepProvider = audioRecognitionRepProvider;
    this.draftStoreProvider = draftStoreProvider;
  }

  @Override
  public FreeWritingUseCase get() {
    // Each get() reads all six providers in parameter order. A provider bound to the wrong type
    // throws ClassCastException here rather than in create().
    return provideFreeWritingUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (FreeWritingStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (FreeWritingDraftStore) draftStoreProvider.get());
  }

  public static FreeWritingFragmentModule_ProvideFreeWritingUseCaseFactory create(
      FreeWritingFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 bookRepProvider,
      f_2 audioRecognitionRepProvider,
      f_2 draftStoreProvider) {
    return new FreeWritingFragmentModule_ProvideFreeWritingUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, audioRecognitionRepProvider, draftStoreProvider);
  }

  /**
   * Static path that skips the providers. The argument order must follow the module method:
   * dispatcher, store, account, book and audio-recognition repositories, then the draft store.
   */
  public static FreeWritingUseCase provideFreeWritingUseCase(FreeWritingFragmentModule instance,
      FluxDispatcher dispatcher, FreeWritingStore store, AccountRepository accountRep,
      BookRepository bookRep, AudioRecognitionRepository audioRecognitionRep,
      FreeWritingDraftStore draftStore) {
    return (FreeWritingUseCase) e_2.d(instance.provideFreeWritingUseCase(dispatcher, store, accountRep, bookRep, audioRecognitionRep, draftStore));
  }
}
