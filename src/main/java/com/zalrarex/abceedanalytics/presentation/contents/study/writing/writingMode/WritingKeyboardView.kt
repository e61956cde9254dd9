/*
 * Shows an on-screen QWERTY letter keyboard in three rows and reports which key was tapped to the
 * listener. The keys are built only after the first layout that gives the view a non-zero size,
 * because key sizes depend on the view's width. Each key view is stored under its lowercase
 * letter, and the other methods look keys up there to press them or to enable and disable them. A
 * list passed to setActiveKeyList before the keys exist is saved and applied once they are built.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.zalrarex.abceedanalytics.databinding.LayoutWritingKeyboardViewBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils

class WritingKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    var listener: Listener? = null

    private val binding = LayoutWritingKeyboardViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Maps each one-letter lowercase string to its key view. It stays empty until the first sized
     * layout, so earlier lookups find nothing.
     */
    private val keysDict: MutableMap<String, WritingKeyCap> = LinkedHashMap()
    /**
     * The last lowercased list given to setActiveKeyList, kept so it can be applied to keys built
     * later.
     */
    private var activeKeyList: List<Char> = emptyList()

    init {
        // Build the keys once the view has a measured size.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    // Removing the listener makes the keys get built only once; later layouts
                    // would otherwise add duplicate keys to each row.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Ten keys share the top row's width, minus 6dp per key for its 3dp side
                    // margins. For example, at 1080px wide with 6dp as 18px, this gives 108 - 18 =
                    // 90px.
                    val keyWidth = width / 10 - CommonUtils.convertDpToPixel(context, 6.0f)
                    val maxKeyWidth = CommonUtils.convertDpToPixel(context, 64.0f)
                    val capWidth = keyWidth.coerceAtMost(maxKeyWidth)
                    // Keys get the taller 60dp height only when the computed width exceeds the
                    // 64dp cap, that is on wide views.
                    val capHeight = CommonUtils.convertDpToPixel(context, if (keyWidth > maxKeyWidth) 60.0f else 42.0f)
                    for (key in listOf("q", "w", "e", "r", "t", "y", "u", "i", "o", "p")) {
                        val cap = makeKeyCap(key, capWidth, capHeight)
                        binding.topLine.addView(cap)
                        keysDict[key] = cap
                    }
                    for (key in listOf("a", "s", "d", "f", "g", "h", "j", "k", "l")) {
                        val cap = makeKeyCap(key, capWidth, capHeight)
                        binding.middleLine.addView(cap)
                        keysDict[key] = cap
                    }
                    for (key in listOf("z", "x", "c", "v", "b", "n", "m")) {
                        val cap = makeKeyCap(key, capWidth, capHeight)
                        binding.bottomLine.addView(cap)
                        keysDict[key] = cap
                    }
                    // An empty list skips this step, so every key keeps its default pressable
                    // state.
                    if (activeKeyList.isNotEmpty()) {
                        setActiveKeyList(activeKeyList)
                    }
                }
            }
        })
    }

    /**
     * キーキャップを作る。
     */
    private fun makeKeyCap(key: String, width: Int, height: Int): WritingKeyCap {
        return WritingKeyCap(context).apply {
            setKeyLabel(key)
            layoutParams = LinearLayout.LayoutParams(width, height).apply {
                setMargins(
                    CommonUtils.convertDpToPixel(context, 3.0f),
                    0,
                    CommonUtils.convertDpToPixel(context, 3.0f),
                    0
                )
            }
            setOnClickListener {
                // Reports the lowercase label, the same form used as the keysDict key.
                this@WritingKeyboardView.listener?.onClickKey(key)
            }
        }
    }

    fun inActiveKey(key: Char) {
        // An unknown letter, an uppercase letter, or a call made before the keys exist does
        // nothing. The key is only disabled and is not removed from activeKeyList.
        val cap = keysDict[key.toString()] ?: return
        cap.setPressable(false)
    }

    fun pressed(key: String) {
        // The key must be a lowercase single letter to match; anything else is ignored.
        keysDict[key]?.pressed()
    }

    fun setActiveKeyList(activeKeyList: List<Char>) {
        // Lowercasing lets uppercase input match the keys. Every built key whose letter is absent
        // is disabled, so an empty list disables them all.
        val list = activeKeyList.map { it.lowercaseChar() }
        this.activeKeyList = list
        for ((key, cap) in keysDict) {
            cap.setPressable(list.contains(key.single()))
        }
    }

    interface Listener {
        fun onClickKey(key: String)
    }
}
