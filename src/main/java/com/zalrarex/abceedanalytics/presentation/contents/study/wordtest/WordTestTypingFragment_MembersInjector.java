/*
 * Fills the presenter field of a WordTestTypingFragment from a Provider. create wraps the
 * provider, and each injectMembers call fetches one presenter and assigns it through the static
 * injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class WordTestTypingFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private WordTestTypingFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public void injectMembers(Object instance) {
    // This is the raw-typed entry point, and any argument that is not a WordTestTypingFragment
    // throws ClassCastException on this cast.
    injectMembers((WordTestTypingFragment) instance);
  }

  public void injectMembers(WordTestTypingFragment instance) {
    // presenterProvider.get() runs on every injection, so whether fragments share a presenter
    // depends on the provider.
    injectPresenter(instance, (WordTestTypingFragmentPresenter) presenterProvider.get());
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new WordTestTypingFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(WordTestTypingFragment instance,
      WordTestTypingFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
