/*
 * Adapts CourseAddActivityModule's presenter method to a factory. get() pulls six dependencies
 * from providers and passes them, along with the stored module, to provideCourseAddPresenter. That
 * method calls the module and rejects a null result. Each get() reads every provider again, so
 * whether instances are shared depends on those providers' scopes.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddStore;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetClassRoomByIdClassUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CourseAddActivityModule_ProvideCourseAddPresenterFactory implements Factory {
  /**
   * A module instance rather than a provider, because provideCourseAddPresenter is an instance
   * method of the module.
   */
  private final CourseAddActivityModule module;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider useCaseProvider;

  private final Provider disposablesProvider;

  private final Provider getClassRoomByIdClassUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private CourseAddActivityModule_ProvideCourseAddPresenterFactory(CourseAddActivityModule module,
      Provider dispatcherProvider, Provider storeProvider,
      Provider useCaseProvider,
      Provider disposablesProvider,
      Provider getClassRoomByIdClassUseCaseProvider,
      Provider useCaseHandlerProvider) {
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
    // The arguments are positional and must line up with the module method. Swapping two providers
    // of the same raw type would compile but fail at the cast or produce a wrong presenter.
    return provideCourseAddPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (CourseAddStore) storeProvider.get(), (CourseAddUseCase) useCaseProvider.get(), (CompositeDisposable) disposablesProvider.get(), (GetClassRoomByIdClassUseCase) getClassRoomByIdClassUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static CourseAddActivityModule_ProvideCourseAddPresenterFactory create(
      CourseAddActivityModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider useCaseProvider,
      Provider disposablesProvider,
      Provider getClassRoomByIdClassUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new CourseAddActivityModule_ProvideCourseAddPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider, disposablesProvider, getClassRoomByIdClassUseCaseProvider, useCaseHandlerProvider);
  }

  public static CourseAddPresenter provideCourseAddPresenter(CourseAddActivityModule instance,
      FluxDispatcher dispatcher, CourseAddStore store, CourseAddUseCase cauc,
      CompositeDisposable disposables, GetClassRoomByIdClassUseCase gcrbicuc,
      UseCaseHandler handler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null presenter.
    return (CourseAddPresenter) Preconditions.checkNotNullFromProvides(instance.provideCourseAddPresenter(dispatcher, store, cauc, disposables, gcrbicuc, handler));
  }
}
