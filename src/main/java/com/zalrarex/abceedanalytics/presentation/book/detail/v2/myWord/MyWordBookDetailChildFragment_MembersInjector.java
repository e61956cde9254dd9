/*
 * Injects the presenter into the fragment. create stores one Provider; injectMembers asks it for a
 * presenter, and injectMPresenter assigns that presenter straight to the fragment's mPresenter
 * field.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MyWordBookDetailChildFragment_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private MyWordBookDetailChildFragment_MembersInjector(
      Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new MyWordBookDetailChildFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Raw bridge method: an argument that is not this fragment type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((MyWordBookDetailChildFragment) instance);
  }

  public void injectMembers(MyWordBookDetailChildFragment instance) {
    injectMPresenter(instance, (MyWordBookDetailChildFragmentPresenter) mPresenterProvider.get());
  }

  /**
   * The field is written directly, without reflection, so mPresenter must stay visible to this
   * package; making it private stops this line from compiling.
   */
  public static void injectMPresenter(MyWordBookDetailChildFragment instance,
      MyWordBookDetailChildFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
