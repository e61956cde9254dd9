package com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

/**
 * Each get calls the presenter constructor, so it returns a new instance and reads the use case
 * from the provider every time.
 */
public final class MyWordFolderSelectPresenter_Factory implements b_2<MyWordFolderSelectPresenter> {
  private final f_2<SyncMyWordManageUseCase> mMyWordUseCaseProvider;

  private MyWordFolderSelectPresenter_Factory(
      f_2<SyncMyWordManageUseCase> mMyWordUseCaseProvider) {
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
  }

  @Override
  public MyWordFolderSelectPresenter get() {
    return newInstance(mMyWordUseCaseProvider.get());
  }

  public static MyWordFolderSelectPresenter_Factory create(
      f_2<SyncMyWordManageUseCase> mMyWordUseCaseProvider) {
    return new MyWordFolderSelectPresenter_Factory(mMyWordUseCaseProvider);
  }

  /**
   * Builds a presenter without going through a provider.
   */
  public static MyWordFolderSelectPresenter newInstance(SyncMyWordManageUseCase mMyWordUseCase) {
    return new MyWordFolderSelectPresenter(mMyWordUseCase);
  }
}
