/*
 * Supplies Hilt's activity component with the KamiwariConfirmPresenter that
 * KamiwariConfirmActivity injects, built from the image upload use case and the use case handler.
 * The method has no scope annotation, so each injection creates a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari

import com.zalrarex.abceedanalytics.domain.usecase.aws.SendImageToS3UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class KamiwariConfirmActivityModule {
    @Provides
    fun provideKamiwariConfirmPresenter(sendImageToS3UseCase: SendImageToS3UseCase, useCaseHandler: UseCaseHandler): KamiwariConfirmPresenter {
        return KamiwariConfirmPresenter(mSendImageToS3UseCase = sendImageToS3UseCase, mUseCaseHandler = useCaseHandler)
    }
}
