/*
 * Supplies the FluxDispatcher that both the delete-account use case factory and the presenter
 * factory take as input, by calling DeleteAccountModule.provideFluxDispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.account.deleteAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountModule_ProvideFluxDispatcherFactory implements Factory<FluxDispatcher> {
  private final DeleteAccountModule module;

  private DeleteAccountModule_ProvideFluxDispatcherFactory(DeleteAccountModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    // The module is asked again on every get(). Sharing one dispatcher between use case and
    // presenter relies on scoping outside this class.
    return provideFluxDispatcher(module);
  }

  public static DeleteAccountModule_ProvideFluxDispatcherFactory create(DeleteAccountModule module) {
    return new DeleteAccountModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(DeleteAccountModule module) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideFluxDispatcher());
  }
}
