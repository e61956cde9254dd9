/*
 * Registry of callbacks keyed by RPC action name, each taking the Uri and a map of string
 * parameters. Every registration method returns the same handler, so calls chain, and the two
 * highlight helpers register under fixed keys.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

import android.net.Uri

open class EmbeddedWebViewRpcReceivedHandler {

    companion object {
        const val ACTION_REMOVE_HIGHLIGHT = "remove-highlight"
        const val ACTION_GET_UPDATED_HIGHLIGHT_ID = "getUpdatedHighlightId"
        const val ACTION_SHOW_FIRST_MENU = "show-first-menu"
        const val ACTION_ON_RECEIVE_HIGHLIGHTS = "onReceiveHighlights"
    }

    /**
     * LinkedHashMap keeps registration order, and registering an existing key replaces its
     * callback.
     */
    val actions: MutableMap<String, (Uri, Map<String, String?>) -> Unit> = LinkedHashMap()

    /**
     * Kept apart from actions and set only through handleDefault.
     */
    var defaultAction: ((Uri, Map<String, String?>) -> Unit)? = null

    fun handle(scheme: String, action: (Uri, Map<String, String?>) -> Unit): EmbeddedWebViewRpcReceivedHandler {
        actions[scheme] = action
        return this
    }

    fun handleDefault(action: (Uri, Map<String, String?>) -> Unit): EmbeddedWebViewRpcReceivedHandler {
        defaultAction = action
        return this
    }

    fun handleReceiveHighlights(action: (Uri, Map<String, String?>) -> Unit): EmbeddedWebViewRpcReceivedHandler {
        actions[ACTION_ON_RECEIVE_HIGHLIGHTS] = action
        return this
    }

    fun handleUpdatedHighlightId(action: (Uri, Map<String, String?>) -> Unit): EmbeddedWebViewRpcReceivedHandler {
        actions[ACTION_GET_UPDATED_HIGHLIGHT_ID] = action
        return this
    }

}
