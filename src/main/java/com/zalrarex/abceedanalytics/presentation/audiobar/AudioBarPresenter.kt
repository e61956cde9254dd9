/*
 * Controls audio playback behind the audio bar: it keeps its own copied playlist of AudioModel
 * entries, tracks which entry is focused, and drives an IAudioPlayService that it gets from
 * AudioPlayManager and creates lazily. User actions such as next, previous, seek and play/pause,
 * along with callbacks from the play service and the media notification, all reach playMusic and
 * setPlayingStatus. Those two push the new state to the injected IAudioBar and to the
 * notification. A fake range, stored relative to the focused audio's startTime, limits playback to
 * one segment; in dictation mode a Handler loop polls the play position and moves that segment
 * between sound positions. inject or reattachAudioBar must run before anything that reaches the
 * lateinit mAudioBar, and news screens load their next content asynchronously on the main thread.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar

import android.content.Context
import android.os.Bundle
import android.os.Handler
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.shared.AudioSetting
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.domain.value.RepeatStateType
import com.zalrarex.abceedanalytics.service.notification.INotificationCallBack
import com.zalrarex.abceedanalytics.service.notification.MediaControlNotification
import com.zalrarex.abceedanalytics.service.notification.android5.MediaNotification5
import com.zalrarex.abceedanalytics.utils.LogUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements both the play-service callback and the notification callback, so service events and
 * notification buttons change the same presenter state.
 */
