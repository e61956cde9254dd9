/*
 * Builds CourseAddPresenter by calling its constructor directly, without going through a module.
 * get() resolves the dispatcher, store, disposables, classroom lookup use case and use-case
 * handler, then passes them to newInstance. Every call creates a new presenter. newInstance allows
 * construction with dependencies the caller already holds.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddStore;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetClassRoomByIdClassUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CourseAddPresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider disposablesProvider;

  /**
   * The m-prefixed providers supply the two constructor arguments that come after disposables.
   * Their order here matches the constructor.
   */
  private final Provider mGetClassRoomByIdClassUseCaseProvider;

  private final Provider mUseCaseHandlerProvider;

  private CourseAddPresenter_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider disposablesProvider,
      Provider mGetClassRoomByIdClassUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.mGetClassRoomByIdClassUseCaseProvider = mGetClassRoomByIdClassUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public CourseAddPresenter get() {
    // Reads all five providers on each call, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (CourseAddStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get(), (GetClassRoomByIdClassUseCase) mGetClassRoomByIdClassUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static CourseAddPresenter_Factory create(Provider dispatcherProvider,
      Provider storeProvider, Provider disposablesProvider,
      Provider mGetClassRoomByIdClassUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new CourseAddPresenter_Factory(dispatcherProvider, storeProvider, disposablesProvider, mGetClassRoomByIdClassUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Unlike the module-based factory, there is no null check here, because a constructor call
   * cannot return null.
   */
  public static CourseAddPresenter newInstance(FluxDispatcher dispatcher, CourseAddStore store,
      CompositeDisposable disposables, GetClassRoomByIdClassUseCase mGetClassRoomByIdClassUseCase,
      UseCaseHandler mUseCaseHandler) {
    return new CourseAddPresenter(dispatcher, store, disposables, mGetClassRoomByIdClassUseCase, mUseCaseHandler);
  }
}
