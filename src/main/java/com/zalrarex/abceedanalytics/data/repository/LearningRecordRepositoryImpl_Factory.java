/*
 * Supplies LearningRecordRepositoryImpl to Dagger from one LearningRecordApi provider; get()
 * resolves it and passes the result to newInstance(), which calls the constructor.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.LearningRecordApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LearningRecordRepositoryImpl_Factory implements Factory<LearningRecordRepositoryImpl> {
  private final Provider<LearningRecordApi> learningRecordApiProvider;

  private LearningRecordRepositoryImpl_Factory(Provider<LearningRecordApi> learningRecordApiProvider) {
    this.learningRecordApiProvider = learningRecordApiProvider;
  }

  // Does no caching: two calls create two repositories, each holding whatever LearningRecordApi
  // the provider returned on that call.
  @Override
  public LearningRecordRepositoryImpl get() {
    return newInstance(learningRecordApiProvider.get());
  }

  public static LearningRecordRepositoryImpl_Factory create(
      Provider<LearningRecordApi> learningRecordApiProvider) {
    return new LearningRecordRepositoryImpl_Factory(learningRecordApiProvider);
  }

  // Builds the repository directly when a LearningRecordApi is already at hand, skipping the
  // providers.
  public static LearningRecordRepositoryImpl newInstance(LearningRecordApi learningRecordApi) {
    return new LearningRecordRepositoryImpl(learningRecordApi);
  }
}
