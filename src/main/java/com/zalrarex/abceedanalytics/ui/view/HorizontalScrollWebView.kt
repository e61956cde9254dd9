/*
 * WebView that can hide the items of its text-selection action menu. When touch interception is
 * enabled, it also decides for each gesture whether its parent may take over the touch stream for
 * scrolling. Both startActionMode overloads route the callback through wrapIfSuppressed.
 * onTouchEvent toggles requestDisallowInterceptTouchEvent on the parent and then always passes the
 * event on to normal WebView handling.
 */
package com.zalrarex.abceedanalytics.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

open class HorizontalScrollWebView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    var suppressSelectionActionMenu = false
    private var enableInterceptTouch: Boolean = false

    /** 現在のタッチと前回のタッチを座標で判定する際に使用 */
    private var lastX = 0.0f
    private var lastY =0.0f
    /** 横へのスクロールをtouch操作の1回目と2回目のどっちで変化させるか */
    private var touchCount = 0

    override fun startActionMode(callback: ActionMode.Callback): ActionMode? {
        return super.startActionMode(wrapIfSuppressed(callback))
    }

    override fun startActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
        return super.startActionMode(wrapIfSuppressed(callback), type)
    }

    /**
     * With suppression on, every callback method is forwarded to the original callback, but the
     * menu is emptied after create and prepare. Selection mode therefore still starts, with no
     * items shown. Prepare always returns true so the emptied menu counts as updated.
     */
    private fun wrapIfSuppressed(callback: ActionMode.Callback): ActionMode.Callback {
        return if (!suppressSelectionActionMenu) {
            callback
        } else object : ActionMode.Callback2() {
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                return callback.onActionItemClicked(mode, item)
            }

            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                val shown = callback.onCreateActionMode(mode, menu)
                menu.clear() // remove menu items.
                return shown
            }

            override fun onDestroyActionMode(mode: ActionMode) {
                callback.onDestroyActionMode(mode)
            }

            /**
             * A plain Callback has no content-rect method, so the default Callback2 behavior is
             * used for it.
             */
            override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
                when (callback) {
                    is ActionMode.Callback2 -> {
                        callback.onGetContentRect(mode, view, outRect)
                    }
                    else -> {
                        super.onGetContentRect(mode, view, outRect)
                    }
                }
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                callback.onPrepareActionMode(mode, menu)
                menu.clear() // remove menu items.
                return true
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enableInterceptTouch) {
            return super.onTouchEvent(event)
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                // Counts gestures since the view was created; the parity of this count decides the
                // horizontal case in ACTION_MOVE.
                touchCount ++
                parent.requestDisallowInterceptTouchEvent(true) // 横スクロールに対する処理
            }
            MotionEvent.ACTION_MOVE -> {
                // 縦の移動量が多い場合、横に移動させない
                when {
                    // lastX and lastY are set only on DOWN, so distances are measured from the
                    // start of the gesture. Example: a down at (100,100) followed by a move to
                    // (130,110) is mostly horizontal. The parent is then blocked from intercepting
                    // on the 2nd, 4th, ... gesture and allowed to intercept on the 1st, 3rd, ...
                    Math.abs(event.y - lastY) > Math.abs(event.x - lastX) -> {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                    (touchCount % 2 == 0) -> parent.requestDisallowInterceptTouchEvent(true)
                    else -> parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(event)
    }

    fun setEnableInterceptTouch(enable: Boolean) {
        enableInterceptTouch = enable
    }
}
