package com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

/**
 * Each get asks the module again and reads the use case from its provider at that moment.
 */
public final class MyWordFolderSelectActivityModule_ProvideMyWordFolderSelectPresenterFactory implements b_2<MyWordFolderSelectPresenter> {
  private final MyWordFolderSelectActivityModule module;

  private final f_2<SyncMyWordManageUseCase> wordUseCaseProvider;

  private MyWordFolderSelectActivityModule_ProvideMyWordFolderSelectPresenterFactory(
      MyWordFolderSelectActivityModule module,
      f_2<SyncMyWordManageUseCase> wordUseCaseProvider) {
    this.module = module;
    this.wordUseCaseProvider = wordUseCaseProvider;
  }

  @Override
  public MyWordFolderSelectPresenter get() {
    return provideMyWordFolderSelectPresenter(module, wordUseCaseProvider.get());
  }

  public static MyWordFolderSelectActivityModule_ProvideMyWordFolderSelectPresenterFactory create(
      MyWordFolderSelectActivityModule module,
      f_2<SyncMyWordManageUseCase> wordUseCaseProvider) {
    return new MyWordFolderSelectActivityModule_ProvideMyWordFolderSelectPresenterFactory(module, wordUseCaseProvider);
  }

  /**
   * Static form for callers that already hold a use case; the module's result goes through e_2.d
   * before it is returned.
   */
  public static MyWordFolderSelectPresenter provideMyWordFolderSelectPresenter(
      MyWordFolderSelectActivityModule instance, SyncMyWordManageUseCase wordUseCase) {
    return e_2.d(instance.provideMyWordFolderSelectPresenter(wordUseCase));
  }
}
