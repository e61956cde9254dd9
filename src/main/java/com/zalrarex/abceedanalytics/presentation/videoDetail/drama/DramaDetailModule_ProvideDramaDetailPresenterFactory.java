/*
 * Exposes DramaDetailModule.provideDramaDetailPresenter as a Dagger Factory. The module instance
 * is held directly, while the use case, dispatcher and store come from providers. Each get() reads
 * the three providers in that order and passes the values, together with the module, to the static
 * helper.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailUseCase;

public final class DramaDetailModule_ProvideDramaDetailPresenterFactory implements Factory<DramaDetailPresenter> {
  private final DramaDetailModule module;

  private final Provider<DramaDetailUseCase> useCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<DramaDetailStore> storeProvider;

  private DramaDetailModule_ProvideDramaDetailPresenterFactory(DramaDetailModule module,
      Provider<DramaDetailUseCase> useCaseProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<DramaDetailStore> storeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DramaDetailPresenter get() {
    // A new value is requested from every provider on each call; this class caches nothing between
    // calls.
    return provideDramaDetailPresenter(module, useCaseProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static DramaDetailModule_ProvideDramaDetailPresenterFactory create(DramaDetailModule module,
      Provider<DramaDetailUseCase> useCaseProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<DramaDetailStore> storeProvider) {
    return new DramaDetailModule_ProvideDramaDetailPresenterFactory(module, useCaseProvider, dispatcherProvider, storeProvider);
  }

  public static DramaDetailPresenter provideDramaDetailPresenter(DramaDetailModule instance,
      DramaDetailUseCase useCase, FluxDispatcher dispatcher, DramaDetailStore store) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter fails
    // at this point instead of being injected.
    return (DramaDetailPresenter) Preconditions.checkNotNullFromProvides(instance.provideDramaDetailPresenter(useCase, dispatcher, store));
  }
}
