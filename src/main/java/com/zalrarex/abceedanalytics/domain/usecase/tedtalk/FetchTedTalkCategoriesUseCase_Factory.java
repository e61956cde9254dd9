/*
 * Supplies Dagger with FetchTedTalkCategoriesUseCase objects backed by TedTalkRepository. create
 * wraps the repository provider, and get asks it for a repository on each call. get then builds a
 * new use case through newInstance, which simply calls the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tedtalk;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository;

public final class FetchTedTalkCategoriesUseCase_Factory implements Factory<FetchTedTalkCategoriesUseCase> {
  private final Provider<TedTalkRepository> repositoryProvider;

  private FetchTedTalkCategoriesUseCase_Factory(Provider<TedTalkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTedTalkCategoriesUseCase get() {
    // Nothing is cached here, so two calls give two use cases.
    return newInstance(repositoryProvider.get());
  }

  public static FetchTedTalkCategoriesUseCase_Factory create(
      Provider<TedTalkRepository> repositoryProvider) {
    return new FetchTedTalkCategoriesUseCase_Factory(repositoryProvider);
  }

  public static FetchTedTalkCategoriesUseCase newInstance(TedTalkRepository repository) {
    return new FetchTedTalkCategoriesUseCase(repository);
  }
}
