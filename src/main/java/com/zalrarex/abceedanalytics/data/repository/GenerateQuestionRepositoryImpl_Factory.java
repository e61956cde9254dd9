/*
 * Supplies GenerateQuestionRepositoryImpl to Dagger from three providers: an Android Context, a
 * GenerateQuestionApi and an AiCorrectionSettingsDataStore. create() only stores them. Every get()
 * resolves all three in that order and passes the objects to newInstance(), which calls the
 * constructor, so the repository receives the context, the API and the settings store together.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.api.GenerateQuestionApi;
import com.zalrarex.abceedanalytics.data.datastore.AiCorrectionSettingsDataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GenerateQuestionRepositoryImpl_Factory implements Factory<GenerateQuestionRepositoryImpl> {
  // Each repository built here holds whatever Context this provider returns; the factory performs
  // no check on what kind of Context it receives.
  private final Provider<Context> appContextProvider;

  private final Provider<GenerateQuestionApi> generateQuestionApiProvider;

  private final Provider<AiCorrectionSettingsDataStore> aiCorrectionSettingsDataStoreProvider;

  private GenerateQuestionRepositoryImpl_Factory(Provider<Context> appContextProvider,
      Provider<GenerateQuestionApi> generateQuestionApiProvider,
      Provider<AiCorrectionSettingsDataStore> aiCorrectionSettingsDataStoreProvider) {
    this.appContextProvider = appContextProvider;
    this.generateQuestionApiProvider = generateQuestionApiProvider;
    this.aiCorrectionSettingsDataStoreProvider = aiCorrectionSettingsDataStoreProvider;
  }

  @Override
  public GenerateQuestionRepositoryImpl get() {
    return newInstance(appContextProvider.get(), generateQuestionApiProvider.get(), aiCorrectionSettingsDataStoreProvider.get());
  }

  public static GenerateQuestionRepositoryImpl_Factory create(
      Provider<Context> appContextProvider, Provider<GenerateQuestionApi> generateQuestionApiProvider,
      Provider<AiCorrectionSettingsDataStore> aiCorrectionSettingsDataStoreProvider) {
    return new GenerateQuestionRepositoryImpl_Factory(appContextProvider, generateQuestionApiProvider, aiCorrectionSettingsDataStoreProvider);
  }

  // Parameter order is context, API, then settings store, matching create() and the constructor
  // call below.
  public static GenerateQuestionRepositoryImpl newInstance(Context appContext,
      GenerateQuestionApi generateQuestionApi,
      AiCorrectionSettingsDataStore aiCorrectionSettingsDataStore) {
    return new GenerateQuestionRepositoryImpl(appContext, generateQuestionApi, aiCorrectionSettingsDataStore);
  }
}
