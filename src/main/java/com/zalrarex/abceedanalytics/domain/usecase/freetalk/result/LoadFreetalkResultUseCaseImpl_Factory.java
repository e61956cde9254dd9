/*
 * Builds LoadFreetalkResultUseCaseImpl for Dagger from one StandaloneFreeTalkRepository source.
 * Each get() reads the source once and returns a new instance through newInstance().
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk.result;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;

public final class LoadFreetalkResultUseCaseImpl_Factory implements Factory {
  private final Provider repositoryProvider;

  private LoadFreetalkResultUseCaseImpl_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadFreetalkResultUseCaseImpl get() {
    return newInstance((StandaloneFreeTalkRepository) repositoryProvider.get());
  }

  /**
   * This is the sole way to get a factory, as the constructor is private. A null source is
   * accepted here and fails only when get() calls it.
   */
  public static LoadFreetalkResultUseCaseImpl_Factory create(
      Provider repositoryProvider) {
    return new LoadFreetalkResultUseCaseImpl_Factory(repositoryProvider);
  }

  public static LoadFreetalkResultUseCaseImpl newInstance(
      StandaloneFreeTalkRepository repository) {
    return new LoadFreetalkResultUseCaseImpl(repository);
  }
}
