/*
 * Builds UpdateWordAndDeleteStatusUseCase objects for Dagger from a MyWordRepository and an
 * AccountRepository. The factory stores the module and both providers. Each get() resolves them,
 * repProvider first, and the static provide method passes both to the module and refuses a null
 * result. No instance is cached, so each get() calls the module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.UpdateWordAndDeleteStatusUseCase;

public final class UseCaseModule_ProvideUpdateWordAndDeleteStatusUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Yields the MyWordRepository. The account provider comes second in every parameter list.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideUpdateWordAndDeleteStatusUseCaseFactory(UseCaseModule module,
      Provider repProvider,
      Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public UpdateWordAndDeleteStatusUseCase get() {
    // The two providers share the untyped Provider type, so the order given to create is never checked.
    // Swapped providers fail here with ClassCastException on the first get().
    return provideUpdateWordAndDeleteStatusUseCase(module, (MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  /**
   * The only entry point, since the constructor is private. Argument order must match the
   * constructor and the provide method.
   */
  public static UseCaseModule_ProvideUpdateWordAndDeleteStatusUseCaseFactory create(
      UseCaseModule module, Provider repProvider,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideUpdateWordAndDeleteStatusUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static UpdateWordAndDeleteStatusUseCase provideUpdateWordAndDeleteStatusUseCase(
      UseCaseModule instance, MyWordRepository rep, AccountRepository accountRep) {
    // Throws NullPointerException if the module returns null.
    return (UpdateWordAndDeleteStatusUseCase) Preconditions.checkNotNullFromProvides(instance.provideUpdateWordAndDeleteStatusUseCase(rep, accountRep));
  }
}
