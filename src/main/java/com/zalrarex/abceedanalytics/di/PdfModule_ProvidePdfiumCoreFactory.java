/*
 * Creates a PdfiumCore from an Android Context by delegating to the PdfModule object. The Context
 * is fetched from its provider only when get() runs, and a null result from the module is rejected
 * with a NullPointerException.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import io.legere.pdfiumandroid.PdfiumCore;

public final class PdfModule_ProvidePdfiumCoreFactory implements Factory<PdfiumCore> {
  private final Provider<Context> contextProvider;

  private PdfModule_ProvidePdfiumCoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfiumCore get() {
    // Each get() fetches a Context and reaches PdfModule again; this factory keeps no PdfiumCore
    // of its own.
    return providePdfiumCore(contextProvider.get());
  }

  public static PdfModule_ProvidePdfiumCoreFactory create(Provider<Context> contextProvider) {
    return new PdfModule_ProvidePdfiumCoreFactory(contextProvider);
  }

  public static PdfiumCore providePdfiumCore(Context context) {
    return Preconditions.checkNotNullFromProvides(PdfModule.INSTANCE.providePdfiumCore(context));
  }
}
