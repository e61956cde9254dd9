package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;

/**
 * Builds a SyncManageDownloadFileUseCase from a book repository. Nothing is cached here, so each
 * get() call asks bookRepProvider again.
 */
public final class UseCaseModule_ProvideSyncManageDownloadFileUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private UseCaseModule_ProvideSyncManageDownloadFileUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public SyncManageDownloadFileUseCase get() {
    // The cast fails here if bookRepProvider yields anything other than a BookRepository.
    return provideSyncManageDownloadFileUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideSyncManageDownloadFileUseCaseFactory create(
      UseCaseModule module, f_2 bookRepProvider) {
    return new UseCaseModule_ProvideSyncManageDownloadFileUseCaseFactory(module, bookRepProvider);
  }

  public static SyncManageDownloadFileUseCase provideSyncManageDownloadFileUseCase(
      UseCaseModule instance, BookRepository bookRep) {
    return (SyncManageDownloadFileUseCase) e_2.d(instance.provideSyncManageDownloadFileUseCase(bookRep));
  }
}