class AudioBarPresenter(
    val audioManager: AudioPlayManager,
    val newsUseCase: NewsContentsUseCase,
    val applicationUseCase: ApplicationUseCase,
    val accountUseCase: SyncAccountManageUseCase,
    val managePlayingInfoUseCase: SyncManageAlbumPlayingInfoUseCase,
    private val studyTimeUseCase: StudyTimeUseCase
) : IAudioPlayService.IAudioPlayServiceCallback, INotificationCallBack {

    /**
     * Filled on the first read of audioSetting and reused after that; dispose clears it, so the
     * next read loads the setting from managePlayingInfoUseCase again.
     */
    private var cachedAudioSetting: AudioSetting? = null

    /**
     * While true, isAutoNext reports true whatever the stored setting says; every getInstance call
     * resets it to false.
     */
    var ignoreAutoNext: Boolean = false

    companion object {
        /**
         * One shared presenter for the process; the notification is also held in the companion, so
         * it outlives any single screen.
         */
        private var instance: AudioBarPresenter? = null

        private var mMediaControlNotification: MediaControlNotification? = null

        /**
         * Uses double-checked creation under a lock. The dependencies passed in are used only when
         * the first instance is built, and later calls return that same instance and ignore their
         * arguments.
         */
        fun getInstance(
            audioManager: AudioPlayManager,
            newsUseCase: NewsContentsUseCase,
            applicationUseCase: ApplicationUseCase,
            accountUseCase: SyncAccountManageUseCase,
            managePlayingInfoUseCase: SyncManageAlbumPlayingInfoUseCase,
            studyTimeUseCase: StudyTimeUseCase
        ): AudioBarPresenter = (instance
            ?: synchronized(this) {
            instance
                ?: AudioBarPresenter(
                    audioManager,
                    newsUseCase,
                    applicationUseCase,
                    accountUseCase,
                    managePlayingInfoUseCase,
                    studyTimeUseCase
                ).also {
                    instance = it
                }
        }).apply {
            ignoreAutoNext = false
        }
    }

    /**
     * Reading this before inject or reattachAudioBar throws, and many playback paths
     * (setRepeatState, setPlayingStatus, failure reporting) report to it.
     */
    lateinit var mAudioBar: IAudioBar
    /**
     * Can start as null; initPlayServiceIfRequired asks the manager again whenever it is still
     * null.
     */
    private var mAudioService: IAudioPlayService? = audioManager.audioPlayService
    /**
     * The entry in mAudios that the presenter controls; it can differ from the service's
     * focusedAudio until playMusic runs.
     */
    private var mFocusedAudioId: Long? = null

    /**
     * Holds copies made by setAudios, with startTime and endTime already scaled by 1000.
     */
    private val mAudios = ArrayList<AudioModel>()
    private var mRepeatState: RepeatStateType =
        RepeatStateType.AUTO_NEXT
    private var mPlayingStatus: PlayingStatusType =
        PlayingStatusType.STOP

    /**
     * Speed and volume are kept here so initPlayServiceIfRequired can apply them to a newly
     * obtained service.
     */
    private var mSpeed = Float.fromBits(0x3f800000)
    private var mVolume = Float.fromBits(0x3f800000)
    /**
     * Fake range offsets relative to the focused audio's startTime; the service always receives
     * them with startTime added.
     */
    private var mFakeStartPosition = 0
    private var mFakeEndPosition = 0
    /**
     * Time of the last seek or track change; the sound observer ignores positions for 200 ms after
     * it.
     */
    private var mLastSeekTimeMs = 0L
    private val mHandler = Handler()

    // ディクテーションの音声位置（ミリ秒）
    private var mSoundPositions: List<Double> = emptyList()
    /**
     * Set to -1 by setPosition, so the observer's first match always counts as a change and gets
     * reported.
     */
    private var mSoundPositionIndex = 0

    /**
     * Set by seekToPosition for 600 ms, so the observer cannot overwrite a sound position the user
     * picked by hand.
     */
    private var mIsLockObservePosition: Boolean = false
    private var mObserveSoundHandler = Handler()

    private var mScreenType: AudioScreenType = AudioScreenType.AUDIO

    /**
     * Holds pending news-advance subscriptions so cancelPendingAutoNext can drop them before they
     * reload the playlist.
     */
    private val nextNewsContentDisposable = CompositeDisposable()

    val focusedAudioId: Long?
        get() = mFocusedAudioId

    val currentPosition: Int?
        get() = mAudioService?.currentPosition


    /**
     * On the news screen, the English-newspaper feature permission is passed as ignoreAutoNext, so
     * users with that permission always move to the next content even when auto-next is off. If
     * any link in the chain is null, the flag stays false, and it is also false on every other
     * screen.
     */
    fun tapNext() {
        var isPremium = false
        if (mScreenType == AudioScreenType.NEWS) {
             val app = ToeicApplication.getsInstance()
             if (app != null) {
                 val userBasic = app.userBasic
                 if (userBasic != null) {
                     val feat = userBasic.featurePermission
                     if (feat != null) {
                         isPremium = feat.hasEnglishNewspaper()
                     }
                 }
             }
        }
        
        moveToNext(isPremium)
    }

    fun comeBack3s() {
        // Records the seek time so the dictation observer does not act on the position while it
        // jumps.
        mLastSeekTimeMs = System.currentTimeMillis()
        mAudioService?.comeBack3s()
    }

    fun proceed3s() {
        mLastSeekTimeMs = System.currentTimeMillis()
        mAudioService?.proceed3s()
    }

    /**
     * Seeks without recording the seek time and without touching the fake range or the focus.
     */
    fun seekPrimitive(position: Int) {
        mAudioService?.seek(position)
    }

    /**
     * position is an index into the dictation sound positions, not a time; an index outside the
     * list does nothing. For example, with positions [0, 2500, 5000] ms, seekToPosition(1) selects
     * segment 1 and starts playback at 2500 as a seek.
     */
    fun seekToPosition(position: Int) {
        mLastSeekTimeMs = System.currentTimeMillis()
        mSoundPositions.getOrNull(position)?.let {
            mIsLockObservePosition = true
            setSoundPositionIndex(position)
            mAudioBar.onChangeDictationSoundPosition(position)
            // Releases the lock 600 ms later, by which time the player should report a position
            // inside the new segment.
            Handler().postDelayed({
                mIsLockObservePosition = false
            }, 600)
            initPlayServiceIfRequired()
            playMusicAtPosition(true, it.toInt())
        }
    }

    /**
     * position is relative to the focused audio's start. For example, with startTime 12000 and
     * position 3000, playback starts at absolute 15000.
     */
    fun seek(position: Int) {
        mLastSeekTimeMs = System.currentTimeMillis()
        initPlayServiceIfRequired()
        findAudioById(mFocusedAudioId)?.let {
            LogUtils.TAG(this)
            playMusic(it.id, false, (it.startTime.toInt() + position))
        }
    }

    /**
     * Resumes the existing service. If there is none, it creates one and starts the focused audio;
     * the status becomes PLAYING in both cases.
     */
    fun resumeMusic() {
        mMediaControlNotification?.ensureFocusOwner()
        mAudioService?.run { resumeAudio() } ?: run {
            initPlayServiceIfRequired()
            mFocusedAudioId?.let { playMusic(it) }
        }
        setPlayingStatus(PlayingStatusType.PLAYING)
    }

    fun pauseMusic() {
        mAudioService?.pauseAudio()
        setPlayingStatus(PlayingStatusType.STOP)
    }

    /**
     * Stops the service but leaves mPlayingStatus unchanged; the service callback is what reports
     * the change.
     */
    fun stopAudio() {
        mAudioService?.stopAudio()
    }

    /**
     * Drops the service, focus, cached setting and playlist, but keeps mAudioBar and the shared
     * notification, because the companion instance stays alive.
     */
    fun dispose() {
        mAudioService?.stopAudio()
        mAudioService = null
        mFocusedAudioId = null
        cachedAudioSetting = null
        
        mObserveSoundHandler.removeCallbacks(mRunnableObserveSound)
        mAudios.clear()
    }

    val soundPositionIndex: Int get() = mSoundPositionIndex
    val playingAudio: AudioModel? get() = mAudioService?.focusedAudio
    val repeatState: RepeatStateType get() = mRepeatState
    val playingStatus: PlayingStatusType get() = mPlayingStatus

    fun inject(audioBar: IAudioBar) {
        mAudioBar = audioBar
    }

    /**
     * Rebuilds mPlayingStatus from the service's real state and registers again with both callback
     * sources after a new bar view is attached.
     */
    fun reattachAudioBar(audioBar: IAudioBar) {
        mAudioBar = audioBar
        mPlayingStatus =
            if (mAudioService?.isPlaying == true) PlayingStatusType.PLAYING else PlayingStatusType.STOP
        mAudioService?.setCallBack(this)
        mMediaControlNotification?.registerCallBack(this)
    }

    /**
     * The parameter hides the ignoreAutoNext property. When true it forces the news advance; when
     * false, isAutoNext decides, and that still includes the property.
     */
    private fun moveToNext(ignoreAutoNext: Boolean = false) {
        mLastSeekTimeMs = System.currentTimeMillis()
        // A next entry exists, either the following item or the same item once its header has been
        // consumed.
        findNextAudio()?.let { audio ->
            if (mScreenType == AudioScreenType.NEWS) {
                val shouldReallyGoNext = if (ignoreAutoNext) true else isAutoNext
                if (shouldReallyGoNext) {
                    // Asks the use case to move to the next news content. When it finishes on the
                    // main thread, the playlist is rebuilt with keepState true, so the current
                    // service stays in place.
                    newsUseCase.gotoNextNewsContent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy {
                            val audios = newsUseCase.getPlayList(
                                audioSetting.fileIndex,
                                shouldReallyGoNext
                            )
                            setAudios(
                                audios,
                                newsUseCase.getNowFocusedContent()?.getDictationSoundPositions() ?: emptyList(),
                                true,
                                AudioScreenType.NEWS
                            )
                            // Plays the entry found before the reload, looked up by id in the new
                            // list; if that id is not in the new list, playMusic changes the focus
                            // but plays nothing.
                            newsUseCase.setNowFocusedContentByAsset(audio)
                            playMusic(audio.id, false)
                        }.addTo(nextNewsContentDisposable)
                }
            } else if (audio.file_name.isEmpty()) {
                mAudioBar.onNextNotAudio()
            } else {
                playMusic(audio.id, false)
            }
            return
        } ?: run {
            // No next entry, meaning the focused item is last or not in the list. News screens may
            // still move on to the next content.
            if (mScreenType == AudioScreenType.NEWS) {
                val shouldReallyGoNext = if (ignoreAutoNext) true else isAutoNext
                if (shouldReallyGoNext) {
                    newsUseCase.gotoNextNewsContent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy {
                            val audios = newsUseCase.getPlayList(
                                audioSetting.fileIndex,
                                shouldReallyGoNext
                            )
                            newsUseCase.getNowFocusedContent()?.let { content ->
                                setAudios(
                                    audios,
                                    content.getDictationSoundPositions() ?: emptyList(),
                                    true,
                                    AudioScreenType.NEWS
                                )

                                // Plays the entry whose assetId matches the newly focused content;
                                // if none matches, nothing plays.
                                audios.find { it.assetId == content.assetUniqueId }?.let { asset ->
                                    newsUseCase.setNowFocusedContentByAsset(asset)
                                    playMusic(asset.id, false)
                                }
                            }
                        }.addTo(nextNewsContentDisposable)
                    // Skips the repeat handling below only when a news advance has started.
                    return
                }
            }

            // End of the list: AUTO_NEXT and REPEAT_ONCE pause and report the first entry as
            // stopped, while REPEAT_ALL wraps around to the first entry that has a file or a
            // header file.
            when (mRepeatState) {
                RepeatStateType.AUTO_NEXT,
                RepeatStateType.REPEAT_ONCE -> {
                    pauseMusic()
                    LogUtils.TAG(this)
                    mAudios.firstOrNull()?.let {
                        mAudioBar.onChangePlayStatus(
                            it,
                            PlayingStatusType.STOP
                        )
                    }
                }
                RepeatStateType.REPEAT_ALL -> {
                    findFirstPlayableAudio()?.let { audio ->
                        mFocusedAudioId = audio.id
                        playMusic(audio.id, false, 0)
                    } ?: run {
                        // If no entry is playable, it falls back to the first item, and
                        // playFirstMusic then tries the focused id at position 0.
                        mFocusedAudioId = mAudios.firstOrNull()?.id
                        playFirstMusic()
                    }
                }
            }
        }
    }

    /**
     * Goes back one entry. An entry with neither file nor header restarts the current audio at 0
     * instead, and the news history steps back before the previous entry plays.
     */
    fun moveToPrevious() {
        mLastSeekTimeMs = System.currentTimeMillis()
        findPreviousAudio()?.let { audio ->
            if (audio.file_name.isEmpty() && audio.header_file_name.isEmpty()) {
                focusedAudioId?.let { playMusic(it, false, 0) }
                return
            }
            if (mScreenType == AudioScreenType.NEWS) {
                newsUseCase.onBackHistory()
            }
            playMusic(audio.id, false)
        } ?: run {
            // If there are no items before, start the first audio
            playFirstMusic()
        }
    }

    /**
     * Notification status 0 means playing and 1 means anything else, the same mapping as
     * updateNotificationStatus.
     */
    fun updateAcquireStatus(model: AudioModel) {
        mMediaControlNotification?.update(
            model.id,
            if (mAudioService?.isPlaying == true) {
                0
            } else {
                1
            }, model.name_audio, model.name_book, null, model.acquireStatus.rawValue
        )
    }

    /**
     * Reuses an existing notification, so screenType and extra only matter when none exists yet.
     * The old registration is dropped before this presenter registers again.
     */
    fun setupNotification(context: Context, screenType: AudioScreenType, extra: Bundle) {
        mMediaControlNotification?.unregisterCallBack()
        context.applicationContext?.let {
            mMediaControlNotification = mMediaControlNotification ?: MediaControlNotification(
                MediaNotification5(context.applicationContext, screenType, extra)
            )
            mMediaControlNotification?.registerCallBack(this)
        }
    }

    /**
     * Stops audio and clears the shared notification, so the next setupNotification builds a new
     * one with the current screen type and extras.
     */
    fun detachNotification(context: Context) {
        mAudioService?.stopAudio()
        mMediaControlNotification?.detach(context.applicationContext)
        mMediaControlNotification = null
    }

    val latestSpeed: Float get() = managePlayingInfoUseCase.speed

    val isAutoNext: Boolean
        get() = if (ignoreAutoNext) true else audioSetting.autoNextExplanation

    /**
     * Loaded once and then cached. Changes made to the returned object, as in setAutoNext, live
     * only in the cache until something assigns it back to the use case, as setFileIndex and
     * setRepeatState do.
     */
    private val audioSetting: AudioSetting
        get() {
            return (cachedAudioSetting ?: managePlayingInfoUseCase.audioSetting).also {
                cachedAudioSetting = it
            }
        }

    /**
     * Only a stopped player is resumed; any other status is left alone.
     */
    fun playIfRequired() {
        when (mPlayingStatus) {
            PlayingStatusType.STOP -> resumeMusic()
            else -> {}
        }
    }

    private fun findFirstPlayableAudio(): AudioModel? =
        mAudios.firstOrNull { it.file_name.isNotEmpty() || it.header_file_name.isNotEmpty() }

    /**
     * If the focused entry still has a header file name, it blanks that name and returns the same
     * entry, so the next call moves to index + 1. For example, with [A(header), B] and focus on A,
     * the first call returns A and the second returns B. This changes only the copy in mAudios.
     */
    private fun findNextAudio(): AudioModel? {
        mAudios.forEachIndexed { index, audioModel ->
            if (audioModel.id == mFocusedAudioId) {
                return if (audioModel.header_file_name.isNullOrEmpty()) mAudios.getOrNull(index + 1)
                else run {
                    audioModel.header_file_name = ""
                    mAudios.getOrNull(index)
                }
            }
        }
        return null
    }

    private fun findPreviousAudio(): AudioModel? {
        mAudios.forEachIndexed { index, audioModel ->
            if (audioModel.id == mFocusedAudioId) {
                // For the first item, index - 1 is -1 and getOrNull returns null.
                return mAudios.getOrNull(index - 1)
            }
        }
        return null
    }

    /**
     * A null id gives null; when ids repeat, the first match wins.
     */
    private fun findAudioById(id: Long?): AudioModel? {
        if (id == null) {
            return null
        }
        return mAudios.filter { it.id == id }.firstOrNull()
    }

    /**
     * プレイヤーサービスを初期化
     */
    private fun initPlayServiceIfRequired() {
        // A new service receives the stored speed, volume, repeat state, absolute fake range and
        // callback, and mPlayingStatus is synced to its real state. If the manager returns null,
        // the field stays null and the next call tries again.
        if (mAudioService == null) {
            LogUtils.TAG(this)
            mAudioService = audioManager.audioPlayService.also {
                it?.setSpeed(mSpeed)
                it?.setVolume(mVolume)
                it?.setRepeatState(mRepeatState)
                it?.setFakePosition(
                    (findAudioById(mFocusedAudioId)?.startTime?.toInt()
                        ?: 0) + mFakeStartPosition,
                    (findAudioById(mFocusedAudioId)?.startTime?.toInt() ?: 0) + mFakeEndPosition
                )
                it?.setCallBack(this)
                mPlayingStatus =
                    if (it?.isPlaying == true) PlayingStatusType.PLAYING else PlayingStatusType.STOP
            }
        }
    }

    /**
     * Toggles only when the service exists and already holds the focused audio; otherwise it
     * starts the focused audio through playMusic.
     */
    fun flipPlayingStatus() {
        if (mAudioService?.focusedAudio?.id == mFocusedAudioId && mAudioService != null) {
            when (mPlayingStatus) {
                PlayingStatusType.STOP -> resumeMusic()
                PlayingStatusType.PLAYING -> pauseMusic()
                else -> {}
            }
        } else {
            initPlayServiceIfRequired()
            mFocusedAudioId?.let { playMusic(it, false) }
        }
    }

    /**
     * Same as the version without an id, but it also requires the id to be the focused one before
     * toggling; otherwise that id becomes the focus and plays.
     */
    fun flipPlayingStatus(id: Long) {
        if (mAudioService?.focusedAudio?.id == id && mAudioService != null && mFocusedAudioId == id) {
            when (mPlayingStatus) {
                PlayingStatusType.STOP -> resumeMusic()
                PlayingStatusType.PLAYING -> pauseMusic()
                else -> {}
            }
        } else {
            initPlayServiceIfRequired()
            playMusic(id, false)
        }
    }

    /**
     * Plays the focused entry from position 0, not mAudios.first(); nothing happens when the list
     * is empty or nothing is focused.
     */
    private fun playFirstMusic() {
        LogUtils.TAG(this)
        playMusicAtPosition(false, 0)
    }

    private fun playMusicAtPosition(isFromSeek: Boolean, startPosition: Int) {
        if (mAudios.size > 0 && mFocusedAudioId != null) {
            playMusic(mFocusedAudioId!!, isFromSeek, startPosition)
        }
    }
    
    /**
     * Changes only the cached setting and does not write it back through managePlayingInfoUseCase.
     */
    fun setAutoNext(value: Boolean) {
        audioSetting.autoNextExplanation = value
    }

    /**
     * When the focused id is not in the list, it falls back to playFirstMusic.
     */
    fun playMusic(fromSeek: Boolean = false) {
        findAudioById(mFocusedAudioId)?.let {
            playMusic(it.id, fromSeek)
        } ?: run {
            playFirstMusic()
        }
    }

    private fun playMusic(id: Long, isFromSeek: Boolean = false, startPosition: Int? = null) {
        mMediaControlNotification?.ensureFocusOwner()
        // When the focus changes, the fake range resets to the whole entry. For example, startTime
        // 12000 and endTime 20000 give the relative range 0..8000.
        if (mFocusedAudioId == null || id != mFocusedAudioId) {
            setFakeRange(
                id, 0, (findAudioById(id)?.endTime?.toInt() ?: 0) - (findAudioById(id)?.startTime?.toInt()
                    ?: 0)
            )
        }
        mFocusedAudioId = id
        mLastSeekTimeMs = System.currentTimeMillis()
        initPlayServiceIfRequired()

        // An id missing from mAudios still becomes the focus but stops here without playing.
        val audio = findAudioById(id) ?: return

        // Success marks the status PLAYING and failure is reported to the bar; both depend on the
        // Boolean returned by playAudio.
        if (mAudioService?.playAudio(audio, isFromSeek, startPosition) == true) setPlayingStatus(
            PlayingStatusType.PLAYING
        )
        else {
            LogUtils.TAG(this)
            mAudioBar.onFailurePlaySound(audio)
        }
    }

    /**
     * Sets the focus and the full-entry fake range without starting playback; an unknown id gives
     * the range 0..0.
     */
    fun setInitAudioId(id: Long) {
        mFocusedAudioId = id
        setFakeRange(
            id,
            0,
            (findAudioById(id)?.endTime?.toInt()
                ?: 0) - (findAudioById(id)?.startTime?.toInt() ?: 0)
        )
    }

    /**
     * Reads on the Default dispatcher because the first read may load the setting from the use
     * case.
     */
    suspend fun getFileIndex(): Int = withContext(Dispatchers.Default) {
        audioSetting.fileIndex
    }

    fun setFileIndex(fileIndex: Int) {
        audioSetting.fileIndex = fileIndex
        managePlayingInfoUseCase.audioSetting = audioSetting
    }

    /**
     * mPlayingStatus is always updated, but the bar and the notification are told only when the
     * focused entry is found.
     */
    private fun setPlayingStatus(playingStatus: PlayingStatusType) {
        mPlayingStatus = playingStatus
        findAudioById(mFocusedAudioId)?.let {
            mAudioBar.onChangePlayStatus(it, playingStatus)
            updateNotificationStatus(it, playingStatus)
        }
    }

    /**
     * ディクテーションモードの音声位置。
     */
    fun resetSoundPositionIfChanged(sound_positions: List<Double>) {
        // Skips the work only when both the old and new lists are empty; any other call restarts
        // the observer, even with an identical list.
        if (mSoundPositions.size <= 0 && sound_positions.size <= 0) {
            return
        }
        setPosition(sound_positions)
    }

    /**
     * フェイク範囲。
     */
    fun setFakeRange(audioId: Long?, fakeStartPosition: Int, fakeEndPosition: Int) {
        LogUtils.TAG(this)
        mFakeStartPosition = fakeStartPosition
        mFakeEndPosition = fakeEndPosition
        // A null audioId falls back to the focused id, and an unknown one uses offset 0. For
        // example, startTime 12000 with range 500..3000 sends 12500..15500 to the service.
        val offset = findAudioById(audioId ?: mFocusedAudioId)?.startTime?.toInt() ?: 0
        mAudioService?.setFakePosition(offset + fakeStartPosition, offset + fakeEndPosition)
    }

    /**
     * Applies the state to the service and the bar and saves it; it needs mAudioBar, and setAudios
     * calls it too.
     */
    fun setRepeatState(repeatState: RepeatStateType) {
        mRepeatState = repeatState
        mAudioService?.setRepeatState(repeatState)
        mAudioBar.onChangeRepeatState(repeatState)
        audioSetting.repeatState = repeatState.rawValue
        managePlayingInfoUseCase.audioSetting = audioSetting
    }

    /**
     * Changes speed for this session only; latestSpeed keeps returning the saved value.
     */
    fun applySpeedWithoutPersist(speed: Float) {
        LogUtils.TAG(this)
        mSpeed = speed
        mAudioService?.setSpeed(speed)
        mAudioBar.onChangeSpeed(speed)
    }

    fun setSpeed(speed: Float) {
        LogUtils.TAG(this)
        applySpeedWithoutPersist(speed)
        managePlayingInfoUseCase.speed = speed
    }

    fun setVolume(volume: Float) {
        mVolume = volume
        mAudioService?.setVolume(volume)
    }

    /**
     * With keepState false, the service is dropped so the next play gets a new one set up with the
     * current values. The focus is always cleared, and the repeat state is restored from the saved
     * setting or the default.
     */
    fun setAudios(
        audios: List<AudioModel>,
        sound_positions: List<Double> = emptyList(),
        keepState: Boolean = false,
        screenType: AudioScreenType
    ) {
        if (!keepState) {
            mAudioService?.stopAudio()
            mAudioService = null
        }
        mFocusedAudioId = null
        mAudios.clear()
        mScreenType = screenType
        // Stores copies, so the scaling below does not change the caller's models.
        audios.map { it.copy() }.toCollection(mAudios)
        val setting = managePlayingInfoUseCase.audioSetting
        setRepeatState(RepeatStateType.fromValue(setting.repeatState) ?: RepeatStateType.default)
        mAudios.forEachIndexed { index, audioModel ->
            audioModel.startTime *= 1000
            audioModel.endTime *= 1000
            audioModel.currentTime = audioModel.startTime
            audioModel.status = PlayingStatusType.STOP
            // Only the exact lowercase extension caf is renamed to .mp4.
            if (File(audioModel.file_name).extension == "caf") {
                audioModel.file_name = audioModel.file_name.replace(Regex("\\.caf$"), ".mp4")
            }
            mAudios[index] = audioModel
        }
        setPosition(sound_positions)
    }

    fun updateAssetUrl(newAssets: List<AudioModel>, context: Context) {
        // Entries are matched by assetId; if newAssets repeats an assetId, the last one wins, and
        // entries with no match keep their file.
        val newAssetsMap = HashMap<String?, AudioModel>()
        newAssets.forEach {
            newAssetsMap[it.assetId] = it
        }
        mAudios.forEach {
            newAssetsMap[it.assetId]?.run {
                it.setFileName(file_name)
            }
        }
    }

    private fun setPosition(soundPositions: List<Double>) {
        // Removes any pending run first, so only one observer loop is ever queued; the loop starts
        // only when there are positions.
        mObserveSoundHandler.removeCallbacks(mRunnableObserveSound)
        // Sound positions are scaled by 1000, like the playlist times.
        val ms = soundPositions.map { it * 1000 }
        mSoundPositions = ms
        mSoundPositionIndex = -1
        if (mSoundPositions.isNotEmpty())
            mObserveSoundHandler.post(mRunnableObserveSound)
    }

    /**
     * Sets the fake range to segment index, from positions[index] to positions[index + 1], made
     * relative to the entry's startTime. For the last segment, the end is the service's
     * currentDuration minus 150. For example, with startTime 10000 and positions [10000, 13000,
     * 16000], index 1 gives 3000..6000, and index 2 with duration 20000 gives 6000..9850.
     */
    private fun setSoundPositionIndex(index: Int) {
        if (mSoundPositions.isNotEmpty()) {
            val audioModel = findAudioById(mFocusedAudioId)
            if (audioModel != null) {

                val currentTime = mAudioService?.currentDuration ?: 0

                var start = mSoundPositions.getOrNull(index) ?: audioModel.startTime
                var end = mSoundPositions.getOrNull(index + 1) ?: currentTime.toDouble()
                if (index == mSoundPositions.size - 1) {
                    end -= 150
                }
                LogUtils.TAG(this)
                start = start - audioModel.startTime
                end = end - audioModel.startTime
                // An empty or reversed segment leaves both the index and the range unchanged.
                if (start < end) {
                    mSoundPositionIndex = index
                    setFakeRange(
                        mFocusedAudioId,
                        start.toInt(),
                        end.toInt()
                    )
                }
            }
        } else {
            LogUtils.TAG(this)
            mSoundPositions.size
        }
    }

    /**
     * 再生位置を監視し、ディクテーションの音声位置を更新
     */
    private val mRunnableObserveSound = object : Runnable {
        override fun run() {

            if (mIsLockObservePosition) {
                mObserveSoundHandler.postDelayed(this, TIME_POST_DELAY_MS.toLong())
                return
            }

            // Waits 200 ms after any seek so the player has reached the new position.
            if ((System.currentTimeMillis() - mLastSeekTimeMs) < 200) {
                mObserveSoundHandler.postDelayed(this, TIME_POST_DELAY_MS.toLong())
                return
            }

            val firstPosition = findAudioById(mFocusedAudioId)?.startTime ?: 0.0
            // Measured from the entry's startTime, like every pos below.
            val currentPosition = (mAudioService?.currentPosition ?: 0) - firstPosition

            var index = 0
            for (position in mSoundPositions) {
                val nextIndex = index + 1
                val pos = position - firstPosition
                if (pos <= currentPosition) {
                    val diff = currentPosition - pos
                    // Within 100 ms after a boundary, or 100 ms before the next one, nothing
                    // changes, which stops the index from flickering at the edges.
                    if (diff < 100) {
                        mObserveSoundHandler.postDelayed(this, TIME_POST_DELAY_MS.toLong())
                        return
                    }
                    val next = mSoundPositions.getOrNull(nextIndex)
                    if (next != null) {
                        val nextPos = next - firstPosition
                        val nextDiff = nextPos - currentPosition
                        if (nextDiff > 0 && nextDiff < 100) {
                            mObserveSoundHandler.postDelayed(
                                this, TIME_POST_DELAY_MS.toLong()
                            )
                            return
                        }

                        // The position is inside [pos, nextPos), so this is the current segment.
                        if (currentPosition - nextPos < 0) {
                            if (mSoundPositionIndex != index) {
                                LogUtils.TAG(this)
                                setSoundPositionIndex(index)
                                mAudioBar.onChangeDictationSoundPosition(index)
                            }
                            mObserveSoundHandler.postDelayed(
                                this,
                                TIME_POST_DELAY_MS.toLong()
                            )
                            return
                        }
                    } else {
                        // The position is past the last boundary, so the last segment is selected.
                        if (mSoundPositionIndex != index) {
                            setSoundPositionIndex(index)
                            mAudioBar.onChangeDictationSoundPosition(index)
                        }
                        mObserveSoundHandler.postDelayed(this, TIME_POST_DELAY_MS.toLong())
                        return
                    }
                }
                index = nextIndex
            }

            // Reached when no position lies at or before the current one. The index returns to 0
            // only when the position is more than 300 before the second position.
            if (mSoundPositionIndex != 0) {
                val temp = mSoundPositions.getOrNull(1) ?: 0.0
                if (currentPosition < temp - 300) {
                    LogUtils.TAG(this)
                    setSoundPositionIndex(0)
                    mAudioBar.onChangeDictationSoundPosition(0)
                }
                mObserveSoundHandler.postDelayed(this, TIME_POST_DELAY_MS.toLong())
                return
            }

            mObserveSoundHandler.postDelayed(this, TIME_POST_DELAY_MS.toLong())
        }
    }

    /**
     * Status 0 means playing and 1 means anything else, sent to the notification together with the
     * entry's names and acquire status.
     */
    private fun updateNotificationStatus(
        audioModel: AudioModel,
        playingStatus: PlayingStatusType
    ) {
        val notificationStatus = when (playingStatus) {
            PlayingStatusType.PLAYING -> 0
            else -> 1
        }
        mMediaControlNotification?.update(
            audioModel.id,
            notificationStatus, audioModel.name_audio, audioModel.name_book, null, audioModel.acquireStatus.rawValue
        )
    }

    /**
     * Polling interval in milliseconds for the sound observer; it is read only when the runnable
     * runs.
     */
    val TIME_POST_DELAY_MS = 100

    override fun onBecomingNoiseNotification() {
        // Output becoming noisy pauses playback.
        pauseMusic()
    }

    override fun onNextNotification() {
        tapNext()
    }

    override fun onPreviousNotification() {
        moveToPrevious()
    }

    /**
     * Pause and play both toggle, so the action taken depends on mPlayingStatus and not on which
     * button was pressed.
     */
    override fun onPauseNotification() {
        flipPlayingStatus()
    }

    override fun onPlayNotification() {
        flipPlayingStatus()
    }

    /**
     * REPEAT_ONCE replays from the fake start. If the start is after the end, the range is reset
     * to 0..end first. For example, with start 5000 and end 3000, the range becomes 0..3000 but
     * the replay still starts at startTime + 5000.
     */
    override fun onCompletedAudio(audio: AudioModel, currentPosition: Int) {
        LogUtils.TAG(this)
        setPlayingStatus(PlayingStatusType.STOP)
        when (mRepeatState) {
            RepeatStateType.REPEAT_ONCE -> {
                audio.currentTime =
                    if (mFakeStartPosition > 0) audio.startTime + mFakeStartPosition else audio.startTime
                if (mFakeStartPosition > mFakeEndPosition) setFakeRange(
                    audio.id,
                    0,
                    mFakeEndPosition
                )
                playMusic(audio.id, false, audio.startTime.toInt() + mFakeStartPosition)
            }
            RepeatStateType.REPEAT_ALL,
            RepeatStateType.AUTO_NEXT -> {
                audio.currentTime = audio.startTime
                // With auto-next on, playback advances; with it off, REPEAT_ALL replays the
                // focused entry from 0 and AUTO_NEXT stays stopped.
                if (isAutoNext) {
                    moveToNext()
                } else {
                    if (mRepeatState == RepeatStateType.REPEAT_ALL) {
                        playMusicAtPosition(false, 0)
                    }
                }
            }
        }
    }

    fun cancelPendingAutoNext() {
        // clear disposes pending news advances but keeps the container usable for later ones.
        nextNewsContentDisposable.clear()
    }

    override fun onPlayPositionUpdate(audio: AudioModel, currentPosition: Int, duration: Int) {
        // A non-positive endTime means the entry runs to the end, so the service's duration is
        // used instead.
        val endTimeTmp = if (audio.endTime.toInt() > 0) audio.endTime.toInt() else duration
        mAudioBar.onChangePosition(
            audio.startTime.toInt(),
            endTimeTmp,
            currentPosition,
            mFakeStartPosition,
            mFakeEndPosition
        )
    }

    override fun onFlipAcquire(audioId: Long, currentStatus: Int) {
        // ACQUIRED goes to UNANSWERED, UNANSWERED or NEED_REVIEW goes to ACQUIRED, and any other
        // value goes to UNANSWERED; the result is only reported to the bar.
        val nextAcquireStatus = if (currentStatus == AcquiredStatusType.ACQUIRED.rawValue) {
            AcquiredStatusType.UNANSWERED
        } else if (currentStatus == AcquiredStatusType.UNANSWERED.rawValue
            || currentStatus == AcquiredStatusType.NEED_REVIEW.rawValue
        ) {
            AcquiredStatusType.ACQUIRED
        } else {
            AcquiredStatusType.UNANSWERED
        }
        mAudioBar.onUpdateAcquireStatus(audioId, nextAcquireStatus)
    }

    override fun onFlipNeedReview(audioId: Long, currentStatus: Int) {
        // NEED_REVIEW goes to UNANSWERED, UNANSWERED or ACQUIRED goes to NEED_REVIEW, and any
        // other value goes to UNANSWERED.
        val nextAcquireStatus =
            if (currentStatus == AcquiredStatusType.NEED_REVIEW.rawValue) {
                AcquiredStatusType.UNANSWERED
            } else if (currentStatus == AcquiredStatusType.UNANSWERED.rawValue
                || currentStatus == AcquiredStatusType.ACQUIRED.rawValue
            ) {
                AcquiredStatusType.NEED_REVIEW
            } else {
                AcquiredStatusType.UNANSWERED
            }
        mAudioBar.onUpdateAcquireStatus(audioId, nextAcquireStatus)
    }

    override fun onPlayingStateChanged(state: PlayingStatusType) {
        setPlayingStatus(state)
        // Listening study time runs only while the service reports a playing state.
        if (state.isPlaying()) {
            studyTimeUseCase.resumeHearing()
        } else {
            studyTimeUseCase.pauseHearing()
        }
    }
}
