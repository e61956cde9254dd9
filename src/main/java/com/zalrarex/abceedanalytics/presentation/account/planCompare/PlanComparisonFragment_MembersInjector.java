/*
 * Fills PlanComparisonFragment's useCase, store and dispatcher fields from three providers.
 * injectMembers fetches one value from each provider and hands it to a matching static setter that
 * assigns the field directly. The fields must therefore be visible within this package, and the
 * setters also accept values a caller already holds.
 */
package com.zalrarex.abceedanalytics.presentation.account.planCompare;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonStore;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonUseCase;

public final class PlanComparisonFragment_MembersInjector implements MembersInjector<PlanComparisonFragment> {
  private final Provider<PlanComparisonUseCase> useCaseProvider;

  private final Provider<PlanComparisonStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private PlanComparisonFragment_MembersInjector(Provider<PlanComparisonUseCase> useCaseProvider,
      Provider<PlanComparisonStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public void injectMembers(PlanComparisonFragment instance) {
    // Fields are set in a fixed order: use case, then store, then dispatcher. Each provider is
    // queried once per injection.
    injectUseCase(instance, useCaseProvider.get());
    injectStore(instance, storeProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static MembersInjector<PlanComparisonFragment> create(
      Provider<PlanComparisonUseCase> useCaseProvider,
      Provider<PlanComparisonStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new PlanComparisonFragment_MembersInjector(useCaseProvider, storeProvider, dispatcherProvider);
  }

  public static void injectUseCase(PlanComparisonFragment instance, PlanComparisonUseCase useCase) {
    instance.useCase = useCase;
  }

  /**
   * Nothing ties this store to the one passed into the use case; they match only if the store
   * binding yields one shared instance.
   */
  public static void injectStore(PlanComparisonFragment instance, PlanComparisonStore store) {
    instance.store = store;
  }

  public static void injectDispatcher(PlanComparisonFragment instance, FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
