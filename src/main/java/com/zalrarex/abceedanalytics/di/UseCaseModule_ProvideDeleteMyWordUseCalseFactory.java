package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordUseCase;

/**
 * Supplies a DeleteMyWordUseCase through the module method provideDeleteMyWordUseCalse, whose
 * spelling this class and its methods share.
 */
public final class UseCaseModule_ProvideDeleteMyWordUseCalseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public DeleteMyWordUseCase get() {
    return provideDeleteMyWordUseCalse(module, (MyWordRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private UseCaseModule_ProvideDeleteMyWordUseCalseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static UseCaseModule_ProvideDeleteMyWordUseCalseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideDeleteMyWordUseCalseFactory(module, repProvider, accountRepProvider);
  }

  /**
   * Static, so the module method can be called with ready repositories and no providers.
   */
  public static DeleteMyWordUseCase provideDeleteMyWordUseCalse(UseCaseModule instance,
      MyWordRepository rep, AccountRepository accountRep) {
    return (DeleteMyWordUseCase) e_2.d(instance.provideDeleteMyWordUseCalse(rep, accountRep));
  }
}
