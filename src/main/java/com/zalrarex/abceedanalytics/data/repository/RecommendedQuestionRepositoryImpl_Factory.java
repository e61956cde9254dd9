package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

public final class RecommendedQuestionRepositoryImpl_Factory implements b_2 {
  private final f_2 refProvider;

  private final f_2 jsonProvider;

  private RecommendedQuestionRepositoryImpl_Factory(f_2 refProvider,
      f_2 jsonProvider) {
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RecommendedQuestionRepositoryImpl get() {
    // jsonProvider must yield an Na.b_2, and refProvider a SharedPreferences. Swapping the two in
    // create compiles, because both are f_2, but throws ClassCastException here.
    return newInstance((SharedPreferences) refProvider.get(), (Na.b_2) jsonProvider.get());
  }

  public static RecommendedQuestionRepositoryImpl_Factory create(f_2 refProvider,
      f_2 jsonProvider) {
    return new RecommendedQuestionRepositoryImpl_Factory(refProvider, jsonProvider);
  }

  public static RecommendedQuestionRepositoryImpl newInstance(SharedPreferences ref,
      Na.b_2 json) {
    return new RecommendedQuestionRepositoryImpl(ref, json);
  }
}
