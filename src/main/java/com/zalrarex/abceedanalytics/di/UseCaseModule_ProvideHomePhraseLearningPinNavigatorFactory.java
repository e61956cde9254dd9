package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinNavigator;

/**
 * Produces a HomePhraseLearningPinNavigator from an Android Context provider. The context is taken
 * from contextProvider on every get() call and never stored in a field.
 */
public final class UseCaseModule_ProvideHomePhraseLearningPinNavigatorFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 contextProvider;

  private UseCaseModule_ProvideHomePhraseLearningPinNavigatorFactory(UseCaseModule module,
      f_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePhraseLearningPinNavigator get() {
    return provideHomePhraseLearningPinNavigator(module, (Context) contextProvider.get());
  }

  public static UseCaseModule_ProvideHomePhraseLearningPinNavigatorFactory create(
      UseCaseModule module, f_2 contextProvider) {
    return new UseCaseModule_ProvideHomePhraseLearningPinNavigatorFactory(module, contextProvider);
  }

  /**
   * Static entry shared with get(). The Context goes straight to the module method.
   */
  public static HomePhraseLearningPinNavigator provideHomePhraseLearningPinNavigator(
      UseCaseModule instance, Context context) {
    return (HomePhraseLearningPinNavigator) e_2.d(instance.provideHomePhraseLearningPinNavigator(context));
  }
}
