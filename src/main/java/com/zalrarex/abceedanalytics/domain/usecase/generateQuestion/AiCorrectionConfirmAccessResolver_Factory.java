/*
 * Builds AiCorrectionConfirmAccessResolver objects for Dagger from one AccountRepository supplier.
 * The private constructor leaves create as the only way to obtain the factory. Each get call draws
 * a repository from the supplier and passes it to newInstance, so every call yields a new
 * resolver.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class AiCorrectionConfirmAccessResolver_Factory implements Factory {
  private final Provider accountRepositoryProvider;

  private AiCorrectionConfirmAccessResolver_Factory(
      Provider accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AiCorrectionConfirmAccessResolver get() {
    // The raw Provider returns Object, so the cast fixes the type here; a supplier of anything
    // else fails with ClassCastException.
    return newInstance((AccountRepository) accountRepositoryProvider.get());
  }

  public static AiCorrectionConfirmAccessResolver_Factory create(
      Provider accountRepositoryProvider) {
    return new AiCorrectionConfirmAccessResolver_Factory(accountRepositoryProvider);
  }

  public static AiCorrectionConfirmAccessResolver newInstance(
      AccountRepository accountRepository) {
    // Callable directly, without any Provider, when a repository is already at hand.
    return new AiCorrectionConfirmAccessResolver(accountRepository);
  }
}
