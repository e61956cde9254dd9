/*
 * Sets a MockExamResultFragment's presenter field from a Provider. Each injectMembers call takes
 * one presenter from the provider and passes it to the static injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MockExamResultFragment_MembersInjector implements MembersInjector<MockExamResultFragment> {
  private final Provider<MockExamResultPresenter2> presenterProvider;

  private MockExamResultFragment_MembersInjector(
      Provider<MockExamResultPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MockExamResultFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MockExamResultFragment> create(
      Provider<MockExamResultPresenter2> presenterProvider) {
    return new MockExamResultFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(MockExamResultFragment instance,
      MockExamResultPresenter2 presenter) {
    // Plain field assignment, so presenter must stay non-private and reachable from this package;
    // a second injection replaces the first value.
    instance.presenter = presenter;
  }
}
