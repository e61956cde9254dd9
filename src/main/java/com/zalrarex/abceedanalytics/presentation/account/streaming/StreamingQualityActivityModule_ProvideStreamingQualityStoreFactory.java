/*
 * Dagger factory for StreamingQualityStore with no dependencies of its own. get() and the static
 * provideStreamingQualityStore both call the module's provideStreamingQualityStore and pass the
 * result through Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.zalrarex.abceedanalytics.presentation.account.streaming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityStore;

public final class StreamingQualityActivityModule_ProvideStreamingQualityStoreFactory implements Factory<StreamingQualityStore> {
  private final StreamingQualityActivityModule module;

  private StreamingQualityActivityModule_ProvideStreamingQualityStoreFactory(
      StreamingQualityActivityModule module) {
    this.module = module;
  }

  @Override
  public StreamingQualityStore get() {
    return provideStreamingQualityStore(module);
  }

  public static StreamingQualityActivityModule_ProvideStreamingQualityStoreFactory create(
      StreamingQualityActivityModule module) {
    return new StreamingQualityActivityModule_ProvideStreamingQualityStoreFactory(module);
  }

  public static StreamingQualityStore provideStreamingQualityStore(
      StreamingQualityActivityModule instance) {
    // Each call reaches the module again, so whether the same store comes back is up to the
    // module.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamingQualityStore());
  }
}
