/*
 * Fills RecommendBaseActivity's two injected fields, mPresenter and mDownloadablePresenter, from
 * providers held since create(). The static inject methods assign an already obtained value
 * directly. Because they write the fields themselves, those fields must remain non-private and
 * reachable from this package.
 */
package com.zalrarex.abceedanalytics.presentation.recommend;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendBaseActivity_MembersInjector implements MembersInjector<RecommendBaseActivity> {
  private final Provider<RecommendBasePresenter> mPresenterProvider;

  private final Provider<DownloadablePresenter> mDownloadablePresenterProvider;

  private RecommendBaseActivity_MembersInjector(
      Provider<RecommendBasePresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
  }

  public static MembersInjector<RecommendBaseActivity> create(
      Provider<RecommendBasePresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider) {
    return new RecommendBaseActivity_MembersInjector(mPresenterProvider, mDownloadablePresenterProvider);
  }

  @Override
  public void injectMembers(RecommendBaseActivity instance) {
    // Each call takes a fresh value from each provider: the presenter is assigned first, then the
    // downloadable presenter. If the first provider throws, neither field is set.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDownloadablePresenter(instance, mDownloadablePresenterProvider.get());
  }

  public static void injectMDownloadablePresenter(RecommendBaseActivity instance,
      DownloadablePresenter mDownloadablePresenter) {
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }

  public static void injectMPresenter(RecommendBaseActivity instance,
      RecommendBasePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
