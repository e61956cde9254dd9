/*
 * Fills the two navigator fields of StandaloneFreeTalkLearningActivity. create captures the
 * providers, and injectMembers pulls one value from each provider and assigns it through the
 * static inject methods. Those methods write the fields directly, so the fields must be accessible
 * from this package.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkSoundSettingNavigator;

public final class StandaloneFreeTalkLearningActivity_MembersInjector implements MembersInjector<StandaloneFreeTalkLearningActivity> {
  private final Provider<FreetalkLearningRecordNavigator> learningRecordNavigatorProvider;

  private final Provider<FreetalkSoundSettingNavigator> soundSettingNavigatorProvider;

  private StandaloneFreeTalkLearningActivity_MembersInjector(
      Provider<FreetalkLearningRecordNavigator> learningRecordNavigatorProvider,
      Provider<FreetalkSoundSettingNavigator> soundSettingNavigatorProvider) {
    this.learningRecordNavigatorProvider = learningRecordNavigatorProvider;
    this.soundSettingNavigatorProvider = soundSettingNavigatorProvider;
  }

  public static MembersInjector<StandaloneFreeTalkLearningActivity> create(
      Provider<FreetalkLearningRecordNavigator> learningRecordNavigatorProvider,
      Provider<FreetalkSoundSettingNavigator> soundSettingNavigatorProvider) {
    return new StandaloneFreeTalkLearningActivity_MembersInjector(learningRecordNavigatorProvider, soundSettingNavigatorProvider);
  }

  @Override
  public void injectMembers(StandaloneFreeTalkLearningActivity instance) {
    // The record navigator is set before the sound-setting navigator. No null check is made, so
    // whatever the providers return is stored as it is.
    injectLearningRecordNavigator(instance, learningRecordNavigatorProvider.get());
    injectSoundSettingNavigator(instance, soundSettingNavigatorProvider.get());
  }

  public static void injectLearningRecordNavigator(
      StandaloneFreeTalkLearningActivity instance,
      FreetalkLearningRecordNavigator learningRecordNavigator) {
    // Can be called alone to set only this field, and it overwrites any value already there.
    instance.learningRecordNavigator = learningRecordNavigator;
  }

  public static void injectSoundSettingNavigator(
      StandaloneFreeTalkLearningActivity instance,
      FreetalkSoundSettingNavigator soundSettingNavigator) {
    // The same direct field write for the sound-setting navigator, independent of the record
    // navigator.
    instance.soundSettingNavigator = soundSettingNavigator;
  }
}
