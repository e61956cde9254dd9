/*
 * Turns a PdfiumCore into a PdfiumRenderer through the PdfModule object, with the core provider
 * given to create() as the only input. The core is resolved from that provider on every get(), and
 * a null renderer from the module ends in a NullPointerException.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.feature.pdf.PdfiumRenderer;

import io.legere.pdfiumandroid.PdfiumCore;

public final class PdfModule_ProvidePdfiumRendererFactory implements Factory<PdfiumRenderer> {
  private final Provider<PdfiumCore> pdfiumCoreProvider;

  private PdfModule_ProvidePdfiumRendererFactory(Provider<PdfiumCore> pdfiumCoreProvider) {
    this.pdfiumCoreProvider = pdfiumCoreProvider;
  }

  @Override
  public PdfiumRenderer get() {
    // The core is obtained first and then handed to the module. Neither the core nor the renderer
    // is cached, so every call builds through the module again.
    return providePdfiumRenderer(pdfiumCoreProvider.get());
  }

  public static PdfModule_ProvidePdfiumRendererFactory create(
      Provider<PdfiumCore> pdfiumCoreProvider) {
    return new PdfModule_ProvidePdfiumRendererFactory(pdfiumCoreProvider);
  }

  public static PdfiumRenderer providePdfiumRenderer(PdfiumCore pdfiumCore) {
    return Preconditions.checkNotNullFromProvides(PdfModule.INSTANCE.providePdfiumRenderer(pdfiumCore));
  }
}
