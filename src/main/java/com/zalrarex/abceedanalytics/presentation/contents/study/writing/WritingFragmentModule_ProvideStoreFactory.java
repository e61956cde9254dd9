package com.zalrarex.abceedanalytics.presentation.contents.study.writing;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingStore;

/**
 * Each get() asks the module again, so calls share a WritingStore only if provideStore() returns
 * the same one.
 */
public final class WritingFragmentModule_ProvideStoreFactory implements b_2 {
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

  /**
   * Static, so a store can be obtained from a module without building a factory.
   */
  public static WritingStore provideStore(WritingFragmentModule instance) {
    return (WritingStore) e_2.d(instance.provideStore());
  }
}
