package com.zalrarex.abceedanalytics.presentation.myWord.edit;

import S7.b_2;
import S7.e_2;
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
 * Builds a MyWordDetailPresenter through MyWordDetailFragmentModule. It holds the module instance
 * and one provider for each use case the module method needs.
 */
public final class MyWordDetailFragmentModule_ProvideMyWordDetailPresenterFactory implements b_2<MyWordDetailPresenter> {
  private final MyWordDetailFragmentModule module;

  private final f_2<SyncAccountManageUseCase> accountUseCaseProvider;

  private final f_2<SyncMyWordManageUseCase> wordUseCaseProvider;

  private final f_2<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider;

  private final f_2<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider;

  private final f_2<GetBooksDictMeaningUseCase> findWordDictUseCaseProvider;

  private final f_2<SendMyWordUseCase> sendMyWordUseCaseProvider;

  private final f_2<UpdateWordAndDeleteStatusUseCase> updateWordAndDeleteStatusUseCaseProvider;

  private final f_2<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final f_2<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider;

  private final f_2<SendLogUseCase> sendLogUseCaseProvider;

  private final f_2<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, so instances come only from create. Every argument is stored as given, with no checks
   * here.
   */
  private MyWordDetailFragmentModule_ProvideMyWordDetailPresenterFactory(
      MyWordDetailFragmentModule module,
      f_2<SyncAccountManageUseCase> accountUseCaseProvider,
      f_2<SyncMyWordManageUseCase> wordUseCaseProvider,
      f_2<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider,
      f_2<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider,
      f_2<GetBooksDictMeaningUseCase> findWordDictUseCaseProvider,
      f_2<SendMyWordUseCase> sendMyWordUseCaseProvider,
      f_2<UpdateWordAndDeleteStatusUseCase> updateWordAndDeleteStatusUseCaseProvider,
      f_2<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      f_2<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      f_2<SendLogUseCase> sendLogUseCaseProvider,
      f_2<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.wordUseCaseProvider = wordUseCaseProvider;
    this.deleteMyWordCategoryUseCaseProvider = deleteMyWordCategoryUseCaseProvider;
    this.deleteMyWordSubCategoryUseCaseProvider = deleteMyWordSubCategoryUseCaseProvider;
    this.findWordDictUseCaseProvider = findWordDictUseCaseProvider;
    this.sendMyWordUseCaseProvider = sendMyWordUseCaseProvider;
    this.updateWordAndDeleteStatusUseCaseProvider = updateWordAndDeleteStatusUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.findContentsQuestionUseCaseProvider = findContentsQuestionUseCaseProvider;
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public MyWordDetailPresenter get() {
    // Each call asks every provider for a value again and passes them to the module. Whether use
    // cases or presenters are reused is up to the providers and the module, not this class.
    return provideMyWordDetailPresenter(module, accountUseCaseProvider.get(), wordUseCaseProvider.get(), deleteMyWordCategoryUseCaseProvider.get(), deleteMyWordSubCategoryUseCaseProvider.get(), findWordDictUseCaseProvider.get(), sendMyWordUseCaseProvider.get(), updateWordAndDeleteStatusUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), findContentsQuestionUseCaseProvider.get(), sendLogUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * Builds the factory. It takes the providers in the same order as the constructor.
   */
  public static MyWordDetailFragmentModule_ProvideMyWordDetailPresenterFactory create(
      MyWordDetailFragmentModule module,
      f_2<SyncAccountManageUseCase> accountUseCaseProvider,
      f_2<SyncMyWordManageUseCase> wordUseCaseProvider,
      f_2<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider,
      f_2<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider,
      f_2<GetBooksDictMeaningUseCase> findWordDictUseCaseProvider,
      f_2<SendMyWordUseCase> sendMyWordUseCaseProvider,
      f_2<UpdateWordAndDeleteStatusUseCase> updateWordAndDeleteStatusUseCaseProvider,
      f_2<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      f_2<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      f_2<SendLogUseCase> sendLogUseCaseProvider,
      f_2<UseCaseHandler> useCaseHandlerProvider) {
    return new MyWordDetailFragmentModule_ProvideMyWordDetailPresenterFactory(module, accountUseCaseProvider, wordUseCaseProvider, deleteMyWordCategoryUseCaseProvider, deleteMyWordSubCategoryUseCaseProvider, findWordDictUseCaseProvider, sendMyWordUseCaseProvider, updateWordAndDeleteStatusUseCaseProvider, syncManageContentsStatusUseCaseProvider, findContentsQuestionUseCaseProvider, sendLogUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Lets a caller that already holds the use cases skip the providers. The parameter order differs
   * from MyWordDetailPresenter_Factory.newInstance: here the update-word-and-delete-status use
   * case comes before the contents-status and question use cases.
   */
  public static MyWordDetailPresenter provideMyWordDetailPresenter(
      MyWordDetailFragmentModule instance, SyncAccountManageUseCase samuc,
      SyncMyWordManageUseCase smwmuc, DeleteMyWordCategoryUseCase dmwcuc,
      DeleteMyWordSubCategoryUseCase dmwscuc, GetBooksDictMeaningUseCase gbdmuc,
      SendMyWordUseCase smwuc, UpdateWordAndDeleteStatusUseCase uwadsuc,
      SyncManageContentsStatusUseCase smcsuc, FindContentsQuestionUseCase fcquc, SendLogUseCase sluc,
      UseCaseHandler handler) {
    // The module's result passes through e_2.d before it is returned. The cast throws
    // ClassCastException if that call yields anything other than a MyWordDetailPresenter.
    return (MyWordDetailPresenter) e_2.d(instance.provideMyWordDetailPresenter(samuc, smwmuc, dmwcuc, dmwscuc, gbdmuc, smwuc, uwadsuc, smcsuc, fcquc, sluc, handler));
  }
}
