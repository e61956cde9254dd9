package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddStore;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetClassRoomByIdClassUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

import f8.a_2;

/**
 * Calls the presenter constructor directly, bypassing CourseAddActivityModule.
 */
public final class CourseAddPresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 disposablesProvider;

  private final f_2 mGetClassRoomByIdClassUseCaseProvider;

  private final f_2 mUseCaseHandlerProvider;

  private CourseAddPresenter_Factory(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 disposablesProvider,
      f_2 mGetClassRoomByIdClassUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.mGetClassRoomByIdClassUseCaseProvider = mGetClassRoomByIdClassUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public CourseAddPresenter get() {
    // Each call fetches all five providers left to right and builds a new presenter.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (CourseAddStore) storeProvider.get(), (a_2) disposablesProvider.get(), (GetClassRoomByIdClassUseCase) mGetClassRoomByIdClassUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static CourseAddPresenter_Factory create(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 disposablesProvider,
      f_2 mGetClassRoomByIdClassUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    return new CourseAddPresenter_Factory(dispatcherProvider, storeProvider, disposablesProvider, mGetClassRoomByIdClassUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Argument order must match CourseAddPresenter's constructor: dispatcher, store, disposables,
   * classroom lookup, handler.
   */
  public static CourseAddPresenter newInstance(FluxDispatcher dispatcher, CourseAddStore store,
      a_2 disposables, GetClassRoomByIdClassUseCase mGetClassRoomByIdClassUseCase,
      UseCaseHandler mUseCaseHandler) {
    return new CourseAddPresenter(dispatcher, store, disposables, mGetClassRoomByIdClassUseCase, mUseCaseHandler);
  }
}
