/*
 * Builds a PronouncePresenter by calling its constructor directly with seven dependencies, each
 * pulled from its own provider. create stores the providers, get resolves them all and forwards to
 * newInstance, and newInstance is the only place that invokes the constructor. Unlike the
 * module-based factory for the same type, no null check is applied, since a constructor call
 * cannot return null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.DispatchLongRunningRecognitionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceUseCase;

public final class PronouncePresenter_Factory implements Factory<PronouncePresenter> {
  private final Provider<SyncAccountManageUseCase> mAccountUseCaseProvider;

  private final Provider<DispatchLongRunningRecognitionUseCase> mDispatchLongRunningRecognitionUseCaseProvider;

  private final Provider<AudioRecognitionUseCase> mAudioRecognitionUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<PronounceUseCase> useCaseProvider;

  private final Provider<PronounceStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Private, so construction goes through create. Providers are kept unresolved, so building the
   * factory builds none of the dependencies.
   */
  private PronouncePresenter_Factory(Provider<SyncAccountManageUseCase> mAccountUseCaseProvider,
      Provider<DispatchLongRunningRecognitionUseCase> mDispatchLongRunningRecognitionUseCaseProvider,
      Provider<AudioRecognitionUseCase> mAudioRecognitionUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider, Provider<PronounceUseCase> useCaseProvider,
      Provider<PronounceStore> storeProvider, Provider<FluxDispatcher> dispatcherProvider) {
    this.mAccountUseCaseProvider = mAccountUseCaseProvider;
    this.mDispatchLongRunningRecognitionUseCaseProvider = mDispatchLongRunningRecognitionUseCaseProvider;
    this.mAudioRecognitionUseCaseProvider = mAudioRecognitionUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PronouncePresenter get() {
    // Resolves all seven providers on every call, in the order of the constructor's parameters. It
    // returns a newly constructed presenter each time, so this factory never caches a presenter
    // itself.
    return newInstance(mAccountUseCaseProvider.get(), mDispatchLongRunningRecognitionUseCaseProvider.get(), mAudioRecognitionUseCaseProvider.get(), mUseCaseHandlerProvider.get(), useCaseProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps the seven providers in a new factory without calling any of them.
   */
  public static PronouncePresenter_Factory create(
      Provider<SyncAccountManageUseCase> mAccountUseCaseProvider,
      Provider<DispatchLongRunningRecognitionUseCase> mDispatchLongRunningRecognitionUseCaseProvider,
      Provider<AudioRecognitionUseCase> mAudioRecognitionUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider, Provider<PronounceUseCase> useCaseProvider,
      Provider<PronounceStore> storeProvider, Provider<FluxDispatcher> dispatcherProvider) {
    return new PronouncePresenter_Factory(mAccountUseCaseProvider, mDispatchLongRunningRecognitionUseCaseProvider, mAudioRecognitionUseCaseProvider, mUseCaseHandlerProvider, useCaseProvider, storeProvider, dispatcherProvider);
  }

  /**
   * Static, so code that already holds the values can build a presenter without providers. The
   * arguments reach the constructor unchanged and in the same order, and none is checked for null
   * here.
   */
  public static PronouncePresenter newInstance(SyncAccountManageUseCase samuc,
      DispatchLongRunningRecognitionUseCase dlrruc, AudioRecognitionUseCase aruc,
      UseCaseHandler handler, PronounceUseCase puc, PronounceStore store, FluxDispatcher dispatcher) {
    return new PronouncePresenter(samuc, dlrruc, aruc, handler, puc, store, dispatcher);
  }
}
