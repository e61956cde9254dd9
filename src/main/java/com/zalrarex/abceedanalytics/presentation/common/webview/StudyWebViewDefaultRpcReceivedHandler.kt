/*
 * Routes RPC messages from a study web view to a StudyWebViewBehaviour, with one handler per
 * command name registered in init and a default that only logs. Each handler reads either the
 * query params or the text after the URL scheme, turns it into coordinates, strings or decoded
 * JSON, and calls one behaviour method. The behaviour is held in a mutable field, so
 * setStudyWebViewBehaviour must run before messages arrive; until then every behaviour call is
 * skipped and the message is dropped.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

import android.graphics.RectF
import android.net.Uri
import android.util.Log
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.utils.CrashReporter
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class StudyWebViewDefaultRpcReceivedHandler(private val json: Json) : EmbeddedWebViewRpcReceivedHandler() {
    /**
     * Null until setStudyWebViewBehaviour; handlers use safe calls, so earlier messages do
     * nothing.
     */
    private var studyWebViewBehaviour: StudyWebViewBehaviour? = null

    init {
        // Each handle call returns the receiver, which lets the registrations chain; bottombutton,
        // body and phrase are only logged.
        handle("highlight", HighlightHandler())
            .handle("bottombutton") { _, _ ->
                Log.i("WebViewRpcHandler", "receive bottombutton")
            }.handle("body") { _, _ ->
                Log.i("WebViewRpcHandler", "receive body")
            }.handle("phrase") { _, _ ->
                Log.i("WebViewRpcHandler", "receive phrase")
            }.handle("dictsound", DictSoundHandler())
            .handle("dictword", DictWordHandler())
            .handle("wordlink", WordLinkHandler())
            .handle("show-first-menu", ShowFirstMenuHandler())
            .handle("remove-highlight", RemoveHighlightHandler())
            .handleDefault { url, _ ->
                Log.i("WebViewRpcHandler", "handle default: $url")
            }
    }

    fun setStudyWebViewBehaviour(behaviour: StudyWebViewBehaviour) {
        studyWebViewBehaviour = behaviour
    }

    /**
     * A missing coordinate counts as 0, but a present non-numeric one makes toFloat throw.
     */
    private inner class HighlightHandler : (Uri, Map<String, String?>) -> Unit {
        override fun invoke(uri: Uri, params: Map<String, String?>) {
            val left = params["left"]?.toFloat() ?: 0F
            val top = params["top"]?.toFloat() ?: 0F
            val width = params["width"]?.toFloat() ?: 0F
            val height = params["height"]?.toFloat() ?: 0F
            // A blank color-style becomes null and is not passed to styleForClass.
            val colorStyle = params["color-style"]?.let {
                if (it.isBlank()) {
                    null
                } else {
                    HighlightStyleType.styleForClass(it)
                }
            }
            // Width and height become right and bottom: left 10, top 20, width 30, height 5 gives
            // RectF(10, 20, 40, 25).
            studyWebViewBehaviour?.clickHighlight(
                params["text"],
                RectF(left, top, left + width, top + height),
                colorStyle,
            )
        }
    }

    private inner class DictSoundHandler : (Uri, Map<String, String?>) -> Unit {
        override fun invoke(url: Uri, params: Map<String, String?>) {
            url.toString().split("://", limit = 2).getOrNull(1)?.let { param ->
                studyWebViewBehaviour?.playSound(param)
            }
        }
    }

    private inner class DictWordHandler : (Uri, Map<String, String?>) -> Unit {
        override fun invoke(url: Uri, params: Map<String, String?>) {
            url.toString().split("://", limit = 2).getOrNull(1)?.let { param ->
                val data = try {
                    // The nullable serializer lets a JSON null decode without error, and the later
                    // let then skips the callback.
                    json.decodeFromString(DictWordLink.serializer().nullable, param)
                } catch (e: Exception) {
                    // A parse failure is only logged here, with no crash report.
                    Log.w("WebViewRpcHandler", "parse failure: $url")
                    null
                }
                data?.let { studyWebViewBehaviour?.clickDictionaryLink(it) }
            }
        }
    }

    private inner class WordLinkHandler : (Uri, Map<String, String?>) -> Unit {
        override fun invoke(url: Uri, params: Map<String, String?>) {
            url.toString().split("://", limit = 2).getOrNull(1)?.let { param ->
                val data = try {
                    // Same payload handling as DictWordHandler, but for a different entity type.
                    json.decodeFromString(WebViewReceiveRpcWordLinkEntity.serializer().nullable, param)
                } catch (e: Exception) {
                    Log.w("WebViewRpcHandler", "parse failure: $url")
                    // Unlike DictWordHandler, failures are also sent to CrashReporter along with
                    // the exception.
                    CrashReporter.log("parse failure: $url")
                    CrashReporter.recordException(e)
                    null
                }
                data?.let { studyWebViewBehaviour?.clickDictionaryLink(it) }
            }
        }
    }

    private inner class ShowFirstMenuHandler : (Uri, Map<String, String?>) -> Unit {
        override fun invoke(uri: Uri, params: Map<String, String?>) {
            // Coordinates are parsed only when a behaviour is set; width and height are passed
            // through raw, not turned into right and bottom.
            studyWebViewBehaviour?.run {
                val left = params["left"]?.toFloat() ?: 0F
                val top = params["top"]?.toFloat() ?: 0F
                val width = params["width"]?.toFloat() ?: 0F
                val height = params["height"]?.toFloat() ?: 0F
                showFirstMenu(left, top, width, height)
            }
        }
    }

    private inner class RemoveHighlightHandler : (Uri, Map<String, String?>) -> Unit {
        override fun invoke(uri: Uri, params: Map<String, String?>) {
            // Nothing happens without a rangy param.
            params["rangy"]?.let {
                studyWebViewBehaviour?.removeHighlight(it)
            }
        }
    }
}
