package com.zalrarex.abceedanalytics.ui.view.text

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class NoCopyPasteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private class NoActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
        override fun onDestroyActionMode(mode: ActionMode) {}
    }

    /** ===================== State & safety gates ===================== */
    private val blockCopyPaste = AtomicBoolean(false)
    private val temporaryAllowCount = AtomicInteger(0)

    /** Suppress “space-like” replacement immediately after a paste-like chunk */
    private var suppressWhitespaceUntilUptimeMs: Long = 0L

    var isCopyPasteBlocked: Boolean
        get() = blockCopyPaste.get()
        set(value) {
            // The UI policy is reapplied at once, so toggling takes effect for the next action
            // mode.
            blockCopyPaste.set(value)
            applyUiPolicy()
        }

    init {
        applyUiPolicy()

        // Block received content from the clipboard, input method or drag and drop.
        ViewCompat.setOnReceiveContentListener(this, arrayOf("text/*")) { _, payload ->
            val source = payload.source
            // Content from other sources, or any content while not blocking, is returned unchanged
            // and inserted normally.
            if (shouldBlockNow() && (source == ContentInfoCompat.SOURCE_CLIPBOARD ||
                    source == ContentInfoCompat.SOURCE_DRAG_AND_DROP ||
                    source == ContentInfoCompat.SOURCE_INPUT_METHOD)
            ) {
                // Consume (return null) so nothing is inserted.
                null
            } else {
                // Return the payload itself to hand it off superclass to handle normally.
                payload
            }
        }
    }

    private fun applyUiPolicy() {
        if (isCopyPasteBlocked) {
            // Returning false from onCreateActionMode keeps the selection and insertion toolbars
            // from appearing.
            customSelectionActionModeCallback = NoActionModeCallback()
            customInsertionActionModeCallback = NoActionModeCallback()
        } else {
            customSelectionActionModeCallback = null
            customInsertionActionModeCallback = null
        }
    }

    /** ===================== Helpers ===================== */

    private fun hasComposingRegion(): Boolean {
        val s = this.text ?: return false
        return BaseInputConnection.getComposingSpanStart(s) >= 0
    }

    private fun isPasteLikeChunk(s: String): Boolean {
        if (s.isEmpty()) return false
        // Multi-char commit without composing => likely paste/virtual keyboard payload
        if (s.length >= 2) return true
        // Control-ish characters can also indicate payload
        return s.any { it == '\n' || it == '\t' }
    }

    private fun isSingleWhitespaceLike(s: String): Boolean {
        if (s.length != 1) return false
        val c = s[0]
        // The no-break space is not matched by isWhitespace, so it is listed explicitly.
        // isSpaceChar covers the other Unicode space separators.
        return c.isWhitespace() || c == '\u00A0' || Character.isSpaceChar(c)
    }

    private fun shouldBlockNow(): Boolean {
        if (!isCopyPasteBlocked) return false
        // Allow short-lived trusted UI work
        return temporaryAllowCount.get() <= 0
    }

    /** ===================== InputConnection defenses ===================== */

    /**
     * Decision used by the InputConnection commit path.
     *
     * Returns true when we should *reject* this insertion (i.e., consume & drop it).
     */
    @VisibleForTesting
    internal fun shouldRejectInsertion(insertion: CharSequence?): Boolean {
        if (!shouldBlockNow()) return false

        val s0 = insertion?.toString().orEmpty()
        // Null and empty commits are never rejected.
        if (s0.isEmpty()) return false

        // Always allow Enter.
        if (s0 == "\n") return false

        // Uptime is monotonic and unaffected by wall-clock changes, so the window cannot be
        // stretched or skipped by them.
        val now = SystemClock.uptimeMillis()

        // Right after a paste-like chunk, reject a single whitespace-like commit.
        if (now < suppressWhitespaceUntilUptimeMs && isSingleWhitespaceLike(s0)) {
            return true
        }

        // Primary: treat multi-char/control-char commits in clean states as paste-like
        if (!hasComposingRegion() && isPasteLikeChunk(s0)) {
            // Opens a 250 ms window in which a single space-like commit is also rejected. Example:
            // a chunk rejected at 1000 ms also blocks such a commit until 1250 ms.
            suppressWhitespaceUntilUptimeMs = now + 250L // small guard window
            return true
        }

        return false
    }

    /** Input connection that rejects insertion commits when we say so. */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val s = super.onCreateInputConnection(outAttrs) ?: return null
        return object : InputConnectionWrapper(s, /*mutable*/ true) {
            override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
                if (shouldRejectInsertion(text)) {
                    // Return true to emulate “handled” without inserting anything
                    return true
                }
                return super.commitText(text, newCursorPosition)
            }
            // Only commitText is intercepted; composing operations pass through.
        }
    }

    /** ===================== Hardware keyboard & menu safety ===================== */

    override fun onKeyShortcut(keyCode: Int, event: KeyEvent): Boolean {
        // Ctrl+A is consumed too, so select-all is blocked along with cut, copy and paste.
        if (shouldBlockNow() && event.isCtrlPressed) {
            when (keyCode) {
                KeyEvent.KEYCODE_C, // ctrl+C
                KeyEvent.KEYCODE_X, // ctrl+X
                KeyEvent.KEYCODE_V, // ctrl+V
                KeyEvent.KEYCODE_A  // ctrl+A
                -> return true      // consume immediately, do not insert anything
            }
        }
        return super.onKeyShortcut(keyCode, event)
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        return if (shouldBlockNow()) {
            when (id) {
                android.R.id.cut,
                android.R.id.copy,
                android.R.id.paste,
                android.R.id.selectAll,
                android.R.id.pasteAsPlainText ->
                    // Returning true means we consumed the item (no further processing)
                    true
                else -> super.onTextContextMenuItem(id)
            }
        } else super.onTextContextMenuItem(id)
    }

    /** ===================== Options ===================== */

    /**
     * Temporarily allow copy/paste operations while [block] runs.
     */
    fun <T> withCopyPasteAllowed(block: (NoCopyPasteEditText) -> T): T {
        // The decrement sits in finally, so an exception in block cannot leave blocking
        // permanently suspended.
        temporaryAllowCount.incrementAndGet()
        return try {
            block(this)
        } finally {
            temporaryAllowCount.decrementAndGet()
        }
    }
}
