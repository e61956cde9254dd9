package com.zalrarex.abceedanalytics.domain.usecase.freetalk.result;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;

/**
 * Builds a new LoadFreetalkResultUseCaseImpl on each get() and reads the repository source only
 * then.
 */
public final class LoadFreetalkResultUseCaseImpl_Factory implements b_2 {
  private final f_2 repositoryProvider;

  private LoadFreetalkResultUseCaseImpl_Factory(
      f_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadFreetalkResultUseCaseImpl get() {
    // A source that yields anything other than a StandaloneFreeTalkRepository fails here with
    // ClassCastException.
    return newInstance((StandaloneFreeTalkRepository) repositoryProvider.get());
  }

  public static LoadFreetalkResultUseCaseImpl_Factory create(
      f_2 repositoryProvider) {
    return new LoadFreetalkResultUseCaseImpl_Factory(repositoryProvider);
  }

  public static LoadFreetalkResultUseCaseImpl newInstance(
      StandaloneFreeTalkRepository repository) {
    return new LoadFreetalkResultUseCaseImpl(repository);
  }
}
