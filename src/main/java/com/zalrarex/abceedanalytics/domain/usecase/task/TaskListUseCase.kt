/*
 * Marker type for the task list use case; its work runs from dispatched actions.
 */
package com.zalrarex.abceedanalytics.domain.usecase.task

interface TaskListUseCase
