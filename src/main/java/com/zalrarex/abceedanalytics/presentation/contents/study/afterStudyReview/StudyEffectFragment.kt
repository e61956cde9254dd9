/*
 * Gives subclass fragments short sound effects. Five raw sounds are loaded into one SoundPool in
 * onCreate, looked up by effect type in playEffect, and unloaded and released in onDestroy, so
 * playback works only between those two callbacks.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview

import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R

abstract class StudyEffectFragment : Fragment() {

    enum class PlayEffectType {
        ClickOK,
        ClickSwing,
        Correct,
        InCorrect,
        MicOn
    }

    /**
     * Built lazily on its first use in onCreate; at most two effects sound at once.
     */
    private val soundPool: SoundPool by lazy {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(2)
            .build()
    }
    private val soundDict: MutableMap<PlayEffectType, Int> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // load returns a sound id and decodes asynchronously, so playing right after creation may
        // be silent.
        soundDict[PlayEffectType.ClickOK] = soundPool.load(context, R.raw.ok_small, 1)
        soundDict[PlayEffectType.ClickSwing] = soundPool.load(context, R.raw.swing, 1)
        soundDict[PlayEffectType.Correct] = soundPool.load(context, R.raw.dingdongdang, 1)
        soundDict[PlayEffectType.InCorrect] = soundPool.load(context, R.raw.result_record, 1)
        soundDict[PlayEffectType.MicOn] = soundPool.load(context, R.raw.mic_on, 1)
    }

    override fun onDestroy() {
        soundDict.forEach {
            soundPool.unload(it.value)
        }
        soundPool.release()
        super.onDestroy()
    }

    protected fun playEffect(effectType: PlayEffectType) {
        soundDict[effectType]?.let {
            // Full volume on both channels, priority 0, no looping, normal rate; a type with no
            // loaded id plays nothing.
            soundPool.play(it, 1f, 1f, 0, 0, 1f)
        }
    }

}
