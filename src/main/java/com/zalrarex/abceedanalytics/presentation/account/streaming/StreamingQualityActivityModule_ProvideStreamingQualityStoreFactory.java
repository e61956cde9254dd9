package com.zalrarex.abceedanalytics.presentation.account.streaming;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityStore;

public final class StreamingQualityActivityModule_ProvideStreamingQualityStoreFactory implements b_2<StreamingQualityStore> {
  private final StreamingQualityActivityModule module;

  private StreamingQualityActivityModule_ProvideStreamingQualityStoreFactory(
      StreamingQualityActivityModule module) {
    this.module = module;
  }

  @Override
  public StreamingQualityStore get() {
    // Calls the module on every get(). Whether callers share one store depends on the module or on
    // a wrapping provider, not on this class.
    return provideStreamingQualityStore(module);
  }

  public static StreamingQualityActivityModule_ProvideStreamingQualityStoreFactory create(
      StreamingQualityActivityModule module) {
    return new StreamingQualityActivityModule_ProvideStreamingQualityStoreFactory(module);
  }

  public static StreamingQualityStore provideStreamingQualityStore(
      StreamingQualityActivityModule instance) {
    return e_2.d(instance.provideStreamingQualityStore());
  }
}
