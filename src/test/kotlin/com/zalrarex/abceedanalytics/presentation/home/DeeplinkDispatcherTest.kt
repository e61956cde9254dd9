/*
 * Checks how DeeplinkDispatcher routes links. Each handler appends its label and parameters to
 * hits, and the whole list is compared in dispatch order.
 */
package com.zalrarex.abceedanalytics.presentation.home

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkDispatcherTest {

    // The app's own deep-link scheme, read from the dispatcher rather than written out again.
    private val scheme = DeeplinkDispatcher::class.java.getDeclaredField("INAPP_DEEPLINK_SCHEME")
        .apply { isAccessible = true }.get(null) as String

    @Test
    fun routesByPathTemplateAndFallsBackToTheDefault() {
        val hits = mutableListOf<Pair<String, Params>>()
        val dispatcher = DeeplinkDispatcher.Builder()
            .handle("/chat/:id_room") { _, params -> hits += "chat" to params }
            .handle("/news/:id_news") { _, params -> hits += "news" to params }
            .handleDefault { _, params -> hits += "default" to params }
            .build()

        // The path gives room1, but the expected id_room is fromQuery, so a query value overrides
        // a path capture of the same name.
        dispatcher.dispatch(Uri.parse("$scheme://open/chat/room1?id_room=fromQuery&via=push"))
        // The trailing slash still matches the news template and captures 42.
        dispatcher.dispatch(Uri.parse("$scheme://open/news/42/"))
        // No template matches this path, so the default handler gets empty parameters.
        dispatcher.dispatch(Uri.parse("$scheme://open/onephrase/7"))
        // A link outside the app's scheme goes to the default handler, and its query is still
        // passed on.
        dispatcher.dispatch(Uri.parse("https://example.test/chat/room1?via=web"))

        assertEquals(
            listOf(
                "chat" to mapOf("id_room" to "fromQuery", "via" to "push"),
                "news" to mapOf("id_news" to "42"),
                "default" to emptyMap(),
                "default" to mapOf("via" to "web"),
            ),
            hits,
        )
    }
}
