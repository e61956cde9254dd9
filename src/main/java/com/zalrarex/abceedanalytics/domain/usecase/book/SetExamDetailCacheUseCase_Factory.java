/*
 * Supplies SetExamDetailCacheUseCase objects to Dagger: each get resolves the stored
 * BookRepository provider and builds a new use case from it through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class SetExamDetailCacheUseCase_Factory implements Factory<SetExamDetailCacheUseCase> {
  private final Provider<BookRepository> repProvider;

  private SetExamDetailCacheUseCase_Factory(Provider<BookRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SetExamDetailCacheUseCase get() {
    // Each call asks the provider again, so sharing depends on the BookRepository binding.
    return newInstance(repProvider.get());
  }

  public static SetExamDetailCacheUseCase_Factory create(Provider<BookRepository> repProvider) {
    return new SetExamDetailCacheUseCase_Factory(repProvider);
  }

  public static SetExamDetailCacheUseCase newInstance(BookRepository rep) {
    return new SetExamDetailCacheUseCase(rep);
  }
}
