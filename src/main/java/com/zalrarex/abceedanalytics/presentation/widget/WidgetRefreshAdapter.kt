/*
 * Implements the widget refresh port by looking up the placed consecutive-record widgets and
 * sending their provider an ACTION_APPWIDGET_UPDATE broadcast that carries those IDs. Any
 * exception is logged and not rethrown, so callers are never told of a failure.
 */
package com.zalrarex.abceedanalytics.presentation.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.zalrarex.abceedanalytics.domain.port.WidgetRefreshPort
import com.zalrarex.abceedanalytics.utils.extension.logError

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * [WidgetRefreshPort] のAndroid実装。ウィジェットブロードキャストの送信主体。
 */
class WidgetRefreshAdapter @Inject constructor(
    @ApplicationContext private val appContext: Context
) : WidgetRefreshPort {

    override suspend fun refreshConsecutiveRecordWidget() {
        try {
            val appWidgetManager = AppWidgetManager.getInstance(appContext)
            val provider = ComponentName(appContext, ConsecutiveRecordWidgetProvider::class.java)
            // Holds the IDs of the widgets of this provider that are currently placed.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(provider)

            // Naming the provider class makes the broadcast explicit, so only this provider
            // receives the update.
            val intent = Intent(appContext, ConsecutiveRecordWidgetProvider::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
            }
            appContext.sendBroadcast(intent)
        } catch (e: Exception) {
            logError(e)
        }
    }
}
