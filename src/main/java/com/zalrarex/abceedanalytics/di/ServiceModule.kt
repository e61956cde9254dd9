/*
 * Binds each service interface from the `service` package to its implementation in
 * `domain.service`, so callers inject the interface and Hilt supplies the implementation. All four
 * bindings live in the activity-retained component, which limits them to activity-level and
 * view-model-level consumers.
 */
package com.zalrarex.abceedanalytics.di

import com.zalrarex.abceedanalytics.domain.service.ConsecutiveLearningViewServiceImpl
import com.zalrarex.abceedanalytics.domain.service.ConversationPurchaseServiceImpl
import com.zalrarex.abceedanalytics.domain.service.FontSizeServiceImpl
import com.zalrarex.abceedanalytics.domain.service.PhrasePreviewServiceImpl
import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewService
import com.zalrarex.abceedanalytics.service.ConversationPurchaseService
import com.zalrarex.abceedanalytics.service.FontSizeService
import com.zalrarex.abceedanalytics.service.PhrasePreviewService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class ServiceModule {

    //region bind
    @ProvidesByActivity
    @Binds
    abstract fun bindPhrasePreviewService(
        impl: PhrasePreviewServiceImpl
    ): PhrasePreviewService

    /**
     * Requests for the consecutive-learning view service resolve to this implementation.
     */
    @ProvidesByActivity
    @Binds
    abstract fun bindConsecutiveLearningViewService(
        impl: ConsecutiveLearningViewServiceImpl
    ): ConsecutiveLearningViewService

    /**
     * Requests for the conversation purchase service resolve to this implementation.
     */
    @ProvidesByActivity
    @Binds
    abstract fun bindConversationPurchaseService(
        impl: ConversationPurchaseServiceImpl
    ): ConversationPurchaseService

    /**
     * Requests for the font-size service resolve to this implementation, and the interface may
     * have no other binding in this component.
     */
    @ProvidesByActivity
    @Binds
    abstract fun bindFontSizeService(
        impl: FontSizeServiceImpl
    ): FontSizeService
    //endregion
}
