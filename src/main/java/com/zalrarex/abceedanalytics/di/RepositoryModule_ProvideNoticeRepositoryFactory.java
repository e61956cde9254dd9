/*
 * Supplies a NoticeRepository: get() asks noticeApiProvider for a NoticeApi and passes it, with
 * the module, to provideNoticeRepository. That method calls the module method and throws
 * NullPointerException if the result is null. Each get() calls the module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.NoticeApi;
import com.zalrarex.abceedanalytics.data.repository.NoticeRepository;

public final class RepositoryModule_ProvideNoticeRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * This is a raw Provider; a value that is not a NoticeApi fails at the cast in get().
   */
  private final Provider noticeApiProvider;

  private RepositoryModule_ProvideNoticeRepositoryFactory(RepositoryModule module,
      Provider noticeApiProvider) {
    this.module = module;
    this.noticeApiProvider = noticeApiProvider;
  }

  @Override
  public NoticeRepository get() {
    return provideNoticeRepository(module, (NoticeApi) noticeApiProvider.get());
  }

  public static RepositoryModule_ProvideNoticeRepositoryFactory create(RepositoryModule module,
      Provider noticeApiProvider) {
    // create only stores both arguments; no provider is read until get().
    return new RepositoryModule_ProvideNoticeRepositoryFactory(module, noticeApiProvider);
  }

  public static NoticeRepository provideNoticeRepository(RepositoryModule instance,
      NoticeApi noticeApi) {
    return (NoticeRepository) Preconditions.checkNotNullFromProvides(instance.provideNoticeRepository(noticeApi));
  }
}
