/*
 * Hilt module that binds VideoPhraseWordVoiceCache to VideoPhraseWordVoiceCacheImpl as a
 * singleton, so every injection shares one instance and its in-memory availability set.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class VideoPhraseWordVoiceCacheModule {

    @Binds
    @Singleton
    abstract fun bindVideoPhraseWordVoiceCache(
        impl: VideoPhraseWordVoiceCacheImpl,
    ): VideoPhraseWordVoiceCache

}
