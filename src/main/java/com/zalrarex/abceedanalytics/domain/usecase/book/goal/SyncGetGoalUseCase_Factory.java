/*
 * Builds SyncGetGoalUseCase objects for Dagger. create wraps a repository provider, and each get
 * call pulls a BookRepository from it and hands it to newInstance, which calls the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.goal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class SyncGetGoalUseCase_Factory implements Factory {
  private final Provider repProvider;

  private SyncGetGoalUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SyncGetGoalUseCase get() {
    // The provider is raw, so this cast is the only type check, and a provider yielding anything
    // else throws ClassCastException here.
    return newInstance((BookRepository) repProvider.get());
  }

  public static SyncGetGoalUseCase_Factory create(Provider repProvider) {
    return new SyncGetGoalUseCase_Factory(repProvider);
  }

  public static SyncGetGoalUseCase newInstance(BookRepository rep) {
    return new SyncGetGoalUseCase(rep);
  }
}
