/*
 * Contract for a keyboard view that edits an assignable TextView.
 */
package com.zalrarex.abceedanalytics.ui.view.study.keyboard

import android.widget.TextView

interface StudyKeyboardView {
    var inputTextView: TextView?
}
