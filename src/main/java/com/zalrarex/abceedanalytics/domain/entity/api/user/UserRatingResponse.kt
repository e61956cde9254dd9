/*
 * Holds one user's rating results: score estimates, rating lists, pass rates and recommendation
 * data, kept Serializable. Helper methods turn the stored values into display forms. One picks
 * which sorted rating list to use, two convert the pass-rate fractions to whole percentages, one
 * maps the pass rate to a letter grade, and toDummy builds a copy whose scores and pass rates come
 * from the dummy_ fields.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.value.TopTabType
import java.io.Serializable

data class UserRatingResponse(
        var id_tab: String = "",

        var tab_type : TopTabType? = TopTabType.toeic,

        var word_rating_list: List<UserRating>?,

        var rating_list: List<UserRating>?,

        var rating_list_sorted: List<UserRating>?,

        var top_rating_list_sorted: List<UserRating> = listOf(),

        var recommended_rating_list: List<UserRating> = listOf(),

        var lastweek_total_score_estimated: Int?,

        var word_rank_diff_from_lastweek: Int?,

        var total_score_estimated: Int,

        var total_score_reading: Int,

        var total_score_listening: Int,

        var has_done_confirm_test : Boolean?,

        var recommended: UserRecommendedQuestionResponse?,

        var recommended_overview: UserRecommendedQuestionOverViewResponse?,

        var ranking : Int?,

        var full_score_reading: Int,
        var full_score_listening: Int,

        var target_score: Int?,

        var total_accuracy: Double?,

        var pass_rate : Double?,
        var lastweek_pass_rate: Double?,

        var dummy_total_score_reading : Int = 0,

        var dummy_total_score_listening : Int = 0,

        var dummy_total_score_estimated : Int = 0,

        var dummy_pass_rate : Double = 0.0,

        var name_mock_exam: String = "",

        val test_type_category_list: List<TestTypeCategory>,

        var trial_info: TrialInfo? = null

): Serializable {

    /**
     * Never returns null: it uses top_rating_list_sorted when that list has entries, otherwise
     * rating_list_sorted, and an empty list if both are absent.
     */
    fun getRatingListForRecommendQuestion () : List<UserRating>{
        // Deserialization may leave the list null despite its declared type
        val topList = top_rating_list_sorted ?: listOf()
        return if (topList.isEmpty())  {rating_list_sorted ?: listOf()} else topList
    }

    fun lastWeekPassRatePercent() : Int? {
        // A fraction such as 0.456 becomes 45.6 and then 45, because toInt drops the decimals; a
        // null rate stays null.
        return lastweek_pass_rate?.times(100)?.toInt()
    }

    fun passRatePercent(): Int? {
        return pass_rate?.times(100)?.toInt()
    }

    /**
     * Bands are 0.2 wide, and each lower bound belongs to the higher grade: for example, 0.4 fails
     * the it < 0.4 check and lands in "C". A rate of 1.0 or more gives "S", and a null rate gives
     * an empty string through orEmpty.
     */
    fun passRateRank(): String {
        return pass_rate?.let {
            when {
                it < 0.2 -> {
                    "E"
                }
                it < 0.4 -> {
                    "D"
                }
                it < 0.6 -> {
                    "C"
                }
                it < 0.8 -> {
                    "B"
                }
                it < 1 -> {
                    "A"
                }
                else -> {
                    "S"
                }
            }
        }.orEmpty()
    }

    /**
     * The real scores and pass rates are replaced by the dummy_ values. Last week's values are
     * placed just below the current ones, so dummy_total_score_estimated 600 gives 590, and
     * dummy_pass_rate 0.5 gives 0.4. Full scores are passed through unchanged.
     */
    fun toDummy() : UserRatingResponse{

        return try {
            this.copy(
                    total_score_listening = dummy_total_score_listening,
                    total_score_reading = dummy_total_score_reading,
                    total_score_estimated = dummy_total_score_estimated,
                    lastweek_total_score_estimated = dummy_total_score_estimated - 10,
                    full_score_reading = full_score_reading,
                    full_score_listening = full_score_listening,
                    lastweek_pass_rate = dummy_pass_rate - 0.1,
                    pass_rate = dummy_pass_rate
            )
        }catch (e: Exception){
            // In this fallback, only the score, full-score and pass-rate fields carry over. The
            // lists are null or empty, while id_tab, tab_type, name_mock_exam, trial_info and the
            // dummy_ fields take their constructor defaults.
            UserRatingResponse(
                    word_rating_list = null,
                    rating_list = null,
                    rating_list_sorted = null,
                    top_rating_list_sorted = listOf(),
                    recommended_rating_list = listOf(),
                    lastweek_total_score_estimated = dummy_total_score_estimated - 10,
                    word_rank_diff_from_lastweek = null,
                    total_score_estimated = dummy_total_score_estimated,
                    total_score_reading = dummy_total_score_reading,
                    total_score_listening = dummy_total_score_listening,
                    has_done_confirm_test = false,
                    recommended = null,
                    recommended_overview = null,
                    ranking = null,
                    full_score_reading = full_score_reading,
                    full_score_listening = full_score_listening,
                    target_score = null,
                    total_accuracy = null,
                    test_type_category_list = listOf(),
                    lastweek_pass_rate = dummy_pass_rate - 0.1,
                    pass_rate = dummy_pass_rate
            )
        }
    }

}
