/*
 * Injects a QuestionBaseFragment's presenter field, taking a value from the presenter provider on
 * each injectMembers call. The static injectPresenter writes the field directly, so it also works
 * with a presenter built outside the provider, and that field must not be private.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class QuestionBaseFragment_MembersInjector implements MembersInjector<QuestionBaseFragment> {
  private final Provider<QuestionBasePresenter> presenterProvider;

  private QuestionBaseFragment_MembersInjector(
      Provider<QuestionBasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(QuestionBaseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<QuestionBaseFragment> create(
      Provider<QuestionBasePresenter> presenterProvider) {
    return new QuestionBaseFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(QuestionBaseFragment instance,
      QuestionBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
