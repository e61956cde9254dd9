/*
 * Plays short sound effects through a SoundPool bound to a lifecycle: it registers itself on
 * construction, prepare loads raw resources and keeps their sample ids, playSound plays a loaded
 * one, and onDestroy releases the pool.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SoundEffectPlayer(lifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {

    /**
     * Read as a percentage and scaled to SoundPool's 0 to 1 range: 50 plays at 0.5f, and the
     * default 0 is silent.
     */
    var volume: Int = 0

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private val audioAttr: AudioAttributes by lazy {
        AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
    }
    private val soundEffect: SoundPool by lazy {
        // At most two effects sound at once.
        SoundPool.Builder().setAudioAttributes(audioAttr).setMaxStreams(2).build()
    }
    private val soundMap = mutableMapOf<SoundItem, Int>()

    override fun onDestroy(owner: LifecycleOwner) {
        soundMap.clear()
        soundEffect.release()
    }

    fun playSound(soundItem: SoundItem) {
        // Items never passed to prepare are ignored.
        val id = soundMap[soundItem] ?: return
        soundEffect.play(id, (volume / 100F), (volume / 100F), 1, 0, 1.0f)
    }

    fun prepare(context: Context, vararg soundItems: SoundItem) {
        soundItems.forEach {
            soundMap[it] = soundEffect.load(context, it.fileResId, it.priority)
        }
    }
}
