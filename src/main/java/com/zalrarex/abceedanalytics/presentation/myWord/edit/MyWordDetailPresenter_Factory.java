/*
 * Builds MyWordDetailPresenter by calling its constructor directly, with no module involved.
 * create stores eleven use-case providers. get() reads one value from each provider and passes
 * them to newInstance, which invokes the constructor. Unlike the module-based factory beside it,
 * nothing checks the arguments or the result for null.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit;

import dagger.internal.Factory;
import dagger.internal.Provider;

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

public final class MyWordDetailPresenter_Factory implements Factory<MyWordDetailPresenter> {
  /**
   * Fields are listed in the presenter constructor's order: the contents-status and
   * contents-question providers come before the update-word provider. That is the reverse of the
   * module factory's placement, and get() and newInstance depend on this order when passing
   * arguments by position.
   */
  private final Provider<SyncAccountManageUseCase> accountUsecaseProvider;

  private final Provider<SyncMyWordManageUseCase> wordUseCaseProvider;

  private final Provider<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider;

  private final Provider<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider;

  private final Provider<GetBooksDictMeaningUseCase> findWordDictUseCaseProvider;

  private final Provider<SendMyWordUseCase> sendMyWordUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider;

  private final Provider<UpdateWordAndDeleteStatusUseCase> updateWordAndDeleteStatusUseCaseProvider;

  private final Provider<SendLogUseCase> sendLogUseCaseProvider;

  /**
   * Supplies the UseCaseHandler passed as the constructor's last argument; the module factory
   * obtains the same type through useCaseHandlerProvider.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * Private and reachable only through create. It stores the providers without calling them, so
   * building the factory resolves no dependency.
   */
  private MyWordDetailPresenter_Factory(Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider,
      Provider<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider,
      Provider<GetBooksDictMeaningUseCase> findWordDictUseCaseProvider,
      Provider<SendMyWordUseCase> sendMyWordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<UpdateWordAndDeleteStatusUseCase> updateWordAndDeleteStatusUseCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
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

  /**
   * Every call queries each provider once, in argument order, and returns a freshly constructed
   * presenter, because newInstance always uses new. An exception from any provider stops
   * evaluation before the later ones are queried, and no presenter is created.
   */
  @Override
  public MyWordDetailPresenter get() {
    return newInstance(accountUsecaseProvider.get(), wordUseCaseProvider.get(), deleteMyWordCategoryUseCaseProvider.get(), deleteMyWordSubCategoryUseCaseProvider.get(), findWordDictUseCaseProvider.get(), sendMyWordUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), findContentsQuestionUseCaseProvider.get(), updateWordAndDeleteStatusUseCaseProvider.get(), sendLogUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  /**
   * Static entry point with the same parameter list and order as the private constructor, which it
   * calls unchanged.
   */
  public static MyWordDetailPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider,
      Provider<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider,
      Provider<GetBooksDictMeaningUseCase> findWordDictUseCaseProvider,
      Provider<SendMyWordUseCase> sendMyWordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<UpdateWordAndDeleteStatusUseCase> updateWordAndDeleteStatusUseCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new MyWordDetailPresenter_Factory(accountUsecaseProvider, wordUseCaseProvider, deleteMyWordCategoryUseCaseProvider, deleteMyWordSubCategoryUseCaseProvider, findWordDictUseCaseProvider, sendMyWordUseCaseProvider, syncManageContentsStatusUseCaseProvider, findContentsQuestionUseCaseProvider, updateWordAndDeleteStatusUseCaseProvider, sendLogUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Public and static, so code that already holds the use cases can build a presenter without
   * providers. The arguments go to the constructor in the order received, null values included,
   * and the new object is returned.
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
