package com.zalrarex.abceedanalytics.presentation.myWord.edit;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordCategoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordSubCategoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.UpdateWordAndDeleteStatusUseCase;

/**
 * Builds a MyWordDetailPresenter straight from its constructor, with no module involved. It holds
 * one provider for each constructor argument.
 */
public final class MyWordDetailPresenter_Factory implements b_2<MyWordDetailPresenter> {
  private final f_2<SyncAccountManageUseCase> accountUsecaseProvider;

  private final f_2<SyncMyWordManageUseCase> wordUseCaseProvider;

  private final f_2<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider;

  private final f_2<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider;

  private final f_2<GetBooksDictMeaningUseCase> findWordDictUseCaseProvider;

  private final f_2<SendMyWordUseCase> sendMyWordUseCaseProvider;

  private final f_2<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final f_2<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider;

  private final f_2<UpdateWordAndDeleteStatusUseCase> updateWordAndDeleteStatusUseCaseProvider;

  private final f_2<SendLogUseCase> sendLogUseCaseProvider;

  private final f_2<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * Private, so use create. Providers are stored as given, with no checks.
   */
  private MyWordDetailPresenter_Factory(f_2<SyncAccountManageUseCase> accountUsecaseProvider,
      f_2<SyncMyWordManageUseCase> wordUseCaseProvider,
      f_2<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider,
      f_2<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider,
      f_2<GetBooksDictMeaningUseCase> findWordDictUseCaseProvider,
      f_2<SendMyWordUseCase> sendMyWordUseCaseProvider,
      f_2<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      f_2<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      f_2<UpdateWordAndDeleteStatusUseCase> updateWordAndDeleteStatusUseCaseProvider,
      f_2<SendLogUseCase> sendLogUseCaseProvider,
      f_2<UseCaseHandler> mUseCaseHandlerProvider) {
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.wordUseCaseProvider = wordUseCaseProvider;
    this.deleteMyWordCategoryUseCaseProvider = deleteMyWordCategoryUseCaseProvider;
    this.deleteMyWordSubCategoryUseCaseProvider = deleteMyWordSubCategoryUseCaseProvider;
    this.findWordDictUseCaseProvider = findWordDictUseCaseProvider;
    this.sendMyWordUseCaseProvider = sendMyWordUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.findContentsQuestionUseCaseProvider = findContentsQuestionUseCaseProvider;
    this.updateWordAndDeleteStatusUseCaseProvider = updateWordAndDeleteStatusUseCaseProvider;
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public MyWordDetailPresenter get() {
    // Every call pulls fresh values from all eleven providers and constructs a new presenter. The
    // order must match newInstance, which in turn matches the presenter constructor.
    return newInstance(accountUsecaseProvider.get(), wordUseCaseProvider.get(), deleteMyWordCategoryUseCaseProvider.get(), deleteMyWordSubCategoryUseCaseProvider.get(), findWordDictUseCaseProvider.get(), sendMyWordUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), findContentsQuestionUseCaseProvider.get(), updateWordAndDeleteStatusUseCaseProvider.get(), sendLogUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  /**
   * Here the contents-status and question providers come before the update-word-and-delete-status
   * provider, unlike the module factory's create.
   */
  public static MyWordDetailPresenter_Factory create(
      f_2<SyncAccountManageUseCase> accountUsecaseProvider,
      f_2<SyncMyWordManageUseCase> wordUseCaseProvider,
      f_2<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider,
      f_2<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider,
      f_2<GetBooksDictMeaningUseCase> findWordDictUseCaseProvider,
      f_2<SendMyWordUseCase> sendMyWordUseCaseProvider,
      f_2<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      f_2<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      f_2<UpdateWordAndDeleteStatusUseCase> updateWordAndDeleteStatusUseCaseProvider,
      f_2<SendLogUseCase> sendLogUseCaseProvider,
      f_2<UseCaseHandler> mUseCaseHandlerProvider) {
    return new MyWordDetailPresenter_Factory(accountUsecaseProvider, wordUseCaseProvider, deleteMyWordCategoryUseCaseProvider, deleteMyWordSubCategoryUseCaseProvider, findWordDictUseCaseProvider, sendMyWordUseCaseProvider, syncManageContentsStatusUseCaseProvider, findContentsQuestionUseCaseProvider, updateWordAndDeleteStatusUseCaseProvider, sendLogUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Can be called directly when the dependencies are already at hand. It always returns a newly
   * constructed presenter and never reuses one.
   */
  public static MyWordDetailPresenter newInstance(SyncAccountManageUseCase accountUsecase,
      SyncMyWordManageUseCase wordUseCase, DeleteMyWordCategoryUseCase deleteMyWordCategoryUseCase,
      DeleteMyWordSubCategoryUseCase deleteMyWordSubCategoryUseCase,
      GetBooksDictMeaningUseCase findWordDictUseCase, SendMyWordUseCase sendMyWordUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      FindContentsQuestionUseCase findContentsQuestionUseCase,
      UpdateWordAndDeleteStatusUseCase updateWordAndDeleteStatusUseCase, SendLogUseCase sendLogUseCase,
      UseCaseHandler mUseCaseHandler) {
    return new MyWordDetailPresenter(accountUsecase, wordUseCase, deleteMyWordCategoryUseCase, deleteMyWordSubCategoryUseCase, findWordDictUseCase, sendMyWordUseCase, syncManageContentsStatusUseCase, findContentsQuestionUseCase, updateWordAndDeleteStatusUseCase, sendLogUseCase, mUseCaseHandler);
  }
}
