/*
 * Fills the presenter field of a Part67ExplanationPageBaseFragment for Dagger members injection.
 * create wraps the provider. Each injectMembers call takes one presenter from the provider and
 * writes it into the field through injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part67;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPagePresenter;

public final class Part67ExplanationPageBaseFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private Part67ExplanationPageBaseFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new Part67ExplanationPageBaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument of another type fails here with a ClassCastException.
    injectMembers((Part67ExplanationPageBaseFragment) instance);
  }

  public void injectMembers(Part67ExplanationPageBaseFragment instance) {
    injectPresenter(instance, (ExplanationPagePresenter) presenterProvider.get());
  }

  public static void injectPresenter(Part67ExplanationPageBaseFragment instance,
      ExplanationPagePresenter presenter) {
    instance.presenter = presenter;
  }
}
