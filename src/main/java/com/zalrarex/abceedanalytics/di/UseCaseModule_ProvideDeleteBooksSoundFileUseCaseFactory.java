/*
 * Supplies the use case that deletes book sound files from a book repository. get reads the single
 * stored provider, casts the value to BookRepository, and passes it with the module to the static
 * provide method. That method calls the module and refuses null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksSoundFileUseCase;

public final class UseCaseModule_ProvideDeleteBooksSoundFileUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * This is a raw Provider, so a wrong value type surfaces as ClassCastException in get.
   */
  private final Provider bookRepProvider;

  /**
   * Every call reads the provider and the module anew.
   */
  @Override
  public DeleteBooksSoundFileUseCase get() {
    return provideDeleteBooksSoundFileUseCase(module, (BookRepository) bookRepProvider.get());
  }

  private UseCaseModule_ProvideDeleteBooksSoundFileUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  public static UseCaseModule_ProvideDeleteBooksSoundFileUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider) {
    return new UseCaseModule_ProvideDeleteBooksSoundFileUseCaseFactory(module, bookRepProvider);
  }

  /**
   * Callers holding a repository can use this without the factory; a null module result throws
   * NullPointerException.
   */
  public static DeleteBooksSoundFileUseCase provideDeleteBooksSoundFileUseCase(UseCaseModule instance,
      BookRepository rep) {
    return (DeleteBooksSoundFileUseCase) Preconditions.checkNotNullFromProvides(instance.provideDeleteBooksSoundFileUseCase(rep));
  }
}
