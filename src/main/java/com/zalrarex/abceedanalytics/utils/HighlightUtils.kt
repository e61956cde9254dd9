/*
 * Stores, looks up, restyles and deletes text highlights in Realm, each tied to a test, part,
 * question and page and identified by a rangy token string. The creation methods take a JSON
 * payload with rangy, content and color keys and split its pipe-separated rangy list with
 * getRangyArray. getRangyString drops the tokens already present in the previous list, and each
 * remaining token becomes its own Highlight row followed by a local NEW broadcast.
 * generateRangyString rebuilds that pipe-separated list for a page from stored rows, in the same
 * header-plus-tokens form that getRangyArray parses. Every Realm-using method opens and closes its
 * own default instance. The marker helpers only build background-colored spans over matching text.
 */
package com.zalrarex.abceedanalytics.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalrarex.abceedanalytics.domain.entity.realm.Highlight
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig
import com.zalrarex.abceedanalytics.domain.entity.view.highlight.HighlightEntity
import com.zalrarex.abceedanalytics.domain.value.HighLightActionType
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.common.webview.JsRangy
import io.realm.Realm
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.UUID

object HighlightUtils {

    /**
     * Returns the full new rangy string from the payload, or an empty string when the JSON is
     * malformed or lacks one of the three keys. Only tokens absent from oldRangy are stored, and
     * all of them share the same content text and style type.
     */
    fun createHighlightRangy(context: Context, content: String, model: ContentsStatusViewModel, html_name: String, oldRangy: String): String {
        Realm.getDefaultInstance().use { realm ->
            try {
                val obj = JSONObject(content)
                val rangy = obj.getString("rangy")
                val clearContent = obj.getString("content")
                val styleClass = obj.getString("color")

                var realmObject: Highlight
                // The loop variable shadows the content parameter, so inside the loop it is a
                // single rangy token, not the JSON payload.
                for (content in getRangyString(rangy, oldRangy)) {
                    realmObject = Highlight()
                    realmObject.id_book = CommonUtils.createIdBookFromIdTest(model.id_test)
                    realmObject.id_test = model.id_test
                    realmObject.num_part = model.num_part
                    realmObject.num_question = model.num_question
                    realmObject.content = clearContent
                    realmObject.date = Date()
                    realmObject.page = model.getPageNumber(html_name)
                    realmObject.type = HighlightStyleType.styleForClass(styleClass).rawValue
                    realmObject.rangy = content
                    realmObject.need_send_to_server = 1
                    // A fresh random key on each row means copyToRealmOrUpdate never overwrites an
                    // earlier highlight, even for an identical token.
                    realmObject.primary_key = UUID.randomUUID().toString()

                    // Each token is committed in its own transaction before its broadcast, so a
                    // receiver that queries Realm finds the row already stored.
                    realm.executeTransaction { realm1 -> realm1.copyToRealmOrUpdate(realmObject) }
                    sendHighlightBroadcastEvent(context, realmObject.convertToEntity(), HighLightActionType.NEW)
                }
                return rangy
            } catch (e: JSONException) {
                return ""
            }
        }
    }

    /**
     * Same flow as the view-model variant, but id_book and page come straight from the
     * ReadingConfig instead of being derived.
     */
    fun createHighlightRangy(context: Context, config: ReadingConfig, content: String, oldRangy: String): String {
        Realm.getDefaultInstance().use { realm ->
            try {
                val obj = JSONObject(content)
                val rangy = obj.getString("rangy")
                val clearContent = obj.getString("content")
                val styleClass = obj.getString("color")

                var realmObject: Highlight
                for (content in getRangyString(rangy, oldRangy)) {
                    realmObject = Highlight()
                    realmObject.id_book = config.id_book
                    realmObject.id_test = config.id_test
                    realmObject.num_part = config.num_part
                    realmObject.num_question = config.num_question
                    realmObject.content = clearContent
                    realmObject.date = Date()
                    realmObject.page = config.pageNumbar
                    realmObject.type = HighlightStyleType.styleForClass(styleClass).rawValue
                    realmObject.rangy = content
                    realmObject.need_send_to_server = 1
                    realmObject.primary_key = UUID.randomUUID().toString()
                    val entity = realmObject.convertToEntity()
                    LogUtils.TAG(this)
                    entity.toString()

                    realm.executeTransaction { realm1 -> realm1.copyToRealmOrUpdate(realmObject) }
                    sendHighlightBroadcastEvent(context, realmObject.convertToEntity(), HighLightActionType.NEW)
                }
                return rangy
            } catch (e: JSONException) {
                return ""
            }
        }
    }

