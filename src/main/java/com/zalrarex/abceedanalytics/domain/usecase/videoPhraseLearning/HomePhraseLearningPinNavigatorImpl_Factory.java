/*
 * Builds HomePhraseLearningPinNavigatorImpl objects for Dagger from a Context provider. create
 * wraps the provider once, and each later get() asks it for a Context and passes that to
 * newInstance, which calls the constructor, so every get() returns a new navigator.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePhraseLearningPinNavigatorImpl_Factory implements Factory<HomePhraseLearningPinNavigatorImpl> {
  private final Provider<Context> contextProvider;

  private HomePhraseLearningPinNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePhraseLearningPinNavigatorImpl get() {
    // The Context is fetched when get() runs, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static HomePhraseLearningPinNavigatorImpl_Factory create(
      Provider<Context> contextProvider) {
    return new HomePhraseLearningPinNavigatorImpl_Factory(contextProvider);
  }

  public static HomePhraseLearningPinNavigatorImpl newInstance(Context context) {
    return new HomePhraseLearningPinNavigatorImpl(context);
  }
}
