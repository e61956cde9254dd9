package com.zalrarex.abceedanalytics.domain.usecase.tedtalk;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository;

/**
 * Holds one repository provider. Each get() resolves it again and builds a new
 * FetchTedTalkCategoriesUseCase.
 */
public final class FetchTedTalkCategoriesUseCase_Factory implements b_2<FetchTedTalkCategoriesUseCase> {
  private final f_2<TedTalkRepository> repositoryProvider;

  private FetchTedTalkCategoriesUseCase_Factory(f_2<TedTalkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTedTalkCategoriesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchTedTalkCategoriesUseCase_Factory create(
      f_2<TedTalkRepository> repositoryProvider) {
    return new FetchTedTalkCategoriesUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static FetchTedTalkCategoriesUseCase newInstance(TedTalkRepository repository) {
    return new FetchTedTalkCategoriesUseCase(repository);
  }
}
