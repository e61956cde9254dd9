/*
 * Supplies a DeleteAccountStore from DeleteAccountModule.provideDeleteAccountStore, which takes no
 * arguments, so the module is the only thing get() needs.
 */
package com.zalrarex.abceedanalytics.presentation.account.deleteAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountModule_ProvideDeleteAccountStoreFactory implements Factory<DeleteAccountStore> {
  private final DeleteAccountModule module;

  private DeleteAccountModule_ProvideDeleteAccountStoreFactory(DeleteAccountModule module) {
    this.module = module;
  }

  @Override
  public DeleteAccountStore get() {
    // The module is called on every get() and nothing is cached here. Sharing a single store must
    // come from scoping applied around this factory.
    return provideDeleteAccountStore(module);
  }

  public static DeleteAccountModule_ProvideDeleteAccountStoreFactory create(DeleteAccountModule module) {
    return new DeleteAccountModule_ProvideDeleteAccountStoreFactory(module);
  }

  public static DeleteAccountStore provideDeleteAccountStore(DeleteAccountModule module) {
    // A null return from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteAccountStore());
  }
}
