/*
 * Supplies Dagger with FetchVideoTranscriptUseCase objects backed by TedTalkRepository. create
 * wraps the repository provider, and get requests a repository on every call. get then passes it
 * to newInstance, which calls the constructor directly.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tedtalk;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository;

public final class FetchVideoTranscriptUseCase_Factory implements Factory<FetchVideoTranscriptUseCase> {
  private final Provider<TedTalkRepository> repositoryProvider;

  private FetchVideoTranscriptUseCase_Factory(Provider<TedTalkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchVideoTranscriptUseCase get() {
    // Each call builds a separate use case around the provided repository.
    return newInstance(repositoryProvider.get());
  }

  public static FetchVideoTranscriptUseCase_Factory create(
      Provider<TedTalkRepository> repositoryProvider) {
    return new FetchVideoTranscriptUseCase_Factory(repositoryProvider);
  }

  public static FetchVideoTranscriptUseCase newInstance(TedTalkRepository repository) {
    return new FetchVideoTranscriptUseCase(repository);
  }
}
