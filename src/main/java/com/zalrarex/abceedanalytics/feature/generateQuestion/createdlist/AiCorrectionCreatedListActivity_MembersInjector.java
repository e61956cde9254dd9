/*
 * Dagger members injector that sets the navigator field of an AiCorrectionCreatedListActivity from
 * a GenerateQuestionNavigator provider. injectMembers reads the provider on each call and hands
 * the value to the static injectNavigator. injectNavigator assigns the field directly, so the
 * field cannot be private.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator;

public final class AiCorrectionCreatedListActivity_MembersInjector implements MembersInjector<AiCorrectionCreatedListActivity> {
  private final Provider<GenerateQuestionNavigator> navigatorProvider;

  private AiCorrectionCreatedListActivity_MembersInjector(
      Provider<GenerateQuestionNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AiCorrectionCreatedListActivity> create(
      Provider<GenerateQuestionNavigator> navigatorProvider) {
    return new AiCorrectionCreatedListActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AiCorrectionCreatedListActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AiCorrectionCreatedListActivity instance,
      GenerateQuestionNavigator navigator) {
    instance.navigator = navigator;
  }
}
