/*
 * Supplies a contents unlock presenter through the fragment module. get resolves two contents use
 * cases, the account use case, a use case handler, and the account, book and debug config
 * repositories from their providers. It then hands all seven values to the module's provide method
 * through the static helper. create builds the factory from the module and the seven providers,
 * which it keeps for every later get, and the static helper also works alone when a caller already
 * has the values.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.PurchaseContentsDummyUseCase;

public final class UnlockContentsFragmentModule_ProvideUnlockContentsPresenterFactory implements Factory<UnlockContentsPresenter> {
  /**
   * The module whose method actually builds the presenter; this class only gathers the arguments
   * for it.
   */
  private final UnlockContentsFragmentModule module;

  private final Provider<GetContentsOverviewUseCase> getContentsOverviewUseCaseProvider;

  private final Provider<PurchaseContentsDummyUseCase> purchaseContentsDummyUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountManageUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * The three repository providers feed only the module. The constructor path in
   * UnlockContentsPresenter_Factory takes billing inputs instead and no repositories.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<DebugConfigRepository> debugConfigRepProvider;

  private UnlockContentsFragmentModule_ProvideUnlockContentsPresenterFactory(
      UnlockContentsFragmentModule module,
      Provider<GetContentsOverviewUseCase> getContentsOverviewUseCaseProvider,
      Provider<PurchaseContentsDummyUseCase> purchaseContentsDummyUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<DebugConfigRepository> debugConfigRepProvider) {
    this.module = module;
    this.getContentsOverviewUseCaseProvider = getContentsOverviewUseCaseProvider;
    this.purchaseContentsDummyUseCaseProvider = purchaseContentsDummyUseCaseProvider;
    this.accountManageUseCaseProvider = accountManageUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.debugConfigRepProvider = debugConfigRepProvider;
  }

  @Override
  public UnlockContentsPresenter get() {
    // Every provider is read on each call, in the order of the module method's parameters. If any
    // provider throws, the build stops before the module runs.
    return provideUnlockContentsPresenter(module, getContentsOverviewUseCaseProvider.get(), purchaseContentsDummyUseCaseProvider.get(), accountManageUseCaseProvider.get(), useCaseHandlerProvider.get(), accountRepositoryProvider.get(), bookRepositoryProvider.get(), debugConfigRepProvider.get());
  }

  public static UnlockContentsFragmentModule_ProvideUnlockContentsPresenterFactory create(
      UnlockContentsFragmentModule module,
      Provider<GetContentsOverviewUseCase> getContentsOverviewUseCaseProvider,
      Provider<PurchaseContentsDummyUseCase> purchaseContentsDummyUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<DebugConfigRepository> debugConfigRepProvider) {
    // Keeps the providers unresolved; nothing is fetched until get runs.
    return new UnlockContentsFragmentModule_ProvideUnlockContentsPresenterFactory(module, getContentsOverviewUseCaseProvider, purchaseContentsDummyUseCaseProvider, accountManageUseCaseProvider, useCaseHandlerProvider, accountRepositoryProvider, bookRepositoryProvider, debugConfigRepProvider);
  }

  /**
   * Argument order matches the module method: the two contents use cases, the account use case,
   * the handler, then the three repositories.
   */
  public static UnlockContentsPresenter provideUnlockContentsPresenter(
      UnlockContentsFragmentModule instance, GetContentsOverviewUseCase gcouc,
      PurchaseContentsDummyUseCase pcduc, SyncAccountManageUseCase samuc, UseCaseHandler handler,
      AccountRepository accountRepository, BookRepository bookRepository,
      DebugConfigRepository debugConfigRepository) {
    // Throws if the module returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideUnlockContentsPresenter(gcouc, pcduc, samuc, handler, accountRepository, bookRepository, debugConfigRepository));
  }
}
