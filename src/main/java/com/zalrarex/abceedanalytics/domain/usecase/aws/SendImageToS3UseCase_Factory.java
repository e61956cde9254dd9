/*
 * Supplies SendImageToS3UseCase objects through Dagger's Factory interface from an AWS repository
 * provider and an account repository provider. create keeps both providers, and each get() reads
 * them and builds a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.aws;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class SendImageToS3UseCase_Factory implements Factory<SendImageToS3UseCase> {
  private final Provider<AWSRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private SendImageToS3UseCase_Factory(Provider<AWSRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendImageToS3UseCase get() {
    // Calls the constructor directly instead of going through newInstance; both paths pass the
    // same two values in the same order, so the result is the same.
    return new SendImageToS3UseCase(repProvider.get(), accountRepProvider.get());
  }

  public static SendImageToS3UseCase_Factory create(Provider<AWSRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new SendImageToS3UseCase_Factory(repProvider, accountRepProvider);
  }

  public static SendImageToS3UseCase newInstance(AWSRepository rep,
      AccountRepository accountRep) {
    return new SendImageToS3UseCase(rep, accountRep);
  }
}
