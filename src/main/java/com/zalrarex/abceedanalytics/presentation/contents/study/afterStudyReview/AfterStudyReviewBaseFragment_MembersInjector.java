/*
 * Fills the store and presenter fields of an AfterStudyReviewBaseFragment from two providers.
 * injectMembers takes one value from each provider on every call and hands them to the static
 * setters, which assign the fields directly. Those fields must therefore be visible from this
 * package. The setters can also be called alone to set one field.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStore;

public final class AfterStudyReviewBaseFragment_MembersInjector implements MembersInjector {
  private final Provider storeProvider;

  private final Provider presenterProvider;

  private AfterStudyReviewBaseFragment_MembersInjector(
      Provider storeProvider,
      Provider presenterProvider) {
    this.storeProvider = storeProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider storeProvider,
      Provider presenterProvider) {
    return new AfterStudyReviewBaseFragment_MembersInjector(storeProvider, presenterProvider);
  }

  /**
   * Untyped entry point: the cast throws ClassCastException if the object is not an
   * AfterStudyReviewBaseFragment.
   */
  public void injectMembers(Object instance) {
    injectMembers((AfterStudyReviewBaseFragment) instance);
  }

  public void injectMembers(AfterStudyReviewBaseFragment instance) {
    // The store is assigned before the presenter, and each call asks both providers again.
    injectStore(instance, (AfterStudyReviewStore) storeProvider.get());
    injectPresenter(instance, (AfterStudyReviewBasePresenter) presenterProvider.get());
  }

  public static void injectStore(AfterStudyReviewBaseFragment instance,
      AfterStudyReviewStore store) {
    instance.store = store;
  }

  public static void injectPresenter(AfterStudyReviewBaseFragment instance,
      AfterStudyReviewBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
