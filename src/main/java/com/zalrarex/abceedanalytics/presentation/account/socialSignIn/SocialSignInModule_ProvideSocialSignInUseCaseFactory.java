package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.SocialSignInRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInStore;
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInUseCase;

/**
 * The order is rep, accountRep, recordRep, dispatcher, then store. It must line up with
 * provideSocialSignInUseCase, because each provider result is cast to the type in its slot.
 */
public final class SocialSignInModule_ProvideSocialSignInUseCaseFactory implements b_2 {
  private final SocialSignInModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private SocialSignInModule_ProvideSocialSignInUseCaseFactory(SocialSignInModule module,
      f_2 repProvider,
      f_2 accountRepProvider, f_2 recordRepProvider,
      f_2 dispatcherProvider, f_2 storeProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SocialSignInUseCase get() {
    // All five providers are read on every call, and a wrong type fails with ClassCastException.
    return provideSocialSignInUseCase(module, (SocialSignInRepository) repProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (SocialSignInStore) storeProvider.get());
  }

  public static SocialSignInModule_ProvideSocialSignInUseCaseFactory create(
      SocialSignInModule module, f_2 repProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider, f_2 dispatcherProvider,
      f_2 storeProvider) {
    return new SocialSignInModule_ProvideSocialSignInUseCaseFactory(module, repProvider, accountRepProvider, recordRepProvider, dispatcherProvider, storeProvider);
  }

  public static SocialSignInUseCase provideSocialSignInUseCase(SocialSignInModule instance,
      SocialSignInRepository rep, AccountRepository accountRep, RecordRepository recordRep,
      FluxDispatcher dispatcher, SocialSignInStore store) {
    return (SocialSignInUseCase) e_2.d(instance.provideSocialSignInUseCase(rep, accountRep, recordRep, dispatcher, store));
  }
}
