package com.zalrarex.abceedanalytics.domain.usecase.grammar;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;

/**
 * Although this sits in the grammar package, the source is cast to AudioRecognitionRepository. A
 * source of any other type fails with ClassCastException in get().
 */
public final class FetchGrammarCheckSuggestsUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private FetchGrammarCheckSuggestsUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public FetchGrammarCheckSuggestsUseCase get() {
    return newInstance((AudioRecognitionRepository) repProvider.get());
  }

  public static FetchGrammarCheckSuggestsUseCase_Factory create(
      f_2 repProvider) {
    return new FetchGrammarCheckSuggestsUseCase_Factory(repProvider);
  }

  public static FetchGrammarCheckSuggestsUseCase newInstance(AudioRecognitionRepository rep) {
    return new FetchGrammarCheckSuggestsUseCase(rep);
  }
}