    /**
     * Produces "type:textContent|a|b" for a page holding rows with rangy "a" and "b", and an empty
     * string with no header when the page has none.
     */
    fun generateRangyString(content: ContentsStatusViewModel, html_name: String): String {
        Realm.getDefaultInstance().use { realm ->
            val dbResult = realm.where(Highlight::class.java)
                .equalTo("id_test", content.id_test)
                .equalTo("num_part", content.num_part)
                .equalTo("num_question", content.num_question)
                .equalTo("page", content.getPageNumber(html_name))
                .findAll()
            LogUtils.TAG(this)
            content.getPageNumber(html_name)
            val libdata = StringBuilder()
            if (!dbResult.isEmpty()) {
                libdata.append("type:textContent")
                for (item in dbResult) {
                    libdata.append('|')
                    libdata.append(item.rangy)
                }
            }
            return libdata.toString()
        }
    }

    /**
     * Config-based twin of the method above, with the same output format and the same empty-page
     * result.
     */
    fun generateRangyString(config: ReadingConfig): String {
        Realm.getDefaultInstance().use { realm ->
            val dbResult = realm.where(Highlight::class.java)
                .equalTo("id_test", config.id_test)
                .equalTo("num_part", config.num_part)
                .equalTo("num_question", config.num_question)
                .equalTo("page", config.pageNumbar)
                .findAll()
            val libdata = StringBuilder()
            if (dbResult.isNotEmpty()) {
                libdata.append("type:textContent")
                for (item in dbResult) {
                    libdata.append('|')
                    libdata.append(item.rangy)
                }
            }
            return libdata.toString()
        }
    }

    /**
     * Matches the stored rangy exactly and returns the first hit, or null when none matches.
     */
    fun getHighlightForRangy(content: ContentsStatusViewModel, html_name: String, rangy: String): HighlightEntity? {
        Realm.getDefaultInstance().use { realm ->
            val dbResult = realm.where(Highlight::class.java)
                .equalTo("id_test", content.id_test)
                .equalTo("num_part", content.num_part)
                .equalTo("num_question", content.num_question)
                .equalTo("page", content.getPageNumber(html_name))
                .equalTo("rangy", rangy)
                .findFirst()
            return dbResult?.convertToEntity()
        }
    }

    /**
     * Matches on start, end and style while ignoring the third field, so the same span with a
     * different middle value still matches.
     */
    fun getHighlightForRangy(config: ReadingConfig, rangy: String): HighlightEntity? {
        val rangyInstance = JsRangy.parse(rangy)
        var pattern = "*"

        if (rangyInstance != null) {
            // For example, start "10", end "20" and style "s" give the pattern "10$20$*$s$", where
            // * is Realm's any-characters wildcard. If parsing fails, the pattern stays "*" and
            // the first highlight on the page is returned.
            pattern = listOf(rangyInstance.start, rangyInstance.end, "*", rangyInstance.style).joinToString("$", postfix = "$")
        }

        Realm.getDefaultInstance().use { realm ->
            val dbResult = realm.where(Highlight::class.java)
                .equalTo("id_test", config.id_test)
                .equalTo("num_part", config.num_part)
                .equalTo("num_question", config.num_question)
                .equalTo("page", config.pageNumbar)
                .like("rangy", pattern)
                .findFirst()

            return dbResult?.convertToEntity()
        }
    }

