/*
 * Builds a contents unlock presenter by calling its constructor directly, without a module. It
 * passes two contents use cases, the account use case, a use case handler, a billing use case and
 * a billing store. get draws all six from their providers on each call and forwards them to
 * newInstance, which any caller holding the six values can use without providers. Unlike the
 * module path, no repositories go in.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.BillingContentsStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingContentsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.PurchaseContentsDummyUseCase;

public final class UnlockContentsPresenter_Factory implements Factory<UnlockContentsPresenter> {
  private final Provider<GetContentsOverviewUseCase> mGetContentsOverviewUseCaseProvider;

  private final Provider<PurchaseContentsDummyUseCase> mPurchaseContentsDummyUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> mAccountManageUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * The two billing inputs appear only in this constructor path; the module factory passes
   * repositories instead.
   */
  private final Provider<BillingContentsUseCase> billingContentsUseCaseProvider;

  private final Provider<BillingContentsStore> billingContentsStoreProvider;

  private UnlockContentsPresenter_Factory(
      Provider<GetContentsOverviewUseCase> mGetContentsOverviewUseCaseProvider,
      Provider<PurchaseContentsDummyUseCase> mPurchaseContentsDummyUseCaseProvider,
      Provider<SyncAccountManageUseCase> mAccountManageUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<BillingContentsUseCase> billingContentsUseCaseProvider,
      Provider<BillingContentsStore> billingContentsStoreProvider) {
    this.mGetContentsOverviewUseCaseProvider = mGetContentsOverviewUseCaseProvider;
    this.mPurchaseContentsDummyUseCaseProvider = mPurchaseContentsDummyUseCaseProvider;
    this.mAccountManageUseCaseProvider = mAccountManageUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.billingContentsUseCaseProvider = billingContentsUseCaseProvider;
    this.billingContentsStoreProvider = billingContentsStoreProvider;
  }

  @Override
  public UnlockContentsPresenter get() {
    // Each call reads every provider afresh and builds a new presenter, so two calls never return
    // the same object.
    return newInstance(mGetContentsOverviewUseCaseProvider.get(), mPurchaseContentsDummyUseCaseProvider.get(), mAccountManageUseCaseProvider.get(), mUseCaseHandlerProvider.get(), billingContentsUseCaseProvider.get(), billingContentsStoreProvider.get());
  }

  public static UnlockContentsPresenter_Factory create(
      Provider<GetContentsOverviewUseCase> mGetContentsOverviewUseCaseProvider,
      Provider<PurchaseContentsDummyUseCase> mPurchaseContentsDummyUseCaseProvider,
      Provider<SyncAccountManageUseCase> mAccountManageUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<BillingContentsUseCase> billingContentsUseCaseProvider,
      Provider<BillingContentsStore> billingContentsStoreProvider) {
    // Only stores the providers; none of them is called until get.
    return new UnlockContentsPresenter_Factory(mGetContentsOverviewUseCaseProvider, mPurchaseContentsDummyUseCaseProvider, mAccountManageUseCaseProvider, mUseCaseHandlerProvider, billingContentsUseCaseProvider, billingContentsStoreProvider);
  }

  /**
   * Passes gcouc, pcduc, samuc, handler, bcuc and store to the constructor unchanged and in that
   * order, returning a new presenter each time.
   */
  public static UnlockContentsPresenter newInstance(GetContentsOverviewUseCase gcouc,
      PurchaseContentsDummyUseCase pcduc, SyncAccountManageUseCase samuc, UseCaseHandler handler,
      BillingContentsUseCase bcuc, BillingContentsStore store) {
    return new UnlockContentsPresenter(gcouc, pcduc, samuc, handler, bcuc, store);
  }
}
