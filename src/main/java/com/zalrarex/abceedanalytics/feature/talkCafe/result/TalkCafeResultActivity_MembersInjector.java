/*
 * Injects a FreetalkLearningRecordNavigator into the learningRecordNavigator field of
 * TalkCafeResultActivity. create() captures the navigator provider. injectMembers asks that
 * provider for a value and passes it to the static injectLearningRecordNavigator, which writes the
 * field.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator;

public final class TalkCafeResultActivity_MembersInjector implements MembersInjector<TalkCafeResultActivity> {
  private final Provider<FreetalkLearningRecordNavigator> learningRecordNavigatorProvider;

  private TalkCafeResultActivity_MembersInjector(
      Provider<FreetalkLearningRecordNavigator> learningRecordNavigatorProvider) {
    this.learningRecordNavigatorProvider = learningRecordNavigatorProvider;
  }

  public static MembersInjector<TalkCafeResultActivity> create(
      Provider<FreetalkLearningRecordNavigator> learningRecordNavigatorProvider) {
    return new TalkCafeResultActivity_MembersInjector(learningRecordNavigatorProvider);
  }

  @Override
  public void injectMembers(TalkCafeResultActivity instance) {
    injectLearningRecordNavigator(instance, learningRecordNavigatorProvider.get());
  }

  public static void injectLearningRecordNavigator(TalkCafeResultActivity instance,
      FreetalkLearningRecordNavigator learningRecordNavigator) {
    // This is a direct field write from another class, so the field cannot be private, and it
    // holds the navigator only after injection has run.
    instance.learningRecordNavigator = learningRecordNavigator;
  }
}
