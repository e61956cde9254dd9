/*
 * Adapts CourseChoiceActivityModule's presenter method to a factory. get() resolves a dispatcher,
 * store, use case and disposables, then passes them with the stored module to
 * provideCourseChoicePresenter. That method calls the module and rejects a null result. Every
 * get() reads each provider again.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CourseChoiceActivityModule_ProvideCourseChoicePresenterFactory implements Factory {
  /**
   * An instance is needed because the provider method is called on the module object.
   */
  private final CourseChoiceActivityModule module;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider useCaseProvider;

  private final Provider disposablesProvider;

  private CourseChoiceActivityModule_ProvideCourseChoicePresenterFactory(
      CourseChoiceActivityModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider useCaseProvider,
      Provider disposablesProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public CourseChoicePresenter get() {
    // The raw provider results are cast in the module method's parameter order. A wrong type fails
    // here with ClassCastException.
    return provideCourseChoicePresenter(module, (FluxDispatcher) dispatcherProvider.get(), (CourseChoiceStore) storeProvider.get(), (CourseChoiceUseCase) useCaseProvider.get(), (CompositeDisposable) disposablesProvider.get());
  }

  public static CourseChoiceActivityModule_ProvideCourseChoicePresenterFactory create(
      CourseChoiceActivityModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider useCaseProvider,
      Provider disposablesProvider) {
    return new CourseChoiceActivityModule_ProvideCourseChoicePresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider, disposablesProvider);
  }

  public static CourseChoicePresenter provideCourseChoicePresenter(
      CourseChoiceActivityModule instance, FluxDispatcher dispatcher, CourseChoiceStore store,
      CourseChoiceUseCase ccuc, CompositeDisposable disposables) {
    // Throws NullPointerException if the module returns null, so callers of get() never receive
    // null.
    return (CourseChoicePresenter) Preconditions.checkNotNullFromProvides(instance.provideCourseChoicePresenter(dispatcher, store, ccuc, disposables));
  }
}
