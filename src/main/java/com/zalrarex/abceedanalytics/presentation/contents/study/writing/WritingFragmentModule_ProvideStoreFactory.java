/*
 * Provides a WritingStore by calling provideStore on the held WritingFragmentModule each time get
 * runs. create wraps the module, and the static provideStore rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingStore;

public final class WritingFragmentModule_ProvideStoreFactory implements Factory {
  private final WritingFragmentModule module;

  private WritingFragmentModule_ProvideStoreFactory(WritingFragmentModule module) {
    this.module = module;
  }

  @Override
  public WritingStore get() {
    return provideStore(module);
  }

  public static WritingFragmentModule_ProvideStoreFactory create(WritingFragmentModule module) {
    return new WritingFragmentModule_ProvideStoreFactory(module);
  }

  public static WritingStore provideStore(WritingFragmentModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, and the
    // cast then narrows the result to WritingStore.
    return (WritingStore) Preconditions.checkNotNullFromProvides(instance.provideStore());
  }
}
