/*
 * Supplies HomeNewsBaseFragmentPresenter objects by calling provideHomeBasePresenter on a
 * HomeNewsBaseFragmentModule and passing it a NewsContentsUseCase pulled from the stored Provider
 * on every get. The static helper is public, so the same call, with its null check, can be made
 * without a factory instance.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;

/**
 * A factory that can provide instances of {@link HomeNewsBaseFragmentPresenter}.
 */
public final class HomeNewsBaseFragmentModule_ProvideHomeBasePresenterFactory implements Factory {
  private final HomeNewsBaseFragmentModule module;

  private final Provider newsContentsUseCaseProvider;

  @Override
  public HomeNewsBaseFragmentPresenter get() {
    return provideHomeBasePresenter(module, (NewsContentsUseCase) newsContentsUseCaseProvider.get());
  }

  private HomeNewsBaseFragmentModule_ProvideHomeBasePresenterFactory(HomeNewsBaseFragmentModule module,
      Provider newsContentsUseCaseProvider) {
    this.module = module;
    this.newsContentsUseCaseProvider = newsContentsUseCaseProvider;
  }

  public static HomeNewsBaseFragmentModule_ProvideHomeBasePresenterFactory create(
      HomeNewsBaseFragmentModule module, Provider newsContentsUseCaseProvider) {
    return new HomeNewsBaseFragmentModule_ProvideHomeBasePresenterFactory(module, newsContentsUseCaseProvider);
  }

  public static HomeNewsBaseFragmentPresenter provideHomeBasePresenter(
      HomeNewsBaseFragmentModule instance, NewsContentsUseCase ncuc) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing presenter fails here and not at its later use.
    return (HomeNewsBaseFragmentPresenter) Preconditions.checkNotNullFromProvides(instance.provideHomeBasePresenter(ncuc));
  }
}
