/*
 * Supplies SendMemoImageToS3UseCase objects through Dagger's Factory interface from an AWS
 * repository provider and an account repository provider. create stores the providers once. Each
 * get() reads both providers and passes the values to newInstance, which builds a new use case
 * every time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.aws;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class SendMemoImageToS3UseCase_Factory implements Factory<SendMemoImageToS3UseCase> {
  private final Provider<AWSRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private SendMemoImageToS3UseCase_Factory(Provider<AWSRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendMemoImageToS3UseCase get() {
    // The AWS repository is read before the account repository, matching the order of the
    // constructor's parameters.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static SendMemoImageToS3UseCase_Factory create(Provider<AWSRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new SendMemoImageToS3UseCase_Factory(repProvider, accountRepProvider);
  }

  public static SendMemoImageToS3UseCase newInstance(AWSRepository rep, AccountRepository accountRep) {
    return new SendMemoImageToS3UseCase(rep, accountRep);
  }
}
