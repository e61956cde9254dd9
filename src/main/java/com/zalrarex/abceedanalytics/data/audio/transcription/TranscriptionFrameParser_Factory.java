/*
 * Supplies TranscriptionFrameParser objects through Dagger's Factory interface. get() pulls a
 * Moshi from the stored provider and passes it to newInstance, so every call builds a new parser
 * around that Moshi.
 */
package com.zalrarex.abceedanalytics.data.audio.transcription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.squareup.moshi.Moshi;

public final class TranscriptionFrameParser_Factory implements Factory<TranscriptionFrameParser> {
  private final Provider<Moshi> moshiProvider;

  private TranscriptionFrameParser_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TranscriptionFrameParser get() {
    return newInstance(moshiProvider.get());
  }

  public static TranscriptionFrameParser_Factory create(Provider<Moshi> moshiProvider) {
    return new TranscriptionFrameParser_Factory(moshiProvider);
  }

  /**
   * Direct construction path for a caller that already holds a Moshi.
   */
  public static TranscriptionFrameParser newInstance(Moshi moshi) {
    return new TranscriptionFrameParser(moshi);
  }
}
