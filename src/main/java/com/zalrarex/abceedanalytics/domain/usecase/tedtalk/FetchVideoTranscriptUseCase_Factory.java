package com.zalrarex.abceedanalytics.domain.usecase.tedtalk;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository;

/**
 * Holds one repository provider. Each get() resolves it again and yields a new
 * FetchVideoTranscriptUseCase.
 */
public final class FetchVideoTranscriptUseCase_Factory implements b_2<FetchVideoTranscriptUseCase> {
  private final f_2<TedTalkRepository> repositoryProvider;

  private FetchVideoTranscriptUseCase_Factory(f_2<TedTalkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchVideoTranscriptUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchVideoTranscriptUseCase_Factory create(
      f_2<TedTalkRepository> repositoryProvider) {
    return new FetchVideoTranscriptUseCase_Factory(repositoryProvider);
  }

  /**
   * Same result as get() but takes the repository directly.
   */
  public static FetchVideoTranscriptUseCase newInstance(TedTalkRepository repository) {
    return new FetchVideoTranscriptUseCase(repository);
  }
}
