/*
 * Supplies a SendImageToS3UseCase from an AWSRepository and an AccountRepository. get reads both
 * repositories from the stored providers, and the static provide method passes them to
 * UseCaseModule.provideSendImageToS3UseCase. Unlike the account-and-record factories, the AWS
 * repository comes first here.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.aws.SendImageToS3UseCase;

public final class UseCaseModule_ProvideSendImageToS3UseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider that must return an AWSRepository for the cast in get to succeed.
   */
  private final Provider awsRepProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideSendImageToS3UseCaseFactory(UseCaseModule module,
      Provider awsRepProvider, Provider accountRepProvider) {
    this.module = module;
    this.awsRepProvider = awsRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendImageToS3UseCase get() {
    // The AWS provider is queried before the account provider, in argument order, on every call;
    // nothing is cached.
    return provideSendImageToS3UseCase(module, (AWSRepository) awsRepProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * The AWS provider comes first and the account provider second. Both are Provider, so a swap compiles
   * but fails at the casts.
   */
  public static UseCaseModule_ProvideSendImageToS3UseCaseFactory create(UseCaseModule module,
      Provider awsRepProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideSendImageToS3UseCaseFactory(module, awsRepProvider, accountRepProvider);
  }

  public static SendImageToS3UseCase provideSendImageToS3UseCase(UseCaseModule instance,
      AWSRepository awsRep, AccountRepository accountRep) {
    // Argument order matches the module method: AWS repository, then account repository. A null
    // result throws NullPointerException.
    return (SendImageToS3UseCase) Preconditions.checkNotNullFromProvides(instance.provideSendImageToS3UseCase(awsRep, accountRep));
  }
}
