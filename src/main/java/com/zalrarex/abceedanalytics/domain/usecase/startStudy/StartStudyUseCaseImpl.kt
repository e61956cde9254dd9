/*
 * Builds recommended study sessions in two steps. First it reads the saved setting for the book
 * and tab and turns its difficulty and its categories for the raw test type into request values.
 * Then it asks for a recommendation overview and feeds each overview's unique_key_list into a book
 * question fetch. Both methods follow this flow, and a missing account or user id yields an empty
 * stream.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.RequestCategory
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import io.reactivex.rxjava3.core.Observable

class StartStudyUseCaseImpl(
    val accountRep: AccountRepository,
    val recommendRep: RecommendedQuestionRepository,
    val bookRep: BookRepository
) : StartStudyUseCase {
    override fun findRecommendedContentsQuestions(
        rawTestType: String,
        tag: String?,
        idBook: String,
        idTab: String
    ): Observable<UserRecommendedQuestionResponse> {
        // The setting and the account are read right away, before the Observable is returned, so
        // their values at call time shape the request.
        val setting = recommendRep.readStartRecommendedStudySetting(idBook, idTab)

        val difficulty = setting.difficulty.value
        // This is null when the setting has no filter for this raw test type, and that null is
        // passed on as the categories argument.
        val categories = setting.getFilterCategoriesByRawTestType(rawTestType)?.map { cate ->
            RequestCategory(cate)
        }
        val user = accountRep.syncGetAccountInfo()
        user?.id_user?.let { idUser ->
            val bookId = if (idBook == "recommended_toeic_test_1") {
                null
            } else {
                idBook
            }

            // This return leaves the whole method, so the elvis branch below runs only when the
            // account or its id_user is null.
            return accountRep.findRecommendedQuestion(
                idUser,
                rawTestType,
                tag,
                bookId,
                difficulty,
                idTab,
                categories
            )
                .flatMap { overViewResponse ->
                    return@flatMap bookRep.findContentsQuestions(
                        idUser,
                        overViewResponse.unique_key_list,
                        id_record = null
                    )
                }
        }?:run {
            return Observable.empty()
        }
    }

    override fun findRecommendTraining(
        rawTestType: String,
        tag: String?,
        idBook: String,
        idTab: String,
        trainingTestType: ContentsTestType,
        trainingTag: TrainingTag?
    ): Observable<UserRecommendedQuestionResponse> {
        val setting = recommendRep.readStartRecommendedStudySetting(idBook, idTab)

        val difficulty = setting.difficulty.value
        val categories = setting.getFilterCategoriesByRawTestType(rawTestType)?.map { cate ->
            RequestCategory(cate)
        }
        val user = accountRep.syncGetAccountInfo()
        user?.id_user?.let { idUser ->
            val bookId = if (idBook == "recommended_toeic_test_1") {
                null
            } else {
                idBook
            }

            // The chain matches the one above, except that trainingTestType and trainingTag are
            // added to the recommendation request.
            return accountRep.findRecommendedTraining(
                idUser,
                rawTestType,
                tag,
                bookId,
                difficulty,
                idTab,
                categories,
                trainingTestType,
                trainingTag
            )
                .flatMap { overViewResponse ->
                    return@flatMap bookRep.findContentsQuestions(
                        idUser,
                        overViewResponse.unique_key_list,
                        id_record = null
                    )
                }
        }?:run {
            return Observable.empty()
        }
    }
}
