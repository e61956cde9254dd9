/*
 * Fills the four dependency fields of an OnboardingVideoLevelTestActivity from Dagger providers. A
 * caller gets an injector from create and then calls injectMembers on an existing activity. That
 * method asks each provider for a value and hands it to the matching static inject method. The
 * static inject methods only assign a field, so they can also be called on their own with a
 * ready-made value. They do no null check and overwrite whatever the field held before.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckUseCase;

public final class OnboardingVideoLevelTestActivity_MembersInjector implements MembersInjector<OnboardingVideoLevelTestActivity> {
  private final Provider<OnboardingVideoLevelCheckMeasuringPresenter> presenterProvider;

  private final Provider<OnboardingVideoLevelCheckUseCase> levelCheckUseCaseProvider;

  private final Provider<OnboardingVideoLevelCheckStore> levelCheckStoreProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * The constructor is private, so create is the only way to build an injector. The providers are
   * only stored here and are not asked for values until injectMembers runs.
   */
  private OnboardingVideoLevelTestActivity_MembersInjector(
      Provider<OnboardingVideoLevelCheckMeasuringPresenter> presenterProvider,
      Provider<OnboardingVideoLevelCheckUseCase> levelCheckUseCaseProvider,
      Provider<OnboardingVideoLevelCheckStore> levelCheckStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.presenterProvider = presenterProvider;
    this.levelCheckUseCaseProvider = levelCheckUseCaseProvider;
    this.levelCheckStoreProvider = levelCheckStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<OnboardingVideoLevelTestActivity> create(
      Provider<OnboardingVideoLevelCheckMeasuringPresenter> presenterProvider,
      Provider<OnboardingVideoLevelCheckUseCase> levelCheckUseCaseProvider,
      Provider<OnboardingVideoLevelCheckStore> levelCheckStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new OnboardingVideoLevelTestActivity_MembersInjector(presenterProvider, levelCheckUseCaseProvider, levelCheckStoreProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(OnboardingVideoLevelTestActivity instance) {
    // Every injectMembers call asks each provider again, in the order presenter, use case, store,
    // dispatcher. Whether that yields new objects or shared ones depends on how each provider is
    // bound. If a later provider throws, the fields set before it stay assigned.
    injectPresenter(instance, presenterProvider.get());
    injectLevelCheckUseCase(instance, levelCheckUseCaseProvider.get());
    injectLevelCheckStore(instance, levelCheckStoreProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectPresenter(OnboardingVideoLevelTestActivity instance,
      OnboardingVideoLevelCheckMeasuringPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLevelCheckUseCase(OnboardingVideoLevelTestActivity instance,
      OnboardingVideoLevelCheckUseCase levelCheckUseCase) {
    instance.levelCheckUseCase = levelCheckUseCase;
  }

  public static void injectLevelCheckStore(OnboardingVideoLevelTestActivity instance,
      OnboardingVideoLevelCheckStore levelCheckStore) {
    instance.levelCheckStore = levelCheckStore;
  }

  /**
   * Only this inject method carries the ProvidesByActivity annotation; the other three inject
   * methods have none.
   */
  @ProvidesByActivity
  public static void injectDispatcher(OnboardingVideoLevelTestActivity instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
