/*
 * Dagger factory that gets a NarrowDownActivityPresenter by calling the provide method of a
 * NarrowDownActivityModule instance, not a constructor. It holds the module and eight providers
 * for the use cases and the handler. get takes one value from each provider, in parameter order,
 * and passes them with the module to the static provideNarrowDownActivityPresenter. That method
 * calls the module and passes its result through Preconditions.checkNotNullFromProvides, so a
 * module method that returns null fails at injection time and does not hand a null presenter to
 * the activity. Whether each get returns a new presenter depends on what the module method does.
 */
package com.zalrarex.abceedanalytics.presentation.book.narrowdown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.FindQuestionHistoriesCountUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.AlbumUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;

public final class NarrowDownActivityModule_ProvideNarrowDownActivityPresenterFactory implements Factory<NarrowDownActivityPresenter> {
  /**
   * This same module instance is used for every get. It is the object whose
   * provideNarrowDownActivityPresenter builds the presenter.
   */
  private final NarrowDownActivityModule module;

  /**
   * Supplies the ManageNarrowDownConditionUseCase that the module receives under the parameter
   * name initNarrowDownConditionUseCase.
   */
  private final Provider<ManageNarrowDownConditionUseCase> initNarrowDownConditionUseCaseProvider;

  private final Provider<FindQuestionHistoriesCountUseCase> findQuestionHistoriesCountUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<NarrowDownUseCase> narrowDownUseCaseProvider;

  private final Provider<JoinAcquireStatusUseCase> joinAcquireStatusUseCaseProvider;

  private final Provider<AlbumUseCase> albumUseCaseProvider;

  /**
   * The last provider field. Its value is passed as the module method's final argument.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private NarrowDownActivityModule_ProvideNarrowDownActivityPresenterFactory(
      NarrowDownActivityModule module,
      Provider<ManageNarrowDownConditionUseCase> initNarrowDownConditionUseCaseProvider,
      Provider<FindQuestionHistoriesCountUseCase> findQuestionHistoriesCountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<JoinAcquireStatusUseCase> joinAcquireStatusUseCaseProvider,
      Provider<AlbumUseCase> albumUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.initNarrowDownConditionUseCaseProvider = initNarrowDownConditionUseCaseProvider;
    this.findQuestionHistoriesCountUseCaseProvider = findQuestionHistoriesCountUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.narrowDownUseCaseProvider = narrowDownUseCaseProvider;
    this.joinAcquireStatusUseCaseProvider = joinAcquireStatusUseCaseProvider;
    this.albumUseCaseProvider = albumUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public NarrowDownActivityPresenter get() {
    // The providers are asked in field order. For example, the condition use case goes first and
    // useCaseHandlerProvider last, matching the first and eighth parameters of the module method.
    // A provider that throws stops the call before the module is reached.
    return provideNarrowDownActivityPresenter(module, initNarrowDownConditionUseCaseProvider.get(), findQuestionHistoriesCountUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), accountUseCaseProvider.get(), narrowDownUseCaseProvider.get(), joinAcquireStatusUseCaseProvider.get(), albumUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * Keeps the module and the providers as given. Nothing is fetched until get is called.
   */
  public static NarrowDownActivityModule_ProvideNarrowDownActivityPresenterFactory create(
      NarrowDownActivityModule module,
      Provider<ManageNarrowDownConditionUseCase> initNarrowDownConditionUseCaseProvider,
      Provider<FindQuestionHistoriesCountUseCase> findQuestionHistoriesCountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<JoinAcquireStatusUseCase> joinAcquireStatusUseCaseProvider,
      Provider<AlbumUseCase> albumUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new NarrowDownActivityModule_ProvideNarrowDownActivityPresenterFactory(module, initNarrowDownConditionUseCaseProvider, findQuestionHistoriesCountUseCaseProvider, syncManageContentsStatusUseCaseProvider, accountUseCaseProvider, narrowDownUseCaseProvider, joinAcquireStatusUseCaseProvider, albumUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static so that a caller which already holds the module and the eight values can get the
   * presenter without providers. The null check still applies on that path.
   */
  public static NarrowDownActivityPresenter provideNarrowDownActivityPresenter(
      NarrowDownActivityModule instance, ManageNarrowDownConditionUseCase initNarrowDownConditionUseCase,
      FindQuestionHistoriesCountUseCase findQuestionHistoriesCountUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      SyncAccountManageUseCase accountUseCase, NarrowDownUseCase narrowDownUseCase,
      JoinAcquireStatusUseCase joinAcquireStatusUseCase, AlbumUseCase albumUseCase,
      UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides returns the presenter unchanged when it is non-null and throws when
    // the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideNarrowDownActivityPresenter(initNarrowDownConditionUseCase, findQuestionHistoriesCountUseCase, syncManageContentsStatusUseCase, accountUseCase, narrowDownUseCase, joinAcquireStatusUseCase, albumUseCase, useCaseHandler));
  }
}
