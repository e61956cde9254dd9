/*
 * Supplies a SyncManageDownloadFileUseCase that UseCaseModule builds from a book repository. The
 * get() method asks bookRepProvider for the repository on every call and delegates to the static
 * method, which calls the module and throws if it returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;

public final class UseCaseModule_ProvideSyncManageDownloadFileUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider bookRepProvider;

  private UseCaseModule_ProvideSyncManageDownloadFileUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public SyncManageDownloadFileUseCase get() {
    // No instance is cached here; each get() call reaches the module method again.
    return provideSyncManageDownloadFileUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideSyncManageDownloadFileUseCaseFactory create(
      UseCaseModule module, Provider bookRepProvider) {
    return new UseCaseModule_ProvideSyncManageDownloadFileUseCaseFactory(module, bookRepProvider);
  }

  public static SyncManageDownloadFileUseCase provideSyncManageDownloadFileUseCase(
      UseCaseModule instance, BookRepository bookRep) {
    // A null from the module ends in NullPointerException.
    return (SyncManageDownloadFileUseCase) Preconditions.checkNotNullFromProvides(instance.provideSyncManageDownloadFileUseCase(bookRep));
  }
}
