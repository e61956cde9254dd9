/*
 * Builds a HomeFragmentPresenter from fifteen collaborators (nine use cases, three stores, a
 * UseCaseHandler, a FluxDispatcher and a StandaloneFreeTalkRepository), each pulled from its own
 * provider and handed to HomeFragmentModule.provideHomeFragmentPresenter. create stores the module
 * and the fifteen providers; get resolves all of them and calls the static
 * provideHomeFragmentPresenter, which holds the null check shared by both paths. The providers are
 * raw, so which provider feeds which parameter rests only on position.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SendDeviceTokenIfNeededUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAnalyzeDataUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncManageLastUsedBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

public final class HomeFragmentModule_ProvideHomeFragmentPresenterFactory implements Factory {
  /**
   * The module whose provideHomeFragmentPresenter does the construction; it is called anew on
   * every get.
   */
  private final HomeFragmentModule module;

  /**
   * Yields the SyncAccountManageUseCase, the first argument after the module.
   */
  private final Provider accountUseCaseProvider;

  private final Provider syncManageRecordUseCaseProvider;

  private final Provider syncManageLastUsedBookUseCaseProvider;

  private final Provider analyzeDataUseCaseProvider;

  private final Provider sendDeviceTokenIfNeededUseCaseProvider;

  private final Provider homeUseCaseProvider;

  private final Provider recommendPhraseUseCaseProvider;

  private final Provider achievementUseCaseProvider;

  /**
   * Yields the HomeStore, the ninth presenter argument; the HomeBaseStore and AchievementStore
   * come from the next two providers.
   */
  private final Provider storeProvider;

  private final Provider homeBaseStoreProvider;

  private final Provider achievementStoreProvider;

  /**
   * Yields the UseCaseHandler, the twelfth presenter argument.
   */
  private final Provider mUseCaseHandlerProvider;

  private final Provider dispatcherProvider;

  /**
   * Yields the StandaloneFreeTalkRepository, the only repository among the inputs, passed
   * fourteenth.
   */
  private final Provider standaloneFreeTalkRepositoryProvider;

  private final Provider actionLogUseCaseProvider;

  /**
   * Private, so instances come only from create. The fields are assigned in the same order get
   * later reads them, which is also the order of the presenter method's parameters.
   */
  private HomeFragmentModule_ProvideHomeFragmentPresenterFactory(HomeFragmentModule module,
      Provider accountUseCaseProvider,
      Provider syncManageRecordUseCaseProvider,
      Provider syncManageLastUsedBookUseCaseProvider,
      Provider analyzeDataUseCaseProvider,
      Provider sendDeviceTokenIfNeededUseCaseProvider,
      Provider homeUseCaseProvider,
      Provider recommendPhraseUseCaseProvider,
      Provider achievementUseCaseProvider, Provider storeProvider,
      Provider homeBaseStoreProvider,
      Provider achievementStoreProvider,
      Provider mUseCaseHandlerProvider,
      Provider dispatcherProvider,
      Provider standaloneFreeTalkRepositoryProvider,
      Provider actionLogUseCaseProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.syncManageLastUsedBookUseCaseProvider = syncManageLastUsedBookUseCaseProvider;
    this.analyzeDataUseCaseProvider = analyzeDataUseCaseProvider;
    this.sendDeviceTokenIfNeededUseCaseProvider = sendDeviceTokenIfNeededUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.recommendPhraseUseCaseProvider = recommendPhraseUseCaseProvider;
    this.achievementUseCaseProvider = achievementUseCaseProvider;
    this.storeProvider = storeProvider;
    this.homeBaseStoreProvider = homeBaseStoreProvider;
    this.achievementStoreProvider = achievementStoreProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.standaloneFreeTalkRepositoryProvider = standaloneFreeTalkRepositoryProvider;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
  }

  /**
   * All fifteen providers are resolved left to right in field order before the module is called,
   * so one that throws stops the build before any later provider runs. Each cast fails with
   * ClassCastException if its provider yields another type, and nothing is cached between calls.
   */
  @Override
  public HomeFragmentPresenter get() {
    return provideHomeFragmentPresenter(module, (SyncAccountManageUseCase) accountUseCaseProvider.get(), (SyncManageRecordUseCase) syncManageRecordUseCaseProvider.get(), (SyncManageLastUsedBookUseCase) syncManageLastUsedBookUseCaseProvider.get(), (SyncAnalyzeDataUseCase) analyzeDataUseCaseProvider.get(), (SendDeviceTokenIfNeededUseCase) sendDeviceTokenIfNeededUseCaseProvider.get(), (HomeUseCase) homeUseCaseProvider.get(), (MovieSimplePhraseRecommendUseCase) recommendPhraseUseCaseProvider.get(), (AchievementUseCase) achievementUseCaseProvider.get(), (HomeStore) storeProvider.get(), (HomeBaseStore) homeBaseStoreProvider.get(), (AchievementStore) achievementStoreProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (StandaloneFreeTalkRepository) standaloneFreeTalkRepositoryProvider.get(), (ActionLogUseCase) actionLogUseCaseProvider.get());
  }

  public static HomeFragmentModule_ProvideHomeFragmentPresenterFactory create(
      HomeFragmentModule module, Provider accountUseCaseProvider,
      Provider syncManageRecordUseCaseProvider,
      Provider syncManageLastUsedBookUseCaseProvider,
      Provider analyzeDataUseCaseProvider,
      Provider sendDeviceTokenIfNeededUseCaseProvider,
      Provider homeUseCaseProvider,
      Provider recommendPhraseUseCaseProvider,
      Provider achievementUseCaseProvider, Provider storeProvider,
      Provider homeBaseStoreProvider,
      Provider achievementStoreProvider,
      Provider mUseCaseHandlerProvider,
      Provider dispatcherProvider,
      Provider standaloneFreeTalkRepositoryProvider,
      Provider actionLogUseCaseProvider) {
    // The arguments are forwarded unchanged. Any mismatch with the constructor's order is not
    // caught at compile time, because every provider has the same type, Provider.
    return new HomeFragmentModule_ProvideHomeFragmentPresenterFactory(module, accountUseCaseProvider, syncManageRecordUseCaseProvider, syncManageLastUsedBookUseCaseProvider, analyzeDataUseCaseProvider, sendDeviceTokenIfNeededUseCaseProvider, homeUseCaseProvider, recommendPhraseUseCaseProvider, achievementUseCaseProvider, storeProvider, homeBaseStoreProvider, achievementStoreProvider, mUseCaseHandlerProvider, dispatcherProvider, standaloneFreeTalkRepositoryProvider, actionLogUseCaseProvider);
  }

  /**
   * Here the parameters are typed, so the compiler checks each argument against its slot, unlike
   * the raw providers create receives. store, store1 and store2 are the HomeStore, HomeBaseStore
   * and AchievementStore in that order. Callable without a factory instance when all fifteen
   * inputs are already built.
   */
  public static HomeFragmentPresenter provideHomeFragmentPresenter(HomeFragmentModule instance,
      SyncAccountManageUseCase samuc, SyncManageRecordUseCase smruc, SyncManageLastUsedBookUseCase smlubuc,
      SyncAnalyzeDataUseCase saduc, SendDeviceTokenIfNeededUseCase sdtinuc, HomeUseCase huc,
      MovieSimplePhraseRecommendUseCase mspruc, AchievementUseCase auc, HomeStore store,
      HomeBaseStore store1, AchievementStore store2, UseCaseHandler handler, FluxDispatcher dispatcher,
      StandaloneFreeTalkRepository repository, ActionLogUseCase aluc) {
    // The module's result passes through Preconditions.d before being cast to HomeFragmentPresenter.
    return (HomeFragmentPresenter) Preconditions.checkNotNullFromProvides(instance.provideHomeFragmentPresenter(samuc, smruc, smlubuc, saduc, sdtinuc, huc, mspruc, auc, store, store1, store2, handler, dispatcher, repository, aluc));
  }
}
