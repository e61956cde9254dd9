package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInStore;
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInUseCase;

/**
 * Goes through the module, which also receives the use case. SocialSignInPresenter_Factory builds
 * the presenter from the dispatcher and store alone.
 */
public final class SocialSignInModule_ProvideSocialSignInPresenterFactory implements b_2 {
  private final SocialSignInModule module;

  private final f_2 dispatcherProvider;

  private final f_2 useCaseProvider;

  private final f_2 storeProvider;

  private SocialSignInModule_ProvideSocialSignInPresenterFactory(SocialSignInModule module,
      f_2 dispatcherProvider,
      f_2 useCaseProvider, f_2 storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SocialSignInPresenter get() {
    // The dispatcher, use case and store are fetched on every call, in the order
    // provideSocialSignInPresenter expects.
    return provideSocialSignInPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (SocialSignInUseCase) useCaseProvider.get(), (SocialSignInStore) storeProvider.get());
  }

  public static SocialSignInModule_ProvideSocialSignInPresenterFactory create(
      SocialSignInModule module, f_2 dispatcherProvider,
      f_2 useCaseProvider, f_2 storeProvider) {
    return new SocialSignInModule_ProvideSocialSignInPresenterFactory(module, dispatcherProvider, useCaseProvider, storeProvider);
  }

  public static SocialSignInPresenter provideSocialSignInPresenter(SocialSignInModule instance,
      FluxDispatcher dispatcher, SocialSignInUseCase ssiuc, SocialSignInStore store) {
    return (SocialSignInPresenter) e_2.d(instance.provideSocialSignInPresenter(dispatcher, ssiuc, store));
  }
}
