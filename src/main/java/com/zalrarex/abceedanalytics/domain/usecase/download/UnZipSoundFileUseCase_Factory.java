/*
 * Supplies UnZipSoundFileUseCase, which has no dependencies. get calls newInstance, which builds a
 * new instance each time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.download;

import dagger.internal.Factory;

public final class UnZipSoundFileUseCase_Factory implements Factory {
  @Override
  public UnZipSoundFileUseCase get() {
    return newInstance();
  }

  public static UnZipSoundFileUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnZipSoundFileUseCase newInstance() {
    return new UnZipSoundFileUseCase();
  }

  /**
   * Loaded on the first call to create, so the one shared factory is built lazily, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final UnZipSoundFileUseCase_Factory INSTANCE = new UnZipSoundFileUseCase_Factory();
  }
}
