/*
 * Base dialog fragment that applies the AppTheme_Dialog_FullScreen style in onCreate, before the
 * dialog is built, so every subclass shares it.
 */
package com.zalrarex.abceedanalytics.presentation.common.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zalrarex.abceedanalytics.R

open class FullScreenDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }
}
