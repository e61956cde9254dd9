/*
 * Builds TedTalkListViewModel from a provider of the category-fetching use case. create() only
 * stores the provider, so nothing is resolved until get(). get() asks the provider on every call
 * and passes the result to newInstance().
 */
package com.zalrarex.abceedanalytics.feature.tedtalk;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.tedtalk.FetchTedTalkCategoriesUseCase;

public final class TedTalkListViewModel_Factory implements Factory<TedTalkListViewModel> {
  private final Provider<FetchTedTalkCategoriesUseCase> fetchTedTalkCategoriesUseCaseProvider;

  private TedTalkListViewModel_Factory(
      Provider<FetchTedTalkCategoriesUseCase> fetchTedTalkCategoriesUseCaseProvider) {
    this.fetchTedTalkCategoriesUseCaseProvider = fetchTedTalkCategoriesUseCaseProvider;
  }

  @Override
  public TedTalkListViewModel get() {
    return newInstance(fetchTedTalkCategoriesUseCaseProvider.get());
  }

  public static TedTalkListViewModel_Factory create(
      Provider<FetchTedTalkCategoriesUseCase> fetchTedTalkCategoriesUseCaseProvider) {
    return new TedTalkListViewModel_Factory(fetchTedTalkCategoriesUseCaseProvider);
  }

  public static TedTalkListViewModel newInstance(
      FetchTedTalkCategoriesUseCase fetchTedTalkCategoriesUseCase) {
    // A plain constructor call with no caching, so each get() yields a new ViewModel.
    return new TedTalkListViewModel(fetchTedTalkCategoriesUseCase);
  }
}
