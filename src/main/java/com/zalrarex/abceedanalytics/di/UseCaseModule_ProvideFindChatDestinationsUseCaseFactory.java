/*
 * Supplies a FindChatDestinationsUseCase built from a ChatRepository and an AccountRepository.
 * create stores the module and two providers, and get() pulls one object from each provider and
 * casts them to the repository types. It then passes them to the static
 * provideFindChatDestinationsUseCase, which delegates to UseCaseModule and rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.domain.usecase.chat.FindChatDestinationsUseCase;

public final class UseCaseModule_ProvideFindChatDestinationsUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Must yield a ChatRepository, though the field name does not say so and only the cast in get()
   * does.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideFindChatDestinationsUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindChatDestinationsUseCase get() {
    // Java evaluates arguments left to right, so the chat repository is fetched before the account
    // repository on each call.
    return provideFindChatDestinationsUseCase(module, (ChatRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Both providers have the type Provider, so swapping them still compiles. The mistake only shows up
   * when the casts in get() throw.
   */
  public static UseCaseModule_ProvideFindChatDestinationsUseCaseFactory create(
      UseCaseModule module, Provider repProvider,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideFindChatDestinationsUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static FindChatDestinationsUseCase provideFindChatDestinationsUseCase(
      UseCaseModule instance, ChatRepository repository, AccountRepository accountRepository) {
    // The value returned by Preconditions.checkNotNullFromProvides is cast back to FindChatDestinationsUseCase.
    return (FindChatDestinationsUseCase) Preconditions.checkNotNullFromProvides(instance.provideFindChatDestinationsUseCase(repository, accountRepository));
  }
}
