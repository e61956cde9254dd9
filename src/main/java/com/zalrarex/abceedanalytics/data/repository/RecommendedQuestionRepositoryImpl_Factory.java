package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;
import kotlinx.serialization.json.Json;

public final class RecommendedQuestionRepositoryImpl_Factory implements Factory {
  private final Provider refProvider;

  private final Provider jsonProvider;

  private RecommendedQuestionRepositoryImpl_Factory(Provider refProvider,
      Provider jsonProvider) {
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RecommendedQuestionRepositoryImpl get() {
    // jsonProvider must yield an Json, and refProvider a SharedPreferences. Swapping the two in
    // create compiles, because both are Provider, but throws ClassCastException here.
    return newInstance((SharedPreferences) refProvider.get(), (Json) jsonProvider.get());
  }

  public static RecommendedQuestionRepositoryImpl_Factory create(Provider refProvider,
      Provider jsonProvider) {
    return new RecommendedQuestionRepositoryImpl_Factory(refProvider, jsonProvider);
  }

  public static RecommendedQuestionRepositoryImpl newInstance(SharedPreferences ref,
      Json json) {
    return new RecommendedQuestionRepositoryImpl(ref, json);
  }
}
