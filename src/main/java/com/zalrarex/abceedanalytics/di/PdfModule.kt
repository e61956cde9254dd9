/*
 * Supplies PdfiumCore and a PdfiumRenderer that wraps it, so Dagger always resolves the core
 * before the renderer. The core gets the application context rather than an activity context,
 * which keeps any Activity from being held by a component that outlives configuration changes.
 */
package com.zalrarex.abceedanalytics.di

import android.content.Context
import com.zalrarex.abceedanalytics.feature.pdf.PdfiumRenderer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.legere.pdfiumandroid.PdfiumCore

/**
 * PDFium ライブラリ提供 Module（Activity スコープ）
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object PdfModule {

    //region provide:pdfium
    @ProvidesByActivity
    @Provides
    fun providePdfiumCore(
        @ApplicationContext context: Context
    ): PdfiumCore = PdfiumCore(context)

    /**
     * The renderer receives the core from the provider above.
     */
    @ProvidesByActivity
    @Provides
    fun providePdfiumRenderer(
        pdfiumCore: PdfiumCore
    ): PdfiumRenderer = PdfiumRenderer(pdfiumCore)
    //endregion
}
