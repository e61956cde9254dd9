/*
 * Fills the presenter fields of a TaskDetailBaseActivity. injectMembers pulls one
 * TaskDetailBasePresenter and one DownloadablePresenter from its providers and assigns them to
 * mPresenter and mDownloadablePresenter. The static inject methods do the same single assignments
 * and work without an injector instance.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

public final class TaskDetailBaseActivity_MembersInjector implements MembersInjector<TaskDetailBaseActivity> {
  private final Provider<TaskDetailBasePresenter> mPresenterProvider;

  private final Provider<DownloadablePresenter> mDownloadablePresenterProvider;

  private TaskDetailBaseActivity_MembersInjector(Provider<TaskDetailBasePresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
  }

  @Override
  public void injectMembers(TaskDetailBaseActivity instance) {
    // The presenter is assigned before the downloadable presenter. Each call does a fresh get(),
    // so repeated injection may hand over different objects, depending on how the providers are
    // scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDownloadablePresenter(instance, mDownloadablePresenterProvider.get());
  }

  public static MembersInjector<TaskDetailBaseActivity> create(
      Provider<TaskDetailBasePresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    return new TaskDetailBaseActivity_MembersInjector(mPresenterProvider, mDownloadablePresenterProvider);
  }

  public static void injectMDownloadablePresenter(TaskDetailBaseActivity instance,
      DownloadablePresenter mDownloadablePresenter) {
    // Assigns the field directly, so the field must stay visible to this package rather than
    // private.
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }

  public static void injectMPresenter(TaskDetailBaseActivity instance,
      TaskDetailBasePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
