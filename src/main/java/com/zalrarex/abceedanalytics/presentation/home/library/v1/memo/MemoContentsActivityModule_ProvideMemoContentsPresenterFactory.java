/*
 * Dagger factory that builds the MemoContentsPresenter by calling provideMemoContentsPresenter on
 * a MemoContentsActivityModule. It holds the module plus one Provider each for the four use cases
 * and the UseCaseHandler. get pulls a value from every provider and hands them, in the module
 * method's parameter order, to the static provide method, which rejects a null result. create is
 * the only way to build an instance. The static method lets callers that already hold the
 * dependencies skip the providers.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.DeleteMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

public final class MemoContentsActivityModule_ProvideMemoContentsPresenterFactory implements Factory<MemoContentsPresenter> {
  /**
   * Module whose provide method does the actual construction; every get call goes through this
   * same instance.
   */
  private final MemoContentsActivityModule module;

  /**
   * Each provider is read anew on every get, so whether two presenters share a use case depends on
   * the provider, not on this class.
   */
  private final Provider<SyncManageMemoUseCase> syncManageMemoUseCaseProvider;

  private final Provider<DeleteMemoUseCase> deleteMemoUseCaseProvider;

  private final Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private MemoContentsActivityModule_ProvideMemoContentsPresenterFactory(
      MemoContentsActivityModule module,
      Provider<SyncManageMemoUseCase> syncManageMemoUseCaseProvider,
      Provider<DeleteMemoUseCase> deleteMemoUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.syncManageMemoUseCaseProvider = syncManageMemoUseCaseProvider;
    this.deleteMemoUseCaseProvider = deleteMemoUseCaseProvider;
    this.findContentsQuestionsUseCaseProvider = findContentsQuestionsUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public MemoContentsPresenter get() {
    // Nothing is cached here: every call asks the module again with freshly drawn dependencies.
    return provideMemoContentsPresenter(module, syncManageMemoUseCaseProvider.get(), deleteMemoUseCaseProvider.get(), findContentsQuestionsUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static MemoContentsActivityModule_ProvideMemoContentsPresenterFactory create(
      MemoContentsActivityModule module,
      Provider<SyncManageMemoUseCase> syncManageMemoUseCaseProvider,
      Provider<DeleteMemoUseCase> deleteMemoUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    // create only stores its arguments; no provider is touched until get runs.
    return new MemoContentsActivityModule_ProvideMemoContentsPresenterFactory(module, syncManageMemoUseCaseProvider, deleteMemoUseCaseProvider, findContentsQuestionsUseCaseProvider, syncManageContentsStatusUseCaseProvider, useCaseHandlerProvider);
  }

  public static MemoContentsPresenter provideMemoContentsPresenter(
      MemoContentsActivityModule instance, SyncManageMemoUseCase smmuc, DeleteMemoUseCase dmuc,
      FindContentsQuestionsUseCase fcquc, SyncManageContentsStatusUseCase smcsuc,
      UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null presenter never reaches the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideMemoContentsPresenter(smmuc, dmuc, fcquc, smcsuc, useCaseHandler));
  }
}
