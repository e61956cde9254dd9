package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListStore;

/**
 * Sets the presenter and store fields of StudyTopFlatListFragment from the two providers handed to
 * create().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyTopFlatListFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private final f_2 storeProvider;

  private StudyTopFlatListFragment_MembersInjector(f_2 presenterProvider,
      f_2 storeProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
  }

  public static b_2 create(
      f_2 presenterProvider,
      f_2 storeProvider) {
    return new StudyTopFlatListFragment_MembersInjector(presenterProvider, storeProvider);
  }

  // Untyped entry point of the injector interface.
  public void injectMembers(Object instance) {
    // A non-StudyTopFlatListFragment argument fails here with ClassCastException before any field
    // is touched.
    injectMembers((StudyTopFlatListFragment) instance);
  }

  // Presenter is resolved and assigned before the store. If the store provider throws, the
  // presenter stays set.
  public void injectMembers(StudyTopFlatListFragment instance) {
    injectPresenter(instance, (StudyTopFlatListPresenter) presenterProvider.get());
    injectStore(instance, (StudyTopFlatListStore) storeProvider.get());
  }

  public static void injectPresenter(StudyTopFlatListFragment instance,
      StudyTopFlatListPresenter presenter) {
    // Direct field writes, so presenter and store must stay non-private and visible from this
    // package.
    instance.presenter = presenter;
  }

  public static void injectStore(StudyTopFlatListFragment instance,
      StudyTopFlatListStore store) {
    instance.store = store;
  }
}
