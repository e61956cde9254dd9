package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStore;

public final class AfterStudyReviewBaseFragment_MembersInjector implements b_2 {
  private final f_2 storeProvider;

  private final f_2 presenterProvider;

  private AfterStudyReviewBaseFragment_MembersInjector(
      f_2 storeProvider,
      f_2 presenterProvider) {
    this.storeProvider = storeProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 storeProvider,
      f_2 presenterProvider) {
    return new AfterStudyReviewBaseFragment_MembersInjector(storeProvider, presenterProvider);
  }

  /**
   * This overload casts at once, so passing anything other than an AfterStudyReviewBaseFragment
   * throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AfterStudyReviewBaseFragment) instance);
  }

  /**
   * Each provider is read once per call, store before presenter, and the results are written
   * straight into the fragment's fields.
   */
  public void injectMembers(AfterStudyReviewBaseFragment instance) {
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
