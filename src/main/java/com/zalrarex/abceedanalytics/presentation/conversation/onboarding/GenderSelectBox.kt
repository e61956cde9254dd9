/*
 * A selectable card for one gender option that keeps its selection in step with sibling boxes
 * through EventBus and plays a voice sample from a URL with MediaPlayer. initialize stores the
 * gender and URL, sets up the views in a posted runnable and registers the box for events. Taps
 * post a Selected event to every registered box and call playVoice, which stops earlier playback
 * and launches a coroutine that creates, prepares (with a timeout) and starts a player. A request
 * id guards currentPlayer, so callbacks or steps from a stopped or superseded request do nothing.
 * destroy stops playback and unregisters.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationQuestionGenderBoxBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GenderSelectBox @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    companion object {
        private const val VOICE_VOLUME = 1.0f
        /**
         * Marks "no active request"; requestSequence starts here, so the first real id is 1.
         */
        private const val NO_REQUEST = 0L
        /**
         * Milliseconds allowed for prepareAsync only; playback itself has no limit.
         */
        private const val MEDIA_PLAYER_TIMEOUT = 2_000L
    }

    private val binding =
        ItemConversationQuestionGenderBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * getGender throws before initialize has run, because this is lateinit.
     */
    private lateinit var genderType : Gender
    private var voiceUrl : String? = null

    /**
     * Id of the request allowed to own currentPlayer; each coroutine compares its captured id with
     * this to learn whether it has been superseded.
     */
    private var currentRequestId : Long = NO_REQUEST
    /**
     * Only grows, so an old request's id never matches a newer one.
     */
    private var requestSequence : Long = NO_REQUEST

    private var currentPlayer : MediaPlayer? = null

    internal var createPlayer : () -> MediaPlayer = { MediaPlayer() }

    private var playJob : Job? = null

    /**
     * These fields are read and written without locks; the coroutine body runs on this dispatcher,
     * which is the main thread by default.
     */
    internal var playDispatcher : kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Main.immediate

    internal var setupDispatcher : kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default

    fun initialize(
        gender : Gender,
        voiceUrl : String,
        select : Boolean,
        backgroundDrawable : Drawable?
    ) {
        genderType = gender
        this.voiceUrl = voiceUrl

        // The view setup runs later from the message queue, but registration below runs now, so
        // the initial Selected posted inside also reaches this box.
        binding.itemConversationQuestionGenderSelect.post {
            backgroundDrawable?.let { binding.itemConversationQuestionGenderSelect.background = it }
            binding.itemConversationQuestionGenderLabel.text = when (gender) {
                Gender.Male -> context.getString(R.string.gender_select_male)
                Gender.Female -> context.getString(R.string.gender_select_female)
                else -> context.getString(R.string.gender_select_agender)
            }


            // A selected state maps to the first color; the negated state matches every
            // non-selected case and maps to the second.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_selected)
            )
            val colors = intArrayOf(
                context.getColor(R.color.color005DFF),
                context.getColor(R.color.color515151)
            )
            val colorStateList = ColorStateList(states, colors)

            binding.itemConversationQuestionGenderBoxCheck.setButtonDrawable(R.drawable.bg_dialog_btn_check)
            binding.itemConversationQuestionGenderBoxCheck.buttonTintList = colorStateList
            // The check is only a display; taps go to the container, and onSelected drives the
            // check's isSelected.
            binding.itemConversationQuestionGenderBoxCheck.isClickable = false

            binding.itemConversationQuestionGenderSelect.setOnClickListener {
                EventBus.getDefault().post(Event.Selected(genderType))
                playVoice()
            }

            binding.itemConversationQuestionGenderPlay.setOnClickListener {
                playVoice()
            }

            if (select) {
                EventBus.getDefault().post(Event.Selected(genderType))
            }
        }

        // The guard keeps a repeated initialize from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun playVoice() {
        // With no URL nothing happens and no play-state event is posted.
        val url = voiceUrl ?: return

        // Other boxes stop their own voice when they get this event; this box ignores events for
        // its own gender.
        EventBus.getDefault().post(Event.VoicePlayState(genderType, true))

        stopVoice()

        // Without a lifecycle owner, such as when detached, playback is dropped and a false state
        // is posted to balance the true one.
        val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: run {
            EventBus.getDefault().post(Event.VoicePlayState(genderType, false))
            return
        }

        // For example, sequence 3 gives id 4; a later stopVoice sets currentRequestId to 0, so the
        // checks after setup and after prepare see a mismatch and return.
        val requestId = ++requestSequence
        currentRequestId = requestId
        playJob = scope.launch(playDispatcher) {
            var createdPlayer : MediaPlayer? = null
            // set once the player has been started; it is then released on completion or stop
            var started = false
            // set once the player has been handed to currentPlayer
            var owned = false

            try {
                // The player is recorded before setDataSource, so finally can release it even if
                // setDataSource throws.
                withContext(setupDispatcher) {
                    val newPlayer = createPlayer()
                    createdPlayer = newPlayer
                    newPlayer.setVolume(VOICE_VOLUME, VOICE_VOLUME)
                    newPlayer.isLooping = false
                    newPlayer.setDataSource(context, Uri.parse(url))
                }

                val player = createdPlayer ?: return@launch
                // If the request was stopped during setup, nothing owns the player yet, and
                // finally releases it directly.
                if (currentRequestId != requestId) {
                    return@launch
                }
                currentPlayer = player
                // From here cleanup goes through retire, which releases only while this request
                // still owns the player, so it cannot release twice after stopVoice.
                owned = true

                withTimeout(MEDIA_PLAYER_TIMEOUT) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        player.setOnPreparedListener {
                            runOnOwner {
                                // The isActive check keeps a late prepare from resuming a
                                // coroutine that timed out or was cancelled.
                                if (continuation.isActive) continuation.resume(Unit)
                            }
                        }
                        player.setOnCompletionListener {
                            runOnOwner {
                                // This is read before retire clears both fields; only a
                                // still-current player reports the stop.
                                val stillCurrent = currentRequestId == requestId &&
                                    currentPlayer === player
                                retire(requestId, player)
                                if (stillCurrent) {
                                    EventBus.getDefault().post(Event.VoicePlayState(genderType, false))
                                }
                            }
                        }
                        player.setOnErrorListener { _, _, _ ->
                            runOnOwner {
                                // After retire, finally's retire does nothing. The IOException is
                                // logged by the generic catch.
                                retire(requestId, player)
                                if (continuation.isActive) {
                                    continuation.resumeWithException(IOException("MediaPlayer error"))
                                }
                            }
                            // Returning true marks the error handled, so MediaPlayer does not also
                            // call the completion listener.
                            true
                        }
                        player.prepareAsync()
                    }
                }

                // stopVoice or a newer request may have run while prepare was pending.
                if (currentRequestId != requestId || currentPlayer !== player) {
                    return@launch
                }
                player.start()
                // After start, the completion listener or stopVoice releases the player, not
                // finally.
                started = true
            } catch (exception : TimeoutCancellationException) {
                logError("mediaPlayer time out")
            } catch (exception : CancellationException) {
                throw exception
            } catch (exception : Exception) {
                logError("mediaPlayer play error: ${exception.message}")
            } finally {
                createdPlayer?.let { player ->
                    if (!started) {
                        if (owned) {
                            retire(requestId, player)
                        } else {
                            releasePlayer(player)
                        }
                    }
                }
            }
        }
    }

    /**
     * Listeners are cleared first so a late callback cannot reach this view; isPlaying and stop
     * can throw IllegalStateException in some player states.
     */
    private fun releasePlayer(player : MediaPlayer) {
        player.setOnPreparedListener(null)
        player.setOnCompletionListener(null)
        player.setOnErrorListener(null)
        try {
            if (player.isPlaying) {
                player.stop()
            }
        } catch (exception : IllegalStateException) {
            logWarn(exception)
        }
        player.release()
    }

    private fun retire(requestId : Long, player : MediaPlayer) {
        // A mismatch means stopVoice or a newer request already took over this player.
        if (currentRequestId != requestId || currentPlayer !== player) {
            return
        }

        currentRequestId = NO_REQUEST
        currentPlayer = null
        releasePlayer(player)
    }

    private fun runOnOwner(block : () -> Unit) {
        // The block runs inline on the main thread; otherwise it is posted to this view's queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            post(block)
        }
    }

    /**
     * Without this, EventBus keeps a reference to the box and may keep calling it.
     */
    fun destroy() {
        stopVoice()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun getGender() : Gender = genderType
    /**
     * Reports the inner container's state, not the FrameLayout's own.
     */
    override fun isSelected() : Boolean = binding.itemConversationQuestionGenderSelect.isSelected

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelected(event : Event.Selected) {
        val gender = event.gender

        // Every box gets every Selected event; only the box with the matching gender becomes
        // selected, and each selection enables the next button.
        if (gender != genderType) {
            binding.itemConversationQuestionGenderBoxCheck.isSelected = false
            binding.itemConversationQuestionGenderSelect.isSelected = false
        } else {
            binding.itemConversationQuestionGenderBoxCheck.isSelected = true
            binding.itemConversationQuestionGenderSelect.isSelected = true
            EventBus.getDefault().post(ConversationOnboardingFragment.Event.NextButtonEnable(true))
        }

        invalidate()
        requestLayout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoicePlayState(event : Event.VoicePlayState) {
        val gender = event.gender

        // Events from this box's own gender and stop events are ignored.
        if (gender != genderType && event.isPlay) {
            stopVoice()
        }
    }

    fun stopVoice() {
        // The id is reset first so in-flight checks and callbacks see a mismatch. No false
        // play-state event is posted here.
        currentRequestId = NO_REQUEST
        playJob?.cancel()
        playJob = null
        currentPlayer?.let { player ->
            currentPlayer = null
            releasePlayer(player)
        }
    }

    class Event {

        data class Selected(val gender : Gender)

        data class VoicePlayState(val gender : Gender, val isPlay : Boolean)
    }

}
