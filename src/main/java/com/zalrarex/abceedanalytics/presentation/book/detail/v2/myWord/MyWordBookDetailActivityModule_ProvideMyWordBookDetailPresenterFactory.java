package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

import S7.b_2;
import S7.e_2;
import S7.f_2;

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

/**
 * Builds a MyWordBookDetailPresenter through the module method. It holds one provider per use case
 * plus the handler: 19 providers, or 20 arguments counting the module.
 */
public final class MyWordBookDetailActivityModule_ProvideMyWordBookDetailPresenterFactory implements b_2<MyWordBookDetailPresenter> {
  private final MyWordBookDetailActivityModule module;

  private final f_2<SyncAccountManageUseCase> syncAccountManageUseCaseProvider;

  private final f_2<MoveExternalFileToInternalUseCase> moveExternalFileToInternalUseCaseProvider;

  /**
   * Field names follow the module's parameter names, not the types. This one carries
   * GetBookDetailUseCase, wordUseCaseProvider carries SyncMyWordManageUseCase, and
   * myBooksUseCaseProvider carries SyncGetMyBooksUseCase.
   */
  private final f_2<GetBookDetailUseCase> bookUseCaseProvider;

  private final f_2<GetUpdatedStatusUseCase> getUpdatedStatusUseCaseProvider;

  private final f_2<DeleteBooksLearningDataUseCase> deleteBooksLearningDataUseCaseProvider;

  private final f_2<DeleteBooksSoundFileUseCase> deleteBooksSoundFileUseCaseProvider;

  private final f_2<SyncManageLastUsedBookUseCase> syncManageLastUsedBookUseCaseProvider;

  private final f_2<AddMyBookUseCase> addMyBookUseCaseProvider;

  private final f_2<RemoveMyBookUseCase> removeMyBookUseCaseProvider;

  private final f_2<SyncMyWordManageUseCase> wordUseCaseProvider;

  private final f_2<FindUpdatedMyWordUseCase> findUpdatedMyWordUseCaseProvider;

  private final f_2<SendMyWordUseCase> sendMyWordUseCaseProvider;

  private final f_2<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider;

  private final f_2<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider;

  private final f_2<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final f_2<SyncManageRecordUseCase> syncManageRecordUseCaseProvider;

  private final f_2<SendActionLogUseCase> sendActionLogUseCaseProvider;

  private final f_2<SyncGetMyBooksUseCase> myBooksUseCaseProvider;

