/*
 * Fills three fields of an already built WordTestFragment: its presenter, AppAwayResultStore and
 * AppAwayGate. injectMembers asks each provider once per call. It writes each value through the
 * matching static method, which callers may also use with values they already hold.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.AppAwayResultStore;
import com.zalrarex.abceedanalytics.presentation.contents.common.AppAwayGate;

public final class WordTestFragment_MembersInjector implements MembersInjector<WordTestFragment> {
  private final Provider<WordTestFragmentPresenter> presenterProvider;

  private final Provider<AppAwayResultStore> awayStoreProvider;

  private final Provider<AppAwayGate> appAwayGateProvider;

  private WordTestFragment_MembersInjector(
      Provider<WordTestFragmentPresenter> presenterProvider,
      Provider<AppAwayResultStore> awayStoreProvider,
      Provider<AppAwayGate> appAwayGateProvider) {
    this.presenterProvider = presenterProvider;
    this.awayStoreProvider = awayStoreProvider;
    this.appAwayGateProvider = appAwayGateProvider;
  }

  public static MembersInjector<WordTestFragment> create(
      Provider<WordTestFragmentPresenter> presenterProvider,
      Provider<AppAwayResultStore> awayStoreProvider,
      Provider<AppAwayGate> appAwayGateProvider) {
    return new WordTestFragment_MembersInjector(presenterProvider, awayStoreProvider, appAwayGateProvider);
  }

  @Override
  public void injectMembers(WordTestFragment instance) {
    // Each value is fetched just before it is written, so if a later provider throws, the earlier
    // fields are already set; a failing appAwayGateProvider, for example, leaves presenter and
    // awayStore assigned.
    injectPresenter(instance, presenterProvider.get());
    injectAwayStore(instance, awayStoreProvider.get());
    injectAppAwayGate(instance, appAwayGateProvider.get());
  }

  public static void injectPresenter(WordTestFragment instance,
      WordTestFragmentPresenter presenter) {
    // Fields are written directly, so they must stay visible within this package.
    instance.presenter = presenter;
  }

  public static void injectAwayStore(WordTestFragment instance, AppAwayResultStore awayStore) {
    instance.awayStore = awayStore;
  }

  public static void injectAppAwayGate(WordTestFragment instance, AppAwayGate appAwayGate) {
    instance.appAwayGate = appAwayGate;
  }
}
