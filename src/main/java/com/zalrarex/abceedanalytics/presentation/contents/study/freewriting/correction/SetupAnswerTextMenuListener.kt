/*
 * Turns the answer text's context-menu choices into events on the default EventBus, one event type
 * for the dictionary and one for the word list.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingHistoryFragment
import com.zalrarex.abceedanalytics.utils.StudyContextMenuHelper
import org.greenrobot.eventbus.EventBus

class SetupAnswerTextMenuListener  : StudyContextMenuHelper.MenuClickListener {

    override fun onClickMyDict(text: CharSequence) {
        // The event receives a String copy of the selected text.
        EventBus.getDefault().post(FreeWritingHistoryFragment.Event.OnClickMyDict(text.toString()))
    }

    override fun onClickMyWord(text: CharSequence) {
        // Only subscribers registered on the default bus receive this event.
        EventBus.getDefault().post(FreeWritingHistoryFragment.Event.OnClickMyWord(text.toString()))
    }
}
