/*
 * Tells Hilt, in the singleton component, to supply PcmWavConversationRecorder wherever
 * ConversationRecorder is injected.
 */
package com.zalrarex.abceedanalytics.conversationAudio.di

import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorder
import com.zalrarex.abceedanalytics.conversationAudio.recorder.PcmWavConversationRecorder
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 会話レッスン用の声録音[ConversationRecorder]を Hilt で束ねる。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ConversationAudioModule {

    @Binds
    @Singleton
    abstract fun bindConversationRecorder(
        impl: PcmWavConversationRecorder
    ): ConversationRecorder
}
