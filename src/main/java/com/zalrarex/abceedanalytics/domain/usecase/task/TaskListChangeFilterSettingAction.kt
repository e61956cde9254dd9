/*
 * Dispatched action carrying the book ids to save and apply as the filter.
 */
package com.zalrarex.abceedanalytics.domain.usecase.task

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class TaskListChangeFilterSettingAction (val idBookList: List<String>): FluxAction
