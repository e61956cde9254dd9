/*
 * Supplies a FindWordDictUseCase from a single MyWordRepository. get() takes the repository from
 * repProvider on each call and passes it through the static provideFindWordDictUseCase to
 * UseCaseModule, where a null result is rejected.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindWordDictUseCase;

public final class UseCaseModule_ProvideFindWordDictUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Must yield a MyWordRepository, and anything else fails the cast in get().
   */
  private final Provider repProvider;

  private UseCaseModule_ProvideFindWordDictUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public FindWordDictUseCase get() {
    // Nothing is cached, so each call runs the module method again with whatever the provider
    // returns.
    return provideFindWordDictUseCase(module, (MyWordRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideFindWordDictUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideFindWordDictUseCaseFactory(module, repProvider);
  }

  public static FindWordDictUseCase provideFindWordDictUseCase(UseCaseModule instance,
      MyWordRepository myWordRepository) {
    // The value from Preconditions.checkNotNullFromProvides is cast back to FindWordDictUseCase.
    return (FindWordDictUseCase) Preconditions.checkNotNullFromProvides(instance.provideFindWordDictUseCase(myWordRepository));
  }
}
