/*
 * Builds a LabelSelectionPresenter by resolving six use cases, a SchedulerFactory and a
 * UseCaseHandler from their providers and passing them, in a fixed order, to
 * LabelSelectionFragmentModule.provideLabelSelectionFragmentPresenter. Instances come only from
 * the static create method, which stores the module and the providers. After that, each get()
 * resolves every provider and delegates to the static provideLabelSelectionFragmentPresenter,
 * which callers that already hold the dependencies can also call. A null result from the module is
 * turned into an exception instead of being returned.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord;

import com.zalrarex.abceedanalytics.utils.SchedulerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.batchAddToMyWord.BatchAddToMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordCategoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordSubCategoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

/**
 * Supplies a LabelSelectionPresenter by passing seven use cases, a SchedulerFactory and a UseCaseHandler
 * to the module. It keeps providers, not values, so nothing is resolved until get() runs.
 */
public final class LabelSelectionFragmentModule_ProvideLabelSelectionFragmentPresenterFactory implements Factory<LabelSelectionPresenter> {
  /**
   * The module whose provideLabelSelectionFragmentPresenter method builds the presenter; it is
   * held directly rather than through a provider, so every get() call goes to this same module
   * object.
   */
  private final LabelSelectionFragmentModule module;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final Provider<BatchAddToMyWordUseCase> useCaseProvider;

  private final Provider<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider;

  private final Provider<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider;

  private final Provider<SchedulerFactory> schedulerProvider;

  private final Provider<SendLogUseCase> sendLogUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, so create() is the only way to build one; no argument is checked for null, so a null
   * provider only fails once get() dereferences it.
   */
  private LabelSelectionFragmentModule_ProvideLabelSelectionFragmentPresenterFactory(
      LabelSelectionFragmentModule module, Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<BatchAddToMyWordUseCase> useCaseProvider,
      Provider<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider,
      Provider<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider,
      Provider<SchedulerFactory> schedulerProvider, Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.deleteMyWordCategoryUseCaseProvider = deleteMyWordCategoryUseCaseProvider;
    this.deleteMyWordSubCategoryUseCaseProvider = deleteMyWordSubCategoryUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public LabelSelectionPresenter get() {
    // Java evaluates these arguments left to right, so the providers are resolved in field order;
    // if one throws, the later ones are never resolved and the module is not called. Nothing is
    // cached: each get() resolves all eight providers again and asks the module again.
    return provideLabelSelectionFragmentPresenter(module, myWordUseCaseProvider.get(), useCaseProvider.get(), deleteMyWordCategoryUseCaseProvider.get(), deleteMyWordSubCategoryUseCaseProvider.get(), schedulerProvider.get(), sendLogUseCaseProvider.get(), accountUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static LabelSelectionFragmentModule_ProvideLabelSelectionFragmentPresenterFactory create(
      LabelSelectionFragmentModule module, Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<BatchAddToMyWordUseCase> useCaseProvider,
      Provider<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider,
      Provider<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider,
      Provider<SchedulerFactory> schedulerProvider, Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new LabelSelectionFragmentModule_ProvideLabelSelectionFragmentPresenterFactory(module, myWordUseCaseProvider, useCaseProvider, deleteMyWordCategoryUseCaseProvider, deleteMyWordSubCategoryUseCaseProvider, schedulerProvider, sendLogUseCaseProvider, accountUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Shared by get() and by callers holding resolved dependencies; all parameter types differ, so
   * an argument put out of order here or in the module's signature fails to compile instead of
   * silently mixing up use cases.
   */
  public static LabelSelectionPresenter provideLabelSelectionFragmentPresenter(
      LabelSelectionFragmentModule module, SyncMyWordManageUseCase smwmuc,
      BatchAddToMyWordUseCase batmwuc, DeleteMyWordCategoryUseCase dmwcuc,
      DeleteMyWordSubCategoryUseCase dmwscuc, SchedulerFactory scheduler, SendLogUseCase sluc,
      SyncAccountManageUseCase samuc, UseCaseHandler handler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideLabelSelectionFragmentPresenter(smwmuc, batmwuc, dmwcuc, dmwscuc, scheduler, sluc, samuc, handler));
  }
}
