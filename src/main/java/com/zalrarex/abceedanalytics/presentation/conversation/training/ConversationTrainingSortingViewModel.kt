/*
 * Keeps an ordered list of drop targets for the sorting screen and publishes it through
 * dropTargets. setDropTarget replaces the whole list, and popDropTarget takes entries from the
 * end, so targets are used in reverse of the order given. Both methods publish with postValue,
 * which delivers on the main thread later.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.DropTargetListener

class ConversationTrainingSortingViewModel : ViewModel() {
    data class DropTarget(
        val position: Int,
        val dropTarget: DropTargetListener?,
        val moveTarget: View?
    )

    private val dropTargetList = mutableListOf<DropTarget>()

    private val _dropTargets = MutableLiveData<List<DropTarget>>()
    val dropTargets: LiveData<List<DropTarget>> = _dropTargets

    fun popDropTarget(): DropTarget {
        // removeLast throws NoSuchElementException on an empty list, so a pop needs a prior
        // setDropTarget with enough entries.
        return dropTargetList.removeLast().also {
            this._dropTargets.postValue(dropTargetList)
        }
    }

    fun setDropTarget(targets: List<DropTarget>) {
        dropTargetList.clear()
        dropTargetList.addAll(targets)

        this._dropTargets.postValue(dropTargetList)
    }
}
