/*
 * Builds a SocialSignInUseCase through the module's provideSocialSignInUseCase method. It draws on
 * five providers: SocialSignInRepository, AccountRepository, RecordRepository, FluxDispatcher and
 * SocialSignInStore. create only stores the module and providers. Each get call reads all five
 * providers, casts the results and passes them in that order to the static method, which rejects a
 * null use case.
 */
package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.SocialSignInRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInStore;
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInUseCase;

public final class SocialSignInModule_ProvideSocialSignInUseCaseFactory implements Factory {
  private final SocialSignInModule module;

  /**
   * Supplies the SocialSignInRepository, passed first as rep.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private SocialSignInModule_ProvideSocialSignInUseCaseFactory(SocialSignInModule module,
      Provider repProvider,
      Provider accountRepProvider, Provider recordRepProvider,
      Provider dispatcherProvider, Provider storeProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SocialSignInUseCase get() {
    // Five provider calls happen per get, so every new use case is built from whatever those
    // providers return at that moment.
    return provideSocialSignInUseCase(module, (SocialSignInRepository) repProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (SocialSignInStore) storeProvider.get());
  }

  public static SocialSignInModule_ProvideSocialSignInUseCaseFactory create(
      SocialSignInModule module, Provider repProvider,
      Provider accountRepProvider,
      Provider recordRepProvider, Provider dispatcherProvider,
      Provider storeProvider) {
    return new SocialSignInModule_ProvideSocialSignInUseCaseFactory(module, repProvider, accountRepProvider, recordRepProvider, dispatcherProvider, storeProvider);
  }

  public static SocialSignInUseCase provideSocialSignInUseCase(SocialSignInModule instance,
      SocialSignInRepository rep, AccountRepository accountRep, RecordRepository recordRep,
      FluxDispatcher dispatcher, SocialSignInStore store) {
    // The arguments are positional, so reordering the providers in create would hand the module
    // the wrong repository and fail on the casts in get.
    return (SocialSignInUseCase) Preconditions.checkNotNullFromProvides(instance.provideSocialSignInUseCase(rep, accountRep, recordRep, dispatcher, store));
  }
}
