package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddStore;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetClassRoomByIdClassUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

import f8.a_2;

/**
 * Builds CourseAddPresenter through the module's own method, not the presenter constructor that
 * CourseAddPresenter_Factory uses.
 */
public final class CourseAddActivityModule_ProvideCourseAddPresenterFactory implements b_2 {
  /**
   * Kept because provideCourseAddPresenter is an instance method of the module.
   */
  private final CourseAddActivityModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 useCaseProvider;

  private final f_2 disposablesProvider;

  private final f_2 getClassRoomByIdClassUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private CourseAddActivityModule_ProvideCourseAddPresenterFactory(CourseAddActivityModule module,
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 useCaseProvider,
      f_2 disposablesProvider,
      f_2 getClassRoomByIdClassUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.disposablesProvider = disposablesProvider;
    this.getClassRoomByIdClassUseCaseProvider = getClassRoomByIdClassUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public CourseAddPresenter get() {
    // Each call fetches all six providers, left to right in parameter order, then asks the module
    // for a presenter.
    return provideCourseAddPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (CourseAddStore) storeProvider.get(), (CourseAddUseCase) useCaseProvider.get(), (a_2) disposablesProvider.get(), (GetClassRoomByIdClassUseCase) getClassRoomByIdClassUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static CourseAddActivityModule_ProvideCourseAddPresenterFactory create(
      CourseAddActivityModule module, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 useCaseProvider,
      f_2 disposablesProvider,
      f_2 getClassRoomByIdClassUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    return new CourseAddActivityModule_ProvideCourseAddPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider, disposablesProvider, getClassRoomByIdClassUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Argument order must match the module's provideCourseAddPresenter: dispatcher, store, use case,
   * disposables, classroom lookup, handler.
   */
  public static CourseAddPresenter provideCourseAddPresenter(CourseAddActivityModule instance,
      FluxDispatcher dispatcher, CourseAddStore store, CourseAddUseCase cauc,
      a_2 disposables, GetClassRoomByIdClassUseCase gcrbicuc,
      UseCaseHandler handler) {
    return (CourseAddPresenter) e_2.d(instance.provideCourseAddPresenter(dispatcher, store, cauc, disposables, gcrbicuc, handler));
  }
}
