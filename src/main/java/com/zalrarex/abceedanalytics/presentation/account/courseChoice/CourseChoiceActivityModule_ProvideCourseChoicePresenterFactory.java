package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceUseCase;

import f8.a_2;

/**
 * Builds CourseChoicePresenter through the module, fed by four providers.
 */
public final class CourseChoiceActivityModule_ProvideCourseChoicePresenterFactory implements b_2 {
  private final CourseChoiceActivityModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 useCaseProvider;

  private final f_2 disposablesProvider;

  private CourseChoiceActivityModule_ProvideCourseChoicePresenterFactory(
      CourseChoiceActivityModule module, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 useCaseProvider,
      f_2 disposablesProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public CourseChoicePresenter get() {
    // Each call fetches all four providers in parameter order and asks the module again.
    return provideCourseChoicePresenter(module, (FluxDispatcher) dispatcherProvider.get(), (CourseChoiceStore) storeProvider.get(), (CourseChoiceUseCase) useCaseProvider.get(), (a_2) disposablesProvider.get());
  }

  public static CourseChoiceActivityModule_ProvideCourseChoicePresenterFactory create(
      CourseChoiceActivityModule module, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 useCaseProvider,
      f_2 disposablesProvider) {
    return new CourseChoiceActivityModule_ProvideCourseChoicePresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider, disposablesProvider);
  }

  /**
   * Argument order must match the module's provideCourseChoicePresenter: dispatcher, store, use
   * case, disposables.
   */
  public static CourseChoicePresenter provideCourseChoicePresenter(
      CourseChoiceActivityModule instance, FluxDispatcher dispatcher, CourseChoiceStore store,
      CourseChoiceUseCase ccuc, a_2 disposables) {
    return (CourseChoicePresenter) e_2.d(instance.provideCourseChoicePresenter(dispatcher, store, ccuc, disposables));
  }
}
