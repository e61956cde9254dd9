/*
 * Builds a SocialSignInPresenter through the module's provideSocialSignInPresenter method. create
 * stores the module with providers for the FluxDispatcher, the SocialSignInUseCase and the
 * SocialSignInStore. get fetches and casts one value from each provider, then goes through the
 * static method, which also checks that the result is not null.
 */
package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInStore;
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInUseCase;

public final class SocialSignInModule_ProvideSocialSignInPresenterFactory implements Factory {
  private final SocialSignInModule module;

  private final Provider dispatcherProvider;

  private final Provider useCaseProvider;

  private final Provider storeProvider;

  private SocialSignInModule_ProvideSocialSignInPresenterFactory(SocialSignInModule module,
      Provider dispatcherProvider,
      Provider useCaseProvider, Provider storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SocialSignInPresenter get() {
    // Each provider is read once per get, in the order dispatcher, use case, store; a wrong
    // provider type surfaces as ClassCastException here.
    return provideSocialSignInPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (SocialSignInUseCase) useCaseProvider.get(), (SocialSignInStore) storeProvider.get());
  }

  public static SocialSignInModule_ProvideSocialSignInPresenterFactory create(
      SocialSignInModule module, Provider dispatcherProvider,
      Provider useCaseProvider, Provider storeProvider) {
    return new SocialSignInModule_ProvideSocialSignInPresenterFactory(module, dispatcherProvider, useCaseProvider, storeProvider);
  }

  public static SocialSignInPresenter provideSocialSignInPresenter(SocialSignInModule instance,
      FluxDispatcher dispatcher, SocialSignInUseCase ssiuc, SocialSignInStore store) {
    // Throws when the module returns null, so a presenter from this path is never null.
    return (SocialSignInPresenter) Preconditions.checkNotNullFromProvides(instance.provideSocialSignInPresenter(dispatcher, ssiuc, store));
  }
}
