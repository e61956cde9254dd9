/*
 * Constructs HomeNewsBaseFragmentPresenter directly through its constructor. It fetches a
 * NewsContentsUseCase from the stored Provider on each get, with no module and no null check in
 * between.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;

/**
 * A factory that can provide instances of {@link HomeNewsBaseFragmentPresenter}.
 */
public final class HomeNewsBaseFragmentPresenter_Factory implements Factory {
  /**
   * The Provider is untyped, so get casts its value to NewsContentsUseCase.
   */
  private final Provider newsContentsUseCaseProvider;

  @Override
  public HomeNewsBaseFragmentPresenter get() {
    return newInstance((NewsContentsUseCase) newsContentsUseCaseProvider.get());
  }

  private HomeNewsBaseFragmentPresenter_Factory(Provider newsContentsUseCaseProvider) {
    this.newsContentsUseCaseProvider = newsContentsUseCaseProvider;
  }

  /**
   * Each call wraps the given provider in a new factory; nothing is cached between get calls.
   */
  public static HomeNewsBaseFragmentPresenter_Factory create(
      Provider newsContentsUseCaseProvider) {
    return new HomeNewsBaseFragmentPresenter_Factory(newsContentsUseCaseProvider);
  }

  public static HomeNewsBaseFragmentPresenter newInstance(NewsContentsUseCase ncuc) {
    return new HomeNewsBaseFragmentPresenter(ncuc);
  }
}
