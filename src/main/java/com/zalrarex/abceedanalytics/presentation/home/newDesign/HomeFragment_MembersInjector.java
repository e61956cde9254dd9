/*
 * Fills the dependency fields of an already existing HomeFragment instead of constructing it.
 * injectMembers resolves five providers and writes each result into the matching fragment field
 * through a static setter, from the presenter first to the pin sound effect player last. The
 * fields are assigned directly, so they must stay visible to this package. The static setters also
 * let a single field be set on its own.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendStore;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinNavigator;
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinSoundEffectPlayer;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are resolved only when injectMembers runs, so creating the injector touches no
   * dependency.
   */
  private final Provider<HomeFragmentPresenter> presenterProvider;

  private final Provider<MovieSimplePhraseRecommendStore> recommendPhraseStoreProvider;

  private final Provider<AchievementStore> achievementStoreProvider;

  private final Provider<HomePhraseLearningPinNavigator> phraseLearningPinNavigatorProvider;

  private final Provider<PinSoundEffectPlayer> pinSoundEffectPlayerProvider;

  private HomeFragment_MembersInjector(Provider<HomeFragmentPresenter> presenterProvider,
      Provider<MovieSimplePhraseRecommendStore> recommendPhraseStoreProvider,
      Provider<AchievementStore> achievementStoreProvider,
      Provider<HomePhraseLearningPinNavigator> phraseLearningPinNavigatorProvider,
      Provider<PinSoundEffectPlayer> pinSoundEffectPlayerProvider) {
    this.presenterProvider = presenterProvider;
    this.recommendPhraseStoreProvider = recommendPhraseStoreProvider;
    this.achievementStoreProvider = achievementStoreProvider;
    this.phraseLearningPinNavigatorProvider = phraseLearningPinNavigatorProvider;
    this.pinSoundEffectPlayerProvider = pinSoundEffectPlayerProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface, because the constructor is private.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPresenter> presenterProvider,
      Provider<MovieSimplePhraseRecommendStore> recommendPhraseStoreProvider,
      Provider<AchievementStore> achievementStoreProvider,
      Provider<HomePhraseLearningPinNavigator> phraseLearningPinNavigatorProvider,
      Provider<PinSoundEffectPlayer> pinSoundEffectPlayerProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, recommendPhraseStoreProvider, achievementStoreProvider, phraseLearningPinNavigatorProvider, pinSoundEffectPlayerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are set in this order. A provider that throws leaves every later field on the
    // fragment unset, while earlier fields keep their new values.
    injectPresenter(instance, presenterProvider.get());
    injectRecommendPhraseStore(instance, recommendPhraseStoreProvider.get());
    injectAchievementStore(instance, achievementStoreProvider.get());
    injectPhraseLearningPinNavigator(instance, phraseLearningPinNavigatorProvider.get());
    injectPinSoundEffectPlayer(instance, pinSoundEffectPlayerProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomeFragmentPresenter presenter) {
    // Plain assignment with no null check; calling it again replaces the earlier presenter. The
    // four setters below follow the same rule.
    instance.presenter = presenter;
  }

  public static void injectRecommendPhraseStore(HomeFragment instance,
      MovieSimplePhraseRecommendStore recommendPhraseStore) {
    instance.recommendPhraseStore = recommendPhraseStore;
  }

  public static void injectAchievementStore(HomeFragment instance,
      AchievementStore achievementStore) {
    instance.achievementStore = achievementStore;
  }

  public static void injectPhraseLearningPinNavigator(HomeFragment instance,
      HomePhraseLearningPinNavigator phraseLearningPinNavigator) {
    instance.phraseLearningPinNavigator = phraseLearningPinNavigator;
  }

  public static void injectPinSoundEffectPlayer(HomeFragment instance,
      PinSoundEffectPlayer pinSoundEffectPlayer) {
    instance.pinSoundEffectPlayer = pinSoundEffectPlayer;
  }
}
