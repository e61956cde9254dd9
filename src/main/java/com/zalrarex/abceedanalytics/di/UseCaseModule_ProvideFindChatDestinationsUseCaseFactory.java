package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.domain.usecase.chat.FindChatDestinationsUseCase;

/**
 * Builds FindChatDestinationsUseCase from a chat repository and an account repository. This class
 * keeps no instance of the result.
 */
public final class UseCaseModule_ProvideFindChatDestinationsUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideFindChatDestinationsUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindChatDestinationsUseCase get() {
    return provideFindChatDestinationsUseCase(module, (ChatRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Both providers have the type f_2, so swapping them still compiles. The mistake only shows up
   * when the casts in get() throw.
   */
  public static UseCaseModule_ProvideFindChatDestinationsUseCaseFactory create(
      UseCaseModule module, f_2 repProvider,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideFindChatDestinationsUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static FindChatDestinationsUseCase provideFindChatDestinationsUseCase(
      UseCaseModule instance, ChatRepository repository, AccountRepository accountRepository) {
    // The value returned by e_2.d is cast back to FindChatDestinationsUseCase.
    return (FindChatDestinationsUseCase) e_2.d(instance.provideFindChatDestinationsUseCase(repository, accountRepository));
  }
}
