/*
 * Dagger factory that builds EnglishSkillsDetailPresenter through its constructor, supplying only
 * a FluxDispatcher taken from the provider.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class EnglishSkillsDetailPresenter_Factory implements Factory<EnglishSkillsDetailPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private EnglishSkillsDetailPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EnglishSkillsDetailPresenter get() {
    // Resolves the dispatcher on each call and builds a new presenter every time.
    return newInstance(dispatcherProvider.get());
  }

  public static EnglishSkillsDetailPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider) {
    return new EnglishSkillsDetailPresenter_Factory(dispatcherProvider);
  }

  /**
   * Can be called without a factory instance when the dispatcher is already at hand.
   */
  public static EnglishSkillsDetailPresenter newInstance(FluxDispatcher dispatcher) {
    return new EnglishSkillsDetailPresenter(dispatcher);
  }
}
