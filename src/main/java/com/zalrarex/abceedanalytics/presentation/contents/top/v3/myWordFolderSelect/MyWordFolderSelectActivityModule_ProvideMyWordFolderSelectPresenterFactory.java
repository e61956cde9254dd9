/*
 * Dagger factory that gets a MyWordFolderSelectPresenter from MyWordFolderSelectActivityModule by
 * passing in a SyncMyWordManageUseCase. get takes the use case from its provider and hands it to
 * the static form, which rejects a null result from the module.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class MyWordFolderSelectActivityModule_ProvideMyWordFolderSelectPresenterFactory implements Factory<MyWordFolderSelectPresenter> {
  private final MyWordFolderSelectActivityModule module;

  private final Provider<SyncMyWordManageUseCase> wordUseCaseProvider;

  private MyWordFolderSelectActivityModule_ProvideMyWordFolderSelectPresenterFactory(
      MyWordFolderSelectActivityModule module,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider) {
    this.module = module;
    this.wordUseCaseProvider = wordUseCaseProvider;
  }

  @Override
  public MyWordFolderSelectPresenter get() {
    // The provider is asked again on every get, so whether presenters share one use case depends
    // on that provider's scope.
    return provideMyWordFolderSelectPresenter(module, wordUseCaseProvider.get());
  }

  public static MyWordFolderSelectActivityModule_ProvideMyWordFolderSelectPresenterFactory create(
      MyWordFolderSelectActivityModule module,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider) {
    // create only stores the module and provider; nothing is resolved until get is called.
    return new MyWordFolderSelectActivityModule_ProvideMyWordFolderSelectPresenterFactory(module, wordUseCaseProvider);
  }

  /**
   * Static form for callers that already hold a use case; the module's result goes through Preconditions.d
   * before it is returned.
   */
  public static MyWordFolderSelectPresenter provideMyWordFolderSelectPresenter(
      MyWordFolderSelectActivityModule instance, SyncMyWordManageUseCase wordUseCase) {
    // checkNotNullFromProvides throws if the module's provide method returns null, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMyWordFolderSelectPresenter(wordUseCase));
  }
}
