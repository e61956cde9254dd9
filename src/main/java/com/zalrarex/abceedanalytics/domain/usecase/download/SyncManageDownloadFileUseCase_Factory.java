/*
 * Supplies SyncManageDownloadFileUseCase to Dagger with a BookRepository as its only dependency.
 * create keeps the provider, and on each call get fetches a repository from it and builds a new
 * use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.download;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class SyncManageDownloadFileUseCase_Factory implements Factory {
  private final Provider repProvider;

  private SyncManageDownloadFileUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SyncManageDownloadFileUseCase get() {
    return newInstance((BookRepository) repProvider.get());
  }

  public static SyncManageDownloadFileUseCase_Factory create(Provider repProvider) {
    return new SyncManageDownloadFileUseCase_Factory(repProvider);
  }

  public static SyncManageDownloadFileUseCase newInstance(BookRepository rep) {
    return new SyncManageDownloadFileUseCase(rep);
  }
}
