/*
 * Builds BrushUpPopupPresenter by calling its constructor with two sync use cases, a
 * BrushUpQuestionUseCase and a BrushUpQuestionStore. create stores the four Providers. Each get
 * resolves them and passes them through the static newInstance, which callers can also use
 * directly. Unlike the module-based factory, this path takes the question use case and store
 * instead of repositories.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.BrushUpQuestionStore;
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.BrushUpQuestionUseCase;

public final class BrushUpPopupPresenter_Factory implements Factory<BrushUpPopupPresenter> {
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider;

  private final Provider<BrushUpQuestionUseCase> brushUpUseCaseProvider;

  private final Provider<BrushUpQuestionStore> storeProvider;

  private BrushUpPopupPresenter_Factory(Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<BrushUpQuestionUseCase> brushUpUseCaseProvider,
      Provider<BrushUpQuestionStore> storeProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
    this.brushUpUseCaseProvider = brushUpUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public BrushUpPopupPresenter get() {
    // Asks every provider for a value on each call. Nothing is cached here, so whether an instance
    // is reused depends on the scoping of the Providers supplied.
    return newInstance(accountUseCaseProvider.get(), contentsUseCaseProvider.get(), brushUpUseCaseProvider.get(), storeProvider.get());
  }

  public static BrushUpPopupPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<BrushUpQuestionUseCase> brushUpUseCaseProvider,
      Provider<BrushUpQuestionStore> storeProvider) {
    return new BrushUpPopupPresenter_Factory(accountUseCaseProvider, contentsUseCaseProvider, brushUpUseCaseProvider, storeProvider);
  }

  /**
   * The argument order follows the presenter constructor. Keep the two in step if the constructor
   * changes.
   */
  public static BrushUpPopupPresenter newInstance(SyncAccountManageUseCase accountUseCase,
      SyncManageContentsStatusUseCase contentsUseCase, BrushUpQuestionUseCase brushUpUseCase,
      BrushUpQuestionStore store) {
    return new BrushUpPopupPresenter(accountUseCase, contentsUseCase, brushUpUseCase, store);
  }
}
