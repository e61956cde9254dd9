/*
 * Fills the navigator field of an AiCorrectionQuestionSelectActivity with a
 * GenerateQuestionNavigator taken from a Dagger provider. create wraps the provider, and
 * injectMembers asks it for a navigator on every call before handing it to injectNavigator.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator;

public final class AiCorrectionQuestionSelectActivity_MembersInjector implements MembersInjector<AiCorrectionQuestionSelectActivity> {
  private final Provider<GenerateQuestionNavigator> navigatorProvider;

  private AiCorrectionQuestionSelectActivity_MembersInjector(
      Provider<GenerateQuestionNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AiCorrectionQuestionSelectActivity> create(
      Provider<GenerateQuestionNavigator> navigatorProvider) {
    return new AiCorrectionQuestionSelectActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AiCorrectionQuestionSelectActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AiCorrectionQuestionSelectActivity instance,
      GenerateQuestionNavigator navigator) {
    // Writes the field directly, so the activity's navigator field must stay visible within this
    // package.
    instance.navigator = navigator;
  }
}
