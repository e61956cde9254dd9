/*
 * Supplies DeleteBooksMarkSheetBreakPointUseCase instances to Dagger from an
 * AcquireStatusRepository provider. create stores the provider, and get resolves it on every call
 * and passes the result to newInstance. Code that already holds a repository can also call
 * newInstance directly.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class DeleteBooksMarkSheetBreakPointUseCase_Factory implements Factory {
  private final Provider repProvider;

  private DeleteBooksMarkSheetBreakPointUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public DeleteBooksMarkSheetBreakPointUseCase get() {
    // The provider is asked again on each call rather than having its result cached, so every call
    // returns a new use case.
    return newInstance((AcquireStatusRepository) repProvider.get());
  }

  public static DeleteBooksMarkSheetBreakPointUseCase_Factory create(
      Provider repProvider) {
    return new DeleteBooksMarkSheetBreakPointUseCase_Factory(repProvider);
  }

  public static DeleteBooksMarkSheetBreakPointUseCase newInstance(AcquireStatusRepository rep) {
    return new DeleteBooksMarkSheetBreakPointUseCase(rep);
  }
}
