/*
 * Dagger factory for the FilterPresenter that FilterFragmentModule provides. get() resolves the
 * use case and the scheduler factory from their providers. It then hands them, with the module, to
 * the static provideFilterPresenter, which calls the module method and checks the result. The
 * factory keeps no presenter of its own, so every get() calls the module method again.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.batchAddToMyWord.BatchAddToMyWordUseCase;
import com.zalrarex.abceedanalytics.utils.SchedulerFactory;

/**
 * Builds a new FilterPresenter from the batch-add use case and the scheduler factory on every get().
 */
public final class FilterFragmentModule_ProvideFilterPresenterFactory implements Factory<FilterPresenter> {
  private final FilterFragmentModule module;

  private final Provider<BatchAddToMyWordUseCase> useCaseProvider;

  private final Provider<SchedulerFactory> schedulerProvider;

  private FilterFragmentModule_ProvideFilterPresenterFactory(FilterFragmentModule module, Provider<BatchAddToMyWordUseCase> useCaseProvider, Provider<SchedulerFactory> schedulerProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FilterPresenter get() {
    // Both dependencies are fetched fresh on each get(): the use case first, then the scheduler
    // factory.
    return provideFilterPresenter(module, useCaseProvider.get(), schedulerProvider.get());
  }

  public static FilterFragmentModule_ProvideFilterPresenterFactory create(FilterFragmentModule module, Provider<BatchAddToMyWordUseCase> useCaseProvider, Provider<SchedulerFactory> schedulerProvider) {
    return new FilterFragmentModule_ProvideFilterPresenterFactory(module, useCaseProvider, schedulerProvider);
  }

  public static FilterPresenter provideFilterPresenter(FilterFragmentModule instance, BatchAddToMyWordUseCase useCase, SchedulerFactory scheduler) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches the injector.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterPresenter(useCase, scheduler));
  }
}
