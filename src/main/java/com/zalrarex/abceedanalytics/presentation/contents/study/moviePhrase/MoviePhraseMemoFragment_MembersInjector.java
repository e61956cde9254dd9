/*
 * Fills two fields of an existing MoviePhraseMemoFragment, its presenter and its disposables, from
 * two providers. injectMembers resolves the presenter first and the disposables second and assigns
 * each straight to the fragment's fields. The static inject methods let a caller set one field
 * from a value it already holds.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.MembersInjector;

import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class MoviePhraseMemoFragment_MembersInjector implements MembersInjector<MoviePhraseMemoFragment> {
  private final Provider<MoviePhraseMemoPresenter> presenterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private MoviePhraseMemoFragment_MembersInjector(
      Provider<MoviePhraseMemoPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.presenterProvider = presenterProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<MoviePhraseMemoFragment> create(
      Provider<MoviePhraseMemoPresenter> presenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new MoviePhraseMemoFragment_MembersInjector(presenterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(MoviePhraseMemoFragment instance) {
    // There is no null check here: whatever the providers return, including null, is written to
    // the fields.
    injectPresenter(instance, presenterProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  public static void injectPresenter(MoviePhraseMemoFragment instance,
      MoviePhraseMemoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDisposables(MoviePhraseMemoFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }
}
