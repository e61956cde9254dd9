package com.zalrarex.abceedanalytics.presentation.news;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;

/**
 * A factory that can provide instances of {@link HomeNewsPageFragmentPresenter}.
 */
public final class HomeNewsPageFragmentModule_ProvideHomeBasePresenterFactory implements b_2 {
  /**
   * Despite the name, this provides HomeNewsPageFragmentPresenter from the page module's
   * provideHomeBasePresenter.
   */
  private final HomeNewsPageFragmentModule module;

  private final f_2 newsContentsUseCaseProvider;

  @Override
  public HomeNewsPageFragmentPresenter get() {
    // The provider must yield a NewsContentsUseCase, or the cast throws.
    return provideHomeBasePresenter(module, (NewsContentsUseCase) newsContentsUseCaseProvider.get());
  }

  private HomeNewsPageFragmentModule_ProvideHomeBasePresenterFactory(
      HomeNewsPageFragmentModule module, f_2 newsContentsUseCaseProvider) {
    this.module = module;
    this.newsContentsUseCaseProvider = newsContentsUseCaseProvider;
  }

  public static HomeNewsPageFragmentModule_ProvideHomeBasePresenterFactory create(
      HomeNewsPageFragmentModule module, f_2 newsContentsUseCaseProvider) {
    return new HomeNewsPageFragmentModule_ProvideHomeBasePresenterFactory(module, newsContentsUseCaseProvider);
  }

  public static HomeNewsPageFragmentPresenter provideHomeBasePresenter(
      HomeNewsPageFragmentModule instance, NewsContentsUseCase ncuc) {
    // The module is called on every get. Whether presenters are shared depends on what it returns.
    return (HomeNewsPageFragmentPresenter) e_2.d(instance.provideHomeBasePresenter(ncuc));
  }
}
