package com.zalrarex.abceedanalytics.presentation.contents.study.writing;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingUseCase;

/**
 * Each get() builds a new WritingPresenter from one call to each provider.
 */
public final class WritingPresenter_Factory implements b_2 {
  private final f_2 useCaseProvider;

  private final f_2 storeProvider;

  /**
   * Both parameters are f_2, so swapping them still compiles and fails only at the casts in get().
   */
  private WritingPresenter_Factory(f_2 useCaseProvider,
      f_2 storeProvider) {
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public WritingPresenter get() {
    return newInstance((WritingUseCase) useCaseProvider.get(), (WritingStore) storeProvider.get());
  }

  public static WritingPresenter_Factory create(f_2 useCaseProvider,
      f_2 storeProvider) {
    return new WritingPresenter_Factory(useCaseProvider, storeProvider);
  }

  /**
   * Static, so a presenter can be built without a factory instance.
   */
  public static WritingPresenter newInstance(WritingUseCase useCase, WritingStore store) {
    return new WritingPresenter(useCase, store);
  }
}
