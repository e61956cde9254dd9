package com.zalrarex.abceedanalytics.presentation.home.appealDialog;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoStore;

/**
 * Has no providers. Every get() calls the module again, so whether the store is shared is decided
 * by the module.
 */
public final class AppealVideoDialogFragmentModule_ProvideAppealVideoStoreFactory implements b_2 {
  private final AppealVideoDialogFragmentModule module;

  private AppealVideoDialogFragmentModule_ProvideAppealVideoStoreFactory(
      AppealVideoDialogFragmentModule module) {
    this.module = module;
  }

  @Override
  public AppealVideoStore get() {
    return provideAppealVideoStore(module);
  }

  public static AppealVideoDialogFragmentModule_ProvideAppealVideoStoreFactory create(
      AppealVideoDialogFragmentModule module) {
    return new AppealVideoDialogFragmentModule_ProvideAppealVideoStoreFactory(module);
  }

  /**
   * The result is cast after e_2.d. A module returning another type fails here.
   */
  public static AppealVideoStore provideAppealVideoStore(AppealVideoDialogFragmentModule instance) {
    return (AppealVideoStore) e_2.d(instance.provideAppealVideoStore());
  }
}
