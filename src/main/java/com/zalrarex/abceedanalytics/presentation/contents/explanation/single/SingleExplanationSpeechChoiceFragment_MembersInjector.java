/*
 * Sets the presenter field of a SingleExplanationSpeechChoiceFragment. create wraps the provider.
 * injectMembers fetches a presenter and hands it to injectPresenter, which other callers can use
 * directly with a presenter they already hold.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SingleExplanationSpeechChoiceFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private SingleExplanationSpeechChoiceFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new SingleExplanationSpeechChoiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((SingleExplanationSpeechChoiceFragment) instance);
  }

  public void injectMembers(SingleExplanationSpeechChoiceFragment instance) {
    // Each call asks the provider again; whether that yields a new presenter depends on how the
    // provider is bound.
    injectPresenter(instance, (SingleExplanationSpeechChoicePresenter) presenterProvider.get());
  }

  public static void injectPresenter(SingleExplanationSpeechChoiceFragment instance,
      SingleExplanationSpeechChoicePresenter presenter) {
    instance.presenter = presenter;
  }
}
