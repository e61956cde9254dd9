/*
 * Fills a StudyTopFlatListFragment's presenter and store fields from two providers each time
 * injectMembers runs, with the presenter set first and the store second. The static setters write
 * the fields directly, so those fields must be visible within this package.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyTopFlatListFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider storeProvider;

  private StudyTopFlatListFragment_MembersInjector(Provider presenterProvider,
      Provider storeProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
  }

  // The only way to build the injector. The provider order must match the constructor's, because
  // the raw types let a swapped pair compile and then fail later at the casts in injectMembers.
  public static MembersInjector create(
      Provider presenterProvider,
      Provider storeProvider) {
    return new StudyTopFlatListFragment_MembersInjector(presenterProvider, storeProvider);
  }

  // Untyped entry point of the injector interface.
  public void injectMembers(Object instance) {
    injectMembers((StudyTopFlatListFragment) instance);
  }

  // Calls get on each provider on every call, so a second injection may hand the fragment
  // different objects unless the providers return a shared instance.
  public void injectMembers(StudyTopFlatListFragment instance) {
    injectPresenter(instance, (StudyTopFlatListPresenter) presenterProvider.get());
    injectStore(instance, (StudyTopFlatListStore) storeProvider.get());
  }

  public static void injectPresenter(StudyTopFlatListFragment instance,
      StudyTopFlatListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStore(StudyTopFlatListFragment instance,
      StudyTopFlatListStore store) {
    instance.store = store;
  }
}
