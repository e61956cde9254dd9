package com.zalrarex.abceedanalytics.presentation.tutorial;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

/**
 * Supplies TestOrDownloadPresenter by delegating to the module passed to create(). The same module
 * instance serves every get().
 */
public final class TestOrDownloadActivityModule_ProvideTestOrDownloadPresenterFactory implements b_2 {
  private final TestOrDownloadActivityModule module;

  private final f_2 accountUseCaseProvider;

  private TestOrDownloadActivityModule_ProvideTestOrDownloadPresenterFactory(
      TestOrDownloadActivityModule module,
      f_2 accountUseCaseProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public TestOrDownloadPresenter get() {
    // Pulls a fresh account use case on each call, and the module is asked for a presenter every
    // time.
    return provideTestOrDownloadPresenter(module, (SyncAccountManageUseCase) accountUseCaseProvider.get());
  }

  public static TestOrDownloadActivityModule_ProvideTestOrDownloadPresenterFactory create(
      TestOrDownloadActivityModule module,
      f_2 accountUseCaseProvider) {
    return new TestOrDownloadActivityModule_ProvideTestOrDownloadPresenterFactory(module, accountUseCaseProvider);
  }

  /**
   * Static, so callers holding a module and a use case can skip the f_2. The module's result
   * passes through e_2.d before the cast.
   */
  public static TestOrDownloadPresenter provideTestOrDownloadPresenter(
      TestOrDownloadActivityModule instance, SyncAccountManageUseCase accountUseCase) {
    return (TestOrDownloadPresenter) e_2.d(instance.provideTestOrDownloadPresenter(accountUseCase));
  }
}
