/*
 * Copies four dependencies into a LiveLectureScheduledCourseFragment: its store, use case,
 * dispatcher and CompositeDisposable. create captures the providers once. Each injectMembers call
 * then asks every provider for a value and hands it to the matching static setter, which writes
 * the field directly. The setters can also be called alone to set a single field.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class LiveLectureScheduledCourseFragment_MembersInjector implements MembersInjector<LiveLectureScheduledCourseFragment> {
  private final Provider<LiveLectureCourseListStore> storeProvider;

  private final Provider<LiveLectureCourseListUseCase> useCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Private, so instances come from create; it only stores the providers and calls none of them.
   */
  private LiveLectureScheduledCourseFragment_MembersInjector(
      Provider<LiveLectureCourseListStore> storeProvider,
      Provider<LiveLectureCourseListUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public void injectMembers(LiveLectureScheduledCourseFragment instance) {
    // Values are fetched at injection time, not when the injector is built, so one injector can
    // fill any number of fragments; the order is store, use case, dispatcher, disposables.
    injectStore(instance, storeProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  public static MembersInjector<LiveLectureScheduledCourseFragment> create(
      Provider<LiveLectureCourseListStore> storeProvider,
      Provider<LiveLectureCourseListUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new LiveLectureScheduledCourseFragment_MembersInjector(storeProvider, useCaseProvider, dispatcherProvider, disposablesProvider);
  }

  public static void injectDispatcher(LiveLectureScheduledCourseFragment instance,
      FluxDispatcher dispatcher) {
    // Plain field assignment with no null check, so whatever the caller passes, null included, is
    // stored.
    instance.dispatcher = dispatcher;
  }

  public static void injectDisposables(LiveLectureScheduledCourseFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectStore(LiveLectureScheduledCourseFragment instance,
      LiveLectureCourseListStore store) {
    instance.store = store;
  }

  public static void injectUseCase(LiveLectureScheduledCourseFragment instance,
      LiveLectureCourseListUseCase useCase) {
    instance.useCase = useCase;
  }
}
