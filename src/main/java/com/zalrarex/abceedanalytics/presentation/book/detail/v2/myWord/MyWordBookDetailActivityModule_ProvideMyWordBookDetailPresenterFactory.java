/*
 * A Dagger Factory that builds a MyWordBookDetailPresenter by asking
 * MyWordBookDetailActivityModule for one. It holds the module plus nineteen providers: eighteen
 * for use cases and one for a UseCaseHandler. Each get() calls every provider in a fixed order and
 * hands the results, by position, to the module method. Instances come only from create.
 * provideMyWordBookDetailPresenter is the static path that takes ready objects directly and
 * rejects a null result from the module.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksLearningDataUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksSoundFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetUpdatedStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.MoveExternalFileToInternalUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncManageLastUsedBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddMyBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.RemoveMyBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.SyncGetMyBooksUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

public final class MyWordBookDetailActivityModule_ProvideMyWordBookDetailPresenterFactory implements Factory<MyWordBookDetailPresenter> {
  /**
   * Supplied to create by the caller and final; the presenter comes from this module's method, so
   * any state that method keeps on the module is seen by every get() call.
   */
  private final MyWordBookDetailActivityModule module;

  /**
   * Every use-case type here is distinct, so a provider passed in the wrong position of the
   * constructor, create or the static method fails to compile rather than silently wiring the
   * wrong use case.
   */
  private final Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider;

  private final Provider<MoveExternalFileToInternalUseCase> moveExternalFileToInternalUseCaseProvider;

  /**
   * Named bookUseCaseProvider but typed GetBookDetailUseCase; match it to the module parameter
   * gbduc by type, not by name.
   */
  private final Provider<GetBookDetailUseCase> bookUseCaseProvider;

  private final Provider<GetUpdatedStatusUseCase> getUpdatedStatusUseCaseProvider;

  private final Provider<DeleteBooksLearningDataUseCase> deleteBooksLearningDataUseCaseProvider;

  private final Provider<DeleteBooksSoundFileUseCase> deleteBooksSoundFileUseCaseProvider;

  private final Provider<SyncManageLastUsedBookUseCase> syncManageLastUsedBookUseCaseProvider;

  private final Provider<AddMyBookUseCase> addMyBookUseCaseProvider;

  private final Provider<RemoveMyBookUseCase> removeMyBookUseCaseProvider;

  /**
   * Likewise wordUseCaseProvider carries SyncMyWordManageUseCase, and myBooksUseCaseProvider below
   * carries SyncGetMyBooksUseCase.
   */
  private final Provider<SyncMyWordManageUseCase> wordUseCaseProvider;

  private final Provider<FindUpdatedMyWordUseCase> findUpdatedMyWordUseCaseProvider;

  private final Provider<SendMyWordUseCase> sendMyWordUseCaseProvider;

  private final Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider;

  private final Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider;

  private final Provider<SendActionLogUseCase> sendActionLogUseCaseProvider;

  private final Provider<SyncGetMyBooksUseCase> myBooksUseCaseProvider;

  /**
   * The UseCaseHandler goes last in every argument list, after all eighteen use cases.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * This constructor only stores references. No provider is called until get(), so building the
   * factory builds no use case and no presenter.
   */
  private MyWordBookDetailActivityModule_ProvideMyWordBookDetailPresenterFactory(
      MyWordBookDetailActivityModule module,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<MoveExternalFileToInternalUseCase> moveExternalFileToInternalUseCaseProvider,
      Provider<GetBookDetailUseCase> bookUseCaseProvider,
      Provider<GetUpdatedStatusUseCase> getUpdatedStatusUseCaseProvider,
      Provider<DeleteBooksLearningDataUseCase> deleteBooksLearningDataUseCaseProvider,
      Provider<DeleteBooksSoundFileUseCase> deleteBooksSoundFileUseCaseProvider,
      Provider<SyncManageLastUsedBookUseCase> syncManageLastUsedBookUseCaseProvider,
      Provider<AddMyBookUseCase> addMyBookUseCaseProvider,
      Provider<RemoveMyBookUseCase> removeMyBookUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<FindUpdatedMyWordUseCase> findUpdatedMyWordUseCaseProvider,
      Provider<SendMyWordUseCase> sendMyWordUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<SyncGetMyBooksUseCase> myBooksUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    // The assignment order mirrors the parameter list; it has no effect on behaviour, since
    // nothing is called here.
    this.module = module;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.moveExternalFileToInternalUseCaseProvider = moveExternalFileToInternalUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.getUpdatedStatusUseCaseProvider = getUpdatedStatusUseCaseProvider;
    this.deleteBooksLearningDataUseCaseProvider = deleteBooksLearningDataUseCaseProvider;
    this.deleteBooksSoundFileUseCaseProvider = deleteBooksSoundFileUseCaseProvider;
    this.syncManageLastUsedBookUseCaseProvider = syncManageLastUsedBookUseCaseProvider;
    this.addMyBookUseCaseProvider = addMyBookUseCaseProvider;
    this.removeMyBookUseCaseProvider = removeMyBookUseCaseProvider;
    this.wordUseCaseProvider = wordUseCaseProvider;
    this.findUpdatedMyWordUseCaseProvider = findUpdatedMyWordUseCaseProvider;
    this.sendMyWordUseCaseProvider = sendMyWordUseCaseProvider;
    this.getUniqueKeyByRecordUseCaseProvider = getUniqueKeyByRecordUseCaseProvider;
    this.findContentsQuestionsUseCaseProvider = findContentsQuestionsUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
    this.myBooksUseCaseProvider = myBooksUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  /**
   * Each call asks all nineteen providers, left to right as Java evaluates arguments, and then
   * asks the module once. This factory caches nothing, so whether two calls share a presenter or
   * its use cases depends only on those providers and the module.
   */
  @Override
  public MyWordBookDetailPresenter get() {
    // Example: the sixth value fetched, deleteBooksSoundFileUseCaseProvider.get(), becomes
    // parameter dbsfuc of provideMyWordBookDetailPresenter and then the sixth use-case argument of
    // the module call.
    return provideMyWordBookDetailPresenter(module, syncAccountManageUseCaseProvider.get(), moveExternalFileToInternalUseCaseProvider.get(), bookUseCaseProvider.get(), getUpdatedStatusUseCaseProvider.get(), deleteBooksLearningDataUseCaseProvider.get(), deleteBooksSoundFileUseCaseProvider.get(), syncManageLastUsedBookUseCaseProvider.get(), addMyBookUseCaseProvider.get(), removeMyBookUseCaseProvider.get(), wordUseCaseProvider.get(), findUpdatedMyWordUseCaseProvider.get(), sendMyWordUseCaseProvider.get(), getUniqueKeyByRecordUseCaseProvider.get(), findContentsQuestionsUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), syncManageRecordUseCaseProvider.get(), sendActionLogUseCaseProvider.get(), myBooksUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * Static entry point that forwards its twenty arguments, the module plus nineteen providers,
   * unchanged to the private constructor.
   */
  public static MyWordBookDetailActivityModule_ProvideMyWordBookDetailPresenterFactory create(
      MyWordBookDetailActivityModule module,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<MoveExternalFileToInternalUseCase> moveExternalFileToInternalUseCaseProvider,
      Provider<GetBookDetailUseCase> bookUseCaseProvider,
      Provider<GetUpdatedStatusUseCase> getUpdatedStatusUseCaseProvider,
      Provider<DeleteBooksLearningDataUseCase> deleteBooksLearningDataUseCaseProvider,
      Provider<DeleteBooksSoundFileUseCase> deleteBooksSoundFileUseCaseProvider,
      Provider<SyncManageLastUsedBookUseCase> syncManageLastUsedBookUseCaseProvider,
      Provider<AddMyBookUseCase> addMyBookUseCaseProvider,
      Provider<RemoveMyBookUseCase> removeMyBookUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<FindUpdatedMyWordUseCase> findUpdatedMyWordUseCaseProvider,
      Provider<SendMyWordUseCase> sendMyWordUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<SyncGetMyBooksUseCase> myBooksUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    // No argument is checked here; a null provider only fails later, when get() calls it.
    return new MyWordBookDetailActivityModule_ProvideMyWordBookDetailPresenterFactory(module, syncAccountManageUseCaseProvider, moveExternalFileToInternalUseCaseProvider, bookUseCaseProvider, getUpdatedStatusUseCaseProvider, deleteBooksLearningDataUseCaseProvider, deleteBooksSoundFileUseCaseProvider, syncManageLastUsedBookUseCaseProvider, addMyBookUseCaseProvider, removeMyBookUseCaseProvider, wordUseCaseProvider, findUpdatedMyWordUseCaseProvider, sendMyWordUseCaseProvider, getUniqueKeyByRecordUseCaseProvider, findContentsQuestionsUseCaseProvider, syncManageContentsStatusUseCaseProvider, syncManageRecordUseCaseProvider, sendActionLogUseCaseProvider, myBooksUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Usable without a factory instance, for example by a component that already holds every use
   * case. It keeps the same argument order as get(), and checkNotNullFromProvides throws if the
   * module returns null, so callers never receive a null presenter.
   */
  public static MyWordBookDetailPresenter provideMyWordBookDetailPresenter(
      MyWordBookDetailActivityModule instance, SyncAccountManageUseCase samuc,
      MoveExternalFileToInternalUseCase meftiuc, GetBookDetailUseCase gbduc,
      GetUpdatedStatusUseCase gusuc, DeleteBooksLearningDataUseCase dblduc,
      DeleteBooksSoundFileUseCase dbsfuc, SyncManageLastUsedBookUseCase smlubuc,
      AddMyBookUseCase ambuc, RemoveMyBookUseCase rmbuc, SyncMyWordManageUseCase smwmuc,
      FindUpdatedMyWordUseCase fumwuc, SendMyWordUseCase smwuc,
      GetUniqueKeyByRecordUseCase gukbruc, FindContentsQuestionsUseCase fcquc,
      SyncManageContentsStatusUseCase smcsuc, SyncManageRecordUseCase smruc,
      SendActionLogUseCase saluc, SyncGetMyBooksUseCase sgmbuc, UseCaseHandler handler) {
    // The module's result is always passed through Preconditions.d before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMyWordBookDetailPresenter(samuc, meftiuc, gbduc, gusuc, dblduc, dbsfuc, smlubuc, ambuc, rmbuc, smwmuc, fumwuc, smwuc, gukbruc, fcquc, smcsuc, smruc, saluc, sgmbuc, handler));
  }
}
