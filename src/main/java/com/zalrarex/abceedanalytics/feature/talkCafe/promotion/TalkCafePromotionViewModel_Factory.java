/*
 * Builds TalkCafePromotionViewModel instances from a single store-entry use case provider.
 * create() captures the provider, and each get() asks it for a value and passes that value to
 * newInstance. newInstance calls the constructor directly, so callers holding the use case can
 * skip the factory.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.promotion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCase;

public final class TalkCafePromotionViewModel_Factory implements Factory<TalkCafePromotionViewModel> {
  private final Provider<TalkCafeStoreEntryUseCase> storeEntryUseCaseProvider;

  private TalkCafePromotionViewModel_Factory(
      Provider<TalkCafeStoreEntryUseCase> storeEntryUseCaseProvider) {
    this.storeEntryUseCaseProvider = storeEntryUseCaseProvider;
  }

  @Override
  public TalkCafePromotionViewModel get() {
    return newInstance(storeEntryUseCaseProvider.get());
  }

  public static TalkCafePromotionViewModel_Factory create(
      Provider<TalkCafeStoreEntryUseCase> storeEntryUseCaseProvider) {
    return new TalkCafePromotionViewModel_Factory(storeEntryUseCaseProvider);
  }

  public static TalkCafePromotionViewModel newInstance(TalkCafeStoreEntryUseCase storeEntryUseCase) {
    return new TalkCafePromotionViewModel(storeEntryUseCase);
  }
}
