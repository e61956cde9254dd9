/*
 * An on-screen keyboard with the letters A to Z, apostrophe, space and delete that edits whichever
 * TextView is assigned to inputTextView. Tapping a button builds an ACTION_UP KeyEvent for that
 * key and dispatches it to the text view. The key listener installed on the text view catches
 * mapped key codes, sends them to handleKeyEvent, and then forwards them to any listener set
 * through setOnKeyListener. Hardware key presses that reach the text view take the same path, so
 * taps and physical keys are handled the same way. keyToBtn is the shared table that both filters
 * incoming key codes and finds which button to highlight.
 */
package com.zalrarex.abceedanalytics.ui.view.study.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zalrarex.abceedanalytics.databinding.LayoutStudyKeyboardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyKeyboard4LineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), StudyKeyboardView {
    override var inputTextView: TextView? = null
        set(value) {
            field = value
            // Removing the TextView's own key listener leaves text editing to handleKeyEvent
            // alone.
            field?.keyListener = null
            field?.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode in keyToBtn) {
                    handleKeyEvent(event)
                    _onKeyListener?.onKey(v, keyCode, event)
                    true
                } else {
                    false
                }
            }
        }

    /**
     * Kept separately so that events arriving at the text view can be passed on to the same
     * listener registered on this view.
     */
    private var _onKeyListener: OnKeyListener? = null

    private val binding = LayoutStudyKeyboardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each entry ties a key code to its button; a code absent from the map is ignored by both the
     * key listener and handleKeyEvent.
     */
    private val keyToBtn: Map<Int, View> by lazy {
        mapOf(
            KeyEvent.KEYCODE_A to binding.studyKeyboardKeyA,
            KeyEvent.KEYCODE_B to binding.studyKeyboardKeyB,
            KeyEvent.KEYCODE_C to binding.studyKeyboardKeyC,
            KeyEvent.KEYCODE_D to binding.studyKeyboardKeyD,
            KeyEvent.KEYCODE_E to binding.studyKeyboardKeyE,
            KeyEvent.KEYCODE_F to binding.studyKeyboardKeyF,
            KeyEvent.KEYCODE_G to binding.studyKeyboardKeyG,
            KeyEvent.KEYCODE_H to binding.studyKeyboardKeyH,
            KeyEvent.KEYCODE_I to binding.studyKeyboardKeyI,
            KeyEvent.KEYCODE_J to binding.studyKeyboardKeyJ,
            KeyEvent.KEYCODE_K to binding.studyKeyboardKeyK,
            KeyEvent.KEYCODE_L to binding.studyKeyboardKeyL,
            KeyEvent.KEYCODE_M to binding.studyKeyboardKeyM,
            KeyEvent.KEYCODE_N to binding.studyKeyboardKeyN,
            KeyEvent.KEYCODE_O to binding.studyKeyboardKeyO,
            KeyEvent.KEYCODE_P to binding.studyKeyboardKeyP,
            KeyEvent.KEYCODE_Q to binding.studyKeyboardKeyQ,
            KeyEvent.KEYCODE_R to binding.studyKeyboardKeyR,
            KeyEvent.KEYCODE_S to binding.studyKeyboardKeyS,
            KeyEvent.KEYCODE_T to binding.studyKeyboardKeyT,
            KeyEvent.KEYCODE_U to binding.studyKeyboardKeyU,
            KeyEvent.KEYCODE_V to binding.studyKeyboardKeyV,
            KeyEvent.KEYCODE_W to binding.studyKeyboardKeyW,
            KeyEvent.KEYCODE_X to binding.studyKeyboardKeyX,
            KeyEvent.KEYCODE_Y to binding.studyKeyboardKeyY,
            KeyEvent.KEYCODE_Z to binding.studyKeyboardKeyZ,
            KeyEvent.KEYCODE_APOSTROPHE to binding.studyKeyboardKeyApostrophe,
            KeyEvent.KEYCODE_SPACE to binding.studyKeyboardKeySpace,
            KeyEvent.KEYCODE_DEL to binding.studyKeyboardKeyDel,
        )
    }

    init {
        keyToBtn.forEach { (key, btn) ->
            btn.setOnClickListener {
                // A tap synthesizes a key-up event and does nothing while inputTextView is null.
                inputTextView?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
            }
        }
        binding.studyKeyboardKeyDel.setOnClickListener {
            inputTextView?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        }
    }

    /**
     * Lowercases the key's label, so KEYCODE_A with label 'A' appends 'a'.
     */
    private val KeyEvent.displayLabelLower get() = displayLabel.lowercaseChar()

    private fun handleKeyEvent(event: KeyEvent) {
        keyToBtn[event.keyCode]?.let { btn ->
            btn.isPressed = true
            // The button is shown pressed, and about 200 ms later the pressed state is cleared on
            // the main thread.
            val scope = CoroutineScope(Dispatchers.Default)
            scope.launch {
                delay(200)
                withContext(Dispatchers.Main) {
                    if (!btn.isDirty) {
                        btn.isPressed = false
                    }
                }
            }

            inputTextView?.let {
                // Text changes only while the text view has focus, though the button still
                // flashes.
                if (it.isFocused) {
                    if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                        // dropLast(1) on empty text yields empty text, so deleting never fails.
                        inputTextView?.text = inputTextView?.text?.dropLast(1)
                        return
                    }
                    // A display label of 0 means the key has no printable character, so nothing is
                    // appended.
                    if (event.displayLabel != Char.MIN_VALUE) {
                        inputTextView?.text =
                            StringBuilder(inputTextView?.text ?: "")
                                .append(event.displayLabelLower)
                        return
                    }
                }
            }
        }
    }

    override fun setOnKeyListener(l: OnKeyListener?) {
        // Registered both here and on FrameLayout, so the listener also hears events forwarded
        // from inputTextView.
        _onKeyListener = l
        super.setOnKeyListener(l)
    }
}
