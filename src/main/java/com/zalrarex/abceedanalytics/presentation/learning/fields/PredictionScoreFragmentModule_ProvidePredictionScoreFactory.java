/*
 * Dagger factory that gets the PredictionScoreStore from
 * PredictionScoreFragmentModule.providePredictionScore and takes no other dependencies. Each get
 * call invokes the module method again.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreStore;

public final class PredictionScoreFragmentModule_ProvidePredictionScoreFactory implements Factory<PredictionScoreStore> {
  private final PredictionScoreFragmentModule module;

  private PredictionScoreFragmentModule_ProvidePredictionScoreFactory(
      PredictionScoreFragmentModule module) {
    this.module = module;
  }

  @Override
  public PredictionScoreStore get() {
    return providePredictionScore(module);
  }

  public static PredictionScoreFragmentModule_ProvidePredictionScoreFactory create(
      PredictionScoreFragmentModule module) {
    return new PredictionScoreFragmentModule_ProvidePredictionScoreFactory(module);
  }

  public static PredictionScoreStore providePredictionScore(
      PredictionScoreFragmentModule instance) {
    // Throws if the module method returns null, so callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.providePredictionScore());
  }
}
