/*
 * Supplies an AppWidgetUseCase by passing an AppWidgetRepository, taken from widgetRepProvider,
 * into UseCaseModule.provideAppWidgetUseCase. Each get() resolves the repository and returns the
 * module's result only if it is non-null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AppWidgetRepository;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;

public final class UseCaseModule_ProvideAppWidgetUseCaseFactory implements Factory<AppWidgetUseCase> {
  private final UseCaseModule module;

  private final Provider<AppWidgetRepository> widgetRepProvider;

  private UseCaseModule_ProvideAppWidgetUseCaseFactory(UseCaseModule module,
      Provider<AppWidgetRepository> widgetRepProvider) {
    this.module = module;
    this.widgetRepProvider = widgetRepProvider;
  }

  @Override
  public AppWidgetUseCase get() {
    // A new lookup of the repository and a new module call happen on every invocation, with no
    // caching in this class.
    return provideAppWidgetUseCase(module, widgetRepProvider.get());
  }

  public static UseCaseModule_ProvideAppWidgetUseCaseFactory create(UseCaseModule module,
      Provider<AppWidgetRepository> widgetRepProvider) {
    return new UseCaseModule_ProvideAppWidgetUseCaseFactory(module, widgetRepProvider);
  }

  public static AppWidgetUseCase provideAppWidgetUseCase(UseCaseModule instance,
      AppWidgetRepository appWidgetRepository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppWidgetUseCase(appWidgetRepository));
  }
}
