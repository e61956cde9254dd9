package com.zalrarex.abceedanalytics.domain.usecase.download;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class SyncManageDownloadFileUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private SyncManageDownloadFileUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SyncManageDownloadFileUseCase get() {
    // Each call yields a new SyncManageDownloadFileUseCase. The BookRepository is whatever
    // repProvider returns, shared or not.
    return newInstance((BookRepository) repProvider.get());
  }

  public static SyncManageDownloadFileUseCase_Factory create(f_2 repProvider) {
    return new SyncManageDownloadFileUseCase_Factory(repProvider);
  }

  public static SyncManageDownloadFileUseCase newInstance(BookRepository rep) {
    return new SyncManageDownloadFileUseCase(rep);
  }
}
