/*
 * Dagger factory that builds a DebugMenuUseCase from the module plus dispatcher, store and
 * debug-config repository providers. Each get reads all three providers and passes the values to
 * the module method through the static helper, which rejects a null result. The factory keeps no
 * instance, so any sharing of the use case or its store depends on the providers and the module.
 */
package com.zalrarex.abceedanalytics.presentation.debug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.debug.DebugMenuStore;
import com.zalrarex.abceedanalytics.domain.usecase.debug.DebugMenuUseCase;

public final class DebugMenuSheetFragmentModule_ProvideDebugMenuUseCaseFactory implements Factory<DebugMenuUseCase> {
  private final DebugMenuSheetFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<DebugMenuStore> storeProvider;

  private final Provider<DebugConfigRepository> debugConfigRepProvider;

  /**
   * Private so instances come only from create.
   */
  private DebugMenuSheetFragmentModule_ProvideDebugMenuUseCaseFactory(
      DebugMenuSheetFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<DebugMenuStore> storeProvider,
      Provider<DebugConfigRepository> debugConfigRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.debugConfigRepProvider = debugConfigRepProvider;
  }

  @Override
  public DebugMenuUseCase get() {
    // Providers are resolved on every call, in the module method's parameter order: dispatcher,
    // store, repository.
    return provideDebugMenuUseCase(module, dispatcherProvider.get(), storeProvider.get(), debugConfigRepProvider.get());
  }

  public static DebugMenuSheetFragmentModule_ProvideDebugMenuUseCaseFactory create(
      DebugMenuSheetFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<DebugMenuStore> storeProvider,
      Provider<DebugConfigRepository> debugConfigRepProvider) {
    return new DebugMenuSheetFragmentModule_ProvideDebugMenuUseCaseFactory(module, dispatcherProvider, storeProvider, debugConfigRepProvider);
  }

  public static DebugMenuUseCase provideDebugMenuUseCase(DebugMenuSheetFragmentModule instance,
      FluxDispatcher dispatcher, DebugMenuStore store, DebugConfigRepository repository) {
    // A null return from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugMenuUseCase(dispatcher, store, repository));
  }
}
