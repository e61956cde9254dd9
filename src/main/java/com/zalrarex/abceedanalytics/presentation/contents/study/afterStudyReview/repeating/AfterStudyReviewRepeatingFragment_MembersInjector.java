/*
 * Injects the presenter into the repeating fragment's field. injectMembers reads one presenter
 * from its provider and assigns it through the static injectPresenter method.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AfterStudyReviewRepeatingFragment_MembersInjector implements MembersInjector<AfterStudyReviewRepeatingFragment> {
  private final Provider<AfterStudyReviewRepeatingPresenter> presenterProvider;

  private AfterStudyReviewRepeatingFragment_MembersInjector(
      Provider<AfterStudyReviewRepeatingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AfterStudyReviewRepeatingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AfterStudyReviewRepeatingFragment> create(
      Provider<AfterStudyReviewRepeatingPresenter> presenterProvider) {
    return new AfterStudyReviewRepeatingFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(AfterStudyReviewRepeatingFragment instance,
      AfterStudyReviewRepeatingPresenter presenter) {
    // The assignment is direct, so the presenter field must be reachable from this package.
    // Calling this again replaces any earlier presenter.
    instance.presenter = presenter;
  }
}
