/*
 * Handles the study context menu's dictionary and word actions by posting them as events on the
 * default EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingHistoryFragment
import com.zalrarex.abceedanalytics.utils.StudyContextMenuHelper
import org.greenrobot.eventbus.EventBus

class OnViewCreated15MenuListener : StudyContextMenuHelper.MenuClickListener {

    override fun onClickMyDict(text: CharSequence) {
        // The selected CharSequence is copied to a String before posting.
        EventBus.getDefault().post(FreeWritingHistoryFragment.Event.OnClickMyDict(text.toString()))
    }

    override fun onClickMyWord(text: CharSequence) {
        EventBus.getDefault().post(FreeWritingHistoryFragment.Event.OnClickMyWord(text.toString()))
    }
}
