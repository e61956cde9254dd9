/*
 * Constructs AddBookMarkPresenter objects: each get pulls one SyncManageBookMarkUseCase from the
 * stored provider and passes it to the presenter's constructor through newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;

public final class AddBookMarkPresenter_Factory implements Factory<AddBookMarkPresenter> {
  private final Provider<SyncManageBookMarkUseCase> managementBookmarkProvider;

  private AddBookMarkPresenter_Factory(
      Provider<SyncManageBookMarkUseCase> managementBookmarkProvider) {
    this.managementBookmarkProvider = managementBookmarkProvider;
  }

  @Override
  public AddBookMarkPresenter get() {
    return newInstance(managementBookmarkProvider.get());
  }

  public static AddBookMarkPresenter_Factory create(
      Provider<SyncManageBookMarkUseCase> managementBookmarkProvider) {
    return new AddBookMarkPresenter_Factory(managementBookmarkProvider);
  }

  /**
   * Static, so code that already has the use case can build a presenter without a provider or a
   * factory instance.
   */
  public static AddBookMarkPresenter newInstance(
      SyncManageBookMarkUseCase managementBookmarkUseCase) {
    return new AddBookMarkPresenter(managementBookmarkUseCase);
  }
}
