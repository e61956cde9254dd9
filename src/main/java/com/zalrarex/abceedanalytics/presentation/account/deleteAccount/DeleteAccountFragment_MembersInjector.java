/*
 * Sets the presenter field on an existing DeleteAccountFragment. Each injectMembers call pulls a
 * fresh value from the provider. The static injectPresenter writes the field directly and needs no
 * instance of this class.
 */
package com.zalrarex.abceedanalytics.presentation.account.deleteAccount;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<DeleteAccountPresenter> presenterProvider;

  private DeleteAccountFragment_MembersInjector(Provider<DeleteAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    // get() is called on every injection, so whether one presenter is reused depends on how the
    // supplied provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<DeleteAccountPresenter> presenterProvider) {
    return new DeleteAccountFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(DeleteAccountFragment instance,
      DeleteAccountPresenter presenter) {
    // This is a direct field write, so presenter must be reachable from this package.
    instance.presenter = presenter;
  }
}
