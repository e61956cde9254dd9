/*
 * Supplies KamiwariPresenter through KamiwariFragmentModule.provideUnlockContentsPresenter,
 * feeding it a GetContentsOverviewUseCase, a SyncAccountManageUseCase and a UseCaseHandler. create
 * keeps the module and the three providers. get resolves all three providers on each call, in the
 * order overview use case, account use case, handler, and passes them to the static method. The
 * static method can also be used with instances already in hand.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase;

public final class KamiwariFragmentModule_ProvideUnlockContentsPresenterFactory implements Factory<KamiwariPresenter> {
  private final KamiwariFragmentModule module;

  private final Provider<GetContentsOverviewUseCase> getContentsOverviewUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountManageUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private KamiwariFragmentModule_ProvideUnlockContentsPresenterFactory(
      KamiwariFragmentModule module,
      Provider<GetContentsOverviewUseCase> getContentsOverviewUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.getContentsOverviewUseCaseProvider = getContentsOverviewUseCaseProvider;
    this.accountManageUseCaseProvider = accountManageUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public KamiwariPresenter get() {
    // A fresh set of dependencies is resolved and the module method is called again on every get;
    // no presenter is held here.
    return provideUnlockContentsPresenter(module, getContentsOverviewUseCaseProvider.get(), accountManageUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static KamiwariFragmentModule_ProvideUnlockContentsPresenterFactory create(
      KamiwariFragmentModule module,
      Provider<GetContentsOverviewUseCase> getContentsOverviewUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new KamiwariFragmentModule_ProvideUnlockContentsPresenterFactory(module, getContentsOverviewUseCaseProvider, accountManageUseCaseProvider, useCaseHandlerProvider);
  }

  public static KamiwariPresenter provideUnlockContentsPresenter(KamiwariFragmentModule instance,
      GetContentsOverviewUseCase getContentsOverviewUseCase,
      SyncAccountManageUseCase accountManageUseCase, UseCaseHandler useCaseHandler) {
    // A null from the module method raises an exception here instead of reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideUnlockContentsPresenter(getContentsOverviewUseCase, accountManageUseCase, useCaseHandler));
  }
}
