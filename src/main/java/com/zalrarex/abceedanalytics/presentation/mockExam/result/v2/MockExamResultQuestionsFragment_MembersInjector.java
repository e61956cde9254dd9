/*
 * Fills the presenter field of a MockExamResultQuestionsFragment. injectMembers() asks the stored
 * provider for a presenter and passes it to injectPresenter(), which assigns the fragment's
 * presenter field directly, so that field must be reachable from this package.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MockExamResultQuestionsFragment_MembersInjector implements MembersInjector<MockExamResultQuestionsFragment> {
  private final Provider<MockExamResultPresenter2> presenterProvider;

  private MockExamResultQuestionsFragment_MembersInjector(
      Provider<MockExamResultPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MockExamResultQuestionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MockExamResultQuestionsFragment> create(
      Provider<MockExamResultPresenter2> presenterProvider) {
    return new MockExamResultQuestionsFragment_MembersInjector(presenterProvider);
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without a provider.
   */
  public static void injectPresenter(MockExamResultQuestionsFragment instance,
      MockExamResultPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
