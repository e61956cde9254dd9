/*
 * Supplies KeyModule's boolean entry for EbookReaderViewModel. get boxes the result of provide,
 * which always returns true from KeyModule. create returns the single instance held by the nested
 * holder class.
 */
package com.zalrarex.abceedanalytics.feature.ebook;

import dagger.internal.Factory;

public final class EbookReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EbookReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EbookReaderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EbookReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EbookReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
