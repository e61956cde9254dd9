/*
 * Turns the module's provideVideoWithReadingUseCase into a Factory of VideoWithReadingUseCase.
 * create stores the module and providers for an AccountRepository, a FluxDispatcher and a
 * VideoWithReadingStore. get asks each provider for a value and hands all three to the static
 * helper, which calls the module and rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.VideoWithReadingStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.VideoWithReadingUseCase;

public final class VideoWithReadingFragmentModule_ProvideVideoWithReadingUseCaseFactory implements Factory<VideoWithReadingUseCase> {
  private final VideoWithReadingFragmentModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * The use case takes its store from a Provider of the same type that the presenter factory uses.
   * Sharing one store between them therefore depends on that binding returning one instance.
   */
  private final Provider<VideoWithReadingStore> storeProvider;

  /**
   * The constructor is private; create passes the arguments through unchanged.
   */
  private VideoWithReadingFragmentModule_ProvideVideoWithReadingUseCaseFactory(
      VideoWithReadingFragmentModule module, Provider<AccountRepository> accountRepProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<VideoWithReadingStore> storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoWithReadingUseCase get() {
    // Values are fetched in the order repository, dispatcher, store on every call. Nothing is
    // cached here, so each get may yield a use case wired to fresh dependencies.
    return provideVideoWithReadingUseCase(module, accountRepProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static VideoWithReadingFragmentModule_ProvideVideoWithReadingUseCaseFactory create(
      VideoWithReadingFragmentModule module, Provider<AccountRepository> accountRepProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<VideoWithReadingStore> storeProvider) {
    return new VideoWithReadingFragmentModule_ProvideVideoWithReadingUseCaseFactory(module, accountRepProvider, dispatcherProvider, storeProvider);
  }

  public static VideoWithReadingUseCase provideVideoWithReadingUseCase(
      VideoWithReadingFragmentModule instance, AccountRepository accountRep,
      FluxDispatcher dispatcher, VideoWithReadingStore store) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoWithReadingUseCase(accountRep, dispatcher, store));
  }
}
