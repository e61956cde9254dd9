/*
 * Creates CourseChoicePresenter instances by calling its three-argument constructor with a
 * dispatcher, a store and a CompositeDisposable. get() resolves each provider at call time, so
 * every call yields a new presenter built from whatever those providers return at that moment.
 * newInstance lets callers skip the providers and pass objects they already hold.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceStore;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CourseChoicePresenter_Factory implements Factory<CourseChoicePresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CourseChoiceStore> storeProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private CourseChoicePresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<CourseChoiceStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public CourseChoicePresenter get() {
    return newInstance(dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get());
  }

  public static CourseChoicePresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<CourseChoiceStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new CourseChoicePresenter_Factory(dispatcherProvider, storeProvider, disposablesProvider);
  }

  /**
   * Unlike the module-backed factories, this method applies no null check, because a constructor
   * result cannot be null.
   */
  public static CourseChoicePresenter newInstance(FluxDispatcher dispatcher,
      CourseChoiceStore store, CompositeDisposable disposables) {
    return new CourseChoicePresenter(dispatcher, store, disposables);
  }
}
