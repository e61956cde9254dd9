package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

/**
 * Builds an AiCorrectionConfirmAccessResolver from one held source. Each get() call makes a new
 * resolver.
 */
public final class AiCorrectionConfirmAccessResolver_Factory implements b_2 {
  private final f_2 accountRepositoryProvider;

  private AiCorrectionConfirmAccessResolver_Factory(
      f_2 accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AiCorrectionConfirmAccessResolver get() {
    // The cast throws ClassCastException here, at build time, if the source yields anything other
    // than an AccountRepository.
    return newInstance((AccountRepository) accountRepositoryProvider.get());
  }

  public static AiCorrectionConfirmAccessResolver_Factory create(
      f_2 accountRepositoryProvider) {
    return new AiCorrectionConfirmAccessResolver_Factory(accountRepositoryProvider);
  }

  public static AiCorrectionConfirmAccessResolver newInstance(
      AccountRepository accountRepository) {
    return new AiCorrectionConfirmAccessResolver(accountRepository);
  }
}
