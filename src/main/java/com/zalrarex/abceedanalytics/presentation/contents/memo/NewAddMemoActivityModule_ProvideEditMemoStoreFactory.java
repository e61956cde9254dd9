/*
 * Factory that returns the module's EditMemoStore on each get() and holds no instance itself.
 * Whether this store is the one injected into the activity depends on how this factory is wired.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoStore;

public final class NewAddMemoActivityModule_ProvideEditMemoStoreFactory implements Factory {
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
    // The private constructor makes create the only way to build this factory.
    return new NewAddMemoActivityModule_ProvideEditMemoStoreFactory(module);
  }

  /**
   * The module's result goes through Preconditions.d before the cast.
   */
  public static EditMemoStore provideEditMemoStore(NewAddMemoActivityModule instance) {
    // A null from the module method becomes a NullPointerException.
    return (EditMemoStore) Preconditions.checkNotNullFromProvides(instance.provideEditMemoStore());
  }
}
