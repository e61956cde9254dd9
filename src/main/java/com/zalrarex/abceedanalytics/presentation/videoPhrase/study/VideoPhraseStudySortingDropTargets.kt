/*
 * Holds the current drop targets in a StateFlow that observers read, while setDropTarget replaces
 * the whole list at once; each target pairs a data position with an optional listener.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VideoPhraseStudySortingDropTargets {

    val dropTargets: StateFlow<List<DropTarget>>
        get() = _dropTargets
    private val _dropTargets = MutableStateFlow(emptyList<DropTarget>())

    data class DropTarget(
        val dataPos: Int, val dropTargetListener: VideoPhraseStudyDropTargetListener?
    )

    /**
     * Returns the first target without removing it, and throws NoSuchElementException if the list
     * is empty.
     */
    fun getFirstDropTarget(): DropTarget {
        val dropTargetList = _dropTargets.value.toMutableList()
        val target = dropTargetList.first()
        _dropTargets.value = dropTargetList

        return target
    }

    fun setDropTarget(targets: List<DropTarget>) {
        _dropTargets.value = targets
    }
}
