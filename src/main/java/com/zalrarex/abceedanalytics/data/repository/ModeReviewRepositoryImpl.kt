/*
 * Stores mode-review settings in SharedPreferences: one FilterCondition per unique key as kotlinx
 * JSON, one ModeReviewWorkType per book as its enum name, and a single shuffle seed.
 * readFilterCondition tries the current JSON format first, then the older org.json layout through
 * restoreOldCondition, and finally a fixed default. Its Observable therefore emits exactly one
 * condition and then completes. Every key is a companion prefix joined to the book id or unique
 * key by an underscore. Writes use apply, so the preferences in memory update at once and the disk
 * write happens later.
 */
package com.zalrarex.abceedanalytics.data.repository

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.FilterCondition
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.ReviewWayTypes
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.modeReview.ModeReviewWorkType
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.modeReview.TargetAcquireStatus
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory
import org.json.JSONException
import org.json.JSONObject

/**
 * All reads and writes go through the same ref, and the filter condition is both encoded and
 * decoded with the same json instance, so the stored format depends on how that Json was
 * configured.
 */
class ModeReviewRepositoryImpl(
    private val ref: SharedPreferences,
    private val json: Json,
) : ModeReviewRepository {

    /**
     * 旧形式のフィルター条件から復旧します。
     */
    private fun restoreOldCondition(jsonString: String): FilterCondition? {
        // Any missing key or wrong value type in the old object throws JSONException, and a bad
        // nested filterTestType string throws SerializationException. Both return null, which
        // makes readFilterCondition fall back to its default condition.
        return try {
            val old = JSONObject(jsonString)

            // FilterTestType
            val filterTestType: Map<String, FilterCondition.FilterTestType> =
                json.decodeFromString(old.getString("filterTestType"))

            // ReviewWayTypes
            val reviewWayTypes =
                ReviewWayTypes.values().firstOrNull { it.toString() == old.getString("reviewWay") }
                    ?: ReviewWayTypes.ForgetCurve

            // These five counters must all exist in the old object; if any one is absent, getInt
            // throws and the whole restore is dropped rather than filled in field by field.
            val wrongCount = old.getInt("wrongCount")
            val unEasyCount = old.getInt("unEasyCount")
            val minAccuracy = old.getInt("minAccuracy")
            val maxAccuracy = old.getInt("maxAccuracy")
            val daysFromLastStudied = old.getInt("daysFromLastStudied")

            // idTest
            val idTest: String? =
                if (old["idTest"] == JSONObject.NULL) null else old.getString("idTest")

            // The old format held a map of test types, and only the entry at position 0 is kept.
            // For example, {"a": position 1, "b": position 0} restores "b". When no entry has
            // position 0, an empty FilterTestType(0, 0, emptyList()) is used.
            val currentTestType: FilterCondition.FilterTestType =
                filterTestType.values.find { it.position == 0 }
                    ?: FilterCondition.FilterTestType(0, 0, emptyList())

            // Restored conditions always start with an empty category map and with NoSelected.
            val map = mutableMapOf<String, List<FilterCategory>>()

            // Categories and target status were not part of the old layout, so they start as an
            // empty map and NoSelected.
            FilterCondition(
                filterTestType = currentTestType,
                reviewWay = reviewWayTypes,
                wrongCount = wrongCount,
                unEasyCount = unEasyCount,
                minAccuracy = minAccuracy,
                maxAccuracy = maxAccuracy,
                daysFromLastStudied = daysFromLastStudied,
                idTest = idTest,
                filterCategoriesMap = map,
                targetStatus = TargetAcquireStatus.NoSelected
            )
        } catch (e: JSONException) {
            // Malformed or incomplete legacy JSON is treated as having no saved condition.
            null
        } catch (e: SerializationException) {
            null
        }
    }

    /**
     * With a null uniqueKey, the key becomes the prefix plus "_null", so every null caller shares
     * one slot. A stored literal JSON null decodes to null and falls through to the default below.
     * Only a SerializationException sends the text to restoreOldCondition. The default allows
     * accuracy from 0 to 100, with wrong, uneasy and day counts of 1. The read runs on whichever
     * thread subscribes.
     */
    override fun readFilterCondition(uniqueKey: String?): Observable<FilterCondition> = Observable.create { emitter ->
        val obj = ref.getString(genFilterConditionKey(uniqueKey), null)?.let { obj ->
            try {
                json.decodeFromString<FilterCondition?>(obj)
            } catch (e: SerializationException) {
                restoreOldCondition(obj)
            }
        } ?: FilterCondition(
            filterTestType = FilterCondition.FilterTestType(0, 0, emptyList()),
            reviewWay = ReviewWayTypes.ForgetCurve,
            wrongCount = 1,
            unEasyCount = 1,
            minAccuracy = 0,
            maxAccuracy = 100,
            daysFromLastStudied = 1,
            idTest = null,
            filterCategoriesMap = mutableMapOf<String, List<FilterCategory>>(),
            targetStatus = TargetAcquireStatus.NoSelected
        )
        // One value is emitted followed by completion, so downstream first() or take(1) style
        // consumers always get a result and never an error from a missing entry.
        emitter.onNext(obj)
        emitter.onComplete()
    }

    /**
     * An absent entry yields Study. A stored string that matches no ModeReviewWorkType constant
     * makes valueOf throw IllegalArgumentException, which is not caught here.
     */
    override fun readModeReviewWorkType(idBook: String): ModeReviewWorkType {
        return ref.getString(getModeReviewWorkTypeKey(idBook), null)?.let { obj ->
            ModeReviewWorkType.valueOf(obj)
        } ?: ModeReviewWorkType.Study
    }

    /**
     * Returns 0 until writeShuffleSeed has stored a seed.
     */
    override fun readShuffleSeed(): Observable<Int> = Observable.create { emitter ->
        emitter.onNext(ref.getInt(SHUFFLE_SEED_KEY, 0))
        emitter.onComplete()
    }

    /**
     * The condition is encoded with the same json that readFilterCondition decodes with, and it
     * goes under the same key derivation, so a null uniqueKey here overwrites the shared "_null"
     * slot.
     */
    override fun writeFilterCondition(
        uniqueKey: String?,
        cond: FilterCondition
    ) {
        val editor = ref.edit()
        editor.putString(genFilterConditionKey(uniqueKey), json.encodeToString(cond))
        editor.apply()
        editor.apply()
    }

    /**
     * The value is stored through toString and read back through valueOf, so the round trip works
     * only while toString returns the constant's name.
     */
    override fun writeModeReviewWorkType(
        workType: ModeReviewWorkType,
        idBook: String
    ) {
        val editor = ref.edit()
        editor.putString(getModeReviewWorkTypeKey(idBook), workType.toString())
        editor.apply()
        editor.apply()
    }

    /**
     * This overwrites the single global seed; it is not scoped per book or per key.
     */
    override fun writeShuffleSeed(seed: Int) {
        val editor = ref.edit()
        editor.putInt(SHUFFLE_SEED_KEY, seed)
        editor.apply()
        editor.apply()
    }

    companion object {

        /**
         * A uniqueKey of "abc" becomes FILTER_CONDITION_KEY + "_abc". Changing the prefix would
         * orphan every saved condition.
         */
        private fun genFilterConditionKey(uniqueKey: String?): String = "${FILTER_CONDITION_KEY}_$uniqueKey"

        private const val FILTER_CONDITION_KEY = "MODE_REVIEW_FILTER_CONDITION_KEY_20200322"

        /**
         * The key is per book. For example, idBook "b1" gives MODE_REVIEW_WORK_MODE_KEY + "_b1",
         * and any change to the prefix loses the stored work types.
         */
        private fun getModeReviewWorkTypeKey(idBook: String): String = "${MODE_REVIEW_WORK_MODE_KEY}_$idBook"

        private const val MODE_REVIEW_WORK_MODE_KEY = "MODE_REVIEW_WORK_MODE_KEY_20220119"

        // NOTE: シャッフルに使用する乱数の種値をストアします。
        private const val SHUFFLE_SEED_KEY = "MODE_REVIEW_SHUFFLE_SEED_KEY_20200322"
    }
}
