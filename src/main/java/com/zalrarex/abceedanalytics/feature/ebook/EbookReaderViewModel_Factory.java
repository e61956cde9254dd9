/*
 * Builds EbookReaderViewModel instances for the dependency graph. The factory keeps four
 * providers, one per constructor argument, and get asks each of them for a value on every call.
 * newInstance is the static path that takes arguments that are already resolved and calls the
 * constructor directly.
 */
package com.zalrarex.abceedanalytics.feature.ebook;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.ebook.IEbookUseCase;
import com.zalrarex.abceedanalytics.feature.pdf.PdfiumRenderer;

public final class EbookReaderViewModel_Factory implements Factory<EbookReaderViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IEbookUseCase> ebookUseCaseProvider;

  private final Provider<IStudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<PdfiumRenderer> pdfRendererProvider;

  private EbookReaderViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IEbookUseCase> ebookUseCaseProvider,
      Provider<IStudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<PdfiumRenderer> pdfRendererProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ebookUseCaseProvider = ebookUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.pdfRendererProvider = pdfRendererProvider;
  }

  @Override
  public EbookReaderViewModel get() {
    // Providers are called in constructor order: saved state handle, ebook use case, study-time
    // use case, then the Pdfium renderer. Each call builds a new view model.
    return newInstance(savedStateHandleProvider.get(), ebookUseCaseProvider.get(), studyTimeUseCaseProvider.get(), pdfRendererProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get runs.
   */
  public static EbookReaderViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IEbookUseCase> ebookUseCaseProvider,
      Provider<IStudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<PdfiumRenderer> pdfRendererProvider) {
    return new EbookReaderViewModel_Factory(savedStateHandleProvider, ebookUseCaseProvider, studyTimeUseCaseProvider, pdfRendererProvider);
  }

  public static EbookReaderViewModel newInstance(SavedStateHandle savedStateHandle,
      IEbookUseCase ebookUseCase, IStudyTimeUseCase studyTimeUseCase, PdfiumRenderer pdfRenderer) {
    return new EbookReaderViewModel(savedStateHandle, ebookUseCase, studyTimeUseCase, pdfRenderer);
  }
}
