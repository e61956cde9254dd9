package com.zalrarex.abceedanalytics.presentation.contents.memo;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoStore;

/**
 * Provides EditMemoStore through NewAddMemoActivityModule. Nothing is cached, so every get() calls
 * the module again.
 */
public final class NewAddMemoActivityModule_ProvideEditMemoStoreFactory implements b_2 {
  private final NewAddMemoActivityModule module;

  private NewAddMemoActivityModule_ProvideEditMemoStoreFactory(NewAddMemoActivityModule module) {
    this.module = module;
  }

  @Override
  public EditMemoStore get() {
    return provideEditMemoStore(module);
  }

  public static NewAddMemoActivityModule_ProvideEditMemoStoreFactory create(
      NewAddMemoActivityModule module) {
    return new NewAddMemoActivityModule_ProvideEditMemoStoreFactory(module);
  }

  /**
   * The module's result goes through e_2.d before the cast.
   */
  public static EditMemoStore provideEditMemoStore(NewAddMemoActivityModule instance) {
    return (EditMemoStore) e_2.d(instance.provideEditMemoStore());
  }
}
