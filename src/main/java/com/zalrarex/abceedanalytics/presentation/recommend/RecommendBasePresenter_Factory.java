/*
 * Builds RecommendBasePresenter by calling its constructor directly with eleven use cases, rather
 * than going through a module method. create() captures one provider per constructor parameter.
 * get() resolves them all and forwards them to newInstance, which callers with concrete instances
 * can also use directly. Any change to the presenter's constructor parameters must be mirrored in
 * the fields, the constructor, create(), get() and newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.recommend;

import dagger.internal.Factory;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecommendBasePresenter_Factory implements Factory<RecommendBasePresenter> {
  // The providers are kept in the same order as the presenter constructor's parameters, and get()
  // relies on that order when it forwards values.
  private final Provider<FindContentsQuestionsUseCase> findContentsUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SyncManageRecordUseCase> mSyncManageRecordUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<GetUniqueKeyByRecordUseCase> mGetUniqueKeyByRecordUseCaseProvider;

  private final Provider<SendActionLogUseCase> mSendActionLogUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider;

  private final Provider<FindRatingListUseCase> findRatingListUseCaseProvider;

  private final Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final Provider<StartStudyUseCase> startStudyUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  // Private, so create() is the only entry point. The providers are stored as given, without null
  // checks.
  private RecommendBasePresenter_Factory(
      Provider<FindContentsQuestionsUseCase> findContentsUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageRecordUseCase> mSyncManageRecordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> mGetUniqueKeyByRecordUseCaseProvider,
      Provider<SendActionLogUseCase> mSendActionLogUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<FindRatingListUseCase> findRatingListUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<StartStudyUseCase> startStudyUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.findContentsUseCaseProvider = findContentsUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mSyncManageRecordUseCaseProvider = mSyncManageRecordUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mGetUniqueKeyByRecordUseCaseProvider = mGetUniqueKeyByRecordUseCaseProvider;
    this.mSendActionLogUseCaseProvider = mSendActionLogUseCaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.findRatingListUseCaseProvider = findRatingListUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.startStudyUseCaseProvider = startStudyUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public RecommendBasePresenter get() {
    // The providers are evaluated left to right, one get() per provider on each call, and nothing
    // is cached, so each call yields a new presenter. An exception from any provider aborts
    // construction.
    return newInstance(findContentsUseCaseProvider.get(), accountUseCaseProvider.get(), mSyncManageRecordUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), mGetUniqueKeyByRecordUseCaseProvider.get(), mSendActionLogUseCaseProvider.get(), mMyWordUseCaseProvider.get(), findRatingListUseCaseProvider.get(), updateDailyStudyTimeUseCaseProvider.get(), startStudyUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  // Because the eleven provider types are all distinct, an argument placed in the wrong position
  // is caught at compile time.
  public static RecommendBasePresenter_Factory create(
      Provider<FindContentsQuestionsUseCase> findContentsUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageRecordUseCase> mSyncManageRecordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> mGetUniqueKeyByRecordUseCaseProvider,
      Provider<SendActionLogUseCase> mSendActionLogUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<FindRatingListUseCase> findRatingListUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<StartStudyUseCase> startStudyUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new RecommendBasePresenter_Factory(findContentsUseCaseProvider, accountUseCaseProvider, mSyncManageRecordUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mGetUniqueKeyByRecordUseCaseProvider, mSendActionLogUseCaseProvider, mMyWordUseCaseProvider, findRatingListUseCaseProvider, updateDailyStudyTimeUseCaseProvider, startStudyUseCaseProvider, mUseCaseHandlerProvider);
  }

  // Forwards its arguments by position to RecommendBasePresenter's constructor, with no checks of
  // its own, so a null use case passed here reaches the presenter unchanged.
  public static RecommendBasePresenter newInstance(
      FindContentsQuestionsUseCase findContentsUseCase,
      SyncAccountManageUseCase accountUseCase,
      SyncManageRecordUseCase mSyncManageRecordUseCase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      GetUniqueKeyByRecordUseCase mGetUniqueKeyByRecordUseCase,
      SendActionLogUseCase mSendActionLogUseCase, SyncMyWordManageUseCase mMyWordUseCase,
      FindRatingListUseCase findRatingListUseCase,
      UpdateDailyStudyTimeUseCase updateDailyStudyTimeUseCase,
      StartStudyUseCase startStudyUseCase, UseCaseHandler mUseCaseHandler) {
    // No null check is needed on the result, because a constructor call never yields null.
    return new RecommendBasePresenter(findContentsUseCase, accountUseCase, mSyncManageRecordUseCase, mSyncManageContentsStatusUseCase, mGetUniqueKeyByRecordUseCase, mSendActionLogUseCase, mMyWordUseCase, findRatingListUseCase, updateDailyStudyTimeUseCase, startStudyUseCase, mUseCaseHandler);
  }
}
