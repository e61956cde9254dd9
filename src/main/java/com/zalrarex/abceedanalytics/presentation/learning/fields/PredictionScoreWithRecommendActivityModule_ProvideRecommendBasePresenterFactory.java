package com.zalrarex.abceedanalytics.presentation.learning.fields;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.FindRatingListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase;
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBasePresenter;

/**
 * Builds a RecommendBasePresenter from the module and eleven Provider sources. This class keeps no
 * instance, so each get() asks the module again. Whether the module returns a new presenter is up
 * to the module.
 */
public final class PredictionScoreWithRecommendActivityModule_ProvideRecommendBasePresenterFactory implements Factory {
  private final PredictionScoreWithRecommendActivityModule module;

  private final Provider findContentsUseCaseProvider;

  private final Provider accountUseCaseProvider;

  private final Provider syncManageRecordUseCaseProvider;

  private final Provider syncManageContentsStatusUseCaseProvider;

  private final Provider getUniqueKeyByRecordUseCaseProvider;

  private final Provider sendActionLogUseCaseProvider;

  private final Provider myWordUseCaseProvider;

  private final Provider findRatingListUseCaseProvider;

  private final Provider updateDailyStudyTimeUseCaseProvider;

  private final Provider startStudyUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private PredictionScoreWithRecommendActivityModule_ProvideRecommendBasePresenterFactory(
      PredictionScoreWithRecommendActivityModule module,
      Provider findContentsUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider syncManageRecordUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider getUniqueKeyByRecordUseCaseProvider,
      Provider sendActionLogUseCaseProvider,
      Provider myWordUseCaseProvider,
      Provider findRatingListUseCaseProvider,
      Provider updateDailyStudyTimeUseCaseProvider,
      Provider startStudyUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.findContentsUseCaseProvider = findContentsUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.getUniqueKeyByRecordUseCaseProvider = getUniqueKeyByRecordUseCaseProvider;
    this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.findRatingListUseCaseProvider = findRatingListUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.startStudyUseCaseProvider = startStudyUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public RecommendBasePresenter get() {
    // Every source's get() runs on each call, in the order of the module method's parameters. The
    // fields are only typed Provider, so a source wired to the wrong type fails here with
    // ClassCastException, not at wiring time.
    return provideRecommendBasePresenter(module, (FindContentsQuestionsUseCase) findContentsUseCaseProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get(), (SyncManageRecordUseCase) syncManageRecordUseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (GetUniqueKeyByRecordUseCase) getUniqueKeyByRecordUseCaseProvider.get(), (SendActionLogUseCase) sendActionLogUseCaseProvider.get(), (SyncMyWordManageUseCase) myWordUseCaseProvider.get(), (FindRatingListUseCase) findRatingListUseCaseProvider.get(), (UpdateDailyStudyTimeUseCase) updateDailyStudyTimeUseCaseProvider.get(), (StartStudyUseCase) startStudyUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  /**
   * Arguments map one-to-one, by position, onto the constructor and fields. All of them share the
   * type Provider, so swapping two still compiles and only fails at the casts in get().
   */
  public static PredictionScoreWithRecommendActivityModule_ProvideRecommendBasePresenterFactory create(
      PredictionScoreWithRecommendActivityModule module,
      Provider findContentsUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider syncManageRecordUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider getUniqueKeyByRecordUseCaseProvider,
      Provider sendActionLogUseCaseProvider,
      Provider myWordUseCaseProvider,
      Provider findRatingListUseCaseProvider,
      Provider updateDailyStudyTimeUseCaseProvider,
      Provider startStudyUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new PredictionScoreWithRecommendActivityModule_ProvideRecommendBasePresenterFactory(module, findContentsUseCaseProvider, accountUseCaseProvider, syncManageRecordUseCaseProvider, syncManageContentsStatusUseCaseProvider, getUniqueKeyByRecordUseCaseProvider, sendActionLogUseCaseProvider, myWordUseCaseProvider, findRatingListUseCaseProvider, updateDailyStudyTimeUseCaseProvider, startStudyUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static entry for callers that already hold the use cases, which skips the Provider lookups.
   * Parameters follow the module method in the same order.
   */
  public static RecommendBasePresenter provideRecommendBasePresenter(
      PredictionScoreWithRecommendActivityModule module, FindContentsQuestionsUseCase fcquc,
      SyncAccountManageUseCase samuc, SyncManageRecordUseCase smruc,
      SyncManageContentsStatusUseCase smcsuc, GetUniqueKeyByRecordUseCase gukbruc,
      SendActionLogUseCase saluc, SyncMyWordManageUseCase smwmuc, FindRatingListUseCase frluc,
      UpdateDailyStudyTimeUseCase udstuc, StartStudyUseCase ssuc, UseCaseHandler handler) {
    // The module's result passes through Preconditions.d before the cast. A module returning another type
    // fails at this cast.
    return (RecommendBasePresenter) Preconditions.checkNotNullFromProvides(module.provideRecommendBasePresenter(fcquc, samuc, smruc, smcsuc, gukbruc, saluc, smwmuc, frluc, udstuc, ssuc, handler));
  }
}
