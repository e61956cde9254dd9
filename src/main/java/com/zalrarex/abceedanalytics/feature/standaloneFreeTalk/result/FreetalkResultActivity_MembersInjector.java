/*
 * Fills the learningRecordNavigator field of a FreetalkResultActivity. The Object overload casts
 * and delegates to the typed overload, which pulls a FreetalkLearningRecordNavigator from the
 * stored provider and hands it to the static setter.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator;

public final class FreetalkResultActivity_MembersInjector implements MembersInjector {
  private final Provider learningRecordNavigatorProvider;

  private FreetalkResultActivity_MembersInjector(
      Provider learningRecordNavigatorProvider) {
    this.learningRecordNavigatorProvider = learningRecordNavigatorProvider;
  }

  /**
   * Passing any object that is not a FreetalkResultActivity throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((FreetalkResultActivity) instance);
  }

  public void injectMembers(FreetalkResultActivity instance) {
    injectLearningRecordNavigator(instance, (FreetalkLearningRecordNavigator) learningRecordNavigatorProvider.get());
  }

  public static MembersInjector create(
      Provider learningRecordNavigatorProvider) {
    return new FreetalkResultActivity_MembersInjector(learningRecordNavigatorProvider);
  }

  /**
   * Assigns the field directly, which compiles only because the field is not private; it can also
   * be called on its own with a navigator already in hand.
   */
  public static void injectLearningRecordNavigator(FreetalkResultActivity instance,
      FreetalkLearningRecordNavigator learningRecordNavigator) {
    instance.learningRecordNavigator = learningRecordNavigator;
  }
}
