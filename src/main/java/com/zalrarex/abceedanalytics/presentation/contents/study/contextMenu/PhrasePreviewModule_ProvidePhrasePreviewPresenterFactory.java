/*
 * Supplies PhrasePreviewPresenter by calling PhrasePreviewModule's provide method with a
 * PhrasePreviewStore and a PhrasePreviewUseCase. Both come from providers held alongside the
 * module instance. create only stores its three arguments, and nothing is fetched until get runs.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewUseCase;

public final class PhrasePreviewModule_ProvidePhrasePreviewPresenterFactory implements Factory<PhrasePreviewPresenter> {
	private final PhrasePreviewModule module;

	private final Provider<PhrasePreviewStore> storeProvider;

	private final Provider<PhrasePreviewUseCase> useCaseProvider;

	private PhrasePreviewModule_ProvidePhrasePreviewPresenterFactory(PhrasePreviewModule module,
			Provider<PhrasePreviewStore> storeProvider,
			Provider<PhrasePreviewUseCase> useCaseProvider) {
		this.module = module;
		this.storeProvider = storeProvider;
		this.useCaseProvider = useCaseProvider;
	}

	@Override
	public PhrasePreviewPresenter get() {
		// The store is fetched before the use case, matching the argument order of
		// providePhrasePreviewPresenter. Both providers are asked again on every get.
		return providePhrasePreviewPresenter(module, storeProvider.get(), useCaseProvider.get());
	}

	public static PhrasePreviewModule_ProvidePhrasePreviewPresenterFactory create(
			PhrasePreviewModule module, Provider<PhrasePreviewStore> storeProvider,
			Provider<PhrasePreviewUseCase> useCaseProvider) {
		return new PhrasePreviewModule_ProvidePhrasePreviewPresenterFactory(module, storeProvider, useCaseProvider);
	}

	public static PhrasePreviewPresenter providePhrasePreviewPresenter(PhrasePreviewModule instance,
			PhrasePreviewStore store, PhrasePreviewUseCase useCase) {
		// Throws instead of returning null when the module's method yields null; otherwise the
		// module's presenter is returned as is.
		return Preconditions.checkNotNullFromProvides(instance.providePhrasePreviewPresenter(store, useCase));
	}
}
