package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import H7.b_2;

import S7.f_2;

import f8.a_2;

/**
 * Assigns the fragment's presenter and disposables fields directly, so both fields must stay
 * non-private and reachable from this package.
 */
public final class MoviePhraseMemoFragment_MembersInjector implements b_2<MoviePhraseMemoFragment> {
  private final f_2<MoviePhraseMemoPresenter> presenterProvider;

  private final f_2<a_2> disposablesProvider;

  private MoviePhraseMemoFragment_MembersInjector(
      f_2<MoviePhraseMemoPresenter> presenterProvider,
      f_2<a_2> disposablesProvider) {
    this.presenterProvider = presenterProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static b_2<MoviePhraseMemoFragment> create(
      f_2<MoviePhraseMemoPresenter> presenterProvider,
      f_2<a_2> disposablesProvider) {
    return new MoviePhraseMemoFragment_MembersInjector(presenterProvider, disposablesProvider);
  }

  /**
   * The presenter is set before the disposables, and each call draws new values from both
   * providers.
   */
  @Override
  public void injectMembers(MoviePhraseMemoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  public static void injectPresenter(MoviePhraseMemoFragment instance,
      MoviePhraseMemoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDisposables(MoviePhraseMemoFragment instance,
      a_2 disposables) {
    instance.disposables = disposables;
  }
}
