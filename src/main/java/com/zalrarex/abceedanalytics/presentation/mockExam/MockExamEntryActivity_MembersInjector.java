/*
 * Fills a MockExamEntryActivity's presenter field from a provider. injectMembers takes one
 * presenter per call and hands it to the static injectPresenter. That method writes the field
 * directly, so the field must not be private.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MockExamEntryActivity_MembersInjector implements MembersInjector<MockExamEntryActivity> {
  private final Provider<MockExamEntryPresenter> presenterProvider;

  private MockExamEntryActivity_MembersInjector(
      Provider<MockExamEntryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MockExamEntryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MockExamEntryActivity> create(
      Provider<MockExamEntryPresenter> presenterProvider) {
    return new MockExamEntryActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(MockExamEntryActivity instance,
      MockExamEntryPresenter presenter) {
    instance.presenter = presenter;
  }
}
