package com.zalrarex.abceedanalytics.presentation.mockExam.result.v1;

import H7.b_2;

import S7.f_2;

/**
 * Sets the presenter field on a MockExamResultActivity. Each injectMembers call takes a new value
 * from presenterProvider.
 */
public final class MockExamResultActivity_MembersInjector implements b_2<MockExamResultActivity> {
  private final f_2<MockExamResultPresenter> presenterProvider;

  private MockExamResultActivity_MembersInjector(
      f_2<MockExamResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MockExamResultActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static b_2<MockExamResultActivity> create(
      f_2<MockExamResultPresenter> presenterProvider) {
    return new MockExamResultActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(MockExamResultActivity instance,
      MockExamResultPresenter presenter) {
    // This writes the field directly, so presenter must stay non-private and remain in this
    // package.
    instance.presenter = presenter;
  }
}
