/*
 * Hides the soft keyboard, either through a given view's window token or through an activity's
 * focused view.
 */
package com.zalrarex.abceedanalytics.utils

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    fun hideKeyboard(focusView: View) {
        val inputMethodManager: InputMethodManager =
            focusView.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
        inputMethodManager.hideSoftInputFromWindow(focusView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun hideKeyboard(activity: Activity) {
        // Falls back to the decor view when nothing has focus, and does nothing when the activity
        // has no window.
        val currentFocus: View = activity.currentFocus ?: activity.window?.decorView ?: return
        // Focus is cleared so the view does not keep input focus after the keyboard closes.
        currentFocus.clearFocus()
        val inputMethodManager: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }
}
