/*
 * Supplies StudyContentsBasePresenter instances by handing construction to
 * StudyContentsBaseActivityModule. create records the module and one Provider per dependency, and
 * each get() draws a value from every Provider. get() then passes the module and those values to
 * the static provideStudyContentsBasePresenter, which calls the module's method of the same name.
 * The module's result goes through Preconditions.checkNotNullFromProvides, so a null presenter
 * comes out of get() as a NullPointerException instead of being returned. The only state is the
 * final fields, which are written once in the constructor, so one factory can serve repeated get()
 * calls with no setup between them.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateRatingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.ResolveRecommendedContentsUrlsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GradeAndSendQuizRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendReviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendUnSentRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.UpdateQuizRecordUseCase;

/**
 * Builds a StudyContentsBasePresenter from the module and thirty-one dependencies, with one field
 * per dependency. Nothing is cached here. Each get() asks every dependency field for a value and
 * calls the module again, so whether instances are reused depends only on the Provider values passed to
 * create.
 */
public final class StudyContentsBaseActivityModule_ProvideStudyContentsBasePresenterFactory
    implements Factory<StudyContentsBasePresenter> {
  /**
   * Held directly rather than behind a Provider, so every get() calls the same module object. If
   * the module keeps state between calls, all presenters this factory builds share that state.
   */
  private final StudyContentsBaseActivityModule module;

  /**
   * This is the first Provider read in get(). If it throws, no other dependency is requested and
   * the module is never called.
   */
  private final Provider<SendReviewUseCase> reviewUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider;

  private final Provider<GradeAndSendQuizRecordUseCase> gradeAndSendQuizRecordUseCaseProvider;

  private final Provider<UpdateQuizRecordUseCase> updateQuizRecordUseCaseProvider;

  private final Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider;

  private final Provider<SendAcquireUseCase> sendAcquireUseCaseProvider;

  private final Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase>
      syncManageContentsStatusUseCaseProvider;

  private final Provider<ManageNarrowDownConditionUseCase>
      manageNarrowDownConditionUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordManageUseCaseProvider;

  private final Provider<NarrowDownUseCase> narrowDownUseCaseProvider;

  /**
   * Not the same as findContentsQuestionsUrlUseCaseProvider further down, though the names differ
   * by one word. Their distinct type arguments stop create from accepting one in place of the
   * other.
   */
  private final Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider;

  private final Provider<SendUnSentRecordUseCase> sendUnSentRecordUseCaseProvider;

  private final Provider<UpdateRatingUseCase> updateRatingUseCaseProvider;

  private final Provider<DeleteCategoryContentUseCase> deleteCategoryContentUseCaseProvider;

  private final Provider<SyncManageBookMarkUseCase> syncManageBookMarkUseCaseProvider;

  private final Provider<SyncManageMemoUseCase> syncManageMemoUseCaseProvider;

  private final Provider<FindContentsQuestionsUrlUseCase>
      findContentsQuestionsUrlUseCaseProvider;

  private final Provider<ResolveRecommendedContentsUrlsUseCase>
      resolveRecommendedContentsUrlsUseCaseProvider;

  private final Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider;

  private final Provider<BookUseCase> bookUseCaseProvider;

  private final Provider<SendLogUseCase> sendLogUseCaseProvider;

  /**
   * Requested on every get() like the other Providers. This factory only passes the handler
   * through and never calls it itself.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * The use case and the store below come from separate Providers, and
   * StudyContentsBaseActivityModule_ProvideStudyContentsBaseUseCaseFactory takes its own store
   * Provider as well. Whether the presenter's store is the same object the use case was built with
   * depends only on what those Providers return, because nothing here links them.
   */
  private final Provider<StudyContentsBaseUseCase> useCaseProvider;

  /**
   * Called once per get(). If this is the store factory in this package, each call reaches the
   * module's provideStudyContentsBaseStore again, so the module alone decides whether presenters
   * share a store.
   */
  private final Provider<StudyContentsBaseStore> storeProvider;

  /**
   * The phrase use case and its store are drawn independently, just as the base use case and store
   * are. Any pairing between the two objects has to come from their Providers, not from this
   * factory.
   */
  private final Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider;

  private final Provider<OriginalPhraseStore> originalPhraseStoreProvider;

  private final Provider<LearningRecordPrefUseCase> learningPrefUseCaseProvider;

  /**
   * The use case factory in this package also asks for a FluxDispatcher. The presenter and the use
   * case share one dispatcher only if this Provider and that one yield the same object.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * This is the last argument both in get() and in the module call. Adding a dependency means
   * changing the field list, the constructor, create, get() and provideStudyContentsBasePresenter
   * together, keeping the same position in each.
   */
  private final Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider;

  /**
   * Private, so the only way to get an instance is through create. Each argument is stored as
   * given with no null check, so a null Provider fails only when get() first calls it, and a null
   * module fails only when the static provide method calls it.
   */
  private StudyContentsBaseActivityModule_ProvideStudyContentsBasePresenterFactory(
      StudyContentsBaseActivityModule module,
      Provider<SendReviewUseCase> reviewUseCaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<GradeAndSendQuizRecordUseCase> gradeAndSendQuizRecordUseCaseProvider,
      Provider<UpdateQuizRecordUseCase> updateQuizRecordUseCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SendAcquireUseCase> sendAcquireUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordManageUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<SendUnSentRecordUseCase> sendUnSentRecordUseCaseProvider,
      Provider<UpdateRatingUseCase> updateRatingUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> deleteCategoryContentUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> syncManageBookMarkUseCaseProvider,
      Provider<SyncManageMemoUseCase> syncManageMemoUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider,
      Provider<ResolveRecommendedContentsUrlsUseCase>
          resolveRecommendedContentsUrlsUseCaseProvider,
      Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<StudyContentsBaseUseCase> useCaseProvider,
      Provider<StudyContentsBaseStore> storeProvider,
      Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider,
      Provider<OriginalPhraseStore> originalPhraseStoreProvider,
      Provider<LearningRecordPrefUseCase> learningPrefUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider) {
    // The order of these assignments has no effect. The order in which dependencies are requested
    // is set only by the argument list in get().
    this.module = module;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.gradeAndSendQuizRecordUseCaseProvider = gradeAndSendQuizRecordUseCaseProvider;
    this.updateQuizRecordUseCaseProvider = updateQuizRecordUseCaseProvider;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.sendAcquireUseCaseProvider = sendAcquireUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.manageNarrowDownConditionUseCaseProvider = manageNarrowDownConditionUseCaseProvider;
    this.myWordManageUseCaseProvider = myWordManageUseCaseProvider;
    this.narrowDownUseCaseProvider = narrowDownUseCaseProvider;
    this.findContentsQuestionUseCaseProvider = findContentsQuestionUseCaseProvider;
    this.sendUnSentRecordUseCaseProvider = sendUnSentRecordUseCaseProvider;
    this.updateRatingUseCaseProvider = updateRatingUseCaseProvider;
    this.deleteCategoryContentUseCaseProvider = deleteCategoryContentUseCaseProvider;
    this.syncManageBookMarkUseCaseProvider = syncManageBookMarkUseCaseProvider;
    this.syncManageMemoUseCaseProvider = syncManageMemoUseCaseProvider;
    this.findContentsQuestionsUrlUseCaseProvider = findContentsQuestionsUrlUseCaseProvider;
    this.resolveRecommendedContentsUrlsUseCaseProvider =
        resolveRecommendedContentsUrlsUseCaseProvider;
    this.audioRecognitionUseCaseProvider = audioRecognitionUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
    this.originalPhraseUseCaseProvider = originalPhraseUseCaseProvider;
    this.originalPhraseStoreProvider = originalPhraseStoreProvider;
    this.learningPrefUseCaseProvider = learningPrefUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bookPermissionCheckUseCaseProvider = bookPermissionCheckUseCaseProvider;
  }

  /**
   * Each call starts over: every Provider is asked again and the module is called again. For
   * example, two calls to get() query reviewUseCaseProvider twice and run the module's
   * provideStudyContentsBasePresenter twice. Whether the two presenters are the same object is up
   * to the module.
   */
  @Override
  public StudyContentsBasePresenter get() {
    // Java evaluates these arguments left to right, so the Providers are queried in the listed
    // order and every value exists before the module sees any of them. If the tenth Provider,
    // manageNarrowDownConditionUseCaseProvider, throws, the first nine values have already been
    // obtained and are simply dropped. The non-null check on the result happens inside
    // provideStudyContentsBasePresenter.
    return provideStudyContentsBasePresenter(
        module,
        reviewUseCaseProvider.get(),
        syncAccountManageUseCaseProvider.get(),
        gradeAndSendQuizRecordUseCaseProvider.get(),
        updateQuizRecordUseCaseProvider.get(),
        syncManageRecordUseCaseProvider.get(),
        sendAcquireUseCaseProvider.get(),
        updateDailyStudyTimeUseCaseProvider.get(),
        updateContentsStatusUseCaseProvider.get(),
        syncManageContentsStatusUseCaseProvider.get(),
        manageNarrowDownConditionUseCaseProvider.get(),
        myWordManageUseCaseProvider.get(),
        narrowDownUseCaseProvider.get(),
        findContentsQuestionUseCaseProvider.get(),
        sendUnSentRecordUseCaseProvider.get(),
        updateRatingUseCaseProvider.get(),
        deleteCategoryContentUseCaseProvider.get(),
        syncManageBookMarkUseCaseProvider.get(),
        syncManageMemoUseCaseProvider.get(),
        findContentsQuestionsUrlUseCaseProvider.get(),
        resolveRecommendedContentsUrlsUseCaseProvider.get(),
        audioRecognitionUseCaseProvider.get(),
        bookUseCaseProvider.get(),
        sendLogUseCaseProvider.get(),
        useCaseHandlerProvider.get(),
        useCaseProvider.get(),
        storeProvider.get(),
        originalPhraseUseCaseProvider.get(),
        originalPhraseStoreProvider.get(),
        learningPrefUseCaseProvider.get(),
        dispatcherProvider.get(),
        bookPermissionCheckUseCaseProvider.get());
  }

  /**
   * Because the constructor is private, this is the only way to obtain the factory. It calls no
   * Provider and does no checking, so building the factory is cheap, and a wrong or null Provider
   * shows up only later, at get().
   */
  public static StudyContentsBaseActivityModule_ProvideStudyContentsBasePresenterFactory create(
      StudyContentsBaseActivityModule module,
      Provider<SendReviewUseCase> reviewUseCaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<GradeAndSendQuizRecordUseCase> gradeAndSendQuizRecordUseCaseProvider,
      Provider<UpdateQuizRecordUseCase> updateQuizRecordUseCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SendAcquireUseCase> sendAcquireUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordManageUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<SendUnSentRecordUseCase> sendUnSentRecordUseCaseProvider,
      Provider<UpdateRatingUseCase> updateRatingUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> deleteCategoryContentUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> syncManageBookMarkUseCaseProvider,
      Provider<SyncManageMemoUseCase> syncManageMemoUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider,
      Provider<ResolveRecommendedContentsUrlsUseCase>
          resolveRecommendedContentsUrlsUseCaseProvider,
      Provider<AudioRecognitionUseCase> audioRecognitionUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<StudyContentsBaseUseCase> useCaseProvider,
      Provider<StudyContentsBaseStore> storeProvider,
      Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider,
      Provider<OriginalPhraseStore> originalPhraseStoreProvider,
      Provider<LearningRecordPrefUseCase> learningPrefUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider) {
    // Generic types are invariant and every parameter here has a different type argument. Passing
    // two of these Providers in swapped positions therefore fails to compile instead of wiring the
    // wrong dependency.
    return new StudyContentsBaseActivityModule_ProvideStudyContentsBasePresenterFactory(
        module,
        reviewUseCaseProvider,
        syncAccountManageUseCaseProvider,
        gradeAndSendQuizRecordUseCaseProvider,
        updateQuizRecordUseCaseProvider,
        syncManageRecordUseCaseProvider,
        sendAcquireUseCaseProvider,
        updateDailyStudyTimeUseCaseProvider,
        updateContentsStatusUseCaseProvider,
        syncManageContentsStatusUseCaseProvider,
        manageNarrowDownConditionUseCaseProvider,
        myWordManageUseCaseProvider,
        narrowDownUseCaseProvider,
        findContentsQuestionUseCaseProvider,
        sendUnSentRecordUseCaseProvider,
        updateRatingUseCaseProvider,
        deleteCategoryContentUseCaseProvider,
        syncManageBookMarkUseCaseProvider,
        syncManageMemoUseCaseProvider,
        findContentsQuestionsUrlUseCaseProvider,
        resolveRecommendedContentsUrlsUseCaseProvider,
        audioRecognitionUseCaseProvider,
        bookUseCaseProvider,
        sendLogUseCaseProvider,
        useCaseHandlerProvider,
        useCaseProvider,
        storeProvider,
        originalPhraseUseCaseProvider,
        originalPhraseStoreProvider,
        learningPrefUseCaseProvider,
        dispatcherProvider,
        bookPermissionCheckUseCaseProvider);
  }

  /**
   * This takes ready instances instead of the Provider fields, so a caller that already holds the
   * values can build a presenter without a factory object. Its parameter order mirrors the
   * module's own provide method.
   */
  public static StudyContentsBasePresenter provideStudyContentsBasePresenter(
      StudyContentsBaseActivityModule instance,
      SendReviewUseCase sruc,
      SyncAccountManageUseCase samuc,
      GradeAndSendQuizRecordUseCase gasqruc,
      UpdateQuizRecordUseCase uqruc,
      SyncManageRecordUseCase smruc,
      SendAcquireUseCase sauc,
      UpdateDailyStudyTimeUseCase udstuc,
      UpdateContentsStatusUseCase ucsuc,
      SyncManageContentsStatusUseCase smcsuc,
      ManageNarrowDownConditionUseCase mndcuc,
      SyncMyWordManageUseCase smwmuc,
      NarrowDownUseCase nduc,
      FindContentsQuestionUseCase fcquc,
      SendUnSentRecordUseCase susruc,
      UpdateRatingUseCase uruc,
      DeleteCategoryContentUseCase dccuc,
      SyncManageBookMarkUseCase smbmuc,
      SyncManageMemoUseCase smmuc,
      FindContentsQuestionsUrlUseCase fcquuc,
      ResolveRecommendedContentsUrlsUseCase rrcuuc,
      AudioRecognitionUseCase aruc,
      BookUseCase buc,
      SendLogUseCase sluc,
      UseCaseHandler handler,
      StudyContentsBaseUseCase scbuc,
      StudyContentsBaseStore store,
      OriginalPhraseUseCase opuc,
      OriginalPhraseStore pStore,
      LearningRecordPrefUseCase lrpuc,
      FluxDispatcher dispatcher,
      BookPermissionCheckUseCase bpcuc) {
    // The module's result is returned only after passing through Preconditions.d, never directly.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStudyContentsBasePresenter(
            sruc,
            samuc,
            gasqruc,
            uqruc,
            smruc,
            sauc,
            udstuc,
            ucsuc,
            smcsuc,
            mndcuc,
            smwmuc,
            nduc,
            fcquc,
            susruc,
            uruc,
            dccuc,
            smbmuc,
            smmuc,
            fcquuc,
            rrcuuc,
            aruc,
            buc,
            sluc,
            handler,
            scbuc,
            store,
            opuc,
            pStore,
            lrpuc,
            dispatcher,
            bpcuc));
  }
}
