/*
 * Builds a ContentsStudyTopBasePresenter from 23 dependencies: a dispatcher, a store, a
 * CompositeDisposable, a use case handler and a range of use cases. create wraps one Provider per
 * dependency in a factory. Each get call asks every provider for a value and hands the results to
 * newInstance, which passes them to the presenter's constructor. newInstance can also be called on
 * its own with ready-made objects and skips the providers. The factory keeps no presenter, so
 * every get call returns a new one, while sharing of the dependencies inside it is decided by the
 * providers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.FindContentsAllUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookConfirmTestUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopStore;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentsStudyTopBasePresenter_Factory implements Factory<ContentsStudyTopBasePresenter> {
  // The 23 provider fields follow the order of the presenter's constructor parameters, and get
  // reads them in that order. Every parameter has its own distinct type, so a dependency added or
  // moved in the wrong place in the constructor, create, get or newInstance fails to compile
  // instead of quietly wiring the wrong object.
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<StudyTopStore> storeProvider;

  // This RxJava CompositeDisposable is asked for once per get call, so whether two presenters
  // share one container depends on how this provider is bound, not on this factory.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<GetBookConfirmTestUseCase> mBookConfirmUseCaseProvider;

  private final Provider<GetContentsOverviewUseCase> mGetContentsOverviewUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider;

  private final Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider;

  private final Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider;

  // The three FindContentsQuestion providers here and below, singular, plural and Url, hold
  // different types and must not be merged even though their names are close.
  private final Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider;

  private final Provider<FindContentsAllUseCase> mFindContentsAllUseCaseProvider;

  private final Provider<SendActionLogUseCase> mSendActionLogUseCaseProvider;

  private final Provider<FindContentsQuestionsUseCase> mFindContentsQuestionsUseCaseProvider;

  private final Provider<FindContentsQuestionsUrlUseCase> mFindContentsQuestionsUrlUseCaseProvider;

  private final Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final Provider<BookUseCase> bookUseCaseProvider;

  private final Provider<StartStudyUseCase> startStudyUseCaseProvider;

  private final Provider<SendLogUseCase> sendLogUseCaseProvider;

  private final Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider;

  // The OriginalPhraseStore travels alongside its OriginalPhraseUseCase as a separate dependency;
  // each one is obtained from its own provider and they are not tied together here.
  private final Provider<OriginalPhraseStore> originalPhraseStoreProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  // Private, so a factory can only come from create. The constructor only stores the providers and
  // calls none of them, so no dependency is built until get runs.
  private ContentsStudyTopBasePresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTopStore> storeProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<GetBookConfirmTestUseCase> mBookConfirmUseCaseProvider,
      Provider<GetContentsOverviewUseCase> mGetContentsOverviewUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<FindContentsAllUseCase> mFindContentsAllUseCaseProvider,
      Provider<SendActionLogUseCase> mSendActionLogUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> mFindContentsQuestionsUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> mFindContentsQuestionsUrlUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<StartStudyUseCase> startStudyUseCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider,
      Provider<OriginalPhraseStore> originalPhraseStoreProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    // Assignment order has no effect because each field is final and written exactly once; what
    // matters is that each field takes the parameter of the same type.
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mBookConfirmUseCaseProvider = mBookConfirmUseCaseProvider;
    this.mGetContentsOverviewUseCaseProvider = mGetContentsOverviewUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
    this.mManageNarrowDownConditionUseCaseProvider = mManageNarrowDownConditionUseCaseProvider;
    this.mNarrowDownUseCaseProvider = mNarrowDownUseCaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.findContentsQuestionUseCaseProvider = findContentsQuestionUseCaseProvider;
    this.mUpdateContentsStatusUseCaseProvider = mUpdateContentsStatusUseCaseProvider;
    this.mFindContentsAllUseCaseProvider = mFindContentsAllUseCaseProvider;
    this.mSendActionLogUseCaseProvider = mSendActionLogUseCaseProvider;
    this.mFindContentsQuestionsUseCaseProvider = mFindContentsQuestionsUseCaseProvider;
    this.mFindContentsQuestionsUrlUseCaseProvider = mFindContentsQuestionsUrlUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.startStudyUseCaseProvider = startStudyUseCaseProvider;
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
    this.originalPhraseUseCaseProvider = originalPhraseUseCaseProvider;
    this.originalPhraseStoreProvider = originalPhraseStoreProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public ContentsStudyTopBasePresenter get() {
    // Java evaluates arguments left to right, so the dispatcher is obtained first and the use case
    // handler last. If any provider throws, the objects already obtained are dropped, no presenter
    // is built, and the exception reaches the caller of get.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get(), accountUseCaseProvider.get(), mBookConfirmUseCaseProvider.get(), mGetContentsOverviewUseCaseProvider.get(), contentsUseCaseProvider.get(), mManageNarrowDownConditionUseCaseProvider.get(), mNarrowDownUseCaseProvider.get(), mMyWordUseCaseProvider.get(), findContentsQuestionUseCaseProvider.get(), mUpdateContentsStatusUseCaseProvider.get(), mFindContentsAllUseCaseProvider.get(), mSendActionLogUseCaseProvider.get(), mFindContentsQuestionsUseCaseProvider.get(), mFindContentsQuestionsUrlUseCaseProvider.get(), updateDailyStudyTimeUseCaseProvider.get(), bookUseCaseProvider.get(), startStudyUseCaseProvider.get(), sendLogUseCaseProvider.get(), originalPhraseUseCaseProvider.get(), originalPhraseStoreProvider.get(), mUseCaseHandlerProvider.get());
  }

  // The static entry point that takes the 23 providers in constructor order and returns a factory
  // holding them unchanged; nothing is validated or obtained here.
  public static ContentsStudyTopBasePresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<StudyTopStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<GetBookConfirmTestUseCase> mBookConfirmUseCaseProvider,
      Provider<GetContentsOverviewUseCase> mGetContentsOverviewUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<FindContentsAllUseCase> mFindContentsAllUseCaseProvider,
      Provider<SendActionLogUseCase> mSendActionLogUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> mFindContentsQuestionsUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> mFindContentsQuestionsUrlUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<StartStudyUseCase> startStudyUseCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider,
      Provider<OriginalPhraseStore> originalPhraseStoreProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new ContentsStudyTopBasePresenter_Factory(dispatcherProvider, storeProvider, disposablesProvider, accountUseCaseProvider, mBookConfirmUseCaseProvider, mGetContentsOverviewUseCaseProvider, contentsUseCaseProvider, mManageNarrowDownConditionUseCaseProvider, mNarrowDownUseCaseProvider, mMyWordUseCaseProvider, findContentsQuestionUseCaseProvider, mUpdateContentsStatusUseCaseProvider, mFindContentsAllUseCaseProvider, mSendActionLogUseCaseProvider, mFindContentsQuestionsUseCaseProvider, mFindContentsQuestionsUrlUseCaseProvider, updateDailyStudyTimeUseCaseProvider, bookUseCaseProvider, startStudyUseCaseProvider, sendLogUseCaseProvider, originalPhraseUseCaseProvider, originalPhraseStoreProvider, mUseCaseHandlerProvider);
  }

  // Builds the presenter directly from finished objects, with no providers involved, so a caller
  // that already has every dependency can use it. Unlike the module factory in this package, it
  // runs no null check on the result, and any null argument is passed straight on to the
  // constructor.
  public static ContentsStudyTopBasePresenter newInstance(FluxDispatcher dispatcher,
      StudyTopStore store, CompositeDisposable disposables, SyncAccountManageUseCase accountUseCase,
      GetBookConfirmTestUseCase mBookConfirmUseCase,
      GetContentsOverviewUseCase mGetContentsOverviewUseCase,
      SyncManageContentsStatusUseCase contentsUseCase,
      ManageNarrowDownConditionUseCase mManageNarrowDownConditionUseCase,
      NarrowDownUseCase mNarrowDownUseCase, SyncMyWordManageUseCase mMyWordUseCase,
      FindContentsQuestionUseCase findContentsQuestionUseCase,
      UpdateContentsStatusUseCase mUpdateContentsStatusUseCase,
      FindContentsAllUseCase mFindContentsAllUseCase, SendActionLogUseCase mSendActionLogUseCase,
      FindContentsQuestionsUseCase mFindContentsQuestionsUseCase,
      FindContentsQuestionsUrlUseCase mFindContentsQuestionsUrlUseCase,
      UpdateDailyStudyTimeUseCase updateDailyStudyTimeUseCase, BookUseCase bookUseCase,
      StartStudyUseCase startStudyUseCase, SendLogUseCase sendLogUseCase,
      OriginalPhraseUseCase originalPhraseUseCase, OriginalPhraseStore originalPhraseStore,
      UseCaseHandler mUseCaseHandler) {
    // Each argument goes to the constructor in the same position it arrived in, so this call and
    // the parameter list above must change together with the presenter's constructor.
    return new ContentsStudyTopBasePresenter(dispatcher, store, disposables, accountUseCase, mBookConfirmUseCase, mGetContentsOverviewUseCase, contentsUseCase, mManageNarrowDownConditionUseCase, mNarrowDownUseCase, mMyWordUseCase, findContentsQuestionUseCase, mUpdateContentsStatusUseCase, mFindContentsAllUseCase, mSendActionLogUseCase, mFindContentsQuestionsUseCase, mFindContentsQuestionsUrlUseCase, updateDailyStudyTimeUseCase, bookUseCase, startStudyUseCase, sendLogUseCase, originalPhraseUseCase, originalPhraseStore, mUseCaseHandler);
  }
}
