/*
 * Supplies a StudyResultFragmentPresenter from the provideContentsExplanationPresenter method of a
 * held StudyResultFragmentModule, resolving one SyncAccountManageUseCase per get call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

public final class StudyResultFragmentModule_ProvideContentsExplanationPresenterFactory implements Factory<StudyResultFragmentPresenter> {
  private final StudyResultFragmentModule module;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private StudyResultFragmentModule_ProvideContentsExplanationPresenterFactory(
      StudyResultFragmentModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public StudyResultFragmentPresenter get() {
    // The account use case is fetched from its provider on each call and passed straight to the
    // module method, so every get call reaches the module again.
    return provideContentsExplanationPresenter(module, accountUseCaseProvider.get());
  }

  public static StudyResultFragmentModule_ProvideContentsExplanationPresenterFactory create(
      StudyResultFragmentModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    return new StudyResultFragmentModule_ProvideContentsExplanationPresenterFactory(module, accountUseCaseProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
   * path never yields a null presenter.
   */
  public static StudyResultFragmentPresenter provideContentsExplanationPresenter(
      StudyResultFragmentModule instance, SyncAccountManageUseCase samuc) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentsExplanationPresenter(samuc));
  }
}
