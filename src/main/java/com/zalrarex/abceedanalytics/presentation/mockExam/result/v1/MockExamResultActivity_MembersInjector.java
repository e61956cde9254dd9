/*
 * Sets a MockExamResultActivity's presenter field from a Provider. injectMembers fetches one
 * presenter per call and hands it to the static injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v1;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MockExamResultActivity_MembersInjector implements MembersInjector<MockExamResultActivity> {
  private final Provider<MockExamResultPresenter> presenterProvider;

  private MockExamResultActivity_MembersInjector(
      Provider<MockExamResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MockExamResultActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MockExamResultActivity> create(
      Provider<MockExamResultPresenter> presenterProvider) {
    return new MockExamResultActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(MockExamResultActivity instance,
      MockExamResultPresenter presenter) {
    // Direct field write, so presenter must stay non-private and visible from this package; any
    // earlier value is overwritten.
    instance.presenter = presenter;
  }
}
