/*
 * Adapts CourseAddActivityModule's use-case method to a factory. get() resolves five dependencies
 * and hands them, with the stored module, to provideCourseAddUseCase. That method calls the module
 * and throws if the result is null. The store and disposables come from providers that the
 * presenter factory also takes, so the use case and the presenter share them only when those
 * providers return the same instance.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddStore;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CourseAddActivityModule_ProvideCourseAddUseCaseFactory implements Factory {
  /**
   * Stored so each get() can call the module's instance method.
   */
  private final CourseAddActivityModule module;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider disposablesProvider;

  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  private CourseAddActivityModule_ProvideCourseAddUseCaseFactory(CourseAddActivityModule module,
      Provider dispatcherProvider, Provider storeProvider,
      Provider disposablesProvider,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public CourseAddUseCase get() {
    // Casts each raw provider result in the order the module method declares its parameters. A
    // mismatched provider fails with ClassCastException here.
    return provideCourseAddUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (CourseAddStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static CourseAddActivityModule_ProvideCourseAddUseCaseFactory create(
      CourseAddActivityModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider disposablesProvider,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new CourseAddActivityModule_ProvideCourseAddUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, recordRepProvider);
  }

  public static CourseAddUseCase provideCourseAddUseCase(CourseAddActivityModule instance,
      FluxDispatcher dispatcher, CourseAddStore store, CompositeDisposable disposables,
      AccountRepository accountRep, RecordRepository recordRep) {
    // A null return from the module becomes a NullPointerException rather than a null use case.
    return (CourseAddUseCase) Preconditions.checkNotNullFromProvides(instance.provideCourseAddUseCase(dispatcher, store, disposables, accountRep, recordRep));
  }
}