  private final f_2<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private so instances are made only through create, which takes the same arguments in the same
   * order.
   */
  private MyWordBookDetailActivityModule_ProvideMyWordBookDetailPresenterFactory(
      MyWordBookDetailActivityModule module,
      f_2<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      f_2<MoveExternalFileToInternalUseCase> moveExternalFileToInternalUseCaseProvider,
      f_2<GetBookDetailUseCase> bookUseCaseProvider,
      f_2<GetUpdatedStatusUseCase> getUpdatedStatusUseCaseProvider,
      f_2<DeleteBooksLearningDataUseCase> deleteBooksLearningDataUseCaseProvider,
      f_2<DeleteBooksSoundFileUseCase> deleteBooksSoundFileUseCaseProvider,
      f_2<SyncManageLastUsedBookUseCase> syncManageLastUsedBookUseCaseProvider,
      f_2<AddMyBookUseCase> addMyBookUseCaseProvider,
      f_2<RemoveMyBookUseCase> removeMyBookUseCaseProvider,
      f_2<SyncMyWordManageUseCase> wordUseCaseProvider,
      f_2<FindUpdatedMyWordUseCase> findUpdatedMyWordUseCaseProvider,
      f_2<SendMyWordUseCase> sendMyWordUseCaseProvider,
      f_2<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider,
      f_2<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      f_2<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      f_2<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      f_2<SendActionLogUseCase> sendActionLogUseCaseProvider,
      f_2<SyncGetMyBooksUseCase> myBooksUseCaseProvider,
      f_2<UseCaseHandler> useCaseHandlerProvider) {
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
   * Nothing is cached here. Every call asks each provider for a value and builds a new presenter
   * from the module. Values are requested in the module method's parameter order. Because all 19
   * types differ, a swapped argument fails to compile rather than wiring the wrong use case.
   */
  @Override
  public MyWordBookDetailPresenter get() {
    return provideMyWordBookDetailPresenter(module, syncAccountManageUseCaseProvider.get(), moveExternalFileToInternalUseCaseProvider.get(), bookUseCaseProvider.get(), getUpdatedStatusUseCaseProvider.get(), deleteBooksLearningDataUseCaseProvider.get(), deleteBooksSoundFileUseCaseProvider.get(), syncManageLastUsedBookUseCaseProvider.get(), addMyBookUseCaseProvider.get(), removeMyBookUseCaseProvider.get(), wordUseCaseProvider.get(), findUpdatedMyWordUseCaseProvider.get(), sendMyWordUseCaseProvider.get(), getUniqueKeyByRecordUseCaseProvider.get(), findContentsQuestionsUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), syncManageRecordUseCaseProvider.get(), sendActionLogUseCaseProvider.get(), myBooksUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * Only stores the providers. No use case is resolved until get is called, so a provider whose
   * value cannot be built fails at get, not here.
   */
  public static MyWordBookDetailActivityModule_ProvideMyWordBookDetailPresenterFactory create(
      MyWordBookDetailActivityModule module,
      f_2<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      f_2<MoveExternalFileToInternalUseCase> moveExternalFileToInternalUseCaseProvider,
      f_2<GetBookDetailUseCase> bookUseCaseProvider,
      f_2<GetUpdatedStatusUseCase> getUpdatedStatusUseCaseProvider,
      f_2<DeleteBooksLearningDataUseCase> deleteBooksLearningDataUseCaseProvider,
      f_2<DeleteBooksSoundFileUseCase> deleteBooksSoundFileUseCaseProvider,
      f_2<SyncManageLastUsedBookUseCase> syncManageLastUsedBookUseCaseProvider,
      f_2<AddMyBookUseCase> addMyBookUseCaseProvider,
      f_2<RemoveMyBookUseCase> removeMyBookUseCaseProvider,
      f_2<SyncMyWordManageUseCase> wordUseCaseProvider,
      f_2<FindUpdatedMyWordUseCase> findUpdatedMyWordUseCaseProvider,
      f_2<SendMyWordUseCase> sendMyWordUseCaseProvider,
      f_2<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider,
      f_2<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      f_2<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      f_2<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      f_2<SendActionLogUseCase> sendActionLogUseCaseProvider,
      f_2<SyncGetMyBooksUseCase> myBooksUseCaseProvider,
      f_2<UseCaseHandler> useCaseHandlerProvider) {
    return new MyWordBookDetailActivityModule_ProvideMyWordBookDetailPresenterFactory(module, syncAccountManageUseCaseProvider, moveExternalFileToInternalUseCaseProvider, bookUseCaseProvider, getUpdatedStatusUseCaseProvider, deleteBooksLearningDataUseCaseProvider, deleteBooksSoundFileUseCaseProvider, syncManageLastUsedBookUseCaseProvider, addMyBookUseCaseProvider, removeMyBookUseCaseProvider, wordUseCaseProvider, findUpdatedMyWordUseCaseProvider, sendMyWordUseCaseProvider, getUniqueKeyByRecordUseCaseProvider, findContentsQuestionsUseCaseProvider, syncManageContentsStatusUseCaseProvider, syncManageRecordUseCaseProvider, sendActionLogUseCaseProvider, myBooksUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static so a caller that already holds the use case instances can build the presenter the same
   * way get does, without providers. The parameter order must stay in step with the module's
   * provideMyWordBookDetailPresenter. Any new use case has to be added to the fields, the
   * constructor, create, get and this method together, or the argument lists stop matching.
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
    // The module's result is always passed through e_2.d before it reaches the caller.
    return e_2.d(instance.provideMyWordBookDetailPresenter(samuc, meftiuc, gbduc, gusuc, dblduc, dbsfuc, smlubuc, ambuc, rmbuc, smwmuc, fumwuc, smwuc, gukbruc, fcquc, smcsuc, smruc, saluc, sgmbuc, handler));
  }
}
