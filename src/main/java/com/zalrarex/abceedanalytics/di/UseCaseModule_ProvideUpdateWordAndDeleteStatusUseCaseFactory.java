package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.UpdateWordAndDeleteStatusUseCase;

/**
 * Factory for UpdateWordAndDeleteStatusUseCase. repProvider supplies the MyWordRepository and
 * accountRepProvider the AccountRepository.
 */
public final class UseCaseModule_ProvideUpdateWordAndDeleteStatusUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideUpdateWordAndDeleteStatusUseCaseFactory(UseCaseModule module,
      f_2 repProvider,
      f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public UpdateWordAndDeleteStatusUseCase get() {
    // The two providers share the untyped f_2 type, so the order given to create is never checked.
    // Swapped providers fail here with ClassCastException on the first get().
    return provideUpdateWordAndDeleteStatusUseCase(module, (MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideUpdateWordAndDeleteStatusUseCaseFactory create(
      UseCaseModule module, f_2 repProvider,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideUpdateWordAndDeleteStatusUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static UpdateWordAndDeleteStatusUseCase provideUpdateWordAndDeleteStatusUseCase(
      UseCaseModule instance, MyWordRepository rep, AccountRepository accountRep) {
    return (UpdateWordAndDeleteStatusUseCase) e_2.d(instance.provideUpdateWordAndDeleteStatusUseCase(rep, accountRep));
  }
}
