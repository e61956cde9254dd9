/*
 * Builds ContentsStudyMyWordEditPresenter by calling its constructor directly rather than through
 * a module method. The factory keeps eleven providers, pulls one value from each on every get(),
 * and hands them to newInstance, which passes them positionally to the constructor. The
 * module-based factory for the same presenter supplies a StudyTopMyWordEditUseCaseImpl. This path
 * instead supplies a StudyTopMyWordEditStore and a FluxDispatcher, so the two paths give the
 * presenter different sets of dependencies. Nothing is cached, so each get() constructs a new
 * presenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.study.myword;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTopMyWordEditStore;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeletesMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.UpdateWordsCategoryUseCase;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopPresenter;

/**
 * Implements Factory, so wiring code can ask it for a presenter with get() without knowing the
 * constructor's eleven parameters.
 */
public final class ContentsStudyMyWordEditPresenter_Factory implements Factory<ContentsStudyMyWordEditPresenter> {
  private final Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final Provider<ContentsStudyTopPresenter> contentsStudyTopPresenterProvider;

  private final Provider<DeletesMyWordUseCase> deletesMyWordUseCaseProvider;

  private final Provider<UpdateWordsCategoryUseCase> updateWordsCategoryUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider;

  private final Provider<BookUseCase> bookUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Store passed to the presenter's constructor; the module-based factory has no such provider and
   * supplies the use-case implementation instead.
   */
  private final Provider<StudyTopMyWordEditStore> storeProvider;

  /**
   * Dispatcher passed alongside the store; whether presenter and store see one dispatcher instance
   * depends on this provider's binding.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider;

  /**
   * Private, so create is the only way to obtain an instance. The parameter order here is the
   * order that get() and newInstance use.
   */
  private ContentsStudyMyWordEditPresenter_Factory(
      Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<ContentsStudyTopPresenter> contentsStudyTopPresenterProvider,
      Provider<DeletesMyWordUseCase> deletesMyWordUseCaseProvider,
      Provider<UpdateWordsCategoryUseCase> updateWordsCategoryUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<StudyTopMyWordEditStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider) {
    this.contentsStatusUseCaseProvider = contentsStatusUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.contentsStudyTopPresenterProvider = contentsStudyTopPresenterProvider;
    this.deletesMyWordUseCaseProvider = deletesMyWordUseCaseProvider;
    this.updateWordsCategoryUseCaseProvider = updateWordsCategoryUseCaseProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bookPermissionCheckUseCaseProvider = bookPermissionCheckUseCaseProvider;
  }

  @Override
  public ContentsStudyMyWordEditPresenter get() {
    // Unlike the module factories, no null check follows, since a constructor either returns an
    // object or throws. Each provider is asked once per call, left to right.
    return newInstance(contentsStatusUseCaseProvider.get(), myWordUseCaseProvider.get(), contentsStudyTopPresenterProvider.get(), deletesMyWordUseCaseProvider.get(), updateWordsCategoryUseCaseProvider.get(), updateContentsStatusUseCaseProvider.get(), bookUseCaseProvider.get(), useCaseHandlerProvider.get(), storeProvider.get(), dispatcherProvider.get(), bookPermissionCheckUseCaseProvider.get());
  }

  /**
   * Returns a fresh factory that keeps no presenter; sharing one presenter requires a caching
   * wrapper around it.
   */
  public static ContentsStudyMyWordEditPresenter_Factory create(
      Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<ContentsStudyTopPresenter> contentsStudyTopPresenterProvider,
      Provider<DeletesMyWordUseCase> deletesMyWordUseCaseProvider,
      Provider<UpdateWordsCategoryUseCase> updateWordsCategoryUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<StudyTopMyWordEditStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider) {
    return new ContentsStudyMyWordEditPresenter_Factory(contentsStatusUseCaseProvider, myWordUseCaseProvider, contentsStudyTopPresenterProvider, deletesMyWordUseCaseProvider, updateWordsCategoryUseCaseProvider, updateContentsStatusUseCaseProvider, bookUseCaseProvider, useCaseHandlerProvider, storeProvider, dispatcherProvider, bookPermissionCheckUseCaseProvider);
  }

  /**
   * Lets callers build the presenter from values they already hold. The argument order differs
   * from the module factory's: here store and dispatcher come ninth and tenth, and the use-case
   * implementation is absent.
   */
  public static ContentsStudyMyWordEditPresenter newInstance(
      SyncManageContentsStatusUseCase contentsStatusUseCase, SyncMyWordManageUseCase myWordUseCase,
      ContentsStudyTopPresenter contentsStudyTopPresenter,
      DeletesMyWordUseCase deletesMyWordUseCase,
      UpdateWordsCategoryUseCase updateWordsCategoryUseCase,
      UpdateContentsStatusUseCase updateContentsStatusUseCase, BookUseCase bookUseCase,
      UseCaseHandler useCaseHandler, StudyTopMyWordEditStore store, FluxDispatcher dispatcher,
      BookPermissionCheckUseCase bookPermissionCheckUseCase) {
    // Any exception from the constructor propagates unchanged to the caller of get() or
    // newInstance.
    return new ContentsStudyMyWordEditPresenter(contentsStatusUseCase, myWordUseCase, contentsStudyTopPresenter, deletesMyWordUseCase, updateWordsCategoryUseCase, updateContentsStatusUseCase, bookUseCase, useCaseHandler, store, dispatcher, bookPermissionCheckUseCase);
  }
}
