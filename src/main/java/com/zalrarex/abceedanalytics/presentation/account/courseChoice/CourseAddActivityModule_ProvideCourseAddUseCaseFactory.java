package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddStore;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddUseCase;

import f8.a_2;

/**
 * Builds CourseAddUseCase through the module, fed by five providers.
 */
public final class CourseAddActivityModule_ProvideCourseAddUseCaseFactory implements b_2 {
  private final CourseAddActivityModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 disposablesProvider;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private CourseAddActivityModule_ProvideCourseAddUseCaseFactory(CourseAddActivityModule module,
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 disposablesProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public CourseAddUseCase get() {
    // Each call fetches all five providers in parameter order and asks the module for a new use
    // case.
    return provideCourseAddUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (CourseAddStore) storeProvider.get(), (a_2) disposablesProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static CourseAddActivityModule_ProvideCourseAddUseCaseFactory create(
      CourseAddActivityModule module, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 disposablesProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new CourseAddActivityModule_ProvideCourseAddUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Argument order must match the module's provideCourseAddUseCase: dispatcher, store,
   * disposables, account repository, record repository.
   */
  public static CourseAddUseCase provideCourseAddUseCase(CourseAddActivityModule instance,
      FluxDispatcher dispatcher, CourseAddStore store, a_2 disposables,
      AccountRepository accountRep, RecordRepository recordRep) {
    return (CourseAddUseCase) e_2.d(instance.provideCourseAddUseCase(dispatcher, store, disposables, accountRep, recordRep));
  }
}
