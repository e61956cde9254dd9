/*
 * Supplies AddBookMarkPresenter through a module method rather than a constructor. Each get pulls
 * a SyncManageBookMarkUseCase from its provider and passes it, together with the stored module
 * instance, to the static provideAddBookMarkPresenter. That method calls the module's own
 * provideAddBookMarkPresenter and rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;

public final class AddBookMarkActivityModule_ProvideAddBookMarkPresenterFactory implements Factory<AddBookMarkPresenter> {
  /**
   * The module instance whose provides method does the actual building; the same instance is
   * reused for every get.
   */
  private final AddBookMarkActivityModule module;

  private final Provider<SyncManageBookMarkUseCase> syncManageBookMarkUseCaseProvider;

  private AddBookMarkActivityModule_ProvideAddBookMarkPresenterFactory(
      AddBookMarkActivityModule module,
      Provider<SyncManageBookMarkUseCase> syncManageBookMarkUseCaseProvider) {
    this.module = module;
    this.syncManageBookMarkUseCaseProvider = syncManageBookMarkUseCaseProvider;
  }

  @Override
  public AddBookMarkPresenter get() {
    return provideAddBookMarkPresenter(module, syncManageBookMarkUseCaseProvider.get());
  }

  public static AddBookMarkActivityModule_ProvideAddBookMarkPresenterFactory create(
      AddBookMarkActivityModule module,
      Provider<SyncManageBookMarkUseCase> syncManageBookMarkUseCaseProvider) {
    return new AddBookMarkActivityModule_ProvideAddBookMarkPresenterFactory(module, syncManageBookMarkUseCaseProvider);
  }

  /**
   * Static, so callers holding a module and a use case can build the presenter directly; a null
   * from the module's method fails in checkNotNullFromProvides with a NullPointerException.
   */
  public static AddBookMarkPresenter provideAddBookMarkPresenter(AddBookMarkActivityModule instance,
      SyncManageBookMarkUseCase syncManageBookMarkUseCase) {
    // The cast throws ClassCastException if Preconditions.d returns anything other than an
    // AddBookMarkPresenter.
    return (AddBookMarkPresenter) Preconditions.checkNotNullFromProvides(instance.provideAddBookMarkPresenter(syncManageBookMarkUseCase));
  }
}
