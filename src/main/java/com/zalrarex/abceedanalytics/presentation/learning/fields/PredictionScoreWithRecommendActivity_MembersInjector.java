package com.zalrarex.abceedanalytics.presentation.learning.fields;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBasePresenter;

/**
 * Sets the presenter and downloadablePresenter fields of PredictionScoreWithRecommendActivity by
 * direct assignment. Those fields therefore cannot be private.
 */
public final class PredictionScoreWithRecommendActivity_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private final f_2 downloadablePresenterProvider;

  private PredictionScoreWithRecommendActivity_MembersInjector(
      f_2 presenterProvider,
      f_2 downloadablePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.downloadablePresenterProvider = downloadablePresenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider,
      f_2 downloadablePresenterProvider) {
    return new PredictionScoreWithRecommendActivity_MembersInjector(presenterProvider, downloadablePresenterProvider);
  }

  /**
   * Untyped bridge for b_2. Any instance that is not a PredictionScoreWithRecommendActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PredictionScoreWithRecommendActivity) instance);
  }

  /**
   * presenter is set before downloadablePresenter. Each injection asks both sources again.
   */
  public void injectMembers(PredictionScoreWithRecommendActivity instance) {
    injectPresenter(instance, (RecommendBasePresenter) presenterProvider.get());
    injectDownloadablePresenter(instance, (DownloadablePresenter) downloadablePresenterProvider.get());
  }

  public static void injectDownloadablePresenter(PredictionScoreWithRecommendActivity instance,
      DownloadablePresenter downloadablePresenter) {
    instance.downloadablePresenter = downloadablePresenter;
  }

  public static void injectPresenter(PredictionScoreWithRecommendActivity instance,
      RecommendBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
