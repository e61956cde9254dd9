/*
 * Fills the entry activity's navigator field from a provider. create stores the provider, and
 * injectMembers fetches a value from it and hands it to injectNavigator.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator;

public final class AiCorrectionQuestionEntryActivity_MembersInjector implements MembersInjector<AiCorrectionQuestionEntryActivity> {
  private final Provider<GenerateQuestionNavigator> navigatorProvider;

  private AiCorrectionQuestionEntryActivity_MembersInjector(
      Provider<GenerateQuestionNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(AiCorrectionQuestionEntryActivity instance) {
    // get() is called on every injection, so whether activities share one navigator or each get a
    // new one depends on how the provider is scoped.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<AiCorrectionQuestionEntryActivity> create(
      Provider<GenerateQuestionNavigator> navigatorProvider) {
    return new AiCorrectionQuestionEntryActivity_MembersInjector(navigatorProvider);
  }

  public static void injectNavigator(AiCorrectionQuestionEntryActivity instance,
      GenerateQuestionNavigator navigator) {
    // Assigns the field directly, so navigator must be visible from this package. Being static, it
    // can be called without building an injector.
    instance.navigator = navigator;
  }
}
