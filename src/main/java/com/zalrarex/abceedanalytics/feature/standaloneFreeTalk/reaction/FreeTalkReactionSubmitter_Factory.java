package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reaction;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase;

/**
 * Builds FreeTalkReactionSubmitter instances; every get() returns a new one.
 */
public final class FreeTalkReactionSubmitter_Factory implements b_2 {
  private final f_2 freeTalkUseCaseProvider;

  private FreeTalkReactionSubmitter_Factory(f_2 freeTalkUseCaseProvider) {
    this.freeTalkUseCaseProvider = freeTalkUseCaseProvider;
  }

  @Override
  public FreeTalkReactionSubmitter get() {
    // Reads the provider on each call; the cast throws ClassCastException if it yields anything
    // but a FreeTalkUseCase.
    return newInstance((FreeTalkUseCase) freeTalkUseCaseProvider.get());
  }

  public static FreeTalkReactionSubmitter_Factory create(
      f_2 freeTalkUseCaseProvider) {
    return new FreeTalkReactionSubmitter_Factory(freeTalkUseCaseProvider);
  }

  public static FreeTalkReactionSubmitter newInstance(FreeTalkUseCase freeTalkUseCase) {
    return new FreeTalkReactionSubmitter(freeTalkUseCase);
  }
}
