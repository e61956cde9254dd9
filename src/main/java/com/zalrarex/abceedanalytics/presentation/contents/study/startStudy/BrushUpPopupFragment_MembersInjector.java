/*
 * Fills a BrushUpPopupFragment's presenter field from a Provider, either through the
 * MembersInjector that create returns or by calling the static injectPresenter directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BrushUpPopupFragment_MembersInjector implements MembersInjector<BrushUpPopupFragment> {
  private final Provider<BrushUpPopupPresenter> presenterProvider;

  private BrushUpPopupFragment_MembersInjector(Provider<BrushUpPopupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BrushUpPopupFragment instance) {
    // get is called on every injection, so whether the fragment gets a shared or a fresh presenter
    // depends on the Provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BrushUpPopupFragment> create(
      Provider<BrushUpPopupPresenter> presenterProvider) {
    return new BrushUpPopupFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(BrushUpPopupFragment instance,
      BrushUpPopupPresenter presenter) {
    // Assigns the field directly, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
