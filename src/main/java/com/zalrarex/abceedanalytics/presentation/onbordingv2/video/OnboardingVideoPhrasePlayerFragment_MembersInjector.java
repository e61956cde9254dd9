package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckWatchStore;

/**
 * Fills presenter, videoStore and dispatcher on OnboardingVideoPhrasePlayerFragment by direct
 * field writes. Those fields must stay visible to this package.
 */
public final class OnboardingVideoPhrasePlayerFragment_MembersInjector implements b_2<OnboardingVideoPhrasePlayerFragment> {
  private final f_2<OnboardingVideoPhrasePresenter> presenterProvider;

  private final f_2<OnboardingVideoLevelCheckWatchStore> videoStoreProvider;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private OnboardingVideoPhrasePlayerFragment_MembersInjector(
      f_2<OnboardingVideoPhrasePresenter> presenterProvider,
      f_2<OnboardingVideoLevelCheckWatchStore> videoStoreProvider,
      f_2<FluxDispatcher> dispatcherProvider) {
    this.presenterProvider = presenterProvider;
    this.videoStoreProvider = videoStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static b_2<OnboardingVideoPhrasePlayerFragment> create(
      f_2<OnboardingVideoPhrasePresenter> presenterProvider,
      f_2<OnboardingVideoLevelCheckWatchStore> videoStoreProvider,
      f_2<FluxDispatcher> dispatcherProvider) {
    return new OnboardingVideoPhrasePlayerFragment_MembersInjector(presenterProvider, videoStoreProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(OnboardingVideoPhrasePlayerFragment instance) {
    // Set in this order, and each call asks every provider again. A throwing provider leaves the
    // fields after it unchanged.
    injectPresenter(instance, presenterProvider.get());
    injectVideoStore(instance, videoStoreProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectPresenter(OnboardingVideoPhrasePlayerFragment instance,
      OnboardingVideoPhrasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectVideoStore(OnboardingVideoPhrasePlayerFragment instance,
      OnboardingVideoLevelCheckWatchStore videoStore) {
    instance.videoStore = videoStore;
  }

  @ProvidesByActivity
  public static void injectDispatcher(OnboardingVideoPhrasePlayerFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
