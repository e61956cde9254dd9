/*
 * Creates StandaloneFreeTalkSituationListViewModel for Dagger from a single provider of
 * StandaloneFreeTalkSituationListUseCase. create wraps the provider, get pulls a use case and
 * forwards it to newInstance, and newInstance calls the constructor; each get therefore returns a
 * new ViewModel and caches nothing.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkSituationListUseCase;

public final class StandaloneFreeTalkSituationListViewModel_Factory implements Factory<StandaloneFreeTalkSituationListViewModel> {
  private final Provider<StandaloneFreeTalkSituationListUseCase> useCaseProvider;

  private StandaloneFreeTalkSituationListViewModel_Factory(
      Provider<StandaloneFreeTalkSituationListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public StandaloneFreeTalkSituationListViewModel get() {
    // Any scoping lives in the provider; this call asks it once per ViewModel built.
    return newInstance(useCaseProvider.get());
  }

  public static StandaloneFreeTalkSituationListViewModel_Factory create(
      Provider<StandaloneFreeTalkSituationListUseCase> useCaseProvider) {
    return new StandaloneFreeTalkSituationListViewModel_Factory(useCaseProvider);
  }

  public static StandaloneFreeTalkSituationListViewModel newInstance(
      StandaloneFreeTalkSituationListUseCase useCase) {
    return new StandaloneFreeTalkSituationListViewModel(useCase);
  }
}
