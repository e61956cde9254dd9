package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.NoticeApi;

/**
 * Every get() reads noticeApiProvider again and returns a new NoticeRepositoryImpl. Nothing in
 * this factory caches the repository.
 */
public final class NoticeRepositoryImpl_Factory implements b_2 {
  private final f_2 noticeApiProvider;

  private NoticeRepositoryImpl_Factory(f_2 noticeApiProvider) {
    this.noticeApiProvider = noticeApiProvider;
  }

  @Override
  public NoticeRepositoryImpl get() {
    return newInstance((NoticeApi) noticeApiProvider.get());
  }

  public static NoticeRepositoryImpl_Factory create(f_2 noticeApiProvider) {
    return new NoticeRepositoryImpl_Factory(noticeApiProvider);
  }

  public static NoticeRepositoryImpl newInstance(NoticeApi noticeApi) {
    return new NoticeRepositoryImpl(noticeApi);
  }
}
