package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceStore;

import f8.a_2;

/**
 * Builds a CourseChoicePresenter through its constructor, with no module method involved.
 */
public final class CourseChoicePresenter_Factory implements Factory<CourseChoicePresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CourseChoiceStore> storeProvider;

  private final Provider<a_2> disposablesProvider;

  private CourseChoicePresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<CourseChoiceStore> storeProvider,
      Provider<a_2> disposablesProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public CourseChoicePresenter get() {
    // Each call creates a new presenter. All three providers are queried at that moment.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get());
  }

  public static CourseChoicePresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<CourseChoiceStore> storeProvider,
      Provider<a_2> disposablesProvider) {
    return new CourseChoicePresenter_Factory(dispatcherProvider, storeProvider, disposablesProvider);
  }

  /**
   * This bypasses the providers for callers that already hold the three instances. The argument
   * order must match the presenter's constructor.
   */
  public static CourseChoicePresenter newInstance(FluxDispatcher dispatcher,
      CourseChoiceStore store, a_2 disposables) {
    return new CourseChoicePresenter(dispatcher, store, disposables);
  }
}
