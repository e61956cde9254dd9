/*
 * Supplies a PronounceUseCase by passing the module and five provider-resolved dependencies
 * (dispatcher, store, book, study setting and tools repositories) to the module's
 * providePronounceUseCase. The private constructor leaves create() as the only way in, and get()
 * resolves the providers in parameter order. The static providePronounceUseCase also serves
 * callers that already hold the dependencies. A null from the module throws instead of being
 * returned.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.data.repository.ToolsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceUseCase;

public final class PronounceFragmentModule_ProvidePronounceUseCaseFactory implements Factory<PronounceUseCase> {
  private final PronounceFragmentModule module;

  /**
   * The providers below are resolved only inside get(), so building the factory does not create
   * any dependency.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<PronounceStore> storeProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<StudySettingRepository> studySettingRepProvider;

  private final Provider<ToolsRepository> toolsRepositoryProvider;

  private PronounceFragmentModule_ProvidePronounceUseCaseFactory(PronounceFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<PronounceStore> storeProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<StudySettingRepository> studySettingRepProvider,
      Provider<ToolsRepository> toolsRepositoryProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.bookRepProvider = bookRepProvider;
    this.studySettingRepProvider = studySettingRepProvider;
    this.toolsRepositoryProvider = toolsRepositoryProvider;
  }

  /**
   * Each call asks all five providers for values; scoped bindings such as a store may return the
   * same instance, and others return new ones.
   */
  @Override
  public PronounceUseCase get() {
    return providePronounceUseCase(module, dispatcherProvider.get(), storeProvider.get(), bookRepProvider.get(), studySettingRepProvider.get(), toolsRepositoryProvider.get());
  }

  /**
   * Forwards its arguments unchanged to the private constructor; the component uses this to build
   * the factory.
   */
  public static PronounceFragmentModule_ProvidePronounceUseCaseFactory create(
      PronounceFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<PronounceStore> storeProvider, Provider<BookRepository> bookRepProvider,
      Provider<StudySettingRepository> studySettingRepProvider,
      Provider<ToolsRepository> toolsRepositoryProvider) {
    return new PronounceFragmentModule_ProvidePronounceUseCaseFactory(module, dispatcherProvider, storeProvider, bookRepProvider, studySettingRepProvider, toolsRepositoryProvider);
  }

  /**
   * Static path that builds the use case directly from concrete dependencies, bypassing the
   * providers.
   */
  public static PronounceUseCase providePronounceUseCase(PronounceFragmentModule instance,
      FluxDispatcher dispatcher, PronounceStore store, BookRepository bookRep,
      StudySettingRepository studySettingRep, ToolsRepository toolsRep) {
    // Throws a NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePronounceUseCase(dispatcher, store, bookRep, studySettingRep, toolsRep));
  }
}
