/*
 * Hilt bindings, installed in the activity component, that build the download-device presenter,
 * store and use case. The presenter and the use case both receive the dispatcher chosen by the
 * ProvidesByActivity qualifier and a DownloadDeviceStore.
 */
package com.zalrarex.abceedanalytics.presentation.account.download

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceStore
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class DownloadDeviceActivityModule {
    @Provides
    fun provideDownloadDevicePresenter(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: DownloadDeviceStore,
        useCase: DownloadDeviceUseCase,
    ): DownloadDevicePresenter {
        // The presenter is built from only the dispatcher and the store.
        return DownloadDevicePresenter(dispatcher, store)
    }

    @Provides
    fun provideDownloadDeviceStore(): DownloadDeviceStore {
        // With no scope annotation, Dagger calls this method for every request, so each consumer
        // receives its own DownloadDeviceStore instance.
        return DownloadDeviceStore()
    }

    @Provides
    fun provideDownloadDeviceUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: DownloadDeviceStore,
        accountRep: AccountRepository,
        deviceRep: DeviceRepository,
    ): DownloadDeviceUseCase {
        // The use case gets the same qualified dispatcher binding plus the account and device
        // repositories.
        return DownloadDeviceUseCaseImpl(dispatcher, store, accountRep, deviceRep)
    }
}
