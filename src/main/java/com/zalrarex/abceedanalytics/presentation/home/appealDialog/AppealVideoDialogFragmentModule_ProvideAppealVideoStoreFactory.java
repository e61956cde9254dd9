/*
 * Supplies AppealVideoStore objects by calling the module's no-argument provideAppealVideoStore on
 * each get. create binds the module once, and the static helper throws NullPointerException if the
 * module returns null.
 */
package com.zalrarex.abceedanalytics.presentation.home.appealDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoStore;

public final class AppealVideoDialogFragmentModule_ProvideAppealVideoStoreFactory implements Factory {
  private final AppealVideoDialogFragmentModule module;

  private AppealVideoDialogFragmentModule_ProvideAppealVideoStoreFactory(
      AppealVideoDialogFragmentModule module) {
    this.module = module;
  }

  @Override
  public AppealVideoStore get() {
    // No providers are involved, so each call goes straight to the module, and any reuse of one
    // store is up to the module.
    return provideAppealVideoStore(module);
  }

  public static AppealVideoDialogFragmentModule_ProvideAppealVideoStoreFactory create(
      AppealVideoDialogFragmentModule module) {
    return new AppealVideoDialogFragmentModule_ProvideAppealVideoStoreFactory(module);
  }

  /**
   * The result is cast after Preconditions.d. A module returning another type fails here.
   */
  public static AppealVideoStore provideAppealVideoStore(AppealVideoDialogFragmentModule instance) {
    return (AppealVideoStore) Preconditions.checkNotNullFromProvides(instance.provideAppealVideoStore());
  }
}
