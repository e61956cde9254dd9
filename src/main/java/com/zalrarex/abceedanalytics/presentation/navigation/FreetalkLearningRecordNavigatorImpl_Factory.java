/*
 * Builds FreetalkLearningRecordNavigatorImpl objects for Dagger: each get pulls a
 * LearningRecordPrefUseCase from the stored Provider and passes it through newInstance to the
 * navigator's constructor.
 */
package com.zalrarex.abceedanalytics.presentation.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;

/**
 * A factory that can provide instances of {@link FreetalkLearningRecordNavigatorImpl}.
 */
public final class FreetalkLearningRecordNavigatorImpl_Factory implements Factory {
  /**
   * This Provider is untyped, so get must cast its value; anything that is not a
   * LearningRecordPrefUseCase fails there with ClassCastException.
   */
  private final Provider learningRecordPrefUseCaseProvider;

  @Override
  public FreetalkLearningRecordNavigatorImpl get() {
    return newInstance((LearningRecordPrefUseCase) learningRecordPrefUseCaseProvider.get());
  }

  private FreetalkLearningRecordNavigatorImpl_Factory(Provider learningRecordPrefUseCaseProvider) {
    this.learningRecordPrefUseCaseProvider = learningRecordPrefUseCaseProvider;
  }

  /**
   * Unlike the dependency-free factories in this package, this returns a new factory on every
   * call, because each one wraps the caller's provider.
   */
  public static FreetalkLearningRecordNavigatorImpl_Factory create(
      Provider learningRecordPrefUseCaseProvider) {
    return new FreetalkLearningRecordNavigatorImpl_Factory(learningRecordPrefUseCaseProvider);
  }

  public static FreetalkLearningRecordNavigatorImpl newInstance(
      LearningRecordPrefUseCase lrpuc) {
    return new FreetalkLearningRecordNavigatorImpl(lrpuc);
  }
}
