/*
 * Picks which brush-up rating to show and saves test-type changes per book through
 * ContentsRepository. startUseCase must run first because it stores idBook, which changeTestType
 * needs, and then selects the rating that matches the saved test type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting

class BrushUpQuestionUseCaseImpl(
    val accountRep: AccountRepository,
    val bookRep: BookRepository,
    private val contentsRepository: ContentsRepository,
    private var store: BrushUpQuestionStore
) : BrushUpQuestionUseCase {

    override fun startUseCase(idBook: String, userRatings: List<UserRating>) {
        store.idBook = idBook

        val currentSettings: ContentsStudyStartSetting =
            this.contentsRepository.getContentsStudyStartSetting(idBook)

        // A saved contentsTypeText equal to the second rating's raw_test_type selects that second
        // rating.
        var current: UserRating? = userRatings.firstOrNull {
            it.raw_test_type == currentSettings.contentsTypeText
        }

        // Fall back to the first rating when none matches the saved test type
        if (current == null) {
            // An empty list returns here before any commit, so the store keeps its old ratings and
            // selection even though idBook is already updated.
            current = userRatings.firstOrNull() ?: return
        }

        this.store.commitRatings(userRatings)
        this.store.commitSelectedPart(current)
    }

    override fun changeTestType(rating: UserRating) {
        // Does nothing until startUseCase has set idBook.
        val idBook = store.idBook ?: return
        val contentsStudyStartSetting = contentsRepository.getContentsStudyStartSetting(idBook)
        contentsStudyStartSetting.contentsType = rating.testType
        // startUseCase matches on contentsTypeText, so the next start on this book reselects this
        // rating.
        contentsStudyStartSetting.contentsTypeText = rating.raw_test_type
        // The setting is read, changed and written back, so its other fields keep their stored
        // values; the store selection changes only after the save.
        contentsRepository.setContentsStudyStartSetting(
            idBook,
            contentsStudyStartSetting
        )
        store.commitSelectedPart(rating)
    }

}
