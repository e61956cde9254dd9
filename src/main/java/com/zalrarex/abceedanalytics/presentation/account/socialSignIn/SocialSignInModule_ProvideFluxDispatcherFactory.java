/*
 * Supplies the FluxDispatcher by calling the module's provideFluxDispatcher on every get, with no
 * caching in this factory. A null return is rejected by checkNotNullFromProvides.
 */
package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class SocialSignInModule_ProvideFluxDispatcherFactory implements Factory {
  private final SocialSignInModule module;

  private SocialSignInModule_ProvideFluxDispatcherFactory(SocialSignInModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static SocialSignInModule_ProvideFluxDispatcherFactory create(SocialSignInModule module) {
    return new SocialSignInModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(SocialSignInModule instance) {
    // Static, so a component can reach the module method without a factory object.
    return (FluxDispatcher) Preconditions.checkNotNullFromProvides(instance.provideFluxDispatcher());
  }
}
