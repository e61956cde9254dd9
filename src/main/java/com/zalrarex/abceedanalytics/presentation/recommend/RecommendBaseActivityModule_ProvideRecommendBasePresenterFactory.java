/*
 * Produces RecommendBasePresenter instances for Dagger by delegating to
 * RecommendBaseActivityModule.provideRecommendBasePresenter. create() stores the module and eleven
 * use-case providers. Each get() pulls one value from every provider in a fixed order, hands them
 * to the module method and rejects a null result. The static provideRecommendBasePresenter runs
 * the same path for callers that already hold the use-case instances rather than providers.
 */
package com.zalrarex.abceedanalytics.presentation.recommend;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendBaseActivityModule_ProvideRecommendBasePresenterFactory implements Factory<RecommendBasePresenter> {
  // The module's provideRecommendBasePresenter method does the actual construction, and it is
  // called again on every get().
  private final RecommendBaseActivityModule module;

  // Each provider field lines up, in declaration order, with one argument of the module method.
  // The order must stay in step with the constructor, create() and get().
  private final Provider<FindContentsQuestionsUseCase> findContentsUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider;

  private final Provider<SendActionLogUseCase> sendActionLogUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider;

  private final Provider<FindRatingListUseCase> findRatingListUseCaseProvider;

  private final Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final Provider<StartStudyUseCase> startStudyUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  // Private, so instances come only from create(). References are stored without null checks, so a
  // null provider only fails later, when get() dereferences it.
  private RecommendBaseActivityModule_ProvideRecommendBasePresenterFactory(
      RecommendBaseActivityModule module,
      Provider<FindContentsQuestionsUseCase> findContentsUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<FindRatingListUseCase> findRatingListUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<StartStudyUseCase> startStudyUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.findContentsUseCaseProvider = findContentsUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.getUniqueKeyByRecordUseCaseProvider = getUniqueKeyByRecordUseCaseProvider;
    this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.findRatingListUseCaseProvider = findRatingListUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.startStudyUseCaseProvider = startStudyUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public RecommendBasePresenter get() {
    // Nothing is cached here. Every call resolves all eleven providers left to right and asks the
    // module again, so whether the use cases or the presenter are shared depends entirely on the
    // providers and the module. An exception from any provider stops the call before the module is
    // reached.
    return provideRecommendBasePresenter(module, findContentsUseCaseProvider.get(), accountUseCaseProvider.get(), syncManageRecordUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), getUniqueKeyByRecordUseCaseProvider.get(), sendActionLogUseCaseProvider.get(), mMyWordUseCaseProvider.get(), findRatingListUseCaseProvider.get(), updateDailyStudyTimeUseCaseProvider.get(), startStudyUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  // Every provider parameter has a distinct type, so passing arguments in the wrong order fails to
  // compile instead of silently wiring the wrong use case.
  public static RecommendBaseActivityModule_ProvideRecommendBasePresenterFactory create(
      RecommendBaseActivityModule module,
      Provider<FindContentsQuestionsUseCase> findContentsUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<FindRatingListUseCase> findRatingListUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<StartStudyUseCase> startStudyUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new RecommendBaseActivityModule_ProvideRecommendBasePresenterFactory(module, findContentsUseCaseProvider, accountUseCaseProvider, syncManageRecordUseCaseProvider, syncManageContentsStatusUseCaseProvider, getUniqueKeyByRecordUseCaseProvider, sendActionLogUseCaseProvider, mMyWordUseCaseProvider, findRatingListUseCaseProvider, updateDailyStudyTimeUseCaseProvider, startStudyUseCaseProvider, useCaseHandlerProvider);
  }

  // Static, so the module method can be reached with concrete use cases, no providers and no
  // factory instance. The arguments pass straight through in the same positional order the module
  // method declares.
  public static RecommendBasePresenter provideRecommendBasePresenter(
      RecommendBaseActivityModule instance, FindContentsQuestionsUseCase findContentsQuestionsUseCase,
      SyncAccountManageUseCase syncAccountManageUseCase,
      SyncManageRecordUseCase syncManageRecordUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      GetUniqueKeyByRecordUseCase getUniqueKeyByRecordUseCase,
      SendActionLogUseCase sendActionLogUseCase,
      SyncMyWordManageUseCase syncMyWordManageUseCase,
      FindRatingListUseCase findRatingListUseCase,
      UpdateDailyStudyTimeUseCase updateDailyStudyTimeUseCase,
      StartStudyUseCase startSudyUseCase, UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter never reaches the activity's mPresenter field through this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendBasePresenter(findContentsQuestionsUseCase, syncAccountManageUseCase, syncManageRecordUseCase, syncManageContentsStatusUseCase, getUniqueKeyByRecordUseCase, sendActionLogUseCase, syncMyWordManageUseCase, findRatingListUseCase, updateDailyStudyTimeUseCase, startSudyUseCase, useCaseHandler));
  }
}
