package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.aws.SendImageToS3UseCase;

/**
 * Each get() reads the AWS provider, then the account provider, and calls the module again.
 * Nothing is kept.
 */
public final class UseCaseModule_ProvideSendImageToS3UseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 awsRepProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideSendImageToS3UseCaseFactory(UseCaseModule module,
      f_2 awsRepProvider, f_2 accountRepProvider) {
    this.module = module;
    this.awsRepProvider = awsRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendImageToS3UseCase get() {
    return provideSendImageToS3UseCase(module, (AWSRepository) awsRepProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * The AWS provider comes first and the account provider second. Both are f_2, so a swap compiles
   * but fails at the casts.
   */
  public static UseCaseModule_ProvideSendImageToS3UseCaseFactory create(UseCaseModule module,
      f_2 awsRepProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideSendImageToS3UseCaseFactory(module, awsRepProvider, accountRepProvider);
  }

  public static SendImageToS3UseCase provideSendImageToS3UseCase(UseCaseModule instance,
      AWSRepository awsRep, AccountRepository accountRep) {
    // A null instance throws NullPointerException.
    return (SendImageToS3UseCase) e_2.d(instance.provideSendImageToS3UseCase(awsRep, accountRep));
  }
}
