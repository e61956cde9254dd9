/*
 * Fills the presenter field of an already built WordTestChoicesContentFragment: injectMembers
 * takes one presenter from the provider per call and writes it through injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class WordTestChoicesContentFragment_MembersInjector implements MembersInjector<WordTestChoicesContentFragment> {
  private final Provider<WordTestChoicesContentFragmentPresenter> presenterProvider;

  private WordTestChoicesContentFragment_MembersInjector(
      Provider<WordTestChoicesContentFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WordTestChoicesContentFragment> create(
      Provider<WordTestChoicesContentFragmentPresenter> presenterProvider) {
    return new WordTestChoicesContentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WordTestChoicesContentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible in this package; callers that
   * already hold a presenter can use this without a provider.
   */
  public static void injectPresenter(WordTestChoicesContentFragment instance,
      WordTestChoicesContentFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
