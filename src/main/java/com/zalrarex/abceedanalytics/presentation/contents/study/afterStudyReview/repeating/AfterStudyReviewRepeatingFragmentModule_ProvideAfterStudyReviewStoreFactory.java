/*
 * Supplies the store for the repeating after-study review screen by calling the module's
 * no-argument provider method. The factory needs only the module instance and has no other
 * dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingStore;

public final class AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewStoreFactory implements Factory<AfterStudyReviewRepeatingStore> {
  private final AfterStudyReviewRepeatingFragmentModule module;

  private AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewStoreFactory(
      AfterStudyReviewRepeatingFragmentModule module) {
    this.module = module;
  }

  @Override
  public AfterStudyReviewRepeatingStore get() {
    return provideAfterStudyReviewStore(module);
  }

  public static AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewStoreFactory create(
      AfterStudyReviewRepeatingFragmentModule module) {
    return new AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewStoreFactory(module);
  }

  public static AfterStudyReviewRepeatingStore provideAfterStudyReviewStore(
      AfterStudyReviewRepeatingFragmentModule instance) {
    // The module call runs again on each get(). A null store throws a NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAfterStudyReviewStore());
  }
}
