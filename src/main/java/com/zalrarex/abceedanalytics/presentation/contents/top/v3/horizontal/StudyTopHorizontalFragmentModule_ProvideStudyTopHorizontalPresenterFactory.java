package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsBriefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSolveUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;

/**
 * Builds StudyTopHorizontalPresenter through StudyTopHorizontalFragmentModule from eight use-case
 * providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudyTopHorizontalFragmentModule_ProvideStudyTopHorizontalPresenterFactory implements b_2 {
  private final StudyTopHorizontalFragmentModule module;

  private final f_2 syncAccountManageUseCaseProvider;

  private final f_2 syncManageContentsStatusUseCaseProvider;

  private final f_2 manageNarrowDownConditionUseCaseProvider;

  private final f_2 narrowDownUseCaseProvider;

  private final f_2 getContentsSolveUseCaseProvider;

  private final f_2 getContentsBriefUseCaseProvider;

  private final f_2 syncMyWordManageUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private StudyTopHorizontalFragmentModule_ProvideStudyTopHorizontalPresenterFactory(
      StudyTopHorizontalFragmentModule module,
      f_2 syncAccountManageUseCaseProvider,
      f_2 syncManageContentsStatusUseCaseProvider,
      f_2 manageNarrowDownConditionUseCaseProvider,
      f_2 narrowDownUseCaseProvider,
      f_2 getContentsSolveUseCaseProvider,
      f_2 getContentsBriefUseCaseProvider,
      f_2 syncMyWordManageUseCaseProvider,
      f_2 useCaseHandlerProvider) {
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

  @Override
  public StudyTopHorizontalPresenter get() {
    // Providers are read in constructor-parameter order. Each cast must match what its provider
    // yields, or get() throws ClassCastException before the module is called.
    return provideStudyTopHorizontalPresenter(module, (SyncAccountManageUseCase) syncAccountManageUseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (ManageNarrowDownConditionUseCase) manageNarrowDownConditionUseCaseProvider.get(), (NarrowDownUseCase) narrowDownUseCaseProvider.get(), (GetContentsSolveUseCase) getContentsSolveUseCaseProvider.get(), (GetContentsBriefUseCase) getContentsBriefUseCaseProvider.get(), (SyncMyWordManageUseCase) syncMyWordManageUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static StudyTopHorizontalFragmentModule_ProvideStudyTopHorizontalPresenterFactory create(
      StudyTopHorizontalFragmentModule module,
      f_2 syncAccountManageUseCaseProvider,
      f_2 syncManageContentsStatusUseCaseProvider,
      f_2 manageNarrowDownConditionUseCaseProvider,
      f_2 narrowDownUseCaseProvider,
      f_2 getContentsSolveUseCaseProvider,
      f_2 getContentsBriefUseCaseProvider,
      f_2 syncMyWordManageUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    return new StudyTopHorizontalFragmentModule_ProvideStudyTopHorizontalPresenterFactory(module, syncAccountManageUseCaseProvider, syncManageContentsStatusUseCaseProvider, manageNarrowDownConditionUseCaseProvider, narrowDownUseCaseProvider, getContentsSolveUseCaseProvider, getContentsBriefUseCaseProvider, syncMyWordManageUseCaseProvider, useCaseHandlerProvider);
  }

  // Static, so a caller holding the use cases can build the presenter without a factory instance.
  // The argument order must match the module method exactly.
  public static StudyTopHorizontalPresenter provideStudyTopHorizontalPresenter(
      StudyTopHorizontalFragmentModule module, SyncAccountManageUseCase syncAccountManageUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      ManageNarrowDownConditionUseCase manageNarrowDownConditionUseCase,
      NarrowDownUseCase narrowDownUseCase, GetContentsSolveUseCase getContentsSolveUseCase,
      GetContentsBriefUseCase getContentsBriefUseCase,
      SyncMyWordManageUseCase syncMyWordManageUseCase, UseCaseHandler useCaseHandler) {
    // The module's result passes through e_2.d before the cast. Whatever e_2.d does to its
    // argument applies to every presenter built here.
    return (StudyTopHorizontalPresenter) e_2.d(module.provideStudyTopHorizontalPresenter(syncAccountManageUseCase, syncManageContentsStatusUseCase, manageNarrowDownConditionUseCase, narrowDownUseCase, getContentsSolveUseCase, getContentsBriefUseCase, syncMyWordManageUseCase, useCaseHandler));
  }
}