    /**
     * Removes every row sharing the entity's primary key. No broadcast is sent from here.
     */
    fun deleteHighlight(entity: HighlightEntity) {
        val realm = Realm.getDefaultInstance()

        realm.executeTransaction { realm ->
            realm.where(Highlight::class.java).equalTo("primary_key", entity.primary_key).findAll().deleteAllFromRealm()
        }
        realm.close()
    }

    /**
     * "type:textContent|a|b" yields [a, b], and an empty string yields []. Trailing empties are
     * dropped first, so "a|" also yields [a].
     */
    fun getRangyArray(rangy: String): List<String> {

        return rangy.split("\\|".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray().toList()
            .toMutableList()
            .apply {
                // Only one branch runs. When the header is absent, any inner empty token such as
                // in "a||b" clears the whole list. When the header is present, inner empties are
                // kept.
                when {
                    contains("type:textContent") -> {
                        remove("type:textContent")
                    }
                    contains("") -> {
                        clear()
                    }
                }
            }
    }

    /**
     * Multiset difference: new [a, a, b] minus old [a] gives [a, b], because each old token
     * removes only one occurrence.
     */
    fun getRangyString(rangy: String, oldRangy: String): List<String> {

        val result = getRangyArray(rangy).toMutableList()
        getRangyArray(oldRangy).forEach { if (result.contains(it)) result.remove(it) }
        return result
    }

    /**
     * The broadcast goes through LocalBroadcastManager, so it reaches only receivers registered in
     * this app's process.
     */
    fun sendHighlightBroadcastEvent(context: Context, highlight: HighlightEntity, action: HighLightActionType) {
        with (LocalBroadcastManager.getInstance(context)) {
            sendBroadcast(getHighlightBroadcastIntent(highlight, action))
        }
    }

    /**
     * Returns null when the rangy cannot be parsed or no row on that page has exactly this rangy.
     * The stored rangy is rewritten with the new style, so later exact-match lookups must use the
     * returned entity's rangy, not the old string.
     */
    fun updateHighlightStyle(id_test: String, num_part: Int, num_question: Int, page_number: Int, rangy: String, style: HighlightStyleType): HighlightEntity? {
        val rangyObject = JsRangy.parse(rangy) ?: return null

        Realm.getDefaultInstance().use { realm ->
            val item: Highlight? = realm.where(Highlight::class.java)
                .equalTo("id_test", id_test)
                .equalTo("num_part", num_part)
                .equalTo("num_question", num_question)
                .equalTo("page", page_number)
                .equalTo("rangy", rangy)
                .findFirst()

            val entity = item?.convertToEntity() ?: return null

            entity.rangy = JsRangy(rangyObject, style = style.toStyleString()).toString()
            entity.type = style.rawValue
            realm.executeTransaction { it.copyToRealmOrUpdate(entity.convertToRealmModel()) }

            return entity
        }
    }

    /**
     * Writes without querying first, so whether this updates or inserts depends on
     * copyToRealmOrUpdate and the entity's key. Neither style method broadcasts.
     */
    fun updateHighlightStyle(entity: HighlightEntity, style: HighlightStyleType): HighlightEntity? {
        val rangyObject = JsRangy.parse(entity.rangy) ?: return null

        val rangy = JsRangy(rangyObject, style = style.toStyleString()).toString()
        val newEntity = entity.copy(type = style.rawValue, rangy = rangy)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(newEntity.convertToRealmModel()) }
        }

