/*
 * Contract for tracking app widget ids and whether the widget screen has already been shown.
 */
package com.zalrarex.abceedanalytics.domain.usecase.widget

interface AppWidgetUseCase {
	suspend fun updateWidgetIds(currentIds: Set<Int>): AppWidgetUseCaseImpl.Diff
	suspend fun isDisplayWidgetScreen(): Boolean
	suspend fun setHasDisplayedWidgetScreen()
}
