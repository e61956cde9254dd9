package com.zalrarex.abceedanalytics.presentation.news;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;

/**
 * A factory that can provide instances of {@link HomeNewsBaseFragmentPresenter}.
 */
public final class HomeNewsBaseFragmentPresenter_Factory implements b_2 {
  /**
   * Fetched on every get, so each presenter is built with the provider's current use case.
   */
  private final f_2 newsContentsUseCaseProvider;

  @Override
  public HomeNewsBaseFragmentPresenter get() {
    return newInstance((NewsContentsUseCase) newsContentsUseCaseProvider.get());
  }

  private HomeNewsBaseFragmentPresenter_Factory(f_2 newsContentsUseCaseProvider) {
    this.newsContentsUseCaseProvider = newsContentsUseCaseProvider;
  }

  public static HomeNewsBaseFragmentPresenter_Factory create(
      f_2 newsContentsUseCaseProvider) {
    return new HomeNewsBaseFragmentPresenter_Factory(newsContentsUseCaseProvider);
  }

  /**
   * Builds the presenter directly, without going through a module.
   */
  public static HomeNewsBaseFragmentPresenter newInstance(NewsContentsUseCase ncuc) {
    return new HomeNewsBaseFragmentPresenter(ncuc);
  }
}
