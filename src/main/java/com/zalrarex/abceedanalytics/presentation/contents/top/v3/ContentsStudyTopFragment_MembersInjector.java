/*
 * Sets the mPresenter field of a ContentsStudyTopFragment that already exists, using a value taken
 * from the one stored Provider. The static injectMPresenter lets a caller set that field directly
 * with its own presenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentsStudyTopFragment_MembersInjector implements MembersInjector<ContentsStudyTopFragment> {
  private final Provider<ContentsStudyTopPresenter> mPresenterProvider;

  private ContentsStudyTopFragment_MembersInjector(
      Provider<ContentsStudyTopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContentsStudyTopFragment> create(
      Provider<ContentsStudyTopPresenter> mPresenterProvider) {
    return new ContentsStudyTopFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContentsStudyTopFragment instance) {
    // A new value is taken from the provider on every call, so injecting the same fragment twice
    // may replace its presenter, depending on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ContentsStudyTopFragment instance,
      ContentsStudyTopPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
