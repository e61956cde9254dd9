/*
 * Binds the sound-effect, haptic and recording-sound interfaces, declared in the feature packages,
 * to their implementations. Feature code therefore depends only on the interfaces. All bindings
 * belong to the activity-retained component, so only activities, fragments and view models beneath
 * it can inject these settings and players.
 */
package com.zalrarex.abceedanalytics.di

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.RecordingSoundEffectPlayer
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording.RecordingSoundEffectPlayerImpl
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording.RecordingSoundEffectSettings
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording.RecordingSoundEffectSettingsImpl
import com.zalrarex.abceedanalytics.feature.haptic.HapticSettings
import com.zalrarex.abceedanalytics.feature.haptic.HapticSettingsImpl
import com.zalrarex.abceedanalytics.feature.sound.SoundEffectSettings
import com.zalrarex.abceedanalytics.feature.sound.SoundEffectSettingsImpl
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinSoundEffectPlayer
import com.zalrarex.abceedanalytics.presentation.home.newDesign.PinSoundEffectPlayerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class SoundModule {

    //region bind
    @ProvidesByActivity
    @Binds
    abstract fun bindSoundEffectSettings(
        impl: SoundEffectSettingsImpl
    ): SoundEffectSettings

    /**
     * Haptic settings are bound here alongside sound settings, even though they come from a
     * separate haptic package.
     */
    @ProvidesByActivity
    @Binds
    abstract fun bindHapticSettings(
        impl: HapticSettingsImpl
    ): HapticSettings

    /**
     * The player interface is declared in the correction package, while its implementation sits in
     * the nested recording package.
     */
    @ProvidesByActivity
    @Binds
    abstract fun bindRecordingSoundEffectPlayer(
        impl: RecordingSoundEffectPlayerImpl
    ): RecordingSoundEffectPlayer

    /**
     * Recording sound-effect settings get their own interface, separate from the general
     * sound-effect settings bound above.
     */
    @ProvidesByActivity
    @Binds
    abstract fun bindRecordingSoundEffectSettings(
        impl: RecordingSoundEffectSettingsImpl
    ): RecordingSoundEffectSettings

    /**
     * The pin player's implementation lives in the presentation home package, while its interface
     * is in the video phrase pin feature, so this binding crosses that layer boundary.
     */
    @ProvidesByActivity
    @Binds
    abstract fun bindPinSoundEffectPlayer(
        impl: PinSoundEffectPlayerImpl
    ): PinSoundEffectPlayer
    //endregion
}
