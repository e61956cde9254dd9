/*
 * Builds a GenerateQuestionRepository for Dagger from an application Context, a
 * GenerateQuestionApi and an AiCorrectionSettingsDataStore, all obtained through providers.
 * create() stores the module and the three providers; get() resolves each one and passes the
 * values to the static provideGenerateQuestionRepository, which calls the module and throws if it
 * returns null. The factory stores no result, so every get() call runs the module method again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.api.GenerateQuestionApi;
import com.zalrarex.abceedanalytics.data.datastore.AiCorrectionSettingsDataStore;
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;

public final class RepositoryModule_ProvideGenerateQuestionRepositoryFactory implements Factory<GenerateQuestionRepository> {
  private final RepositoryModule module;

  /**
   * The name marks this as an application context; it is passed through unchanged to the module.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<GenerateQuestionApi> generateQuestionApiProvider;

  private final Provider<AiCorrectionSettingsDataStore> aiCorrectionSettingsDataStoreProvider;

  /**
   * Private, so the factory is made only through create(); nothing is resolved at construction.
   */
  private RepositoryModule_ProvideGenerateQuestionRepositoryFactory(RepositoryModule module,
      Provider<Context> appContextProvider, Provider<GenerateQuestionApi> generateQuestionApiProvider,
      Provider<AiCorrectionSettingsDataStore> aiCorrectionSettingsDataStoreProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.generateQuestionApiProvider = generateQuestionApiProvider;
    this.aiCorrectionSettingsDataStoreProvider = aiCorrectionSettingsDataStoreProvider;
  }

  @Override
  public GenerateQuestionRepository get() {
    // Arguments are evaluated left to right, so the context is resolved first, then the API, then
    // the settings store; a throw from any of them stops the later ones and the module call.
    return provideGenerateQuestionRepository(module, appContextProvider.get(), generateQuestionApiProvider.get(), aiCorrectionSettingsDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideGenerateQuestionRepositoryFactory create(RepositoryModule module,
      Provider<Context> appContextProvider, Provider<GenerateQuestionApi> generateQuestionApiProvider,
      Provider<AiCorrectionSettingsDataStore> aiCorrectionSettingsDataStoreProvider) {
    return new RepositoryModule_ProvideGenerateQuestionRepositoryFactory(module, appContextProvider, generateQuestionApiProvider, aiCorrectionSettingsDataStoreProvider);
  }

  /**
   * Static path for callers that already hold all three values. The module's result goes through
   * Preconditions.checkNotNullFromProvides before being returned.
   */
  public static GenerateQuestionRepository provideGenerateQuestionRepository(RepositoryModule instance,
      Context appContext, GenerateQuestionApi generateQuestionApi,
      AiCorrectionSettingsDataStore aiCorrectionSettingsDataStore) {
    // Throws a NullPointerException instead of returning null when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGenerateQuestionRepository(appContext, generateQuestionApi, aiCorrectionSettingsDataStore));
  }
}
