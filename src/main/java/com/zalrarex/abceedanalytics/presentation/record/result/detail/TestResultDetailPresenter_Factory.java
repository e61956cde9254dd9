/*
 * Builds a TestResultDetailPresenter by calling its constructor directly with twelve dependencies.
 * The factory holds one Provider per dependency; get() resolves each of them and passes the values
 * to newInstance, which makes the single new TestResultDetailPresenter call. The twelve types and
 * their order match the module-based factory for the same presenter. This path skips the module
 * and its null check, since a constructor cannot yield null. create() wraps a set of providers,
 * and newInstance serves callers that already hold the values.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.detail;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsAllWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestResultDetailPresenter_Factory implements Factory<TestResultDetailPresenter> {
  // Each provider field here feeds exactly one argument position of the TestResultDetailPresenter
  // constructor; this one feeds the first.
  private final Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider;

  private final Provider<GetContentsAllWordUseCase> mGetContentsAllWordUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  // Supplies the GetRecordDetailListUseCase, which becomes the fourth constructor argument.
  private final Provider<GetRecordDetailListUseCase> mRecordDetailListUseCaseProvider;

  private final Provider<JoinAcquireStatusUseCase> mJoinAcquireStatusUseCaseProvider;

  private final Provider<UpdateAcquireStatusUseCase> mUpdateAcquireStatusUseCaseProvider;

  private final Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider;

  private final Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider;

  private final Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider;

  private final Provider<FindContentsQuestionsUrlUseCase> mFindContentsQuestionsUrlUseCaseProvider;

  // Handler passed last, after the eleven use cases.
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  // Private constructor that only stores providers and resolves none of them; outside code goes
  // through create().
  private TestResultDetailPresenter_Factory(
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<GetContentsAllWordUseCase> mGetContentsAllWordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<GetRecordDetailListUseCase> mRecordDetailListUseCaseProvider,
      Provider<JoinAcquireStatusUseCase> mJoinAcquireStatusUseCaseProvider,
      Provider<UpdateAcquireStatusUseCase> mUpdateAcquireStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> mFindContentsQuestionsUrlUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.mGetContentsAllWordUseCaseProvider = mGetContentsAllWordUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mRecordDetailListUseCaseProvider = mRecordDetailListUseCaseProvider;
    this.mJoinAcquireStatusUseCaseProvider = mJoinAcquireStatusUseCaseProvider;
    this.mUpdateAcquireStatusUseCaseProvider = mUpdateAcquireStatusUseCaseProvider;
    this.mManageNarrowDownConditionUseCaseProvider = mManageNarrowDownConditionUseCaseProvider;
    this.mNarrowDownUseCaseProvider = mNarrowDownUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.findContentsQuestionUseCaseProvider = findContentsQuestionUseCaseProvider;
    this.mFindContentsQuestionsUrlUseCaseProvider = mFindContentsQuestionsUrlUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public TestResultDetailPresenter get() {
    // Every call resolves all twelve providers again and builds a fresh presenter with new, so two
    // calls never return the same object from this factory. All twelve parameter types differ, so
    // values passed in the wrong order are caught at compile time. Adding a dependency means
    // extending the constructor, create(), this call and newInstance together.
    return newInstance(syncAccountManageUseCaseProvider.get(), mGetContentsAllWordUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), mRecordDetailListUseCaseProvider.get(), mJoinAcquireStatusUseCaseProvider.get(), mUpdateAcquireStatusUseCaseProvider.get(), mManageNarrowDownConditionUseCaseProvider.get(), mNarrowDownUseCaseProvider.get(), updateDailyStudyTimeUseCaseProvider.get(), findContentsQuestionUseCaseProvider.get(), mFindContentsQuestionsUrlUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static TestResultDetailPresenter_Factory create(
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<GetContentsAllWordUseCase> mGetContentsAllWordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<GetRecordDetailListUseCase> mRecordDetailListUseCaseProvider,
      Provider<JoinAcquireStatusUseCase> mJoinAcquireStatusUseCaseProvider,
      Provider<UpdateAcquireStatusUseCase> mUpdateAcquireStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> mFindContentsQuestionsUrlUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    // Builds the factory without touching any provider.
    return new TestResultDetailPresenter_Factory(syncAccountManageUseCaseProvider, mGetContentsAllWordUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mRecordDetailListUseCaseProvider, mJoinAcquireStatusUseCaseProvider, mUpdateAcquireStatusUseCaseProvider, mManageNarrowDownConditionUseCaseProvider, mNarrowDownUseCaseProvider, updateDailyStudyTimeUseCaseProvider, findContentsQuestionUseCaseProvider, mFindContentsQuestionsUrlUseCaseProvider, mUseCaseHandlerProvider);
  }

  // Each parameter shares its name with its type. In expression position Java resolves such a name
  // to the parameter, so inside this method a static member of one of these types would have to be
  // reached through its fully qualified name.
  public static TestResultDetailPresenter newInstance(
      SyncAccountManageUseCase SyncAccountManageUseCase,
      GetContentsAllWordUseCase GetContentsAllWordUseCase,
      SyncManageContentsStatusUseCase SyncManageContentsStatusUseCase,
      GetRecordDetailListUseCase GetRecordDetailListUseCase,
      JoinAcquireStatusUseCase JoinAcquireStatusUseCase,
      UpdateAcquireStatusUseCase UpdateAcquireStatusUseCase,
      ManageNarrowDownConditionUseCase ManageNarrowDownConditionUseCase,
      NarrowDownUseCase NarrowDownUseCase, UpdateDailyStudyTimeUseCase UpdateDailyStudyTimeUseCase,
      FindContentsQuestionUseCase FindContentsQuestionUseCase,
      FindContentsQuestionsUrlUseCase FindContentsQuestionsUrlUseCase,
      UseCaseHandler useCaseHandler) {
    // The only place this class constructs the presenter; every get() call ends here.
    return new TestResultDetailPresenter(SyncAccountManageUseCase, GetContentsAllWordUseCase, SyncManageContentsStatusUseCase, GetRecordDetailListUseCase, JoinAcquireStatusUseCase, UpdateAcquireStatusUseCase, ManageNarrowDownConditionUseCase, NarrowDownUseCase, UpdateDailyStudyTimeUseCase, FindContentsQuestionUseCase, FindContentsQuestionsUrlUseCase, useCaseHandler);
  }
}
