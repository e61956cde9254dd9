package com.zalrarex.abceedanalytics.presentation.account.streaming;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityUseCase;

/**
 * Builds StreamingQualityPresenter through the module method, not its constructor. The private
 * constructor means instances come only from create().
 */
public final class StreamingQualityActivityModule_ProvideStreamingQualityPresenterFactory implements b_2<StreamingQualityPresenter> {
  private final StreamingQualityActivityModule module;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<StreamingQualityStore> storeProvider;

  private final f_2<StreamingQualityUseCase> useCaseProvider;

  private StreamingQualityActivityModule_ProvideStreamingQualityPresenterFactory(
      StreamingQualityActivityModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<StreamingQualityStore> storeProvider,
      f_2<StreamingQualityUseCase> useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public StreamingQualityPresenter get() {
    // Every call reads all three providers again, in the order dispatcher, store, use case.
    // Whether dependencies are shared depends on what those providers return.
    return provideStreamingQualityPresenter(module, dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get());
  }

  public static StreamingQualityActivityModule_ProvideStreamingQualityPresenterFactory create(
      StreamingQualityActivityModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<StreamingQualityStore> storeProvider,
      f_2<StreamingQualityUseCase> useCaseProvider) {
    return new StreamingQualityActivityModule_ProvideStreamingQualityPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider);
  }

  public static StreamingQualityPresenter provideStreamingQualityPresenter(
      StreamingQualityActivityModule instance, FluxDispatcher dispatcher,
      StreamingQualityStore store, StreamingQualityUseCase squc) {
    // Lets callers that already hold the dependencies skip the providers. The module result goes
    // through e_2.d before it is returned.
    return e_2.d(instance.provideStreamingQualityPresenter(dispatcher, store, squc));
  }
}
