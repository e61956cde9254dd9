/*
 * Assembles a DownloadablePresenter from an Android Context, several download and signed-URL use
 * cases, and a use case handler. create stores the seven providers and resolves none of them. get
 * reads each provider once, in constructor order, and passes the values to newInstance, which
 * calls the presenter constructor directly. No result is null-checked here and nothing is cached,
 * so each get builds a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.common.download;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase;

public final class DownloadablePresenter_Factory implements Factory<DownloadablePresenter> {
    /**
     * The Context is the first constructor argument. Which context it is depends on how this
     * provider is bound.
     */
    private final Provider<Context> mContextProvider;

    private final Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider;

    private final Provider<UnZipSoundFileUseCase> mUnZipSoundFileUseCaseProvider;

    private final Provider<GetAudioSignedUrlUseCase> mGetAudioSignedUrlUseCaseProvider;

    private final Provider<GetContentsSignedUrlUseCase> mGetContentsSignedUrlUseCaseProvider;

    /**
     * Feeds the sixth constructor argument, after the contents signed-URL use case.
     */
    private final Provider<GetContentsPartsSignedUrlUseCase> mGetContentsPartSignedUrlUseCaseProvider;

    /**
     * The handler is resolved last and passed as the final argument.
     */
    private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

    private DownloadablePresenter_Factory(Provider<Context> mContextProvider,
            Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
            Provider<UnZipSoundFileUseCase> mUnZipSoundFileUseCaseProvider,
            Provider<GetAudioSignedUrlUseCase> mGetAudioSignedUrlUseCaseProvider,
            Provider<GetContentsSignedUrlUseCase> mGetContentsSignedUrlUseCaseProvider,
            Provider<GetContentsPartsSignedUrlUseCase> mGetContentsPartSignedUrlUseCaseProvider,
            Provider<UseCaseHandler> mUseCaseHandlerProvider) {
        this.mContextProvider = mContextProvider;
        this.manageDownloadFileUseCaseProvider = manageDownloadFileUseCaseProvider;
        this.mUnZipSoundFileUseCaseProvider = mUnZipSoundFileUseCaseProvider;
        this.mGetAudioSignedUrlUseCaseProvider = mGetAudioSignedUrlUseCaseProvider;
        this.mGetContentsSignedUrlUseCaseProvider = mGetContentsSignedUrlUseCaseProvider;
        this.mGetContentsPartSignedUrlUseCaseProvider = mGetContentsPartSignedUrlUseCaseProvider;
        this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    }

    @Override
    public DownloadablePresenter get() {
        // If any provider throws, the build stops before the presenter constructor runs.
        return newInstance(mContextProvider.get(), manageDownloadFileUseCaseProvider.get(), mUnZipSoundFileUseCaseProvider.get(), mGetAudioSignedUrlUseCaseProvider.get(), mGetContentsSignedUrlUseCaseProvider.get(), mGetContentsPartSignedUrlUseCaseProvider.get(), mUseCaseHandlerProvider.get());
    }

    public static DownloadablePresenter_Factory create(Provider<Context> mContextProvider,
            Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
            Provider<UnZipSoundFileUseCase> mUnZipSoundFileUseCaseProvider,
            Provider<GetAudioSignedUrlUseCase> mGetAudioSignedUrlUseCaseProvider,
            Provider<GetContentsSignedUrlUseCase> mGetContentsSignedUrlUseCaseProvider,
            Provider<GetContentsPartsSignedUrlUseCase> mGetContentsPartSignedUrlUseCaseProvider,
            Provider<UseCaseHandler> mUseCaseHandlerProvider) {
        // Only stores the providers, and no dependency is resolved until get is called.
        return new DownloadablePresenter_Factory(mContextProvider, manageDownloadFileUseCaseProvider, mUnZipSoundFileUseCaseProvider, mGetAudioSignedUrlUseCaseProvider, mGetContentsSignedUrlUseCaseProvider, mGetContentsPartSignedUrlUseCaseProvider, mUseCaseHandlerProvider);
    }

    public static DownloadablePresenter newInstance(Context mContext,
            SyncManageDownloadFileUseCase manageDownloadFileUseCase,
            UnZipSoundFileUseCase mUnZipSoundFileUseCase,
            GetAudioSignedUrlUseCase mGetAudioSignedUrlUseCase,
            GetContentsSignedUrlUseCase mGetContentsSignedUrlUseCase,
            GetContentsPartsSignedUrlUseCase mGetContentsPartSignedUrlUseCase,
            UseCaseHandler mUseCaseHandler) {
        // Argument order must match the presenter constructor. The three signed-URL use cases are
        // distinct types, so swapping them fails to compile.
        return new DownloadablePresenter(mContext, manageDownloadFileUseCase, mUnZipSoundFileUseCase, mGetAudioSignedUrlUseCase, mGetContentsSignedUrlUseCase, mGetContentsPartSignedUrlUseCase, mUseCaseHandler);
    }
}
