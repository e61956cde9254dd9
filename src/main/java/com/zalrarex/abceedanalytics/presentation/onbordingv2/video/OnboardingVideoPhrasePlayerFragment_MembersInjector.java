/*
 * Fills the presenter, watch store and dispatcher fields of an OnboardingVideoPhrasePlayerFragment
 * from Dagger providers. create builds the injector, and injectMembers then asks each provider for
 * a value and assigns it through the static inject methods. Those methods can also be called
 * directly, and they do not check for null.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckWatchStore;

public final class OnboardingVideoPhrasePlayerFragment_MembersInjector implements MembersInjector<OnboardingVideoPhrasePlayerFragment> {
  private final Provider<OnboardingVideoPhrasePresenter> presenterProvider;

  private final Provider<OnboardingVideoLevelCheckWatchStore> videoStoreProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * The constructor is private, so create is the only entry point; it stores the providers without
   * resolving them.
   */
  private OnboardingVideoPhrasePlayerFragment_MembersInjector(
      Provider<OnboardingVideoPhrasePresenter> presenterProvider,
      Provider<OnboardingVideoLevelCheckWatchStore> videoStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.presenterProvider = presenterProvider;
    this.videoStoreProvider = videoStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<OnboardingVideoPhrasePlayerFragment> create(
      Provider<OnboardingVideoPhrasePresenter> presenterProvider,
      Provider<OnboardingVideoLevelCheckWatchStore> videoStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new OnboardingVideoPhrasePlayerFragment_MembersInjector(presenterProvider, videoStoreProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(OnboardingVideoPhrasePlayerFragment instance) {
    // The providers are resolved in the order presenter, watch store, dispatcher on every call. An
    // exception from a later provider leaves the earlier fields already set.
    injectPresenter(instance, presenterProvider.get());
    injectVideoStore(instance, videoStoreProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectPresenter(OnboardingVideoPhrasePlayerFragment instance,
      OnboardingVideoPhrasePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The videoStore field receives an OnboardingVideoLevelCheckWatchStore, the same type the
   * level-check use-case factory passes to its module.
   */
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
