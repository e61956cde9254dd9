/*
 * Keeps an ordered list of phrase-sorting drop targets and publishes it through LiveData for
 * observers, and callers take targets one at a time from the front.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class OnboardingVideoPhraseSortingDropTargets {
    private val __dropTargets = mutableListOf<DropTarget>()
    private val _dropTargets = MutableLiveData<MutableList<DropTarget>>()
    val dropTargets: LiveData<MutableList<DropTarget>> = _dropTargets


    data class DropTarget(
        val position: Int,
        val dropTarget: OnboardingVideoPhraseDropTargetListener?
    )

    fun setDropTarget(targets: List<DropTarget>) {
        val liveData = this._dropTargets
        val dropTargetAdapters = this.__dropTargets
        dropTargetAdapters.clear()
        dropTargetAdapters.addAll(targets)
        /**
         * The same mutable list instance is posted each time, so observers receive a reference
         * that later calls keep changing.
         */
        liveData.postValue(dropTargetAdapters)
    }

    fun removeAll() {
        // Empties the list without posting, so observers keep the last value they were sent.
        __dropTargets.clear()
    }

    fun popDropTarget(): DropTarget {
        // Takes the front target, and removeFirst throws NoSuchElementException when the list is
        // empty.
        val removed = __dropTargets.removeFirst()
        _dropTargets.postValue(__dropTargets)
        return removed
    }
}
