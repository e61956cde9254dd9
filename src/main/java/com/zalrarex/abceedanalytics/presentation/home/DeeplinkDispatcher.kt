/*
 * Routes a deep link URI to an action. For the in-app scheme, the first registered handler whose
 * path template matches receives path and query parameters merged into one map. Other schemes, and
 * unmatched paths, go to the optional default action with query parameters only; with neither, the
 * link is only logged.
 */
package com.zalrarex.abceedanalytics.presentation.home

import android.net.Uri
import android.util.Log

import com.zalrarex.abceedanalytics.utils.TemplatePathParser

class DeeplinkDispatcher private constructor(
    private val handlerList: List<DeeplinkHandler>,
    private val defaultAction: ((Uri, Params) -> Unit)?,
) {
    class Builder {
        private val handlers = ArrayList<DeeplinkHandler>()
        private var defaultAction: ((Uri, Params) -> Unit)? = null

        /**
         * Handlers are tried in registration order, so more specific templates must be registered
         * first.
         */
        fun handle(templatePath: String, action: (uri: Uri, params: Params) -> Unit): Builder {
            handlers.add(DeeplinkHandler(TemplatePathParser(templatePath), action))
            return this
        }

        fun handleDefault(action: (Uri, Params) -> Unit): Builder {
            defaultAction = action
            return this
        }

        fun build() = DeeplinkDispatcher(handlers, defaultAction)
    }

    data class DeeplinkHandler(
        val parser: TemplatePathParser,
        val action: (uri: Uri, params: Params) -> Unit,
    )

    fun dispatch(uri: Uri) {
        /**
         * Each query name maps to one value, the first one Uri returns for that name.
         */
        val queryMap = uri.queryParameterNames.map { Pair(it, uri.getQueryParameter(it)) }.toMap()

        if (uri.scheme != INAPP_DEEPLINK_SCHEME) {
            Log.i("DeepLink", "Deeplink dispatch default: $uri")
            defaultAction?.invoke(uri, queryMap)
            return
        }

        val path = uri.path ?: ""
        var pathParam = mapOf<String, String?>()
        /**
         * Stops at the first match and keeps its path parameters through the captured variable.
         */
        val handler = handlerList.firstOrNull { h ->
            h.parser.parse(path).let {
                if (!it.isMatched) {
                    return@firstOrNull false
                }
                pathParam = it.params
                return@firstOrNull true
            }
        }
        if (handler != null) {
            Log.i("DeepLink", "Deeplink dispatch ${handler.parser.templatePath}: $uri")
            // In the merged map, a query value replaces a path parameter with the same name.
            handler.action(uri, pathParam + queryMap)
        } else if (defaultAction != null) {
            Log.i("DeepLink", "Deeplink dispatch default: $uri")
            defaultAction.invoke(uri, queryMap)
        } else {
            Log.i("DeepLink", "Deeplink dispatch fallthrough: $uri")
        }
    }

    companion object {
        private const val INAPP_DEEPLINK_SCHEME = "lesson-app-deeplink"
    }
}
