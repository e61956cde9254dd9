/*
 * Builds UpdateRatingUseCase from two providers, an AccountRepository and a
 * RecommendedQuestionRepository. create stores both. On every call, get resolves them in that
 * order before newInstance constructs the use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;

public final class UpdateRatingUseCase_Factory implements Factory {
  private final Provider repProvider;

  /**
   * Must supply a RecommendedQuestionRepository, since get casts its value to that type.
   */
  private final Provider recommendedQuestionRepProvider;

  private UpdateRatingUseCase_Factory(Provider repProvider,
      Provider recommendedQuestionRepProvider) {
    this.repProvider = repProvider;
    this.recommendedQuestionRepProvider = recommendedQuestionRepProvider;
  }

  @Override
  public UpdateRatingUseCase get() {
    // The account repository comes first and the recommended-question repository second, matching
    // the constructor's parameter order.
    return newInstance((AccountRepository) repProvider.get(),
        (RecommendedQuestionRepository) recommendedQuestionRepProvider.get());
  }

  public static UpdateRatingUseCase_Factory create(Provider repProvider,
      Provider recommendedQuestionRepProvider) {
    return new UpdateRatingUseCase_Factory(repProvider, recommendedQuestionRepProvider);
  }

  public static UpdateRatingUseCase newInstance(AccountRepository rep,
      RecommendedQuestionRepository recommendedQuestionRep) {
    return new UpdateRatingUseCase(rep, recommendedQuestionRep);
  }
}