        return newEntity
    }

    /**
     * Highlights case-sensitive, non-overlapping occurrences, and searching resumes after each
     * match's end. In "aaaa" with marker "aa", the spans are [0,2) and [2,4).
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a span's edges unhighlighted.
     */
    fun makeMarkerSpannableStringBuilder(context: Context, fullText: String, markerText: String, colorResourceId: Int): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(fullText)

        var index = 0
        val indexes = ArrayList<Pair<Int, Int>>()
        index = fullText.indexOf(markerText, index, ignoreCase = false)

        // The emptiness check prevents an endless loop, since indexOf of an empty string always
        // matches and the index would never advance.
        while (index >= 0 && markerText.isNotEmpty()) {
            indexes.add(Pair(index, index + markerText.length))
            index = fullText.indexOf(markerText, index + markerText.length, ignoreCase = false)
        }

        for (itemIndex in indexes) {
            spannableString.setSpan(BackgroundColorSpan(ResourcesCompat.getColor(context.resources, colorResourceId, null)), itemIndex.first, itemIndex.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * Same search as the String variant. Building the SpannableStringBuilder from a Spanned keeps
     * the spans fullText already carries.
     */
    fun makeMarkerSpannableStringBuilderBySpanned(context: Context, fullText: Spanned, markerText: String, colorResourceId: Int): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(fullText)

        var index = 0
        val indexes = ArrayList<Pair<Int, Int>>()
        index = fullText.indexOf(markerText, index, ignoreCase = false)

        while (index >= 0 && markerText.isNotEmpty()) {
            indexes.add(Pair(index, index + markerText.length))
            index = fullText.indexOf(markerText, index + markerText.length, ignoreCase = false)
        }

        for (itemIndex in indexes) {
            spannableString.setSpan(BackgroundColorSpan(ResourcesCompat.getColor(context.resources, colorResourceId, null)), itemIndex.first, itemIndex.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * Receivers must read the entity under HighlightEntity.INTENT and the action under the
     * HighLightActionType class name, and filter on HighlightEntity.BROADCAST_EVENT.
     */
    fun getHighlightBroadcastIntent(highlight: HighlightEntity, modify: HighLightActionType): Intent {
        val bundle = Bundle()
        bundle.putParcelable(HighlightEntity.INTENT, highlight)
        bundle.putSerializable(HighLightActionType::class.java.name, modify)
        return Intent(HighlightEntity.BROADCAST_EVENT).putExtras(bundle)
    }

    /**
     * Deletes each highlight on the page whose rangy contains none of exceptRangy as a substring,
     * and returns the deleted rangy strings. With rows "a1" and "b2" and exceptions ["a"], only
     * "b2" is deleted and returned. An empty exception list deletes every highlight on the page.
     */
    fun removePageRangy(config: ReadingConfig, exceptRangy: List<String>): List<String> {
        Realm.getDefaultInstance().use { realm ->

            val dbResult = realm.where(Highlight::class.java)
                .equalTo("id_test", config.id_test)
                .equalTo("num_part", config.num_part)
                .equalTo("num_question", config.num_question)
                .equalTo("page", config.pageNumbar)
                .findAll()

            val toDeletes = arrayListOf<Highlight>()

            dbResult.forEach { item ->
                var shouldDelete = true
                // The labeled run lets return@loop stop scanning at the first matching exception
                // without leaving the forEach lambda.
                run loop@{
                    for (excepte in exceptRangy) {
                        if (item.rangy.contains(excepte)) {
                            shouldDelete = false
                            return@loop
                        }
                    }
                }
                if (shouldDelete) toDeletes.add(item)
            }
            // The rangy strings and keys are copied out before the delete, because a Realm object
            // cannot be read once it has been removed.
            val tokens = arrayListOf<String>()
            val primaryKeys = arrayListOf<String>()

            toDeletes.forEach {
                tokens.add(it.rangy)
                primaryKeys.add(it.primary_key)
            }

            // All selected rows are removed in one transaction, matched by primary key.
            realm.executeTransaction { realm -> realm.where(Highlight::class.java).`in`("primary_key", primaryKeys.toTypedArray()).findAll().deleteAllFromRealm() }

            return tokens
        }
    }

}
