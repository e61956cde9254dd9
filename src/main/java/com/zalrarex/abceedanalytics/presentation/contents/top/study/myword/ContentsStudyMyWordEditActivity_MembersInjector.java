/*
 * Fills the presenter field of ContentsStudyMyWordEditActivity from a stored provider. create
 * wraps the provider, and injectMembers asks it for a presenter and passes that to
 * injectPresenter, which writes the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.study.myword;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ContentsStudyMyWordEditActivity_MembersInjector implements MembersInjector<ContentsStudyMyWordEditActivity> {
  private final Provider<ContentsStudyMyWordEditPresenter> presenterProvider;

  private ContentsStudyMyWordEditActivity_MembersInjector(
      Provider<ContentsStudyMyWordEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContentsStudyMyWordEditActivity> create(
      Provider<ContentsStudyMyWordEditPresenter> presenterProvider) {
    return new ContentsStudyMyWordEditActivity_MembersInjector(presenterProvider);
  }

  /**
   * Static, so a component holding a presenter already can set the field without a provider; the
   * field must stay visible to this package for the direct write to compile.
   */
  public static void injectPresenter(ContentsStudyMyWordEditActivity instance,
      ContentsStudyMyWordEditPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ContentsStudyMyWordEditActivity instance) {
    // Calls get() on every injection, so whether activities share one presenter depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }
}
