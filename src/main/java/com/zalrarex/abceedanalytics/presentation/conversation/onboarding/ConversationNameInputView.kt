/*
 * Provides a name entry field that checks typed text, reports each result on the EventBus and
 * plays a voice clip from a stored URL. Each text change runs through the TextWatcher, which
 * upper-cases the first letter and then calls checkInput; that posts a ValidName event and shows
 * or hides the help message. The play button's enabled state depends on that help message, because
 * enablePlay refuses to enable while the message is visible. Playback shares the single
 * mediaPlayer field among playVoice, stopVoice and the catch blocks, and setVoiceUrl must be
 * called before anything can play.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationUserNameInputBinding
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ConversationNameInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ItemConversationUserNameInputBinding.inflate(LayoutInflater.from(context), this, true)
    private var voiceUrl: String? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Setting the name goes through setText, so it fires the TextWatcher and therefore the
     * validation and a ValidName event.
     */
    var name: String
        get() { return binding.itemConversationUserNameInputText.text.toString() }
        set(value) {
            binding.itemConversationUserNameInputText.setText(value)
        }

    /**
     * The URL is only stored unless isPlay is true. The play button posts a PlayVoice event and
     * does not call playVoice itself.
     */
    fun setVoiceUrl(url: String, isPlay: Boolean) {
        voiceUrl = url
        if (isPlay) {
            playVoice()
        }
    }

    /**
     * An error message outranks the request. For example, enablePlay(true) called while the length
     * error is visible still leaves both play views disabled.
     */
    fun enablePlay(isEnable: Boolean) {
        binding.itemConversationUserNameInputPlay.isEnabled =
            isEnable && binding.itemConversationUserNameInputHelp.visibility != View.VISIBLE
        binding.itemConversationUserNameInputPlayImage.isEnabled =
            isEnable && binding.itemConversationUserNameInputHelp.visibility != View.VISIBLE
    }

    /**
     * Any current clip is stopped first, so only one player is held at a time. If the view has no
     * lifecycle owner, nothing is launched.
     */
    private fun playVoice() {
        stopVoice()
        enablePlay(false)
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Default) {
            try {
                // The 2000 ms limit covers both preparing the clip and calling start.
                withTimeout(MEDIA_PLAYER_TIMEOUT) {
                    // The coroutine stays suspended until onPrepared resumes it, or until the
                    // error listener resumes it with an exception.
                    suspendCancellableCoroutine<Unit> { cont ->
                        val mp = MediaPlayer()
                        mp.setVolume(1.0f, 1.0f)
                        mp.isLooping = false
                        mp.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                            override fun onPrepared(player: MediaPlayer?) {
                                cont.resume(Unit)
                            }
                        })
                        mp.setOnCompletionListener { _ ->
                            mp.release()
                            enablePlay(true)
                            this@ConversationNameInputView.mediaPlayer = null
                        }
                        // Returning true marks the error as handled. MediaPlayer then does not go
                        // on to call the completion listener.
                        mp.setOnErrorListener { _, _, _ ->
                            stopVoice()
                            if (cont.isActive) cont.resumeWithException(java.lang.Exception("MediaPlayer error"))
                            this@ConversationNameInputView.mediaPlayer = null
                            return@setOnErrorListener true
                        }
                        mp.setDataSource(context, Uri.parse(voiceUrl))
                        mp.prepareAsync()
                        // The player is stored before preparation finishes, so stopVoice and both
                        // catch blocks can release it while it is still loading.
                        mediaPlayer = mp
                    }
                    mediaPlayer?.start()
                }
            } catch (e: TimeoutCancellationException) {
                withContext(Dispatchers.Main) {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    enablePlay(true)
                }
                logError("mediaPlayer time out")
            } catch (e: java.lang.Exception) {
                mediaPlayer?.release()
                mediaPlayer = null
                withContext(Dispatchers.Main) {
                    enablePlay(true)
                }
                logError("mediaPlayer play error: ${e.message}")
            }
        }
    }

    /**
     * stop throws IllegalStateException on a player that is not yet prepared. That exception is
     * swallowed so that release and the reset still happen.
     */
    fun stopVoice() {
        mediaPlayer?.let {
            try { it.stop() } catch (e: IllegalStateException) { }
            it.release()
            mediaPlayer = null
        }
        enablePlay(true)
    }

    fun destroy() {
        stopVoice()
    }

    /**
     * The listeners are attached here, so they are wired only when this view is inflated from XML.
     * Play starts out disabled until valid text arrives.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.itemConversationUserNameInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // For example, typing "john" rewrites the text to "John" and restores the
                    // cursor position. The setText call fires this watcher again, but the second
                    // pass sees an upper-case letter and stops.
                    if (it.getOrNull(0)?.isLowerCase() == true) {
                        val selectionEnd = binding.itemConversationUserNameInputText.selectionEnd
                        binding.itemConversationUserNameInputText.setText(
                            s.replace(
                                0,
                                1,
                                s[0].toString()
                                    .uppercase(Locale.ROOT)
                            )
                        )
                        binding.itemConversationUserNameInputText.setSelection(selectionEnd)
                    }
                }
                // This runs on both passes of a rewrite, so a capitalised entry posts ValidName
                // twice.
                checkInput(s?.toString())
            }
        })
        enablePlay(false)
        // The button disables itself before posting. It is enabled again only by a later
        // enablePlay(true), such as from stopVoice, from a completed clip or from valid input.
        binding.itemConversationUserNameInputPlay.setOnClickListener {
            enablePlay(false)
            EventBus.getDefault().post(
                Event.PlayVoice(
                    binding.itemConversationUserNameInputText.text.toString()
                )
            )
        }
        binding.itemConversationUserNameInputText.setOnFocusChangeListener { _, hasFocus ->
            binding.itemConversationUserNameInputTextArea.isSelected = hasFocus
        }
    }

    /**
     * The checks run in a fixed order: empty, then too long, then non-letters, then valid. For
     * example, "Ann3" gives the character error, while a 21-letter name gives the length error
     * even though its letters are fine.
     */
    private fun checkInput(inputText: String?) {
        when {
            inputText.isNullOrEmpty() -> {
                EventBus.getDefault().post(Event.ValidName(false, null))
                binding.itemConversationUserNameInputHelp.visibility = View.INVISIBLE
                enablePlay(false)
            }

            inputText.length > LENGTH_FILTER -> {
                binding.itemConversationUserNameInputHelp.text =
                    context?.getString(R.string.conversation_error_name_role_error)
                binding.itemConversationUserNameInputHelp.visibility = View.VISIBLE
                EventBus.getDefault().post(Event.ValidName(false, null))
                enablePlay(false)
            }

            !inputText.matches(ALPHABET_FILTER) -> {
                binding.itemConversationUserNameInputHelp.text =
                    context?.getString(R.string.conversation_error_name_character_error)
                binding.itemConversationUserNameInputHelp.visibility = View.VISIBLE
                EventBus.getDefault().post(Event.ValidName(false, null))
                enablePlay(false)
            }

            else -> {
                binding.itemConversationUserNameInputHelp.visibility = View.INVISIBLE
                EventBus.getDefault().post(Event.ValidName(true, inputText))
                enablePlay(true)
            }
        }
    }

    /**
     * ValidName carries the name only when isValid is true. Every failing case posts null.
     */
    object Event {
        data class PlayVoice(val name: String)
        data class ValidName(val isValid: Boolean, val name: String?)
    }

    companion object {
        private const val MEDIA_PLAYER_TIMEOUT: Long = 2000
        private const val LENGTH_FILTER: Int = 20
        private val ALPHABET_FILTER = "^[A-Za-z]{0,$LENGTH_FILTER}$".toRegex()
    }
}
