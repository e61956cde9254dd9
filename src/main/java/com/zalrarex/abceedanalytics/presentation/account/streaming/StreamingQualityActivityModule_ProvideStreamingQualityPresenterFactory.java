/*
 * Dagger factory that builds a StreamingQualityPresenter through StreamingQualityActivityModule.
 * create() only stores the module and three providers. Each get() reads a FluxDispatcher, a
 * StreamingQualityStore and a StreamingQualityUseCase from those providers and passes them to the
 * static provideStreamingQualityPresenter. That method calls the module and throws if the module
 * returns null.
 */
package com.zalrarex.abceedanalytics.presentation.account.streaming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityUseCase;

public final class StreamingQualityActivityModule_ProvideStreamingQualityPresenterFactory implements Factory<StreamingQualityPresenter> {
  /**
   * The module does the actual construction; this factory adds no logic of its own.
   */
  private final StreamingQualityActivityModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<StreamingQualityStore> storeProvider;

  private final Provider<StreamingQualityUseCase> useCaseProvider;

  /**
   * Private, so instances come only from create().
   */
  private StreamingQualityActivityModule_ProvideStreamingQualityPresenterFactory(
      StreamingQualityActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StreamingQualityStore> storeProvider,
      Provider<StreamingQualityUseCase> useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public StreamingQualityPresenter get() {
    // The providers are read on every call, so any reuse of instances comes from them and not from
    // this factory.
    return provideStreamingQualityPresenter(module, dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get());
  }

  public static StreamingQualityActivityModule_ProvideStreamingQualityPresenterFactory create(
      StreamingQualityActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StreamingQualityStore> storeProvider,
      Provider<StreamingQualityUseCase> useCaseProvider) {
    return new StreamingQualityActivityModule_ProvideStreamingQualityPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider);
  }

  /**
   * Argument order matches the module method: dispatcher, then store, then use case.
   */
  public static StreamingQualityPresenter provideStreamingQualityPresenter(
      StreamingQualityActivityModule instance, FluxDispatcher dispatcher,
      StreamingQualityStore store, StreamingQualityUseCase squc) {
    // Lets callers that already hold the dependencies skip the providers. The module result goes
    // through Preconditions.d before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamingQualityPresenter(dispatcher, store, squc));
  }
}
