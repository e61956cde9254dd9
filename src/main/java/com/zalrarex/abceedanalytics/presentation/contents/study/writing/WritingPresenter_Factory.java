/*
 * Builds a WritingPresenter from a WritingUseCase and a WritingStore drawn from two providers. get
 * fetches the use case, then the store, and passes both to newInstance, which calls the
 * constructor.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingUseCase;

public final class WritingPresenter_Factory implements Factory {
  private final Provider useCaseProvider;

  private final Provider storeProvider;

  /**
   * Both parameters are Provider, so swapping them still compiles and fails only at the casts in get().
   */
  private WritingPresenter_Factory(Provider useCaseProvider,
      Provider storeProvider) {
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public WritingPresenter get() {
    // Every get returns a new presenter, because newInstance always calls new. Whether the use
    // case or store is shared between presenters rests on the two providers.
    return newInstance((WritingUseCase) useCaseProvider.get(), (WritingStore) storeProvider.get());
  }

  public static WritingPresenter_Factory create(Provider useCaseProvider,
      Provider storeProvider) {
    return new WritingPresenter_Factory(useCaseProvider, storeProvider);
  }

  public static WritingPresenter newInstance(WritingUseCase useCase, WritingStore store) {
    return new WritingPresenter(useCase, store);
  }
}
