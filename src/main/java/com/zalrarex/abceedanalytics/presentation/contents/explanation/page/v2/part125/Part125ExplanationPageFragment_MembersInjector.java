/*
 * Sets a Part125ExplanationPageFragment's presenter field from one provider. injectMembers fetches
 * a presenter on each call and hands it to the static injectPresenter, which assigns it directly
 * to the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part125;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPagePresenter;

public final class Part125ExplanationPageFragment_MembersInjector implements MembersInjector<Part125ExplanationPageFragment> {
  private final Provider<ExplanationPagePresenter> presenterProvider;

  private Part125ExplanationPageFragment_MembersInjector(
      Provider<ExplanationPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Part125ExplanationPageFragment instance) {
    // Each call takes a new value from the provider and overwrites any presenter already on the
    // fragment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<Part125ExplanationPageFragment> create(
      Provider<ExplanationPagePresenter> presenterProvider) {
    // The constructor is private, so injectors are built only here.
    return new Part125ExplanationPageFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(Part125ExplanationPageFragment instance,
      ExplanationPagePresenter presenter) {
    // Plain assignment with no null check, so the field must be visible within this package.
    instance.presenter = presenter;
  }
}
