/*
 * Builds BookTranscriptionSessionHandoff with its no-argument constructor. create hands out one
 * shared factory, while get returns a new object on each call.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription;

import dagger.internal.Factory;

public final class BookTranscriptionSessionHandoff_Factory implements Factory {
  @Override
  public BookTranscriptionSessionHandoff get() {
    return newInstance();
  }

  public static BookTranscriptionSessionHandoff_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookTranscriptionSessionHandoff newInstance() {
    return new BookTranscriptionSessionHandoff();
  }

  /**
   * The JVM creates INSTANCE when create first touches this nested class, so only one factory
   * exists.
   */
  private static final class InstanceHolder {
    static final BookTranscriptionSessionHandoff_Factory INSTANCE = new BookTranscriptionSessionHandoff_Factory();
  }
}
