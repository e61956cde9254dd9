/*
 * Supplies StudyTopHorizontalPresenter instances by asking StudyTopHorizontalFragmentModule to
 * build one from eight use cases. get pulls each use case from its Provider, casts it to its type
 * and passes all of them, with the module, to the static provideStudyTopHorizontalPresenter. That
 * method calls the module method and null-checks the result. Callers that already hold the use
 * cases can call the static method directly and skip the providers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsBriefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSolveUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudyTopHorizontalFragmentModule_ProvideStudyTopHorizontalPresenterFactory implements Factory {
  // Module instance whose provideStudyTopHorizontalPresenter builds the presenter; the same
  // instance serves every get.
  private final StudyTopHorizontalFragmentModule module;

  // Raw providers, one per use case. Their types are unchecked until get casts each result.
  private final Provider syncAccountManageUseCaseProvider;

  private final Provider syncManageContentsStatusUseCaseProvider;

  private final Provider manageNarrowDownConditionUseCaseProvider;

  private final Provider narrowDownUseCaseProvider;

  private final Provider getContentsSolveUseCaseProvider;

  private final Provider getContentsBriefUseCaseProvider;

  private final Provider syncMyWordManageUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  // Private, so create is the only way to build the factory.
  private StudyTopHorizontalFragmentModule_ProvideStudyTopHorizontalPresenterFactory(
      StudyTopHorizontalFragmentModule module,
      Provider syncAccountManageUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider manageNarrowDownConditionUseCaseProvider,
      Provider narrowDownUseCaseProvider,
      Provider getContentsSolveUseCaseProvider,
      Provider getContentsBriefUseCaseProvider,
      Provider syncMyWordManageUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.manageNarrowDownConditionUseCaseProvider = manageNarrowDownConditionUseCaseProvider;
    this.narrowDownUseCaseProvider = narrowDownUseCaseProvider;
    this.getContentsSolveUseCaseProvider = getContentsSolveUseCaseProvider;
    this.getContentsBriefUseCaseProvider = getContentsBriefUseCaseProvider;
    this.syncMyWordManageUseCaseProvider = syncMyWordManageUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  // Fetches the eight use cases in parameter order on every call. Whether two calls share a use
  // case depends on each Provider, not on this class.
  @Override
  public StudyTopHorizontalPresenter get() {
    return provideStudyTopHorizontalPresenter(module, (SyncAccountManageUseCase) syncAccountManageUseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (ManageNarrowDownConditionUseCase) manageNarrowDownConditionUseCaseProvider.get(), (NarrowDownUseCase) narrowDownUseCaseProvider.get(), (GetContentsSolveUseCase) getContentsSolveUseCaseProvider.get(), (GetContentsBriefUseCase) getContentsBriefUseCaseProvider.get(), (SyncMyWordManageUseCase) syncMyWordManageUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  // Argument order must match the constructor's. With raw Provider types, swapping the account and
  // contents-status providers still compiles, and the first get then fails its first cast with a
  // ClassCastException.
  public static StudyTopHorizontalFragmentModule_ProvideStudyTopHorizontalPresenterFactory create(
      StudyTopHorizontalFragmentModule module,
      Provider syncAccountManageUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider manageNarrowDownConditionUseCaseProvider,
      Provider narrowDownUseCaseProvider,
      Provider getContentsSolveUseCaseProvider,
      Provider getContentsBriefUseCaseProvider,
      Provider syncMyWordManageUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new StudyTopHorizontalFragmentModule_ProvideStudyTopHorizontalPresenterFactory(module, syncAccountManageUseCaseProvider, syncManageContentsStatusUseCaseProvider, manageNarrowDownConditionUseCaseProvider, narrowDownUseCaseProvider, getContentsSolveUseCaseProvider, getContentsBriefUseCaseProvider, syncMyWordManageUseCaseProvider, useCaseHandlerProvider);
  }

  // The module decides how the presenter is made. If it returns null, checkNotNullFromProvides
  // throws a NullPointerException instead of returning.
  public static StudyTopHorizontalPresenter provideStudyTopHorizontalPresenter(
      StudyTopHorizontalFragmentModule module, SyncAccountManageUseCase syncAccountManageUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      ManageNarrowDownConditionUseCase manageNarrowDownConditionUseCase,
      NarrowDownUseCase narrowDownUseCase, GetContentsSolveUseCase getContentsSolveUseCase,
      GetContentsBriefUseCase getContentsBriefUseCase,
      SyncMyWordManageUseCase syncMyWordManageUseCase, UseCaseHandler useCaseHandler) {
    // The module's result passes through Preconditions.d before the cast. Whatever Preconditions.d does to its
    // argument applies to every presenter built here.
    return (StudyTopHorizontalPresenter) Preconditions.checkNotNullFromProvides(module.provideStudyTopHorizontalPresenter(syncAccountManageUseCase, syncManageContentsStatusUseCase, manageNarrowDownConditionUseCase, narrowDownUseCase, getContentsSolveUseCase, getContentsBriefUseCase, syncMyWordManageUseCase, useCaseHandler));
  }
}
