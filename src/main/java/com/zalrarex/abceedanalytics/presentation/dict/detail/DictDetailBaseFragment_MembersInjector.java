/*
 * Sets the presenter field of an existing DictDetailBaseFragment. injectMembers takes a
 * DictDetailBasePresenter from the provider passed to create and stores it through the static
 * injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DictDetailBaseFragment_MembersInjector implements MembersInjector<DictDetailBaseFragment> {
  private final Provider<DictDetailBasePresenter> presenterProvider;

  private DictDetailBaseFragment_MembersInjector(
      Provider<DictDetailBasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DictDetailBaseFragment> create(
      Provider<DictDetailBasePresenter> presenterProvider) {
    return new DictDetailBaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DictDetailBaseFragment instance) {
    // The provider is asked on each call, so injecting twice may store a different presenter,
    // depending on the binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DictDetailBaseFragment instance,
      DictDetailBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
