/*
 * Builds the free writing use case from six dependencies: the dispatcher, the free writing store,
 * the account, book and audio recognition repositories, and the draft store. get resolves every
 * provider in that fixed order on each call, casts each value and forwards them to the module. The
 * static provide method throws if the module returns null. The same store type also feeds the
 * presenter factories in this package, so the use case and the presenter see one store only if
 * that binding is scoped.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingUseCase;

public final class FreeWritingFragmentModule_ProvideFreeWritingUseCaseFactory implements Factory {
  private final FreeWritingFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private final Provider audioRecognitionRepProvider;

  /**
   * Supplies the FreeWritingDraftStore, which is the last argument in both get and the static
   * provide method.
   */
  private final Provider draftStoreProvider;

  private FreeWritingFragmentModule_ProvideFreeWritingUseCaseFactory(
      FreeWritingFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider bookRepProvider,
      Provider audioRecognitionRepProvider,
      Provider draftStoreProvider) {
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
    // All six providers are resolved before the module runs, so a failure in any one of them stops
    // construction before the use case exists.
    return provideFreeWritingUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (FreeWritingStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (FreeWritingDraftStore) draftStoreProvider.get());
  }

  public static FreeWritingFragmentModule_ProvideFreeWritingUseCaseFactory create(
      FreeWritingFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider bookRepProvider,
      Provider audioRecognitionRepProvider,
      Provider draftStoreProvider) {
    return new FreeWritingFragmentModule_ProvideFreeWritingUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, audioRecognitionRepProvider, draftStoreProvider);
  }

  public static FreeWritingUseCase provideFreeWritingUseCase(FreeWritingFragmentModule instance,
      FluxDispatcher dispatcher, FreeWritingStore store, AccountRepository accountRep,
      BookRepository bookRep, AudioRecognitionRepository audioRecognitionRep,
      FreeWritingDraftStore draftStore) {
    // Arguments follow the module's parameter order, and because each dependency has a distinct
    // type, a swap among them would not compile.
    return (FreeWritingUseCase) Preconditions.checkNotNullFromProvides(instance.provideFreeWritingUseCase(dispatcher, store, accountRep, bookRep, audioRecognitionRep, draftStore));
  }
}
