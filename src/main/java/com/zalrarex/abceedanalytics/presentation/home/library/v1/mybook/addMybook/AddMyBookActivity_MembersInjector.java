/*
 * Fills the presenter field of an AddMyBookActivity. injectMembers takes a presenter from the
 * provider on each call and hands it to injectPresenter, which writes the field directly. For that
 * reason the field must be reachable from this package.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AddMyBookActivity_MembersInjector implements MembersInjector<AddMyBookActivity> {
  private final Provider<AddMyBookPresenter> presenterProvider;

  private AddMyBookActivity_MembersInjector(Provider<AddMyBookPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddMyBookActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AddMyBookActivity> create(
      Provider<AddMyBookPresenter> presenterProvider) {
    return new AddMyBookActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(AddMyBookActivity instance, AddMyBookPresenter presenter) {
    // Plain field write with no null check, so whatever the provider returned, null included, is
    // stored as it is.
    instance.presenter = presenter;
  }
}
