/*
 * Supplies an AfterStudyReviewStore by calling the module's provideAfterStudyReviewStore, which
 * needs no other dependencies. Each get() calls the module again. Whether callers share one store
 * therefore depends on what the module returns or on how this factory is wrapped.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStore;

public final class AfterStudyReviewFragmentModule_ProvideAfterStudyReviewStoreFactory implements Factory {
  private final AfterStudyReviewFragmentModule module;

  private AfterStudyReviewFragmentModule_ProvideAfterStudyReviewStoreFactory(
      AfterStudyReviewFragmentModule module) {
    this.module = module;
  }

  @Override
  public AfterStudyReviewStore get() {
    return provideAfterStudyReviewStore(module);
  }

  public static AfterStudyReviewFragmentModule_ProvideAfterStudyReviewStoreFactory create(
      AfterStudyReviewFragmentModule module) {
    return new AfterStudyReviewFragmentModule_ProvideAfterStudyReviewStoreFactory(module);
  }

  public static AfterStudyReviewStore provideAfterStudyReviewStore(
      AfterStudyReviewFragmentModule instance) {
    // A null result from the module is turned into a NullPointerException here.
    return (AfterStudyReviewStore) Preconditions.checkNotNullFromProvides(instance.provideAfterStudyReviewStore());
  }
}
