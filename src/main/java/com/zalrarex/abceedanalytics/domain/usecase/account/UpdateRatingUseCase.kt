package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.RequestCategory
import com.zalrarex.abceedanalytics.domain.entity.api.user.Difficulty
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

/**
 * Sends answered question statuses to the repository's rating update and returns the resulting
 * UserRatingResponse. Before the call, it resolves the tab id and tab type from the repository's
 * top focused tab. For recommended study, it also reads the stored start setting of the target
 * book to get the difficulty and the category filter. Otherwise, difficulty stays Normal and no
 * categories are sent. The other request fields pass through unchanged, and the repository
 * callback's result or error goes straight to the use case callback.
 */
class UpdateRatingUseCase (
        val rep: AccountRepository,
        val recommendedQuestionRep: RecommendedQuestionRepository
) : UseCase<UpdateRatingUseCase.RequestValues, UpdateRatingUseCase.ResponseValue>() {

    /**
     * All of these fields are forwarded by name to userUpdateRating. Here only is_confirm_test,
     * is_recommend and target_id_book also steer the tab and setting lookup. The training fields
     * default to null.
     */
    class RequestValues(
            val content_question_status_list: List<ContentsQuestionStatus>,
            val need_next: Boolean,
            val next_type: String?,
            val next_tag: String?,
            val is_confirm_test: Int,
            val start_level: Int,
            val is_recommend: Boolean,
            val target_id_book: String?,
            val confirm_id_record: String?,
            val trainingTestType: ContentsTestType? = null,
            val trainingTag: TrainingTag? = null
    ): UseCase.RequestValues

    class ResponseValue(
            val info: UserRatingResponse
    ): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }


        // Read once and used for both id_tab and book_type, so the two always come from the same
        // tab.
        val targetTab = rep.getTopFocusedTab()
        // 模擬試験Levelチェック時は一旦TOEIC固定
        val id_tab: String
        val book_type: String
        // Both values are fixed to "toeic" only when is_confirm_test is 1 and no tab is focused.
        // For example, is_confirm_test 1 with a focused tab still uses that tab's id and type.
        if (requestValues.is_confirm_test == 1 && targetTab == null) {
            id_tab = "toeic"
            book_type = "toeic"
        } else {
            // A missing tab, or a missing id or type on it, falls back to an empty string.
            id_tab = targetTab?.id_tab ?: ""
            book_type = targetTab?.tab_type?.rawValue ?: ""
        }

        // These defaults are sent when is_recommend is false: Normal difficulty and an empty
        // category list.
        var studyLevelInputType = Difficulty.Normal
        var filterCategories: List<RequestCategory> = emptyList()
        if (requestValues.is_recommend) {
            // Without a target book, the recommended setting is read under the fixed default book
            // id, using the id_tab resolved above.
            val bookId = requestValues.target_id_book ?: "recommended_toeic_test_1"
            val recommendedStudySetting = recommendedQuestionRep.readStartRecommendedStudySetting(idBook = bookId, idTab = id_tab)
            studyLevelInputType = recommendedStudySetting.difficulty
            // Each stored category becomes a RequestCategory with its own name as the parent and
            // the names of its children as child_list. A null filter list leaves the empty list in
            // place.
            filterCategories = recommendedStudySetting.filterCategories?.map { category ->
                val parent = category.category
                val children = category.child_list?.map { it.category }
                RequestCategory(
                        category = parent,
                        child_list = children as ArrayList<String>?
                )
            } ?: filterCategories
        }

        // The resolved tab, type, difficulty and categories are sent together with the request
        // fields. The repository's callback is adapted to the use case callback below.
        rep.userUpdateRating(
                content_question_status_list = requestValues.content_question_status_list,
                need_next = requestValues.need_next,
                next_type = requestValues.next_type,
                next_tag = requestValues.next_tag,
                is_confirm_test = requestValues.is_confirm_test,
                start_level = requestValues.start_level,

                is_recommend = requestValues.is_recommend,
                target_id_book = requestValues.target_id_book,

                id_tab = id_tab,
                tab_type = book_type,
                confirm_id_record = requestValues.confirm_id_record,

                difficulty = studyLevelInputType,
                categoryList = filterCategories,
                trainingTestType = requestValues.trainingTestType,
                trainingTag = requestValues.trainingTag,
                callback = object : BasicDataSource.Callback<UserRatingResponse>{
                    override fun onSuccess(response: UserRatingResponse) {
                        // The UserRatingResponse is wrapped unchanged in ResponseValue.info.
                        useCaseCallback?.onSuccess(ResponseValue(response))
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }
                }
        )
    }
}
