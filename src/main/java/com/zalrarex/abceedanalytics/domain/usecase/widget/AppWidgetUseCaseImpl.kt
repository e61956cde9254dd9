/*
 * Delegates widget persistence to AppWidgetRepository and computes the set difference between
 * stored and current widget ids.
 */
package com.zalrarex.abceedanalytics.domain.usecase.widget

import com.zalrarex.abceedanalytics.data.repository.AppWidgetRepository

class AppWidgetUseCaseImpl(private val widgetRep: AppWidgetRepository) : AppWidgetUseCase {
	override suspend fun updateWidgetIds(currentIds: Set<Int>): Diff {
		val preIds = widgetRep.getIdsOnce()

		val newlyAdded = currentIds - preIds
		val removed = preIds - currentIds

		// The stored set is replaced after the diff, so the next call compares against this one.
		// For example, stored {1,2} and current {2,3} give added {3} and removed {1}.
		widgetRep.setIds(currentIds)

		return Diff(newlyAdded, removed, currentIds)
	}
    override suspend fun isDisplayWidgetScreen(): Boolean {
        return widgetRep.isDisplayWidgetScreen()
    }
    override suspend fun setHasDisplayedWidgetScreen() {
        widgetRep.setHasDisplayedWidgetScreen()
    }

    data class Diff(val newlyAdded: Set<Int>, val removed: Set<Int>, val current: Set<Int>)
}
