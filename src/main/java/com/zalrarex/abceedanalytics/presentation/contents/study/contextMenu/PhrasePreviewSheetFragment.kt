package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import org.greenrobot.eventbus.EventBus
import kotlin.math.max
import kotlin.math.min

@ExperimentalStdlibApi
fun TextView.setupSelectionActionMode() {
    setTextIsSelectable(true)
    // Selection callbacks report what the user selected to EventBus listeners, while leaving the
    // menu to handle item clicks itself.
    setCustomSelectionActionModeCallback(object : ActionMode.Callback {

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            // Returning false leaves the click on the remaining copy item to the default handling.
            return false
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Pairs with the started event below. Prepare can run more than once per mode, so
            // several started events may come before one finished.
            EventBus.getDefault().post(TextViewActionModeEvent.OnActionModeFinished())
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            menu?.removeAllItemsExceptCopy(resources)

            // The selection ends may come in either order when selecting backward, and subSequence
            // needs start <= end.
            text
                ?.subSequence(
                    min(selectionStart, selectionEnd),
                    max(selectionStart, selectionEnd)
                )
                ?.toString()
                ?.let {
                    EventBus.getDefault().post(
                        TextViewActionModeEvent.OnActionModeStarted(
                            it,
                            if (it == text.toString()) null else text.toString()
                        )
                    )
                }

            return true
        }

    })
}
