/*
 * Creates RecommendPopupPresenter through its constructor from two sync use cases, a
 * RecommendedQuestionUseCase, a RecommendedQuestionStore and a FluxDispatcher. create captures the
 * five Providers. get resolves each one and passes the values through the static newInstance,
 * which callers can also invoke directly. This path takes the use case, store and dispatcher
 * rather than the repositories used by the module-based factory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.RecommendedQuestionStore;
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.RecommendedQuestionUseCase;

public final class RecommendPopupPresenter_Factory implements Factory<RecommendPopupPresenter> {
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider;

  private final Provider<RecommendedQuestionUseCase> recommendUseCaseProvider;

  private final Provider<RecommendedQuestionStore> storeProvider;

  /**
   * The only dependency here with no counterpart in BrushUpPopupPresenter_Factory. It is passed to
   * the presenter as its last argument.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  private RecommendPopupPresenter_Factory(Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<RecommendedQuestionUseCase> recommendUseCaseProvider,
      Provider<RecommendedQuestionStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
    this.recommendUseCaseProvider = recommendUseCaseProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecommendPopupPresenter get() {
    // Each call pulls a value from all five providers and caches nothing. Whether the store or
    // dispatcher is shared with other objects depends on how those Providers are scoped.
    return newInstance(accountUseCaseProvider.get(), contentsUseCaseProvider.get(), recommendUseCaseProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }

  public static RecommendPopupPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<RecommendedQuestionUseCase> recommendUseCaseProvider,
      Provider<RecommendedQuestionStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new RecommendPopupPresenter_Factory(accountUseCaseProvider, contentsUseCaseProvider, recommendUseCaseProvider, storeProvider, dispatcherProvider);
  }

  public static RecommendPopupPresenter newInstance(SyncAccountManageUseCase accountUseCase,
      SyncManageContentsStatusUseCase contentsUseCase,
      RecommendedQuestionUseCase recommendUseCase, RecommendedQuestionStore store,
      FluxDispatcher dispatcher) {
    // Arguments follow the presenter constructor's order. A change to that constructor must be
    // matched here and in get.
    return new RecommendPopupPresenter(accountUseCase, contentsUseCase, recommendUseCase, store, dispatcher);
  }
}
