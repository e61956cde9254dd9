/*
 * Supplies AppWidgetUseCaseImpl objects to Dagger from an AppWidgetRepository provider. create
 * stores the provider, and each get() reads it once and constructs a new use case through
 * newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.widget;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AppWidgetRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppWidgetUseCaseImpl_Factory implements Factory<AppWidgetUseCaseImpl> {
  private final Provider<AppWidgetRepository> widgetRepProvider;

  private AppWidgetUseCaseImpl_Factory(Provider<AppWidgetRepository> widgetRepProvider) {
    this.widgetRepProvider = widgetRepProvider;
  }

  @Override
  public AppWidgetUseCaseImpl get() {
    return newInstance(widgetRepProvider.get());
  }

  public static AppWidgetUseCaseImpl_Factory create(
      Provider<AppWidgetRepository> widgetRepProvider) {
    return new AppWidgetUseCaseImpl_Factory(widgetRepProvider);
  }

  // Can be called directly with a repository in hand. It does no checks and passes the argument to
  // the constructor unchanged.
  public static AppWidgetUseCaseImpl newInstance(AppWidgetRepository widgetRep) {
    return new AppWidgetUseCaseImpl(widgetRep);
  }
}
