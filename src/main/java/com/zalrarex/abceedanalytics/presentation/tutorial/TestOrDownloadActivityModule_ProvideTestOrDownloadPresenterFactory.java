/*
 * Supplies a TestOrDownloadPresenter by delegating to a TestOrDownloadActivityModule. get() pulls
 * a SyncAccountManageUseCase from the stored Provider. It then calls the static
 * provideTestOrDownloadPresenter with the stored module.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

public final class TestOrDownloadActivityModule_ProvideTestOrDownloadPresenterFactory implements Factory {
  private final TestOrDownloadActivityModule module;

  private final Provider accountUseCaseProvider;

  private TestOrDownloadActivityModule_ProvideTestOrDownloadPresenterFactory(
      TestOrDownloadActivityModule module,
      Provider accountUseCaseProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public TestOrDownloadPresenter get() {
    // The module method runs on every get(). Whether presenters are shared therefore depends on
    // that method, not on this class.
    return provideTestOrDownloadPresenter(module, (SyncAccountManageUseCase) accountUseCaseProvider.get());
  }

  public static TestOrDownloadActivityModule_ProvideTestOrDownloadPresenterFactory create(
      TestOrDownloadActivityModule module,
      Provider accountUseCaseProvider) {
    return new TestOrDownloadActivityModule_ProvideTestOrDownloadPresenterFactory(module, accountUseCaseProvider);
  }

  /**
   * Static, so callers holding a module and a use case can skip the Provider. The module's result
   * passes through Preconditions.d before the cast.
   */
  public static TestOrDownloadPresenter provideTestOrDownloadPresenter(
      TestOrDownloadActivityModule instance, SyncAccountManageUseCase accountUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. A null
    // presenter therefore never reaches the caller.
    return (TestOrDownloadPresenter) Preconditions.checkNotNullFromProvides(instance.provideTestOrDownloadPresenter(accountUseCase));
  }
}
