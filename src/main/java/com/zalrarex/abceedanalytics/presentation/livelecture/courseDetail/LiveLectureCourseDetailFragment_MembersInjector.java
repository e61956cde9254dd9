/*
 * Fills the presenter and store fields of a LiveLectureCourseDetailFragment from two Dagger
 * providers. create captures both providers once. injectMembers then pulls one value from each
 * provider and hands it to the static setters, which can also be called on their own with values
 * already in hand.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailStore;

public final class LiveLectureCourseDetailFragment_MembersInjector implements MembersInjector<LiveLectureCourseDetailFragment> {
  private final Provider<LiveLectureCourseDetailPresenter> presenterProvider;

  private final Provider<LiveLectureCourseDetailStore> storeProvider;

  private LiveLectureCourseDetailFragment_MembersInjector(
      Provider<LiveLectureCourseDetailPresenter> presenterProvider,
      Provider<LiveLectureCourseDetailStore> storeProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<LiveLectureCourseDetailFragment> create(
      Provider<LiveLectureCourseDetailPresenter> presenterProvider,
      Provider<LiveLectureCourseDetailStore> storeProvider) {
    return new LiveLectureCourseDetailFragment_MembersInjector(presenterProvider, storeProvider);
  }

  @Override
  public void injectMembers(LiveLectureCourseDetailFragment instance) {
    // The presenter is resolved and assigned before the store. Each injectMembers call asks both
    // providers again, so whether two fragments share an instance depends on the providers' scope,
    // not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectStore(instance, storeProvider.get());
  }

  public static void injectPresenter(LiveLectureCourseDetailFragment instance,
      LiveLectureCourseDetailPresenter presenter) {
    // This is a direct field write, so the fragment's presenter and store fields must be visible
    // from this package.
    instance.presenter = presenter;
  }

  public static void injectStore(LiveLectureCourseDetailFragment instance,
      LiveLectureCourseDetailStore store) {
    instance.store = store;
  }
}
