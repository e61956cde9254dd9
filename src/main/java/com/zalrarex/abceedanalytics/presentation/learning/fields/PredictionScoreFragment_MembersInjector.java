/*
 * Sets the store and presenter fields on a PredictionScoreFragment from two providers, store
 * first, each time injectMembers runs.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreStore;

public final class PredictionScoreFragment_MembersInjector implements MembersInjector<PredictionScoreFragment> {
  private final Provider<PredictionScoreStore> storeProvider;

  private final Provider<PredictionScorePresenter> presenterProvider;

  private PredictionScoreFragment_MembersInjector(Provider<PredictionScoreStore> storeProvider,
      Provider<PredictionScorePresenter> presenterProvider) {
    this.storeProvider = storeProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PredictionScoreFragment instance) {
    injectStore(instance, storeProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<PredictionScoreFragment> create(
      Provider<PredictionScoreStore> storeProvider,
      Provider<PredictionScorePresenter> presenterProvider) {
    return new PredictionScoreFragment_MembersInjector(storeProvider, presenterProvider);
  }

  public static void injectStore(PredictionScoreFragment instance, PredictionScoreStore store) {
    // Plain field assignment, so the field must stay non-private and in this package; otherwise
    // this line fails to compile.
    instance.store = store;
  }

  public static void injectPresenter(PredictionScoreFragment instance,
      PredictionScorePresenter presenter) {
    // Same direct assignment. The presenter is fetched after the store, so any provider side
    // effects run in that order.
    instance.presenter = presenter;
  }
}
