package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator;

/**
 * Assigns learningRecordNavigator directly, so that field must stay visible to this package.
 */
public final class FreetalkResultActivity_MembersInjector implements b_2 {
  private final f_2 learningRecordNavigatorProvider;

  private FreetalkResultActivity_MembersInjector(
      f_2 learningRecordNavigatorProvider) {
    this.learningRecordNavigatorProvider = learningRecordNavigatorProvider;
  }

  /**
   * Untyped entry point; any argument other than a FreetalkResultActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((FreetalkResultActivity) instance);
  }

  public void injectMembers(FreetalkResultActivity instance) {
    // Asks the provider anew on each injection instead of caching a navigator.
    injectLearningRecordNavigator(instance, (FreetalkLearningRecordNavigator) learningRecordNavigatorProvider.get());
  }

  public static b_2 create(
      f_2 learningRecordNavigatorProvider) {
    return new FreetalkResultActivity_MembersInjector(learningRecordNavigatorProvider);
  }

  public static void injectLearningRecordNavigator(FreetalkResultActivity instance,
      FreetalkLearningRecordNavigator learningRecordNavigator) {
    instance.learningRecordNavigator = learningRecordNavigator;
  }
}
