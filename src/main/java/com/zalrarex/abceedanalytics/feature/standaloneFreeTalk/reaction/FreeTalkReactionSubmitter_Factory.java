/*
 * Builds FreeTalkReactionSubmitter objects for Dagger: create wraps a provider of FreeTalkUseCase,
 * and each get call pulls a use case from that provider and passes it to newInstance, which calls
 * the constructor.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reaction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase;

public final class FreeTalkReactionSubmitter_Factory implements Factory {
  /**
   * This is a raw Provider, so its get result is an Object that must be cast to FreeTalkUseCase
   * before use.
   */
  private final Provider freeTalkUseCaseProvider;

  private FreeTalkReactionSubmitter_Factory(Provider freeTalkUseCaseProvider) {
    this.freeTalkUseCaseProvider = freeTalkUseCaseProvider;
  }

  @Override
  public FreeTalkReactionSubmitter get() {
    return newInstance((FreeTalkUseCase) freeTalkUseCaseProvider.get());
  }

  public static FreeTalkReactionSubmitter_Factory create(
      Provider freeTalkUseCaseProvider) {
    return new FreeTalkReactionSubmitter_Factory(freeTalkUseCaseProvider);
  }

  public static FreeTalkReactionSubmitter newInstance(FreeTalkUseCase freeTalkUseCase) {
    return new FreeTalkReactionSubmitter(freeTalkUseCase);
  }
}
