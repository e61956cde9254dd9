/*
 * Builds OnboardingProcessUseCase from a FluxDispatcher, an AccountRepository, a
 * VideoPhraseRepository and a VideoPhraseStore. Unlike the other video factories that take a
 * store, this one takes the store last, matching the constructor's parameter order. create keeps
 * four raw providers, and get() resolves all four, casts them and hands them to newInstance, which
 * calls the constructor. newInstance can also be called directly with dependencies that are
 * already built.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.VideoPhraseRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingProcessUseCase_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider accountRepositoryProvider;

  private final Provider videoPhraseRepProvider;

  private final Provider storeProvider;

  // The providers are stored as given, without checks, and nothing is resolved until get(), so
  // creating the factory does not touch the repositories or the store.
  private OnboardingProcessUseCase_Factory(Provider dispatcherProvider,
      Provider accountRepositoryProvider,
      Provider videoPhraseRepProvider,
      Provider storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.videoPhraseRepProvider = videoPhraseRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public OnboardingProcessUseCase get() {
    // If any provider throws, the exception propagates out of get() and no use case is built,
    // while the providers to its left have already been asked.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepositoryProvider.get(), (VideoPhraseRepository) videoPhraseRepProvider.get(), (VideoPhraseStore) storeProvider.get());
  }

  public static OnboardingProcessUseCase_Factory create(
      Provider dispatcherProvider,
      Provider accountRepositoryProvider,
      Provider videoPhraseRepProvider,
      Provider storeProvider) {
    // The arguments are positional and all typed Provider. A swapped dispatcher and store provider
    // compiles and only fails as a ClassCastException at the first get().
    return new OnboardingProcessUseCase_Factory(dispatcherProvider, accountRepositoryProvider, videoPhraseRepProvider, storeProvider);
  }

  public static OnboardingProcessUseCase newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRepository, VideoPhraseRepository videoPhraseRep,
      VideoPhraseStore store) {
    return new OnboardingProcessUseCase(dispatcher, accountRepository, videoPhraseRep, store);
  }
}
