/*
 * Injects the presenter field of an OverlappingFragment, resolving the presenter from its provider
 * each time injectMembers runs. The static injectPresenter writes the field directly, which
 * requires the field to be non-private and in this package.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class OverlappingFragment_MembersInjector implements MembersInjector<OverlappingFragment> {
  private final Provider<OverlappingPresenter> presenterProvider;

  private OverlappingFragment_MembersInjector(Provider<OverlappingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OverlappingFragment> create(
      Provider<OverlappingPresenter> presenterProvider) {
    return new OverlappingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OverlappingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OverlappingFragment instance, OverlappingPresenter presenter) {
    instance.presenter = presenter;
  }
}
