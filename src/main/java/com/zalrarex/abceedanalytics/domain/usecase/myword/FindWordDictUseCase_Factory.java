/*
 * Creates FindWordDictUseCase instances from a single MyWordRepository provider. Unlike the other
 * factories in this package, it takes no AccountRepository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class FindWordDictUseCase_Factory implements Factory {
  private final Provider repProvider;

  @Override
  public FindWordDictUseCase get() {
    // Resolves the provider on every call and casts its raw result, so a wrongly typed provider
    // fails here with a ClassCastException.
    return newInstance((MyWordRepository) repProvider.get());
  }

  private FindWordDictUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  public static FindWordDictUseCase_Factory create(Provider repProvider) {
    return new FindWordDictUseCase_Factory(repProvider);
  }

  public static FindWordDictUseCase newInstance(MyWordRepository rep) {
    return new FindWordDictUseCase(rep);
  }
}
