/*
 * Builds VideoTopContentsPresenter by calling its two-argument constructor directly, without going
 * through a module.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

public final class VideoTopContentsPresenter_Factory implements Factory<VideoTopContentsPresenter> {
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private VideoTopContentsPresenter_Factory(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VideoTopContentsPresenter get() {
    // Resolves both providers on every call, so each get() yields a newly constructed presenter.
    return newInstance(accountUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static VideoTopContentsPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new VideoTopContentsPresenter_Factory(accountUseCaseProvider, dispatcherProvider);
  }

  /**
   * Unlike the module-based factories, this helper runs no null check; it returns whatever the
   * constructor gives.
   */
  public static VideoTopContentsPresenter newInstance(SyncAccountManageUseCase samuc,
      FluxDispatcher dispatcher) {
    return new VideoTopContentsPresenter(samuc, dispatcher);
  }
}
