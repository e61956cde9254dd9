/*
 * Builds a ContentsStudyMyWordEditPresenter by delegating to ContentsStudyMyWordEditModule. create
 * stores the module and ten providers; get() pulls one value from each provider, in a fixed order,
 * and passes them to the static provideContentsStudyMyWordEditPresenter. That method calls the
 * module's provide method and rejects a null result. Callers that already hold the dependencies
 * can use the static method directly, without any providers. Nothing is cached here, so each get()
 * yields whatever the module returns for freshly requested provider values.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.study.myword;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTopMyWordEditUseCaseImpl;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeletesMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.UpdateWordsCategoryUseCase;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopPresenter;

public final class ContentsStudyMyWordEditModule_ProvideContentsStudyMyWordEditPresenterFactory implements Factory<ContentsStudyMyWordEditPresenter> {
  /**
   * Receiver of every provide call; the same module instance is used for the factory's whole
   * lifetime and by every get().
   */
  private final ContentsStudyMyWordEditModule module;

  /**
   * Typed to the concrete StudyTopMyWordEditUseCaseImpl, so the module's matching parameter has to
   * accept that class or one of its supertypes for the call below to compile.
   */
  private final Provider<StudyTopMyWordEditUseCaseImpl> useCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  /**
   * The presenter built here takes a study-top presenter as a collaborator; the same module also
   * has ContentsStudyMyWordEditModule_ProvideStudyTopPresenterFactory for this type.
   */
  private final Provider<ContentsStudyTopPresenter> contentsStudyTopPresenterProvider;

  private final Provider<DeletesMyWordUseCase> deletesMyWordUseCaseProvider;

  private final Provider<UpdateWordsCategoryUseCase> updateWordsCategoryUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider;

  private final Provider<BookUseCase> bookUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider;

  /**
   * Private so instances come only from create; it only stores references and asks no provider for
   * a value, so building the factory constructs nothing.
   */
  private ContentsStudyMyWordEditModule_ProvideContentsStudyMyWordEditPresenterFactory(
      ContentsStudyMyWordEditModule module,
      Provider<StudyTopMyWordEditUseCaseImpl> useCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<ContentsStudyTopPresenter> contentsStudyTopPresenterProvider,
      Provider<DeletesMyWordUseCase> deletesMyWordUseCaseProvider,
      Provider<UpdateWordsCategoryUseCase> updateWordsCategoryUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.contentsStatusUseCaseProvider = contentsStatusUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.contentsStudyTopPresenterProvider = contentsStudyTopPresenterProvider;
    this.deletesMyWordUseCaseProvider = deletesMyWordUseCaseProvider;
    this.updateWordsCategoryUseCaseProvider = updateWordsCategoryUseCaseProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.bookPermissionCheckUseCaseProvider = bookPermissionCheckUseCaseProvider;
  }

  @Override
  public ContentsStudyMyWordEditPresenter get() {
    // Providers are asked left to right in argument order; if any of them throws, the build stops
    // before the module method runs and the exception reaches the caller of get().
    return provideContentsStudyMyWordEditPresenter(module, useCaseProvider.get(), contentsStatusUseCaseProvider.get(), myWordUseCaseProvider.get(), contentsStudyTopPresenterProvider.get(), deletesMyWordUseCaseProvider.get(), updateWordsCategoryUseCaseProvider.get(), updateContentsStatusUseCaseProvider.get(), bookUseCaseProvider.get(), useCaseHandlerProvider.get(), bookPermissionCheckUseCaseProvider.get());
  }

  /**
   * Does not check its arguments, so a null module or provider shows up only later as a
   * NullPointerException inside get(). Each call returns a new factory that caches nothing.
   */
  public static ContentsStudyMyWordEditModule_ProvideContentsStudyMyWordEditPresenterFactory create(
      ContentsStudyMyWordEditModule module,
      Provider<StudyTopMyWordEditUseCaseImpl> useCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<ContentsStudyTopPresenter> contentsStudyTopPresenterProvider,
      Provider<DeletesMyWordUseCase> deletesMyWordUseCaseProvider,
      Provider<UpdateWordsCategoryUseCase> updateWordsCategoryUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider) {
    return new ContentsStudyMyWordEditModule_ProvideContentsStudyMyWordEditPresenterFactory(module, useCaseProvider, contentsStatusUseCaseProvider, myWordUseCaseProvider, contentsStudyTopPresenterProvider, deletesMyWordUseCaseProvider, updateWordsCategoryUseCaseProvider, updateContentsStatusUseCaseProvider, bookUseCaseProvider, useCaseHandlerProvider, bookPermissionCheckUseCaseProvider);
  }

  /**
   * Single construction path shared by get() and by direct callers: the ten dependencies go
   * unchanged to the module, a null return raises an exception, and the result is narrowed to
   * ContentsStudyMyWordEditPresenter.
   */
  public static ContentsStudyMyWordEditPresenter provideContentsStudyMyWordEditPresenter(
      ContentsStudyMyWordEditModule instance, StudyTopMyWordEditUseCaseImpl useCase,
      SyncManageContentsStatusUseCase contentsStatusUseCase,
      SyncMyWordManageUseCase myWordUseCase,
      ContentsStudyTopPresenter contentsStudyTopPresenter,
      DeletesMyWordUseCase deletesMyWordUseCase,
      UpdateWordsCategoryUseCase updateWordsCategoryUseCase,
      UpdateContentsStatusUseCase updateContentsStatusUseCase, BookUseCase bookUseCase,
      UseCaseHandler useCaseHandler, BookPermissionCheckUseCase bookPermissionCheckUseCase) {
    // The module's result goes through Preconditions.d before the cast, and the cast narrows it to the
    // presenter type this factory promises.
    return (ContentsStudyMyWordEditPresenter) Preconditions.checkNotNullFromProvides(instance.provideContentsStudyMyWordEditPresenter(useCase, contentsStatusUseCase, myWordUseCase, contentsStudyTopPresenter, deletesMyWordUseCase, updateWordsCategoryUseCase, updateContentsStatusUseCase, bookUseCase, useCaseHandler, bookPermissionCheckUseCase));
  }
}
