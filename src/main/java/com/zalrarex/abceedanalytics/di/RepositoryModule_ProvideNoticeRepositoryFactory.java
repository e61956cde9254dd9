package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.NoticeApi;
import com.zalrarex.abceedanalytics.data.repository.NoticeRepository;

/**
 * Builds a NoticeRepository from a NoticeApi alone. Each get() reaches the module again.
 */
public final class RepositoryModule_ProvideNoticeRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 noticeApiProvider;

  private RepositoryModule_ProvideNoticeRepositoryFactory(RepositoryModule module,
      f_2 noticeApiProvider) {
    this.module = module;
    this.noticeApiProvider = noticeApiProvider;
  }

  @Override
  public NoticeRepository get() {
    // The cast throws ClassCastException if noticeApiProvider yields anything other than a
    // NoticeApi.
    return provideNoticeRepository(module, (NoticeApi) noticeApiProvider.get());
  }

  public static RepositoryModule_ProvideNoticeRepositoryFactory create(RepositoryModule module,
      f_2 noticeApiProvider) {
    return new RepositoryModule_ProvideNoticeRepositoryFactory(module, noticeApiProvider);
  }

  public static NoticeRepository provideNoticeRepository(RepositoryModule instance,
      NoticeApi noticeApi) {
    return (NoticeRepository) e_2.d(instance.provideNoticeRepository(noticeApi));
  }
}
