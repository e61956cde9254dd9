/*
 * Supplies a PronouncePresenter by handing seven dependencies to the providesPronouncePresenter
 * method of a held PronounceFragmentModule. The constructor only stores the module and the seven
 * providers, and nothing is resolved until get is called. get asks each provider for one value and
 * passes them all to the static helper. That helper can also be called on its own with ready
 * values, and it rejects a null result from the module.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.DispatchLongRunningRecognitionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceUseCase;

public final class PronounceFragmentModule_ProvidesPronouncePresenterFactory implements Factory<PronouncePresenter> {
  /**
   * Held directly rather than through a Provider, so every get call invokes this same module
   * object.
   */
  private final PronounceFragmentModule module;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<DispatchLongRunningRecognitionUseCase> dispatchLongRunningRecognitionUseCaseProvider;

  private final Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<PronounceUseCase> useCaseProvider;

  private final Provider<PronounceStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Private, so instances are made only through create. Arguments are stored as given without a
   * null check, so a null provider fails later inside get rather than here.
   */
  private PronounceFragmentModule_ProvidesPronouncePresenterFactory(
      PronounceFragmentModule module, Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<DispatchLongRunningRecognitionUseCase> dispatchLongRunningRecognitionUseCaseProvider,
      Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<PronounceUseCase> useCaseProvider,
      Provider<PronounceStore> storeProvider, Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.dispatchLongRunningRecognitionUseCaseProvider = dispatchLongRunningRecognitionUseCaseProvider;
    this.audioRecognitionUseCaseProvider = audioRecognitionUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PronouncePresenter get() {
    // Each provider is asked once per call, in the same order as the module method's parameters.
    // Whether a provider hands back a fresh or a shared object depends on how it was built, so two
    // get calls may or may not share dependencies.
    return providesPronouncePresenter(module, accountUseCaseProvider.get(), dispatchLongRunningRecognitionUseCaseProvider.get(), audioRecognitionUseCaseProvider.get(), useCaseHandlerProvider.get(), useCaseProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }

  public static PronounceFragmentModule_ProvidesPronouncePresenterFactory create(
      PronounceFragmentModule module, Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<DispatchLongRunningRecognitionUseCase> dispatchLongRunningRecognitionUseCaseProvider,
      Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<PronounceUseCase> useCaseProvider,
      Provider<PronounceStore> storeProvider, Provider<FluxDispatcher> dispatcherProvider) {
    return new PronounceFragmentModule_ProvidesPronouncePresenterFactory(module, accountUseCaseProvider, dispatchLongRunningRecognitionUseCaseProvider, audioRecognitionUseCaseProvider, useCaseHandlerProvider, useCaseProvider, storeProvider, dispatcherProvider);
  }

  /**
   * Delegates to the module's method and wraps the result in checkNotNullFromProvides, which
   * throws a NullPointerException when the module returns null. Callers therefore never receive a
   * null presenter from this path.
   */
  public static PronouncePresenter providesPronouncePresenter(PronounceFragmentModule instance,
      SyncAccountManageUseCase samuc,
      DispatchLongRunningRecognitionUseCase dlrruc, AudioRecognitionUseCase aruc,
      UseCaseHandler handler, PronounceUseCase puc, PronounceStore store, FluxDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesPronouncePresenter(samuc, dlrruc, aruc, handler, puc, store, dispatcher));
  }
}
