/*
 * Supplies the simple movie study store by calling the module's provideSimpleMovieStudyStore
 * method, either through get() on a factory made by create(module) or through the static method
 * directly. Nothing is cached, so every get() asks the module again.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyStore;

public final class SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyStoreFactory implements Factory<SimpleMovieStudyStore> {
  private final SimpleMovieStudyFragmentModule module;

  @Override
  public SimpleMovieStudyStore get() {
    return provideSimpleMovieStudyStore(module);
  }

  private SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyStoreFactory(
      SimpleMovieStudyFragmentModule module) {
    this.module = module;
  }

  public static SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyStoreFactory create(
      SimpleMovieStudyFragmentModule module) {
    return new SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyStoreFactory(module);
  }

  public static SimpleMovieStudyStore provideSimpleMovieStudyStore(
      SimpleMovieStudyFragmentModule instance) {
    // A null return from the module fails here instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleMovieStudyStore());
  }
}
