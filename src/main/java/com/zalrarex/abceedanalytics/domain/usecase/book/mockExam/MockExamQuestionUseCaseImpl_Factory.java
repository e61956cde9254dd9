/*
 * Builds MockExamQuestionUseCaseImpl for Dagger from the account, player, mock exam and
 * application repositories. create stores four providers by position, and get resolves them and
 * passes the results through newInstance to the constructor in that same order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;
import com.zalrarex.abceedanalytics.data.repository.PlayerRepository;

public final class MockExamQuestionUseCaseImpl_Factory implements Factory {
  private final Provider accountRepProvider;

  private final Provider playerRepProvider;

  private final Provider repProvider;

  private final Provider appRepProvider;

  /**
   * Parameter order must match create and get: account, player, mock exam, then application.
   * Because the providers are raw, a mix-up still compiles and fails only at the cast in get.
   */
  private MockExamQuestionUseCaseImpl_Factory(Provider accountRepProvider,
      Provider playerRepProvider, Provider repProvider,
      Provider appRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.playerRepProvider = playerRepProvider;
    this.repProvider = repProvider;
    this.appRepProvider = appRepProvider;
  }

  @Override
  public MockExamQuestionUseCaseImpl get() {
    // Arguments are resolved left to right, so the account repository is obtained before the
    // player repository, and the application repository last.
    return newInstance((AccountRepository) accountRepProvider.get(), (PlayerRepository) playerRepProvider.get(), (MockExamRepository) repProvider.get(), (ApplicationRepository) appRepProvider.get());
  }

  public static MockExamQuestionUseCaseImpl_Factory create(
      Provider accountRepProvider,
      Provider playerRepProvider, Provider repProvider,
      Provider appRepProvider) {
    return new MockExamQuestionUseCaseImpl_Factory(accountRepProvider, playerRepProvider, repProvider, appRepProvider);
  }

  public static MockExamQuestionUseCaseImpl newInstance(AccountRepository accountRep,
      PlayerRepository playerRep, MockExamRepository rep, ApplicationRepository appRep) {
    return new MockExamQuestionUseCaseImpl(accountRep, playerRep, rep, appRep);
  }
}
