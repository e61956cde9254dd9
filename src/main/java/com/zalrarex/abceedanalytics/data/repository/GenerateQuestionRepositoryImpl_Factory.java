package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.api.GenerateQuestionApi;
import com.zalrarex.abceedanalytics.data.datastore.AiCorrectionSettingsDataStore;

/**
 * Factory for GenerateQuestionRepositoryImpl, combining Context, GenerateQuestionApi and
 * AiCorrectionSettingsDataStore providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GenerateQuestionRepositoryImpl_Factory implements b_2<GenerateQuestionRepositoryImpl> {
  // Whichever Context this provider yields is handed straight to each new repository.
  private final f_2<Context> appContextProvider;

  private final f_2<GenerateQuestionApi> generateQuestionApiProvider;

  private final f_2<AiCorrectionSettingsDataStore> aiCorrectionSettingsDataStoreProvider;

  private GenerateQuestionRepositoryImpl_Factory(f_2<Context> appContextProvider,
      f_2<GenerateQuestionApi> generateQuestionApiProvider,
      f_2<AiCorrectionSettingsDataStore> aiCorrectionSettingsDataStoreProvider) {
    this.appContextProvider = appContextProvider;
    this.generateQuestionApiProvider = generateQuestionApiProvider;
    this.aiCorrectionSettingsDataStoreProvider = aiCorrectionSettingsDataStoreProvider;
  }

  @Override
  public GenerateQuestionRepositoryImpl get() {
    // Resolves context, API, then data store left to right and builds a new repository every call;
    // a null provider throws NullPointerException here.
    return newInstance(appContextProvider.get(), generateQuestionApiProvider.get(), aiCorrectionSettingsDataStoreProvider.get());
  }

  public static GenerateQuestionRepositoryImpl_Factory create(
      f_2<Context> appContextProvider, f_2<GenerateQuestionApi> generateQuestionApiProvider,
      f_2<AiCorrectionSettingsDataStore> aiCorrectionSettingsDataStoreProvider) {
    return new GenerateQuestionRepositoryImpl_Factory(appContextProvider, generateQuestionApiProvider, aiCorrectionSettingsDataStoreProvider);
  }

  // Argument order must match the repository constructor.
  public static GenerateQuestionRepositoryImpl newInstance(Context appContext,
      GenerateQuestionApi generateQuestionApi,
      AiCorrectionSettingsDataStore aiCorrectionSettingsDataStore) {
    return new GenerateQuestionRepositoryImpl(appContext, generateQuestionApi, aiCorrectionSettingsDataStore);
  }
}
