package com.zalrarex.abceedanalytics.domain.usecase.account;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;

/**
 * Both providers share one type, so swapping them in create still compiles. The mismatch only
 * shows up as ClassCastException inside get.
 */
public final class UpdateRatingUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 recommendedQuestionRepProvider;

  private UpdateRatingUseCase_Factory(f_2 repProvider,
      f_2 recommendedQuestionRepProvider) {
    this.repProvider = repProvider;
    this.recommendedQuestionRepProvider = recommendedQuestionRepProvider;
  }

  @Override
  public UpdateRatingUseCase get() {
    // The account repository is fetched before the recommended-question repository, matching the
    // constructor order.
    return newInstance((AccountRepository) repProvider.get(),
        (RecommendedQuestionRepository) recommendedQuestionRepProvider.get());
  }

  public static UpdateRatingUseCase_Factory create(f_2 repProvider,
      f_2 recommendedQuestionRepProvider) {
    return new UpdateRatingUseCase_Factory(repProvider, recommendedQuestionRepProvider);
  }

  public static UpdateRatingUseCase newInstance(AccountRepository rep,
      RecommendedQuestionRepository recommendedQuestionRep) {
    return new UpdateRatingUseCase(rep, recommendedQuestionRep);
  }
}
