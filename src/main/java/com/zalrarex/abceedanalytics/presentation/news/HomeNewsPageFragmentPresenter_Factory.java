/*
 * Builds HomeNewsPageFragmentPresenter objects for Dagger: create wraps a NewsContentsUseCase
 * provider, and each get call pulls a use case from it and hands it to newInstance, which calls
 * the presenter's constructor.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;

public final class HomeNewsPageFragmentPresenter_Factory implements Factory<HomeNewsPageFragmentPresenter> {
  private final Provider<NewsContentsUseCase> newsContentsUseCaseProvider;

  private HomeNewsPageFragmentPresenter_Factory(
      Provider<NewsContentsUseCase> newsContentsUseCaseProvider) {
    this.newsContentsUseCaseProvider = newsContentsUseCaseProvider;
  }

  @Override
  public HomeNewsPageFragmentPresenter get() {
    // The provider is asked anew on every call, so each get returns a newly constructed presenter.
    return newInstance(newsContentsUseCaseProvider.get());
  }

  public static HomeNewsPageFragmentPresenter_Factory create(
      Provider<NewsContentsUseCase> newsContentsUseCaseProvider) {
    return new HomeNewsPageFragmentPresenter_Factory(newsContentsUseCaseProvider);
  }

  public static HomeNewsPageFragmentPresenter newInstance(NewsContentsUseCase ncuc) {
    return new HomeNewsPageFragmentPresenter(ncuc);
  }
}
