/*
 * Fills fields of a LiveLectureCompletedCourseFragment from providers that create captures once.
 * Each injectMembers call pulls one value per provider, in the order store, use case, dispatcher,
 * disposables. It passes them to the static setters, which callers holding resolved values can
 * also use directly.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Sets the store, use case, dispatcher and CompositeDisposable fields on a LiveLectureCompletedCourseFragment. All
 * four must be visible from this package.
 */
public final class LiveLectureCompletedCourseFragment_MembersInjector implements MembersInjector<LiveLectureCompletedCourseFragment> {
  private final Provider<LiveLectureCourseListStore> storeProvider;

  private final Provider<LiveLectureCourseListUseCase> useCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Asked again on every injectMembers call. Whether the fragment's disposables object is shared
   * with anything else depends on this provider's scope, not on this class.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private LiveLectureCompletedCourseFragment_MembersInjector(
      Provider<LiveLectureCourseListStore> storeProvider,
      Provider<LiveLectureCourseListUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<LiveLectureCompletedCourseFragment> create(
      Provider<LiveLectureCourseListStore> storeProvider,
      Provider<LiveLectureCourseListUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new LiveLectureCompletedCourseFragment_MembersInjector(storeProvider, useCaseProvider, dispatcherProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(LiveLectureCompletedCourseFragment instance) {
    // Each field is resolved and written before the next, so a provider that throws leaves the
    // later fields unset.
    injectStore(instance, storeProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  public static void injectStore(LiveLectureCompletedCourseFragment instance,
      LiveLectureCourseListStore store) {
    // There is no null check here, so whatever the provider returned is stored as is.
    instance.store = store;
  }

  public static void injectUseCase(LiveLectureCompletedCourseFragment instance,
      LiveLectureCourseListUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectDispatcher(LiveLectureCompletedCourseFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectDisposables(LiveLectureCompletedCourseFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }
}
