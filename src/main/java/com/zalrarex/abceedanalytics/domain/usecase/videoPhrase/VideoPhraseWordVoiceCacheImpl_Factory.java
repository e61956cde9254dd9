/*
 * Supplies VideoPhraseWordVoiceCacheImpl objects that need only an Android Context. create stores
 * the context provider, and get() resolves it into newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class VideoPhraseWordVoiceCacheImpl_Factory implements Factory<VideoPhraseWordVoiceCacheImpl> {
  private final Provider<Context> contextProvider;

  private VideoPhraseWordVoiceCacheImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoPhraseWordVoiceCacheImpl get() {
    // Each call constructs a new cache object around whatever Context the provider returns.
    return newInstance(contextProvider.get());
  }

  public static VideoPhraseWordVoiceCacheImpl_Factory create(Provider<Context> contextProvider) {
    return new VideoPhraseWordVoiceCacheImpl_Factory(contextProvider);
  }

  public static VideoPhraseWordVoiceCacheImpl newInstance(Context context) {
    return new VideoPhraseWordVoiceCacheImpl(context);
  }
}
