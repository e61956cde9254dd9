/*
 * Supplies WordTestStore by asking the held WordTestFragmentModule on each get(), with a null
 * check on the result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestStore;

public final class WordTestFragmentModule_ProvideWordTestStoreFactory implements Factory<WordTestStore> {
  private final WordTestFragmentModule module;

  private WordTestFragmentModule_ProvideWordTestStoreFactory(WordTestFragmentModule module) {
    this.module = module;
  }

  @Override
  public WordTestStore get() {
    return provideWordTestStore(module);
  }

  public static WordTestFragmentModule_ProvideWordTestStoreFactory create(
      WordTestFragmentModule module) {
    return new WordTestFragmentModule_ProvideWordTestStoreFactory(module);
  }

  public static WordTestStore provideWordTestStore(WordTestFragmentModule instance) {
    // Throws a NullPointerException if provideWordTestStore() returns null; it is static, so
    // callers with a module instance can skip the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideWordTestStore());
  }
}
