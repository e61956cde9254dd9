/*
 * Supplies the TestResultDetailPresenter through TestResultDetailActivityModule. The factory
 * stores the module and twelve providers: eleven for use cases (account sync, word lists, contents
 * status, record detail lists, acquire status, narrow-down conditions, daily study time and
 * question lookups) and one for the UseCaseHandler. get() resolves all twelve in declaration order
 * and passes them to the static provideTestResultDetailPresenter. That method forwards to the
 * module's own method and turns a null return into an exception. create() is the outside entry
 * point because the constructor is private.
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
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestResultDetailActivityModule_ProvideTestResultDetailPresenterFactory implements Factory<TestResultDetailPresenter> {
  // Target of the delegation: the module's instance method decides how the presenter is put
  // together from the twelve values.
  private final TestResultDetailActivityModule module;

  private final Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider;

  private final Provider<GetContentsAllWordUseCase> getContentsAllWordUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  // Provider of the GetRecordDetailListUseCase; its value is the fourth argument in get() and
  // lands in the grdluc parameter of the static method.
  private final Provider<GetRecordDetailListUseCase> useCaseProvider;

  private final Provider<JoinAcquireStatusUseCase> joinAcquireStatusUseCaseProvider;

  private final Provider<UpdateAcquireStatusUseCase> updateAcquireStatusUseCaseProvider;

  private final Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider;

  private final Provider<NarrowDownUseCase> narrowDownUseCaseProvider;

  private final Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider;

  private final Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider;

  // The handler is passed last in every call chain here, after all eleven use cases.
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  // Only stores references; no provider is asked for a value until get() runs, so construction
  // touches none of the dependencies.
  private TestResultDetailActivityModule_ProvideTestResultDetailPresenterFactory(
      TestResultDetailActivityModule module,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<GetContentsAllWordUseCase> getContentsAllWordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<GetRecordDetailListUseCase> useCaseProvider,
      Provider<JoinAcquireStatusUseCase> joinAcquireStatusUseCaseProvider,
      Provider<UpdateAcquireStatusUseCase> updateAcquireStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.getContentsAllWordUseCaseProvider = getContentsAllWordUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.joinAcquireStatusUseCaseProvider = joinAcquireStatusUseCaseProvider;
    this.updateAcquireStatusUseCaseProvider = updateAcquireStatusUseCaseProvider;
    this.manageNarrowDownConditionUseCaseProvider = manageNarrowDownConditionUseCaseProvider;
    this.narrowDownUseCaseProvider = narrowDownUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.findContentsQuestionUseCaseProvider = findContentsQuestionUseCaseProvider;
    this.findContentsQuestionsUrlUseCaseProvider = findContentsQuestionsUrlUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public TestResultDetailPresenter get() {
    // Nothing is cached, so each call resolves all twelve providers again. The twelve parameter
    // types of provideTestResultDetailPresenter all differ, so values passed in swapped positions
    // would not compile. A new dependency has to be threaded through the constructor, create(),
    // this call and the static method in matching positions.
    return provideTestResultDetailPresenter(module, syncAccountManageUseCaseProvider.get(), getContentsAllWordUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), useCaseProvider.get(), joinAcquireStatusUseCaseProvider.get(), updateAcquireStatusUseCaseProvider.get(), manageNarrowDownConditionUseCaseProvider.get(), narrowDownUseCaseProvider.get(), updateDailyStudyTimeUseCaseProvider.get(), findContentsQuestionUseCaseProvider.get(), findContentsQuestionsUrlUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static TestResultDetailActivityModule_ProvideTestResultDetailPresenterFactory create(
      TestResultDetailActivityModule module,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<GetContentsAllWordUseCase> getContentsAllWordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<GetRecordDetailListUseCase> useCaseProvider,
      Provider<JoinAcquireStatusUseCase> joinAcquireStatusUseCaseProvider,
      Provider<UpdateAcquireStatusUseCase> updateAcquireStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    // Wraps the providers without resolving any of them.
    return new TestResultDetailActivityModule_ProvideTestResultDetailPresenterFactory(module, syncAccountManageUseCaseProvider, getContentsAllWordUseCaseProvider, syncManageContentsStatusUseCaseProvider, useCaseProvider, joinAcquireStatusUseCaseProvider, updateAcquireStatusUseCaseProvider, manageNarrowDownConditionUseCaseProvider, narrowDownUseCaseProvider, updateDailyStudyTimeUseCaseProvider, findContentsQuestionUseCaseProvider, findContentsQuestionsUrlUseCaseProvider, useCaseHandlerProvider);
  }

  public static TestResultDetailPresenter provideTestResultDetailPresenter(
      TestResultDetailActivityModule instance, SyncAccountManageUseCase samuc,
      GetContentsAllWordUseCase gcawuc, SyncManageContentsStatusUseCase smcsuc,
      GetRecordDetailListUseCase grdluc, JoinAcquireStatusUseCase jasuc,
      UpdateAcquireStatusUseCase uasuc, ManageNarrowDownConditionUseCase mndcuc,
      NarrowDownUseCase nduc, UpdateDailyStudyTimeUseCase udstuc,
      FindContentsQuestionUseCase fcquc, FindContentsQuestionsUrlUseCase fcquuc,
      UseCaseHandler handler) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get() and of this
    // method never see a null presenter. The static form also serves code that already holds the
    // twelve values but no factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTestResultDetailPresenter(samuc, gcawuc, smcsuc, grdluc, jasuc, uasuc, mndcuc, nduc, udstuc, fcquc, fcquuc, handler));
  }
}
