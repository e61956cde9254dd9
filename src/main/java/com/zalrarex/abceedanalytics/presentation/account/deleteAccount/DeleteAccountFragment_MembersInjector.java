package com.zalrarex.abceedanalytics.presentation.account.deleteAccount;

import H7.b_2;

import S7.f_2;

/**
 * Writes DeleteAccountFragment.presenter directly, so that field must stay visible from this
 * package or injection no longer compiles.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountFragment_MembersInjector implements b_2<DeleteAccountFragment> {
  private final f_2<DeleteAccountPresenter> presenterProvider;

  private DeleteAccountFragment_MembersInjector(f_2<DeleteAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    // Reads the provider on each call; whether two fragments share one presenter depends on how
    // that binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static b_2<DeleteAccountFragment> create(
      f_2<DeleteAccountPresenter> presenterProvider) {
    return new DeleteAccountFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(DeleteAccountFragment instance,
      DeleteAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
