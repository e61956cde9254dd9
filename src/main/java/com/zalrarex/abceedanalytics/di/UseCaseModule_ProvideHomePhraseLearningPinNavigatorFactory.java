/*
 * Produces HomePhraseLearningPinNavigator from an Android Context. get() takes a Context from
 * contextProvider on each call and passes it to the module through the static
 * provideHomePhraseLearningPinNavigator, which null-checks the result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinNavigator;

public final class UseCaseModule_ProvideHomePhraseLearningPinNavigatorFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Yields the Context handed to the module, and a value that is not a Context fails the cast in
   * get().
   */
  private final Provider contextProvider;

  private UseCaseModule_ProvideHomePhraseLearningPinNavigatorFactory(UseCaseModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePhraseLearningPinNavigator get() {
    return provideHomePhraseLearningPinNavigator(module, (Context) contextProvider.get());
  }

  public static UseCaseModule_ProvideHomePhraseLearningPinNavigatorFactory create(
      UseCaseModule module, Provider contextProvider) {
    return new UseCaseModule_ProvideHomePhraseLearningPinNavigatorFactory(module, contextProvider);
  }

  public static HomePhraseLearningPinNavigator provideHomePhraseLearningPinNavigator(
      UseCaseModule instance, Context context) {
    // Throws NullPointerException if the module returns null; otherwise the value is cast to
    // HomePhraseLearningPinNavigator.
    return (HomePhraseLearningPinNavigator) Preconditions.checkNotNullFromProvides(instance.provideHomePhraseLearningPinNavigator(context));
  }
}
