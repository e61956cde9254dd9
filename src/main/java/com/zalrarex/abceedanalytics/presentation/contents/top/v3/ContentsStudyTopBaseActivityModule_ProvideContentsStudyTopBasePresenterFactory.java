/*
 * Builds a ContentsStudyTopBasePresenter from a FluxDispatcher, a StudyTopStore, a
 * CompositeDisposable and twenty-one further dependencies: use cases, an OriginalPhraseStore and a
 * UseCaseHandler, all reached through providers. create wraps the module and twenty-four providers
 * in a factory. Each get() resolves every provider once, in declaration order, and passes the
 * values by position to the static provideContentsStudyTopBasePresenter, which delegates to the
 * module and rejects a null result. The factory keeps no presenter of its own, so repeated get()
 * calls go to the module again each time.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ContentsStudyTopBaseActivityModule_ProvideContentsStudyTopBasePresenterFactory implements Factory<ContentsStudyTopBasePresenter> {
  /**
   * The module that performs the construction; it is kept as passed to create, without a null
   * check.
   */
  private final ContentsStudyTopBaseActivityModule module;

  /**
   * The dispatcher, store and disposables providers are the same kinds of input the
   * StudyTopUseCase factory takes; whether the presenter and that use case receive the same
   * instances is decided by the providers handed to create, not here.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<StudyTopStore> storeProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Resolved on every get() call, so a provider that builds a fresh use case each time yields a
   * new one for each presenter.
   */
  private final Provider<StudyTopUseCase> useCaseProvider;

  private final Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider;

  private final Provider<GetBookConfirmTestUseCase> bookConfirmUseCaseProvider;

  private final Provider<GetContentsOverviewUseCase> getContentsOverviewUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider;

  private final Provider<NarrowDownUseCase> narrowDownUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> wordUseCaseProvider;

  /**
   * Two inputs have similar names: this one carries FindContentsQuestionUseCase (singular), while
   * findContentsQuestionsUseCaseProvider carries FindContentsQuestionsUseCase; they reach the
   * module as the separate arguments fcquc and fcquc2.
   */
  private final Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider;

  private final Provider<FindContentsAllUseCase> findContentsAllUseCaseProvider;

  private final Provider<SendActionLogUseCase> sendActionLogUseCaseProvider;

  private final Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider;

  private final Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider;

  private final Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final Provider<BookUseCase> bookUseCaseProvider;

  private final Provider<StartStudyUseCase> startStudyUseCaseProvider;

  private final Provider<SendLogUseCase> sendLogUseCaseProvider;

  /**
   * OriginalPhraseUseCase and the OriginalPhraseStore below reach the module as distinct
   * arguments, opuc and opuc2 in the static method.
   */
  private final Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider;

  private final Provider<OriginalPhraseStore> originalPhraseStoreProvider;

  /**
   * Last provider; its value becomes the final argument to the module method.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, so instances come only from create; it stores the module and all twenty-four
   * providers without resolving them, so no dependency is built until get() is called.
   */
  private ContentsStudyTopBaseActivityModule_ProvideContentsStudyTopBasePresenterFactory(
      ContentsStudyTopBaseActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTopStore> storeProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<StudyTopUseCase> useCaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<GetBookConfirmTestUseCase> bookConfirmUseCaseProvider,
      Provider<GetContentsOverviewUseCase> getContentsOverviewUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<FindContentsAllUseCase> findContentsAllUseCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<StartStudyUseCase> startStudyUseCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider,
      Provider<OriginalPhraseStore> originalPhraseStoreProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    // Each provider is stored as given; because all twenty-four provider types differ, passing one
    // in the wrong position fails to compile rather than silently wiring the wrong dependency.
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.useCaseProvider = useCaseProvider;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.bookConfirmUseCaseProvider = bookConfirmUseCaseProvider;
    this.getContentsOverviewUseCaseProvider = getContentsOverviewUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.manageNarrowDownConditionUseCaseProvider = manageNarrowDownConditionUseCaseProvider;
    this.narrowDownUseCaseProvider = narrowDownUseCaseProvider;
    this.wordUseCaseProvider = wordUseCaseProvider;
    this.findContentsQuestionUseCaseProvider = findContentsQuestionUseCaseProvider;
    this.mUpdateContentsStatusUseCaseProvider = mUpdateContentsStatusUseCaseProvider;
    this.findContentsAllUseCaseProvider = findContentsAllUseCaseProvider;
    this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
    this.findContentsQuestionsUseCaseProvider = findContentsQuestionsUseCaseProvider;
    this.findContentsQuestionsUrlUseCaseProvider = findContentsQuestionsUrlUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.startStudyUseCaseProvider = startStudyUseCaseProvider;
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
    this.originalPhraseUseCaseProvider = originalPhraseUseCaseProvider;
    this.originalPhraseStoreProvider = originalPhraseStoreProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public ContentsStudyTopBasePresenter get() {
    // Java evaluates these arguments left to right, so the providers resolve in field order on
    // every call; if one throws, the later ones are skipped and no presenter is produced. For
    // example, a failure in bookUseCaseProvider leaves the startStudy, sendLog, both
    // originalPhrase and useCaseHandler providers unresolved.
    return provideContentsStudyTopBasePresenter(module, dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get(), useCaseProvider.get(), syncAccountManageUseCaseProvider.get(), bookConfirmUseCaseProvider.get(), getContentsOverviewUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), manageNarrowDownConditionUseCaseProvider.get(), narrowDownUseCaseProvider.get(), wordUseCaseProvider.get(), findContentsQuestionUseCaseProvider.get(), mUpdateContentsStatusUseCaseProvider.get(), findContentsAllUseCaseProvider.get(), sendActionLogUseCaseProvider.get(), findContentsQuestionsUseCaseProvider.get(), findContentsQuestionsUrlUseCaseProvider.get(), updateDailyStudyTimeUseCaseProvider.get(), bookUseCaseProvider.get(), startStudyUseCaseProvider.get(), sendLogUseCaseProvider.get(), originalPhraseUseCaseProvider.get(), originalPhraseStoreProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * The only public way to build this factory; it takes the module plus the twenty-four providers
   * in the same order as the constructor and forwards them unchanged.
   */
  public static ContentsStudyTopBaseActivityModule_ProvideContentsStudyTopBasePresenterFactory create(
      ContentsStudyTopBaseActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTopStore> storeProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<StudyTopUseCase> useCaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<GetBookConfirmTestUseCase> bookConfirmUseCaseProvider,
      Provider<GetContentsOverviewUseCase> getContentsOverviewUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<FindContentsAllUseCase> findContentsAllUseCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<StartStudyUseCase> startStudyUseCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider,
      Provider<OriginalPhraseStore> originalPhraseStoreProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new ContentsStudyTopBaseActivityModule_ProvideContentsStudyTopBasePresenterFactory(module, dispatcherProvider, storeProvider, disposablesProvider, useCaseProvider, syncAccountManageUseCaseProvider, bookConfirmUseCaseProvider, getContentsOverviewUseCaseProvider, syncManageContentsStatusUseCaseProvider, manageNarrowDownConditionUseCaseProvider, narrowDownUseCaseProvider, wordUseCaseProvider, findContentsQuestionUseCaseProvider, mUpdateContentsStatusUseCaseProvider, findContentsAllUseCaseProvider, sendActionLogUseCaseProvider, findContentsQuestionsUseCaseProvider, findContentsQuestionsUrlUseCaseProvider, updateDailyStudyTimeUseCaseProvider, bookUseCaseProvider, startStudyUseCaseProvider, sendLogUseCaseProvider, originalPhraseUseCaseProvider, originalPhraseStoreProvider, useCaseHandlerProvider);
  }

  /**
   * Takes already-resolved values, so code that already holds the dependencies can build a
   * presenter without a factory instance. The short parameter names are positional: fcquc and
   * fcquc2 carry the singular and plural question use cases, and opuc and opuc2 carry the phrase
   * use case and the phrase store.
   */
  public static ContentsStudyTopBasePresenter provideContentsStudyTopBasePresenter(
      ContentsStudyTopBaseActivityModule module, FluxDispatcher dispatcher, StudyTopStore store,
      CompositeDisposable disposables, StudyTopUseCase stuc, SyncAccountManageUseCase samuc,
      GetBookConfirmTestUseCase gbctuc, GetContentsOverviewUseCase gcouc,
      SyncManageContentsStatusUseCase smcsuc, ManageNarrowDownConditionUseCase mndcuc,
      NarrowDownUseCase nduc, SyncMyWordManageUseCase smwmuc,
      FindContentsQuestionUseCase fcquc, UpdateContentsStatusUseCase ucsuc,
      FindContentsAllUseCase fcauc, SendActionLogUseCase saluc,
      FindContentsQuestionsUseCase fcquc2, FindContentsQuestionsUrlUseCase fcquuc,
      UpdateDailyStudyTimeUseCase udstuc, BookUseCase buc, StartStudyUseCase ssuc,
      SendLogUseCase sluc, OriginalPhraseUseCase opuc, OriginalPhraseStore opuc2,
      UseCaseHandler ucu) {
    // Forwards all twenty-four values in declared order, so this order must match the module
    // method's parameter list. checkNotNullFromProvides throws NullPointerException on a null
    // presenter, so the failure surfaces during injection rather than when the activity first uses
    // the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideContentsStudyTopBasePresenter(dispatcher, store, disposables, stuc, samuc, gbctuc, gcouc, smcsuc, mndcuc, nduc, smwmuc, fcquc, ucsuc, fcauc, saluc, fcquc2, fcquuc, udstuc, buc, ssuc, sluc, opuc, opuc2, ucu));
  }
}
