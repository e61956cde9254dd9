package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksSoundFileUseCase;

/**
 * Supplies a DeleteBooksSoundFileUseCase built by UseCaseModule from a BookRepository.
 */
public final class UseCaseModule_ProvideDeleteBooksSoundFileUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  @Override
  public DeleteBooksSoundFileUseCase get() {
    return provideDeleteBooksSoundFileUseCase(module, (BookRepository) bookRepProvider.get());
  }

  private UseCaseModule_ProvideDeleteBooksSoundFileUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  public static UseCaseModule_ProvideDeleteBooksSoundFileUseCaseFactory create(UseCaseModule module,
      f_2 bookRepProvider) {
    return new UseCaseModule_ProvideDeleteBooksSoundFileUseCaseFactory(module, bookRepProvider);
  }

  /**
   * Static, so the module method can be called with a ready BookRepository and no provider.
   */
  public static DeleteBooksSoundFileUseCase provideDeleteBooksSoundFileUseCase(UseCaseModule instance,
      BookRepository rep) {
    return (DeleteBooksSoundFileUseCase) e_2.d(instance.provideDeleteBooksSoundFileUseCase(rep));
  }
}
