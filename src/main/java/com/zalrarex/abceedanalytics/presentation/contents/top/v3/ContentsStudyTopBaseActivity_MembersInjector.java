/*
 * Fills two fields of a ContentsStudyTopBaseActivity that already exists. injectMembers takes one
 * presenter from each stored Provider and writes it straight into the activity's mPresenter and
 * mDownloadablePresenter fields. create builds the injector from the two providers, and the static
 * inject methods let a caller set one field without an injector.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentsStudyTopBaseActivity_MembersInjector implements MembersInjector<ContentsStudyTopBaseActivity> {
  private final Provider<ContentsStudyTopBasePresenter> mPresenterProvider;

  private final Provider<DownloadablePresenter> mDownloadablePresenterProvider;

  // Private, so create is the only way in; the providers are only stored here and none is asked
  // for a value until injectMembers runs.
  private ContentsStudyTopBaseActivity_MembersInjector(
      Provider<ContentsStudyTopBasePresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
  }

  public static MembersInjector<ContentsStudyTopBaseActivity> create(
      Provider<ContentsStudyTopBasePresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    return new ContentsStudyTopBaseActivity_MembersInjector(mPresenterProvider, mDownloadablePresenterProvider);
  }

  @Override
  public void injectMembers(ContentsStudyTopBaseActivity instance) {
    // The presenter is set before the downloadable presenter, and each Provider.get runs once per
    // call, so whether two activities share an object depends only on the providers given to
    // create.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDownloadablePresenter(instance, mDownloadablePresenterProvider.get());
  }

  public static void injectMPresenter(ContentsStudyTopBaseActivity instance,
      ContentsStudyTopBasePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMDownloadablePresenter(ContentsStudyTopBaseActivity instance,
      DownloadablePresenter mDownloadablePresenter) {
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }
}
