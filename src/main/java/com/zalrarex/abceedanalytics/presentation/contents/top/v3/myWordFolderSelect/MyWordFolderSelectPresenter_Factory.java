/*
 * Dagger factory that builds MyWordFolderSelectPresenter through its constructor, taking the use
 * case from a provider on each get.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class MyWordFolderSelectPresenter_Factory implements Factory<MyWordFolderSelectPresenter> {
  private final Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider;

  private MyWordFolderSelectPresenter_Factory(
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider) {
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
  }

  @Override
  public MyWordFolderSelectPresenter get() {
    // Every get constructs a new presenter; any sharing comes from a scope around this factory,
    // not from the factory itself.
    return newInstance(mMyWordUseCaseProvider.get());
  }

  public static MyWordFolderSelectPresenter_Factory create(
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider) {
    return new MyWordFolderSelectPresenter_Factory(mMyWordUseCaseProvider);
  }

  public static MyWordFolderSelectPresenter newInstance(SyncMyWordManageUseCase mMyWordUseCase) {
    // Static path for callers that already hold the use case; no provider is involved.
    return new MyWordFolderSelectPresenter(mMyWordUseCase);
  }
}
