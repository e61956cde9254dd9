/*
 * Supplies BrushUpPopupPresenter instances by handing construction to a BrushUpPopupModule method
 * instead of a constructor. create stores the module and five Providers: three repositories and
 * two sync use cases. Each get call resolves all five and passes them, in a fixed order, to the
 * static provideBrushUpPopupPresenter. That method calls the module and rejects a null result
 * through Dagger's Preconditions. Callers that already hold the dependencies can call the static
 * method directly and skip the Factory instance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;

public final class BrushUpPopupModule_ProvideBrushUpPopupPresenterFactory implements Factory<BrushUpPopupPresenter> {
  /**
   * The module whose provideBrushUpPopupPresenter method builds the presenter. It is stored once
   * and reused for every get.
   */
  private final BrushUpPopupModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepositoryProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider;

  private BrushUpPopupModule_ProvideBrushUpPopupPresenterFactory(BrushUpPopupModule module,
      Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
  }

  @Override
  public BrushUpPopupPresenter get() {
    // Every call resolves all five providers before the module runs, so a failure in any provider
    // stops construction. The argument order must match the module method's parameter list.
    return provideBrushUpPopupPresenter(module, accountRepProvider.get(), bookRepProvider.get(), contentsRepositoryProvider.get(), accountUseCaseProvider.get(), contentsUseCaseProvider.get());
  }

  public static BrushUpPopupModule_ProvideBrushUpPopupPresenterFactory create(
      BrushUpPopupModule module, Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider) {
    return new BrushUpPopupModule_ProvideBrushUpPopupPresenterFactory(module, accountRepProvider, bookRepProvider, contentsRepositoryProvider, accountUseCaseProvider, contentsUseCaseProvider);
  }

  public static BrushUpPopupPresenter provideBrushUpPopupPresenter(BrushUpPopupModule instance,
      AccountRepository accountRepository, BookRepository bookRepository,
      ContentsRepository contentsRepository, SyncAccountManageUseCase accountUseCase,
      SyncManageContentsStatusUseCase contentsUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because
    // this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideBrushUpPopupPresenter(accountRepository, bookRepository, contentsRepository, accountUseCase, contentsUseCase));
  }
}
