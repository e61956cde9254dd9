/*
 * Fills the presenter and downloadablePresenter fields of a PredictionScoreWithRecommendActivity
 * from two Provider sources held since create(). injectMembers pulls a value from each source on
 * every call and passes it to the static setters, which write the fields directly. Callers that
 * already hold the values can call those setters on their own. The presenter is always set before
 * the downloadable presenter.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBasePresenter;

public final class PredictionScoreWithRecommendActivity_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider downloadablePresenterProvider;

  private PredictionScoreWithRecommendActivity_MembersInjector(
      Provider presenterProvider,
      Provider downloadablePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.downloadablePresenterProvider = downloadablePresenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider,
      Provider downloadablePresenterProvider) {
    return new PredictionScoreWithRecommendActivity_MembersInjector(presenterProvider, downloadablePresenterProvider);
  }

  /**
   * Untyped bridge for MembersInjector. Any instance that is not a PredictionScoreWithRecommendActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PredictionScoreWithRecommendActivity) instance);
  }

  public void injectMembers(PredictionScoreWithRecommendActivity instance) {
    // The fields are only typed Provider, so a source of the wrong type fails at these casts with
    // ClassCastException. If only the second cast fails, the presenter field has already been
    // written.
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
