/*
 * Supplies HomeNewsPageFragmentPresenter objects by calling the module's provideHomeBasePresenter
 * with a NewsContentsUseCase taken from the stored Provider at each get. The module instance is
 * fixed at create and shared by every get call.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;

/**
 * A factory that can provide instances of {@link HomeNewsPageFragmentPresenter}.
 */
public final class HomeNewsPageFragmentModule_ProvideHomeBasePresenterFactory implements Factory {
  private final HomeNewsPageFragmentModule module;

  /**
   * The Provider is untyped, so get casts its result to NewsContentsUseCase before passing it on.
   */
  private final Provider newsContentsUseCaseProvider;

  @Override
  public HomeNewsPageFragmentPresenter get() {
    return provideHomeBasePresenter(module, (NewsContentsUseCase) newsContentsUseCaseProvider.get());
  }

  private HomeNewsPageFragmentModule_ProvideHomeBasePresenterFactory(
      HomeNewsPageFragmentModule module, Provider newsContentsUseCaseProvider) {
    this.module = module;
    this.newsContentsUseCaseProvider = newsContentsUseCaseProvider;
  }

  public static HomeNewsPageFragmentModule_ProvideHomeBasePresenterFactory create(
      HomeNewsPageFragmentModule module, Provider newsContentsUseCaseProvider) {
    return new HomeNewsPageFragmentModule_ProvideHomeBasePresenterFactory(module, newsContentsUseCaseProvider);
  }

  public static HomeNewsPageFragmentPresenter provideHomeBasePresenter(
      HomeNewsPageFragmentModule instance, NewsContentsUseCase ncuc) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // here, so this method never returns null.
    return (HomeNewsPageFragmentPresenter) Preconditions.checkNotNullFromProvides(instance.provideHomeBasePresenter(ncuc));
  }
}
