/*
 * Builds an AudioRecognitionRepository from six dependencies: two network APIs, a Moshi instance,
 * SharedPreferences, a transcription session handoff and a diagnostics logger. The constructor
 * stores one Provider per dependency, and get() resolves all six in parameter order. It passes
 * them, with the module, to the static provide method, which delegates to the module and rejects a
 * null repository. No resolved value is kept between calls, so every get() resolves all six
 * providers again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger;
import com.zalrarex.abceedanalytics.data.network.AudioApi;
import com.zalrarex.abceedanalytics.data.network.GrammarCheckApi;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookTranscriptionSessionHandoff;

import com.squareup.moshi.Moshi;

public final class RepositoryModule_ProvideAudioRecognitionRepositoryFactory implements Factory<AudioRecognitionRepository> {
  private final RepositoryModule module;

  private final Provider<AudioApi> audioApiProvider;

  private final Provider<GrammarCheckApi> grammarCheckApiProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<BookTranscriptionSessionHandoff> transcriptionSessionHandoffProvider;

  private final Provider<TranscriptionDiagnosticsLogger> transcriptionDiagnosticsLoggerProvider;

  private RepositoryModule_ProvideAudioRecognitionRepositoryFactory(RepositoryModule module,
      Provider<AudioApi> audioApiProvider, Provider<GrammarCheckApi> grammarCheckApiProvider,
      Provider<Moshi> moshiProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<BookTranscriptionSessionHandoff> transcriptionSessionHandoffProvider,
      Provider<TranscriptionDiagnosticsLogger> transcriptionDiagnosticsLoggerProvider) {
    this.module = module;
    this.audioApiProvider = audioApiProvider;
    this.grammarCheckApiProvider = grammarCheckApiProvider;
    this.moshiProvider = moshiProvider;
    this.preferencesProvider = preferencesProvider;
    this.transcriptionSessionHandoffProvider = transcriptionSessionHandoffProvider;
    this.transcriptionDiagnosticsLoggerProvider = transcriptionDiagnosticsLoggerProvider;
  }

  @Override
  public AudioRecognitionRepository get() {
    // Java evaluates these arguments left to right, so the audio API is resolved first and the
    // diagnostics logger last; if, say, the Moshi provider throws, the preferences, handoff and
    // logger providers are never queried and the module method is not called.
    return provideAudioRecognitionRepository(module, audioApiProvider.get(), grammarCheckApiProvider.get(), moshiProvider.get(), preferencesProvider.get(), transcriptionSessionHandoffProvider.get(), transcriptionDiagnosticsLoggerProvider.get());
  }

  /**
   * Takes the same seven arguments as the private constructor and forwards them unchanged; nothing
   * is resolved until get() runs.
   */
  public static RepositoryModule_ProvideAudioRecognitionRepositoryFactory create(
      RepositoryModule module, Provider<AudioApi> audioApiProvider,
      Provider<GrammarCheckApi> grammarCheckApiProvider, Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<BookTranscriptionSessionHandoff> transcriptionSessionHandoffProvider,
      Provider<TranscriptionDiagnosticsLogger> transcriptionDiagnosticsLoggerProvider) {
    return new RepositoryModule_ProvideAudioRecognitionRepositoryFactory(module, audioApiProvider, grammarCheckApiProvider, moshiProvider, preferencesProvider, transcriptionSessionHandoffProvider, transcriptionDiagnosticsLoggerProvider);
  }

  /**
   * Callers already holding the six dependencies can use this entry point directly; the arguments
   * reach the module in the order they arrive, with the grammar API second and the logger last.
   */
  public static AudioRecognitionRepository provideAudioRecognitionRepository(
      RepositoryModule instance, AudioApi audioApi, GrammarCheckApi grammarCheckApi, Moshi moshi,
      SharedPreferences preferences,
      BookTranscriptionSessionHandoff transcriptionSessionHandoff,
      TranscriptionDiagnosticsLogger transcriptionDiagnosticsLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioRecognitionRepository(audioApi, grammarCheckApi, moshi, preferences, transcriptionSessionHandoff, transcriptionDiagnosticsLogger));
  }
}
