/*
 * Plays sound effects through a SoundPool that exists only between the lifecycle's onCreate and
 * onDestroy. prepare loads tracks under a mutex, waits for the load-complete callbacks and stores
 * only the successful sound IDs in trackToSoundId. play reads that map and loads a missing track
 * on demand before playing it. release drops both the pool and the cached IDs, so later calls do
 * nothing until a new onCreate builds another pool.
 */
package com.zalrarex.abceedanalytics.ui.se

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.ui.se.SePlayer.Track
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * SoundPool で効果音を再生するプレイヤー
 */
class SePlayer2(
    val context: Context,
    lifecycle: Lifecycle,
) : LifecycleObserver {

    /**
     * 消音フラグ
     */
    var isMuted: Boolean = false

    /**
     * 音量
     * 0f ~ 1f の範囲で指定する
     */
    var volume: Float = 0.5f
        set(value) {
            // Out-of-range values are clamped, so 1.4 becomes 1 and -0.2 becomes 0.
            field = value.coerceIn(0f, 1f)
        }

    /**
     * マルチストリーミングなどに対応した再生機能
     */
    private var soundPool: SoundPool? = null

    /**
     * Lets only one prepare batch at a time use the pool's single load-complete listener.
     */
    private val loadMutex = Mutex()

    /**
     * Held weakly so this player does not keep the lifecycle alive; play returns at once when it
     * is gone.
     */
    private val weakLifecycle = WeakReference(lifecycle)

    /**
     * Track と soundId (load 済みの効果音の ID) の対応
     * null で無い場合は load 済み
     */
    internal val trackToSoundId = ConcurrentHashMap<Track, Int?>()

    init {
        weakLifecycle.get()?.addObserver(object : DefaultLifecycleObserver {
            // Up to five effects can sound at once.
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)

                // SE を扱うので USAGE_MEDIA + CONTENT_TYPE_SONIFICATION を扱う
                soundPool = SoundPool.Builder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                    )
                    .setMaxStreams(5)
                    .build()

                owner.lifecycleScope.launch {
                    val unloadedTrack = trackToSoundId
                        .filter { (_, value) -> value == null }
                        .keys.toList()
                    prepare(unloadedTrack)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // With the field null, later play and prepare calls do nothing until onCreate runs
                // again.
                soundPool?.release()
                soundPool = null
                weakLifecycle.get()?.removeObserver(this)
            }

            override fun onPause(owner: LifecycleOwner) {
                // 各効果音の再生を停止する
                soundPool?.autoPause()
            }
        })
    }

    /**
     * 効果音を再生
     */
    fun play(track: Track) {
        if (isMuted) {
            return
        }

        val weakLifecycle = weakLifecycle.get() ?: return
        weakLifecycle.coroutineScope.launch {
            // A cached ID is used directly. A missing one runs prepare on IO, then falls back to
            // the map in case another caller has loaded it meanwhile. The coroutine ends if
            // neither gives an ID.
            val soundId = when (val soundId = trackToSoundId[track]) {
                // 未読込の場合は読込処理を起動し、その完了を待って再生する
                null -> withContext(Dispatchers.IO) {
                    val soundIds = prepare(listOf(track))
                    soundIds[track]
                }
                else -> soundId
            } ?: trackToSoundId[track] ?: return@launch

            // Priority 1, no loop, normal rate, with the same volume on both channels.
            soundPool?.play(
                soundId,
                volume,
                volume,
                1,
                0,
                1f
            )
        }
    }

    suspend fun prepare(trackList: List<Track>): Map<Track, Int> {
        return loadMutex.withLock {
            // SoundId が存在しない未読込のものだけを読込
            val unloadedTrack = trackList.filter { !trackToSoundId.containsKey(it) }
            // 未読込のものが無ければ空を返す
            if (unloadedTrack.isEmpty()) {
                return emptyMap()
            }
            // 各エフェクト音を読込し、soundId を紐づけ
            val soundPool = soundPool ?: return emptyMap()
            // load returns each soundId at once, but the sound is usable only after the listener
            // reports it.
            // 読込に成功した soundId
            val readyCount: MutableSet<Int> = mutableSetOf()
            // 各ロードの完了待ちをするため、読込した ID ごとに完了フラグを保持
            val loadingCompletedFlags = ConcurrentHashMap<Int, CompletableDeferred<Unit>>()
            // sampleId は load 時の soundId、status は 0 のとき成功
            soundPool.setOnLoadCompleteListener { _, sampleId, status ->
                if (status == 0) {
                    readyCount += sampleId
                }
                // 失敗時も完了待ちは解除する
                loadingCompletedFlags.getOrPut(sampleId) { CompletableDeferred() }.complete(Unit)
            }
            // load returns IDs at once, and getOrPut on both sides lets a callback that fires
            // before its waiter is made still complete the same deferred.
            val trackToReadSoundId = unloadedTrack.associateWith { soundPool.load(context, it.resId, 1) }
            // Suspends until every load in this batch has reported; the finally removes the
            // listener even if the wait is cancelled.
            try {
                trackToReadSoundId.values
                    .map { loadingCompletedFlags.getOrPut(it) { CompletableDeferred() } }
                    .awaitAll()
            } finally {
                // リスナの登録を解除
                soundPool.setOnLoadCompleteListener(null)
            }
            // For example, tracks A and B loaded as IDs 1 and 2, with only 1 reporting status 0,
            // give {A=1}; B stays out of the map, so a later prepare tries it again.
            val successfulReadSoundIds = trackToReadSoundId.filterValues { it in readyCount }
            // 読込に成功したものだけを登録
            trackToSoundId.putAll(successfulReadSoundIds)
            successfulReadSoundIds
        }
    }

    /**
     * Unlike onDestroy, this also clears the cached IDs.
     */
    fun release() {
        soundPool?.release()
        soundPool = null
        trackToSoundId.clear()
    }
}
