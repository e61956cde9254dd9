/*
 * Supplies LearningFieldsRepositoryImpl to Dagger from one LearningFieldsApi provider; create()
 * stores the provider, and get() resolves it on each call and forwards it to newInstance().
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.LearningFieldsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LearningFieldsRepositoryImpl_Factory implements Factory<LearningFieldsRepositoryImpl> {
  private final Provider<LearningFieldsApi> learningFieldsApiProvider;

  // Private, so create() is the only way to get a factory; it runs no check on the provider, and a
  // null is only noticed when get() dereferences it.
  private LearningFieldsRepositoryImpl_Factory(Provider<LearningFieldsApi> learningFieldsApiProvider) {
    this.learningFieldsApiProvider = learningFieldsApiProvider;
  }

  @Override
  public LearningFieldsRepositoryImpl get() {
    return newInstance(learningFieldsApiProvider.get());
  }

  public static LearningFieldsRepositoryImpl_Factory create(
      Provider<LearningFieldsApi> learningFieldsApiProvider) {
    return new LearningFieldsRepositoryImpl_Factory(learningFieldsApiProvider);
  }

  public static LearningFieldsRepositoryImpl newInstance(LearningFieldsApi learningFieldsApi) {
    return new LearningFieldsRepositoryImpl(learningFieldsApi);
  }
}
