/*
 * Supplies the FluxDispatcher that UseCaseModule.provideNoticeDispatcher returns, with no
 * dependencies of its own. get delegates to the static method, which calls the module anew each
 * time.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class UseCaseModule_ProvideNoticeDispatcherFactory implements Factory {
  private final UseCaseModule module;

  private UseCaseModule_ProvideNoticeDispatcherFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideNoticeDispatcher(module);
  }

  public static UseCaseModule_ProvideNoticeDispatcherFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideNoticeDispatcherFactory(module);
  }

  public static FluxDispatcher provideNoticeDispatcher(UseCaseModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get never see null.
    return (FluxDispatcher) Preconditions.checkNotNullFromProvides(module.provideNoticeDispatcher());
  }
}
