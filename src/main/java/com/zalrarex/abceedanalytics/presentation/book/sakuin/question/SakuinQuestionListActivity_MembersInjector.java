/*
 * Fills SakuinQuestionListActivity's two injected fields, mPresenter and mDownloadablePresenter,
 * from their providers. injectMembers sets the presenter first and the downloadable presenter
 * second, with one provider call each. The static setters write the fields directly and can be
 * used without an injector instance.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin.question;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

public final class SakuinQuestionListActivity_MembersInjector implements MembersInjector<SakuinQuestionListActivity> {
  private final Provider<SakuinQuestionListPresenter> mPresenterProvider;

  private final Provider<DownloadablePresenter> mDownloadablePresenterProvider;

  private SakuinQuestionListActivity_MembersInjector(
      Provider<SakuinQuestionListPresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
  }

  public static MembersInjector<SakuinQuestionListActivity> create(
      Provider<SakuinQuestionListPresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    return new SakuinQuestionListActivity_MembersInjector(mPresenterProvider, mDownloadablePresenterProvider);
  }

  @Override
  public void injectMembers(SakuinQuestionListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set, so if this provider throws, mPresenter is already assigned
    // while mDownloadablePresenter keeps its prior value.
    injectMDownloadablePresenter(instance, mDownloadablePresenterProvider.get());
  }

  public static void injectMDownloadablePresenter(SakuinQuestionListActivity instance,
      DownloadablePresenter mDownloadablePresenter) {
    // This is a plain field write, so repeated calls replace the earlier object.
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }

  public static void injectMPresenter(SakuinQuestionListActivity instance,
      SakuinQuestionListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
