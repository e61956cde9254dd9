package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Holds only the module, and every get() asks the module again. Whether one dispatcher is shared
 * depends entirely on provideFluxDispatcher.
 */
public final class SocialSignInModule_ProvideFluxDispatcherFactory implements b_2 {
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
    return (FluxDispatcher) e_2.d(instance.provideFluxDispatcher());
  }
}
