/*
 * Builds an on-screen QWERTY keyboard from KeyView children and passes key presses to an outer
 * KeyboardViewDelegate. Each key is placed by absolute left and top margins inside the inflated
 * row layouts. makeKeyBoard must run first: it sets rowHeight from the available height, then
 * drawKeyView lays out the three letter rows. Outside dictation mode, drawSpecialKeyView then adds
 * delete, space, previous and next keys. Every created key is kept in keyViews so
 * activateSpecifiedKey can enable or disable keys by label, and each key reports back through this
 * view's KeyViewDelegate methods.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.dictation.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.databinding.LayoutKeyboardviewBinding
import com.zalrarex.abceedanalytics.domain.value.KeyBoardKeyType
import com.zalrarex.abceedanalytics.utils.CommonUtils

import kotlin.math.min

class KeyBoardView : RelativeLayout, KeyViewDelegate {
    private val binding: LayoutKeyboardviewBinding
    /**
     * Receives every press forwarded by onPushed and onPushSpecialKey; while it is null, presses
     * are dropped.
     */
    var delegate: KeyboardViewDelegate? = null
    /**
     * Height of one row in pixels, set by makeKeyBoard to a third or a quarter of the height; key
     * heights and vertical centring both read it, so it must be set before any key is drawn.
     */
    var rowHeight = 0.0
    /**
     * Every key created through makeKeyView, letters and special keys alike, in creation order.
     */
    var keyViews = mutableListOf<KeyView>()
    val colMargin = CommonUtils.convertDipToPix(5)
    /**
     * Width to height ratio of a key, so a key's height is its width divided by this, which is 1.5
     * times the width.
     */
    val aspectRatio = 2.0 / 3.0
    /**
     * Kept so activatePrevKey and activateNextKey can reach these keys; null until
     * drawSpecialKeyView runs.
     */
    private var prevKey : KeyView? = null
    private var nextKey : KeyView? = null
    /**
     * The length of firstRow (10) sets the key width for every row; the shorter rows reuse that
     * width and are centred with a wider edge margin.
     */
    val firstRow = "qwertyuiop"
    val secondRow = "asdfghjkl"
    val thirdRow = "zxcvbnm"
    /**
     * Creates a key and records it in keyViews; the caller sets its label or type and places it.
     */
    private fun makeKeyView(key: Char, keyWidth: Int): KeyView {
        val newKeyView = KeyView(context)
        this.keyViews.add(newKeyView)
        return newKeyView
    }

    /**
     * Places a new key at absolute pixel offsets inside the given row layout, using left and top
     * margins.
     */
    private fun makeKeyView(
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        innerView: RelativeLayout
    ): KeyView {

        val newKeyView = makeKeyView('a', width)
        val layoutParams = LayoutParams(width, height)

        layoutParams.leftMargin = x
        layoutParams.topMargin = y

        innerView.addView(newKeyView, layoutParams)

        return newKeyView
    }

    constructor(context: Context) : super(context) {
        binding =
            LayoutKeyboardviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            LayoutKeyboardviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding =
            LayoutKeyboardviewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Returns the blank space on each side of a row so its keys are centred. For example, with
     * keyboardWidth 1000, colMargin 10 and keyWidth 89, row 1 (9 keys) gives (1000 - 801 - 100) /
     * 2 = 49, and row 0 gives 0. A row number other than 0 to 2 counts as zero keys.
     */
    private fun calculateEdgeMargin(rowNumber: Int, keyboardWidth: Int, keyWidth: Int): Int {
        val rowCount = when (rowNumber) {
            0 -> firstRow.length
            1 -> secondRow.length
            2 -> thirdRow.length
            else -> 0
        }
        return ((keyboardWidth - keyWidth * rowCount - colMargin * (rowCount + 1)) / 2).toInt()
    }

    /**
     * Keeps the 2:3 shape unless it would not fit, in which case the height is capped at rowHeight
     * minus 4; with keyWidth 89 and rowHeight 100 the result is min(133.5, 96) = 96.
     */
    private fun calculateKeyHeight(keyWidth: Double): Int {
        return min(keyWidth / aspectRatio, this.rowHeight - 4).toInt()
    }

    /**
     * Splits the width among ten keys and eleven gaps; with keyboardWidth 1000 and colMargin 10
     * this gives (1000 - 110) / 10 = 89.
     */
    private fun calculateKeyWidth(keyboardWidth: Int): Int {
        return ((keyboardWidth - colMargin * (firstRow.length + 1)) / firstRow.length).toInt()
    }

    /**
     * Adds the delete key at the right end of the third row, and previous, space and next keys on
     * the fourth row. These heights come from the aspect ratio alone, without the rowHeight cap,
     * and each key is centred vertically in its row.
     */
    private fun drawSpecialKeyView(baseWidth: Int) {
        val keyWidth = this.calculateKeyWidth(baseWidth)
        val spaceKeyWidth = keyWidth * 4.0
        val spaceKeyHeight = (0.9 * keyWidth.toDouble()) / this.aspectRatio
        val keyHeight = keyWidth.toDouble() / this.aspectRatio
        val deleteKeyWidth = 1.4 * keyWidth.toDouble()

        var deleteKey: KeyView? = null
        var spaceKey: KeyView? = null
        // Delete is right-aligned and 1.4 keys wide. In the example above it starts at 1000 - 10 -
        // 124.6 = 865, to the right of the last z-row letter key, which ends at 841.
        deleteKey = this.makeKeyView(
            (baseWidth.toDouble() - this.colMargin.toDouble() - deleteKeyWidth).toInt(),
            ((this.rowHeight - keyHeight) / 2.0).toInt(),
            deleteKeyWidth.toInt(),
            keyHeight.toInt(),
            binding.ThirdLine
        )

        deleteKey.setKeyType(KeyBoardKeyType.delete)
        deleteKey.delegate = this

        // Space is four keys wide and centred horizontally: (1000 - 356) / 2 = 322 in the same
        // example.
        spaceKey = this.makeKeyView(
            ((baseWidth - keyWidth * 4.0) / 2.0).toInt(),
            ((this.rowHeight - spaceKeyHeight) / 2.0).toInt(),
            spaceKeyWidth.toInt(),
            spaceKeyHeight.toInt(),
            binding.FourthLine
        )
        spaceKey!!.setKeyType(KeyBoardKeyType.space)
        spaceKey!!.delegate = this

        this.nextKey = this.makeKeyView(
            (baseWidth.toDouble() - this.colMargin.toDouble() - (keyWidth * 2).toDouble()).toInt(),
            ((this.rowHeight - spaceKeyHeight) / 2.0).toInt(),
            (keyWidth * 2).toDouble().toInt(),
            spaceKeyHeight.toInt(),
            binding.FourthLine
        )
        nextKey!!.setKeyType(KeyBoardKeyType.next)
        nextKey!!.delegate = this

        // Previous is two keys wide and sits one colMargin from the left edge, mirroring next on
        // the right.
        this.prevKey = this.makeKeyView(
            this.colMargin.toInt(),
            ((this.rowHeight - spaceKeyHeight) / 2.0).toInt(),
            (keyWidth * 2).toDouble().toInt(),
            spaceKeyHeight.toInt(),
            binding.FourthLine
        )
        prevKey!!.setKeyType(KeyBoardKeyType.prev)
        prevKey!!.delegate = this
    }

    fun activateNextKey(on: Boolean) {
        this.nextKey?.setActivate(on)
    }

    fun activatePrevKey(on: Boolean) {
        this.prevKey?.setActivate(on)
    }

    /**
     * Every key whose label is in the list becomes active and clickable, and every other key is
     * switched off, so each call replaces the previous selection.
     */
    fun activateSpecifiedKey(characters: List<Char?>) {
        for (keyView in this.keyViews) {
            if (characters.contains(keyView.keyLabel)) {
                keyView.setActivate(true)
            } else {
                keyView.setActivate(false)
            }
        }
    }


    /**
     * Row 0 and row 1 map to their own letter rows, and any other number maps to the z row. All
     * keys in a row share the computed size and are centred both ways.
     */
    fun drawKeyView(rowNum: Int, baseWidth: Int) {
        val keys: String
        val layout: ViewGroup

        when (rowNum) {
            0 -> {
                keys = this.firstRow
                layout = binding.FirstLine
            }

            1 -> {
                keys = this.secondRow
                layout = binding.SecondLine
            }

            else -> {
                keys = this.thirdRow
                layout = binding.ThirdLine
            }
        }

        val keyWidth: Int = this.calculateKeyWidth(baseWidth)
        val keyHeight: Int = this.calculateKeyHeight(keyWidth.toDouble())
        val edgeMargin: Int = this.calculateEdgeMargin(rowNum, baseWidth, keyWidth)

        var keyIndex = 0
        for (keyChar in keys) {
            keyIndex++
            val keyView: KeyView = this.makeKeyView(keyChar, keyWidth)
            keyView.delegate = this
            val topMargin: Double = (this.rowHeight - keyHeight.toDouble()) / 2.0
            val layoutParams: LayoutParams = LayoutParams(keyWidth, keyHeight)
            // keyIndex is already 1-based here, so the key sits after its edge margin, keyIndex
            // gaps and all preceding keys; the second key of row 1 in the example gets 49 + 20 +
            // 89 = 158.
            layoutParams.leftMargin = ((edgeMargin.toDouble()
                    + this.colMargin.toDouble() * keyIndex.toDouble()) + (keyIndex - 1).toDouble() * keyWidth.toDouble()).toInt()
            layoutParams.topMargin = topMargin.toInt()
            keyView.keyLabel = keyChar
            layout.addView(keyView, layoutParams)
        }
    }

    /**
     * Runs the steps in order: rowHeight first, then the letter rows, then the special keys.
     * Dictation mode uses three rows and hides FourthLine. Other modes use four rows, add the
     * special keys and set every key to normal mode, which activates it and keeps it looking
     * active after a press.
     */
    fun makeKeyBoard(
        delegate: KeyboardViewDelegate,
        baseWidth: Int,
        baseHeight: Int,
        isDictationMode: Boolean = true
    ) {
        this.delegate = delegate
        if (!isDictationMode) {
            this.rowHeight = baseHeight.toDouble() / 4.0
            binding.FourthLine.visibility = View.VISIBLE
        } else {
            this.rowHeight = baseHeight.toDouble() / 3.0
            binding.FourthLine.visibility = View.GONE

        }
        this.drawKeyView(0, baseWidth)
        this.drawKeyView(1, baseWidth)
        this.drawKeyView(2, baseWidth)

        if (!isDictationMode) {
            this.drawSpecialKeyView(baseWidth)
            for (keyView in this.keyViews) {
                keyView.setMode(true)
            }
        }
    }

    /**
     * Relays a letter press from a child key to the outer delegate.
     */
    override fun onPushed(character: Char) {
        this.delegate?.onPushed(character)
    }

    override fun onPushSpecialKey(type: KeyBoardKeyType) {
        this.delegate?.onPushSpecialKey(type)
    }

}
