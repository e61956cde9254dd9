package com.zalrarex.abceedanalytics.presentation.account.deleteAccount;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Dispatcher binding with no inputs. Both the use case and presenter factories take a
 * FluxDispatcher provider, so they share one only if this binding is scoped.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountModule_ProvideFluxDispatcherFactory implements b_2<FluxDispatcher> {
  private final DeleteAccountModule module;

  private DeleteAccountModule_ProvideFluxDispatcherFactory(DeleteAccountModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static DeleteAccountModule_ProvideFluxDispatcherFactory create(DeleteAccountModule module) {
    return new DeleteAccountModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(DeleteAccountModule module) {
    return e_2.d(module.provideFluxDispatcher());
  }
}
