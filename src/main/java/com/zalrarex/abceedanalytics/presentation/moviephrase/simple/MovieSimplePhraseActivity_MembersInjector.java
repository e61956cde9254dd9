package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import H7.b_2;

import S7.f_2;

/**
 * Assigns the presenter field of MovieSimplePhraseActivity from the provider.
 */
public final class MovieSimplePhraseActivity_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private MovieSimplePhraseActivity_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new MovieSimplePhraseActivity_MembersInjector(presenterProvider);
  }

  /**
   * The untyped overload casts, so any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((MovieSimplePhraseActivity) instance);
  }

  public void injectMembers(MovieSimplePhraseActivity instance) {
    injectPresenter(instance, (MovieSimplePhraseActivityPresenter) presenterProvider.get());
  }

  public static void injectPresenter(MovieSimplePhraseActivity instance,
      MovieSimplePhraseActivityPresenter presenter) {
    // Direct field assignment requires presenter to be visible within this package.
    instance.presenter = presenter;
  }
}
