/*
 * Builds NoticeRepositoryImpl objects from a single NoticeApi provider.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.NoticeApi;

public final class NoticeRepositoryImpl_Factory implements Factory {
  private final Provider noticeApiProvider;

  private NoticeRepositoryImpl_Factory(Provider noticeApiProvider) {
    this.noticeApiProvider = noticeApiProvider;
  }

  @Override
  public NoticeRepositoryImpl get() {
    // Reads the provider on each call and wraps the result in a new repository. A value that is
    // not a NoticeApi throws ClassCastException.
    return newInstance((NoticeApi) noticeApiProvider.get());
  }

  public static NoticeRepositoryImpl_Factory create(Provider noticeApiProvider) {
    return new NoticeRepositoryImpl_Factory(noticeApiProvider);
  }

  /**
   * Lets callers that already hold a NoticeApi build the repository directly, without a provider.
   */
  public static NoticeRepositoryImpl newInstance(NoticeApi noticeApi) {
    return new NoticeRepositoryImpl(noticeApi);
  }
}
