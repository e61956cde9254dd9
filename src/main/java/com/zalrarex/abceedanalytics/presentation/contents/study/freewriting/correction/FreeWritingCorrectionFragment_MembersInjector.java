/*
 * Fills four fields of a FreeWritingCorrectionFragment: its presenter, an away-result store, an
 * away-process delegate and an away gate. create stores one provider per field. injectMembers then
 * takes one value from each provider and writes it through the matching static setter. The setters
 * assign package-visible fields directly, so they can also be called on their own, one field at a
 * time.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.AppAwayResultStore;
import com.zalrarex.abceedanalytics.presentation.contents.common.AppAwayGate;
import com.zalrarex.abceedanalytics.presentation.contents.common.AppAwayProcessDelegate;

public final class FreeWritingCorrectionFragment_MembersInjector implements MembersInjector<FreeWritingCorrectionFragment> {
  private final Provider<FreeWritingCorrectionFragmentPresenter> presenterProvider;

  private final Provider<AppAwayResultStore> awayStoreProvider;

  private final Provider<AppAwayProcessDelegate> appAwayDelegateProvider;

  private final Provider<AppAwayGate> appAwayGateProvider;

  private FreeWritingCorrectionFragment_MembersInjector(
      Provider<FreeWritingCorrectionFragmentPresenter> presenterProvider,
      Provider<AppAwayResultStore> awayStoreProvider,
      Provider<AppAwayProcessDelegate> appAwayDelegateProvider,
      Provider<AppAwayGate> appAwayGateProvider) {
    this.presenterProvider = presenterProvider;
    this.awayStoreProvider = awayStoreProvider;
    this.appAwayDelegateProvider = appAwayDelegateProvider;
    this.appAwayGateProvider = appAwayGateProvider;
  }

  @Override
  public void injectMembers(FreeWritingCorrectionFragment instance) {
    // Fields are set in a fixed order: presenter, away store, delegate, gate. If a provider
    // throws, the later fields stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectAwayStore(instance, awayStoreProvider.get());
    injectAppAwayDelegate(instance, appAwayDelegateProvider.get());
    injectAppAwayGate(instance, appAwayGateProvider.get());
  }

  /**
   * create does nothing beyond wrapping the providers, and nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<FreeWritingCorrectionFragment> create(
      Provider<FreeWritingCorrectionFragmentPresenter> presenterProvider,
      Provider<AppAwayResultStore> awayStoreProvider,
      Provider<AppAwayProcessDelegate> appAwayDelegateProvider,
      Provider<AppAwayGate> appAwayGateProvider) {
    return new FreeWritingCorrectionFragment_MembersInjector(presenterProvider, awayStoreProvider, appAwayDelegateProvider, appAwayGateProvider);
  }

  /**
   * The static inject methods assign whatever value they receive, null included, with no check.
   */
  public static void injectAppAwayDelegate(FreeWritingCorrectionFragment instance,
      AppAwayProcessDelegate appAwayDelegate) {
    instance.appAwayDelegate = appAwayDelegate;
  }

  public static void injectAppAwayGate(FreeWritingCorrectionFragment instance,
      AppAwayGate appAwayGate) {
    instance.appAwayGate = appAwayGate;
  }

  public static void injectAwayStore(FreeWritingCorrectionFragment instance,
      AppAwayResultStore awayStore) {
    instance.awayStore = awayStore;
  }

  public static void injectPresenter(FreeWritingCorrectionFragment instance,
      FreeWritingCorrectionFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
