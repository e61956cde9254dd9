/*
 * Supplies the mark-sheet break-point delete use case from an acquire-status repository. get reads
 * the stored provider, casts its value, and forwards it with the module to the static provide
 * method. That method calls the module and throws NullPointerException on null. The factory holds
 * no result of its own.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteMarkSheetBreakPointUseCase;

public final class UseCaseModule_ProvideDeleteMarkSheetBreakPointUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * The provider is raw; its value is typed only by the cast in get.
   */
  private final Provider repProvider;

  /**
   * Every call runs the provider and the module method again.
   */
  @Override
  public DeleteMarkSheetBreakPointUseCase get() {
    return provideDeleteMarkSheetBreakPointUseCase(module, (AcquireStatusRepository) repProvider.get());
  }

  private UseCaseModule_ProvideDeleteMarkSheetBreakPointUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  /**
   * create is the only way to build the factory, as the constructor is private.
   */
  public static UseCaseModule_ProvideDeleteMarkSheetBreakPointUseCaseFactory create(
      UseCaseModule module, Provider repProvider) {
    return new UseCaseModule_ProvideDeleteMarkSheetBreakPointUseCaseFactory(module, repProvider);
  }

  public static DeleteMarkSheetBreakPointUseCase provideDeleteMarkSheetBreakPointUseCase(
      UseCaseModule instance, AcquireStatusRepository rep) {
    return (DeleteMarkSheetBreakPointUseCase) Preconditions.checkNotNullFromProvides(instance.provideDeleteMarkSheetBreakPointUseCase(rep));
  }
}
