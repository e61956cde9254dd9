/*
 * Builds FetchGrammarCheckSuggestsUseCase objects for Dagger from one AudioRecognitionRepository
 * supplier. create wraps the supplier, and each get call pulls a repository and constructs a new
 * use case via newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.grammar;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;

public final class FetchGrammarCheckSuggestsUseCase_Factory implements Factory {
  private final Provider repProvider;

  private FetchGrammarCheckSuggestsUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public FetchGrammarCheckSuggestsUseCase get() {
    // The supplier must yield an AudioRecognitionRepository; any other type fails at this cast
    // rather than in create.
    return newInstance((AudioRecognitionRepository) repProvider.get());
  }

  public static FetchGrammarCheckSuggestsUseCase_Factory create(
      Provider repProvider) {
    return new FetchGrammarCheckSuggestsUseCase_Factory(repProvider);
  }

  public static FetchGrammarCheckSuggestsUseCase newInstance(AudioRecognitionRepository rep) {
    return new FetchGrammarCheckSuggestsUseCase(rep);
  }
}
