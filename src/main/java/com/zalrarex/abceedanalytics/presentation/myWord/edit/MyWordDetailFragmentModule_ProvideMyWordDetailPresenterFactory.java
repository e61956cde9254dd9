/*
 * Builds the MyWordDetailPresenter for the dependency graph by handing construction to
 * MyWordDetailFragmentModule's provider method, not to the presenter's constructor. create stores
 * the module and eleven use-case providers. Each get() then pulls one value from every provider
 * and passes them, with the module, to the static provideMyWordDetailPresenter. That method
 * rejects a null result from the module. Because it is public and static, code that already holds
 * the use cases can call it without going through the providers.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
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

public final class MyWordDetailFragmentModule_ProvideMyWordDetailPresenterFactory implements Factory<MyWordDetailPresenter> {
  /**
   * The module whose provideMyWordDetailPresenter does the actual construction; the factory keeps
   * this one instance and uses it on every get().
   */
  private final MyWordDetailFragmentModule module;

  /**
   * Provider fields follow the module method's parameter order. Here the update-word provider
   * comes before the contents-status and contents-question providers, while
   * MyWordDetailPresenter_Factory puts it after them, so the two factories' argument lists cannot
   * be swapped for each other.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> wordUseCaseProvider;

  private final Provider<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider;

  private final Provider<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider;

  private final Provider<GetBooksDictMeaningUseCase> findWordDictUseCaseProvider;

  private final Provider<SendMyWordUseCase> sendMyWordUseCaseProvider;

  private final Provider<UpdateWordAndDeleteStatusUseCase> updateWordAndDeleteStatusUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider;

  private final Provider<SendLogUseCase> sendLogUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, so instances come only from create, which forwards its arguments unchanged. Nothing
   * is checked or called here: a null provider fails only when get() calls it, and a null module
   * fails inside the static provide method.
   */
  private MyWordDetailFragmentModule_ProvideMyWordDetailPresenterFactory(
      MyWordDetailFragmentModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider,
      Provider<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider,
      Provider<GetBooksDictMeaningUseCase> findWordDictUseCaseProvider,
      Provider<SendMyWordUseCase> sendMyWordUseCaseProvider,
      Provider<UpdateWordAndDeleteStatusUseCase> updateWordAndDeleteStatusUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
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

  /**
   * Resolves all eleven dependencies on every call, left to right in argument order as Java
   * evaluates them. If any provider throws, the later ones are never queried and no presenter is
   * built. Whether two calls share dependency instances depends on how each passed-in provider is
   * scoped.
   */
  @Override
  public MyWordDetailPresenter get() {
    return provideMyWordDetailPresenter(module, accountUseCaseProvider.get(), wordUseCaseProvider.get(), deleteMyWordCategoryUseCaseProvider.get(), deleteMyWordSubCategoryUseCaseProvider.get(), findWordDictUseCaseProvider.get(), sendMyWordUseCaseProvider.get(), updateWordAndDeleteStatusUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), findContentsQuestionUseCaseProvider.get(), sendLogUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * Static entry point that replaces the private constructor; it only bundles the arguments, so no
   * provider runs until get().
   */
  public static MyWordDetailFragmentModule_ProvideMyWordDetailPresenterFactory create(
      MyWordDetailFragmentModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<DeleteMyWordCategoryUseCase> deleteMyWordCategoryUseCaseProvider,
      Provider<DeleteMyWordSubCategoryUseCase> deleteMyWordSubCategoryUseCaseProvider,
      Provider<GetBooksDictMeaningUseCase> findWordDictUseCaseProvider,
      Provider<SendMyWordUseCase> sendMyWordUseCaseProvider,
      Provider<UpdateWordAndDeleteStatusUseCase> updateWordAndDeleteStatusUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new MyWordDetailFragmentModule_ProvideMyWordDetailPresenterFactory(module, accountUseCaseProvider, wordUseCaseProvider, deleteMyWordCategoryUseCaseProvider, deleteMyWordSubCategoryUseCaseProvider, findWordDictUseCaseProvider, sendMyWordUseCaseProvider, updateWordAndDeleteStatusUseCaseProvider, syncManageContentsStatusUseCaseProvider, findContentsQuestionUseCaseProvider, sendLogUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Forwards the eleven use cases to the module in its parameter order. checkNotNullFromProvides
   * throws a NullPointerException when the module returns null, so a caller gets either a non-null
   * presenter or an exception, never null.
   */
  public static MyWordDetailPresenter provideMyWordDetailPresenter(
      MyWordDetailFragmentModule instance, SyncAccountManageUseCase samuc,
      SyncMyWordManageUseCase smwmuc, DeleteMyWordCategoryUseCase dmwcuc,
      DeleteMyWordSubCategoryUseCase dmwscuc, GetBooksDictMeaningUseCase gbdmuc,
      SendMyWordUseCase smwuc, UpdateWordAndDeleteStatusUseCase uwadsuc,
      SyncManageContentsStatusUseCase smcsuc, FindContentsQuestionUseCase fcquc, SendLogUseCase sluc,
      UseCaseHandler handler) {
    // The module's result passes through Preconditions.d before it is returned. The cast throws
    // ClassCastException if that call yields anything other than a MyWordDetailPresenter.
    return (MyWordDetailPresenter) Preconditions.checkNotNullFromProvides(instance.provideMyWordDetailPresenter(samuc, smwmuc, dmwcuc, dmwscuc, gbdmuc, smwuc, uwadsuc, smcsuc, fcquc, sluc, handler));
  }
}
