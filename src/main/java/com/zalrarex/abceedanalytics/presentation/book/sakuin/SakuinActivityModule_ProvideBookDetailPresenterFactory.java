/*
 * Supplies SakuinPresenter instances by drawing one use case from each of three providers and
 * passing them to SakuinActivityModule.provideBookDetailPresenter. The module and the providers
 * are fixed when create builds the factory, and every get() repeats the lookup. Whether callers
 * share a presenter therefore depends on how this factory is bound, not on this class.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeTopUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class SakuinActivityModule_ProvideBookDetailPresenterFactory implements Factory<SakuinPresenter> {
  /**
   * The same module object serves every get() call.
   */
  private final SakuinActivityModule module;

  private final Provider<GetBookContentsTreeTopUseCase> getBookContentsTreeTopUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> syncMyWordManageUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private SakuinActivityModule_ProvideBookDetailPresenterFactory(SakuinActivityModule module,
      Provider<GetBookContentsTreeTopUseCase> getBookContentsTreeTopUseCaseProvider,
      Provider<SyncMyWordManageUseCase> syncMyWordManageUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.getBookContentsTreeTopUseCaseProvider = getBookContentsTreeTopUseCaseProvider;
    this.syncMyWordManageUseCaseProvider = syncMyWordManageUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public SakuinPresenter get() {
    // Providers are read in the module method's parameter order, each once per call.
    return provideBookDetailPresenter(module, getBookContentsTreeTopUseCaseProvider.get(), syncMyWordManageUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static SakuinActivityModule_ProvideBookDetailPresenterFactory create(
      SakuinActivityModule module,
      Provider<GetBookContentsTreeTopUseCase> getBookContentsTreeTopUseCaseProvider,
      Provider<SyncMyWordManageUseCase> syncMyWordManageUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    // The constructor is private, so this is the only way to build the factory.
    return new SakuinActivityModule_ProvideBookDetailPresenterFactory(module, getBookContentsTreeTopUseCaseProvider, syncMyWordManageUseCaseProvider, useCaseHandlerProvider);
  }

  public static SakuinPresenter provideBookDetailPresenter(SakuinActivityModule instance,
      GetBookContentsTreeTopUseCase getBookContentsTreeTopUseCase,
      SyncMyWordManageUseCase syncMyWordManageUseCase, UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBookDetailPresenter(getBookContentsTreeTopUseCase, syncMyWordManageUseCase, useCaseHandler));
  }
}
