/*
 * Builds a HomeFragmentPresenter from twelve dependencies supplied through providers. create wires
 * the providers into a factory. Each get() resolves every provider and hands the results to
 * newInstance, which calls the presenter's constructor directly. The presenter requests the same
 * HomeStore, HomeBaseStore and FluxDispatcher types as the home use case factory, so the two meet
 * through shared objects only if those providers are bound that way. Unlike the module-based use
 * case factory, nothing here null-checks the result.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SendDeviceTokenIfNeededUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAnalyzeDataUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncManageLastUsedBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeStore;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  /**
   * The factory keeps providers rather than instances, so each get() receives whatever each
   * binding's own scope returns.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider;

  private final Provider<SyncManageLastUsedBookUseCase> mSyncManageLastUsedBookUseCaseProvider;

  private final Provider<SyncAnalyzeDataUseCase> mSyncAnalyzeDataUseCaseProvider;

  private final Provider<SendDeviceTokenIfNeededUseCase> mSendDeviceTokenIfNeededUseCaseProvider;

  private final Provider<HomeStore> storeProvider;

  private final Provider<HomeBaseStore> homeBaseStoreProvider;

  /**
   * AchievementStore is also written straight into HomeFragment by HomeFragment_MembersInjector.
   * The presenter and the fragment hold the same store only if this binding returns a shared
   * instance.
   */
  private final Provider<AchievementStore> achievementStoreProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * This is the only repository among the twelve dependencies; every other dependency arrives as a
   * use case, a store, the handler or the dispatcher.
   */
  private final Provider<StandaloneFreeTalkRepository> standaloneFreeTalkRepositoryProvider;

  private final Provider<ActionLogUseCase> actionLogUseCaseProvider;

  /**
   * Only stores the providers, so nothing is resolved until get() is called.
   */
  private HomeFragmentPresenter_Factory(Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SyncManageLastUsedBookUseCase> mSyncManageLastUsedBookUseCaseProvider,
      Provider<SyncAnalyzeDataUseCase> mSyncAnalyzeDataUseCaseProvider,
      Provider<SendDeviceTokenIfNeededUseCase> mSendDeviceTokenIfNeededUseCaseProvider,
      Provider<HomeStore> storeProvider, Provider<HomeBaseStore> homeBaseStoreProvider,
      Provider<AchievementStore> achievementStoreProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<StandaloneFreeTalkRepository> standaloneFreeTalkRepositoryProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.mSyncManageLastUsedBookUseCaseProvider = mSyncManageLastUsedBookUseCaseProvider;
    this.mSyncAnalyzeDataUseCaseProvider = mSyncAnalyzeDataUseCaseProvider;
    this.mSendDeviceTokenIfNeededUseCaseProvider = mSendDeviceTokenIfNeededUseCaseProvider;
    this.storeProvider = storeProvider;
    this.homeBaseStoreProvider = homeBaseStoreProvider;
    this.achievementStoreProvider = achievementStoreProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.standaloneFreeTalkRepositoryProvider = standaloneFreeTalkRepositoryProvider;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    // Arguments are evaluated left to right, so providers run in declaration order. If one throws,
    // the presenter is not built and later providers are never queried. Each call constructs a new
    // presenter.
    return newInstance(accountUseCaseProvider.get(), syncManageRecordUseCaseProvider.get(), mSyncManageLastUsedBookUseCaseProvider.get(), mSyncAnalyzeDataUseCaseProvider.get(), mSendDeviceTokenIfNeededUseCaseProvider.get(), storeProvider.get(), homeBaseStoreProvider.get(), achievementStoreProvider.get(), mUseCaseHandlerProvider.get(), dispatcherProvider.get(), standaloneFreeTalkRepositoryProvider.get(), actionLogUseCaseProvider.get());
  }

  /**
   * Static entry point, because the constructor is private. The distinct provider types make an
   * out-of-order call fail at compile time.
   */
  public static HomeFragmentPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SyncManageLastUsedBookUseCase> mSyncManageLastUsedBookUseCaseProvider,
      Provider<SyncAnalyzeDataUseCase> mSyncAnalyzeDataUseCaseProvider,
      Provider<SendDeviceTokenIfNeededUseCase> mSendDeviceTokenIfNeededUseCaseProvider,
      Provider<HomeStore> storeProvider, Provider<HomeBaseStore> homeBaseStoreProvider,
      Provider<AchievementStore> achievementStoreProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<StandaloneFreeTalkRepository> standaloneFreeTalkRepositoryProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider) {
    return new HomeFragmentPresenter_Factory(accountUseCaseProvider, syncManageRecordUseCaseProvider, mSyncManageLastUsedBookUseCaseProvider, mSyncAnalyzeDataUseCaseProvider, mSendDeviceTokenIfNeededUseCaseProvider, storeProvider, homeBaseStoreProvider, achievementStoreProvider, mUseCaseHandlerProvider, dispatcherProvider, standaloneFreeTalkRepositoryProvider, actionLogUseCaseProvider);
  }

  /**
   * Lets a caller that already holds concrete instances build the presenter without any providers.
   * There are no null checks, so a null argument reaches the presenter unchanged.
   */
  public static HomeFragmentPresenter newInstance(SyncAccountManageUseCase mAccountUseCase,
      SyncManageRecordUseCase mSyncManageRecordUseCase,
      SyncManageLastUsedBookUseCase mSyncManageLastUsedBookUseCase,
      SyncAnalyzeDataUseCase mSyncAnalyzeDataUseCase,
      SendDeviceTokenIfNeededUseCase mSendDeviceTokenIfNeededUseCase, HomeStore store,
      HomeBaseStore homeBaseStore, AchievementStore achievementStore, UseCaseHandler mUseCaseHandler,
      FluxDispatcher dispatcher, StandaloneFreeTalkRepository standaloneFreeTalkRepository,
      ActionLogUseCase actionLogUseCase) {
    // The argument order must match HomeFragmentPresenter's constructor exactly.
    return new HomeFragmentPresenter(mAccountUseCase, mSyncManageRecordUseCase, mSyncManageLastUsedBookUseCase, mSyncAnalyzeDataUseCase, mSendDeviceTokenIfNeededUseCase, store, homeBaseStore, achievementStore, mUseCaseHandler, dispatcher, standaloneFreeTalkRepository, actionLogUseCase);
  }
}
