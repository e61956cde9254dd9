/*
 * Dagger members injector that fills the presenter field of a MovieSimplePhraseActivity from a
 * presenter provider.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MovieSimplePhraseActivity_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private MovieSimplePhraseActivity_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new MovieSimplePhraseActivity_MembersInjector(presenterProvider);
  }

  public void injectMembers(Object instance) {
    // The Object overload casts to MovieSimplePhraseActivity, so an instance of any other type
    // throws ClassCastException.
    injectMembers((MovieSimplePhraseActivity) instance);
  }

  public void injectMembers(MovieSimplePhraseActivity instance) {
    injectPresenter(instance, (MovieSimplePhraseActivityPresenter) presenterProvider.get());
  }

  public static void injectPresenter(MovieSimplePhraseActivity instance,
      MovieSimplePhraseActivityPresenter presenter) {
    // Assigns the field directly, so presenter must be accessible from this package. The provider
    // is asked for a value on every injectMembers call.
    instance.presenter = presenter;
  }
}
