/*
 * Builds AudioRecognitionRepository objects for injection from six providers: the audio and
 * grammar-check APIs, Moshi, SharedPreferences, a BookTranscriptionSessionHandoff and a
 * TranscriptionDiagnosticsLogger. create stores the providers. Each get resolves them in
 * declaration order and passes the values to newInstance, which creates a new repository.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger;
import com.zalrarex.abceedanalytics.data.network.AudioApi;
import com.zalrarex.abceedanalytics.data.network.GrammarCheckApi;
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookTranscriptionSessionHandoff;

import com.squareup.moshi.Moshi;

public final class AudioRecognitionRepository_Factory implements Factory<AudioRecognitionRepository> {
  private final Provider<AudioApi> audioApiProvider;

  private final Provider<GrammarCheckApi> grammarCheckApiProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> refProvider;

  /**
   * The handoff is obtained only when get runs, so each repository receives whatever handoff
   * object the provider returns at that moment.
   */
  private final Provider<BookTranscriptionSessionHandoff> transcriptionSessionHandoffProvider;

  /**
   * Like the other dependencies, the logger is resolved on each get call rather than stored, so
   * the factory itself holds no logger.
   */
  private final Provider<TranscriptionDiagnosticsLogger> transcriptionDiagnosticsLoggerProvider;

  @Override
  public AudioRecognitionRepository get() {
    // Arguments are evaluated left to right, so audioApiProvider is resolved first and the logger
    // last. If one provider throws, the later ones are never called.
    return newInstance(audioApiProvider.get(), grammarCheckApiProvider.get(), moshiProvider.get(), refProvider.get(), transcriptionSessionHandoffProvider.get(), transcriptionDiagnosticsLoggerProvider.get());
  }

  private AudioRecognitionRepository_Factory(Provider<AudioApi> audioApiProvider,
      Provider<GrammarCheckApi> grammarCheckApiProvider, Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> refProvider,
      Provider<BookTranscriptionSessionHandoff> transcriptionSessionHandoffProvider,
      Provider<TranscriptionDiagnosticsLogger> transcriptionDiagnosticsLoggerProvider) {
    this.audioApiProvider = audioApiProvider;
    this.grammarCheckApiProvider = grammarCheckApiProvider;
    this.moshiProvider = moshiProvider;
    this.refProvider = refProvider;
    this.transcriptionSessionHandoffProvider = transcriptionSessionHandoffProvider;
    this.transcriptionDiagnosticsLoggerProvider = transcriptionDiagnosticsLoggerProvider;
  }

  public static AudioRecognitionRepository_Factory create(Provider<AudioApi> audioApiProvider,
      Provider<GrammarCheckApi> grammarCheckApiProvider, Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> refProvider,
      Provider<BookTranscriptionSessionHandoff> transcriptionSessionHandoffProvider,
      Provider<TranscriptionDiagnosticsLogger> transcriptionDiagnosticsLoggerProvider) {
    return new AudioRecognitionRepository_Factory(audioApiProvider, grammarCheckApiProvider, moshiProvider, refProvider, transcriptionSessionHandoffProvider, transcriptionDiagnosticsLoggerProvider);
  }

  /**
   * The parameter order must match the repository constructor. Moshi and SharedPreferences have
   * distinct types, so misordering them fails to compile.
   */
  public static AudioRecognitionRepository newInstance(AudioApi audioApi,
      GrammarCheckApi grammarCheckApi, Moshi moshi, SharedPreferences ref,
      BookTranscriptionSessionHandoff transcriptionSessionHandoff,
      TranscriptionDiagnosticsLogger transcriptionDiagnosticsLogger) {
    return new AudioRecognitionRepository(audioApi, grammarCheckApi, moshi, ref, transcriptionSessionHandoff, transcriptionDiagnosticsLogger);
  }
}
