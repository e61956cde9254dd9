/*
 * Supplies a PlanComparisonUseCase by taking a ConstantsRepository, SubscriptionRepository,
 * FluxDispatcher and PlanComparisonStore from their providers and passing them to
 * PlanComparisonFragmentModule.providePlanComparisonUseCase. The static method makes the module
 * call and turns a null result into an exception, so the module must return an instance.
 */
package com.zalrarex.abceedanalytics.presentation.account.planCompare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.SubscriptionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonStore;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonUseCase;

public final class PlanComparisonFragmentModule_ProvidePlanComparisonUseCaseFactory implements Factory<PlanComparisonUseCase> {
  private final PlanComparisonFragmentModule module;

  private final Provider<ConstantsRepository> constantsRepProvider;

  private final Provider<SubscriptionRepository> subscriptionRepProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * The use case gets its store from here, while the fragment's injector takes its store from its
   * own provider. The two are one object only if that binding is shared.
   */
  private final Provider<PlanComparisonStore> storeProvider;

  private PlanComparisonFragmentModule_ProvidePlanComparisonUseCaseFactory(
      PlanComparisonFragmentModule module, Provider<ConstantsRepository> constantsRepProvider,
      Provider<SubscriptionRepository> subscriptionRepProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<PlanComparisonStore> storeProvider) {
    this.module = module;
    this.constantsRepProvider = constantsRepProvider;
    this.subscriptionRepProvider = subscriptionRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PlanComparisonUseCase get() {
    // Providers are resolved in parameter order on each call, and this class keeps no result, so
    // every get() calls the module again.
    return providePlanComparisonUseCase(module, constantsRepProvider.get(), subscriptionRepProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static PlanComparisonFragmentModule_ProvidePlanComparisonUseCaseFactory create(
      PlanComparisonFragmentModule module, Provider<ConstantsRepository> constantsRepProvider,
      Provider<SubscriptionRepository> subscriptionRepProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<PlanComparisonStore> storeProvider) {
    return new PlanComparisonFragmentModule_ProvidePlanComparisonUseCaseFactory(module, constantsRepProvider, subscriptionRepProvider, dispatcherProvider, storeProvider);
  }

  public static PlanComparisonUseCase providePlanComparisonUseCase(
      PlanComparisonFragmentModule module, ConstantsRepository constantsRep,
      SubscriptionRepository subscriptionRep, FluxDispatcher dispatcher,
      PlanComparisonStore store) {
    // checkNotNullFromProvides throws when the module returns null, instead of letting a null
    // reach the caller.
    return Preconditions.checkNotNullFromProvides(module.providePlanComparisonUseCase(constantsRep, subscriptionRep, dispatcher, store));
  }
}
