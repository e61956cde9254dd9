/*
 * Merges two lists of mock-exam sections, matching sections by title, contents by num_sort and
 * shown questions by unique key, so entries found in only one list are kept. Control runs
 * top-down: merge calls mergeContent for each pair of sections with the same title, and
 * mergeContent logs numbering clashes before calling mergeShowContent. Results are built on the
 * second list and write into its section and content objects rather than copies. A tab extension
 * also picks an entry drawable.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam

import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Section
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ShowBaseContent
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.TestType
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab

class MockExam {
    companion object {
        // Logs a warning for questions that share a number but have different unique keys
        private fun beforeCheckMergeBaseContent(
            numSort: Int,
            incomingList: MutableList<ShowBaseContent>,
            origList: MutableList<ShowBaseContent>
        ) {
            // Every incoming and orig pair is compared, so cost grows with the product of the list
            // sizes. Only num_question is matched, not num_part, and a logged clash does not stop
            // the merge.
            incomingList.forEach { incoming ->
                origList.forEach { orig ->
                    if (incoming.num_question == orig.num_question && incoming.question_unique_key != orig.question_unique_key) {
                        logWarn(
                            QuestionMergeLogicException(
                                numSort,
                                incoming,
                                orig
                            )
                        )
                    }
                }
            }
        }

        /**
         * Starts from other and, for each incoming content, merges its questions into the entry of
         * other with the same num_sort, unless either side is a DIRECTION, in which case both are
         * left as they are. Example: num_sort [1,3] into [1,2] gives [1 merged, 2, 3]; 3 is added
         * only once because the contains check sees the list as it grows.
         */
        private fun mergeContent(
            questions: List<Content>,
            other: List<Content>
        ): MutableList<Content> {
            val mergedList = other.toMutableList()
            if (mergedList.isNotEmpty()) {
                questions.forEach { theContent ->
                    other.forEachIndexed { index, theOther ->
                        if (theContent.num_sort == theOther.num_sort) {
                            if (theContent.test_type != TestType.DIRECTION && theOther.test_type != TestType.DIRECTION) {
                                beforeCheckMergeBaseContent(
                                    theOther.num_sort,
                                    theContent.show_question_list,
                                    theOther.show_question_list
                                )
                                // The result is the incoming list object, now also holding the
                                // orig questions with new keys, so incoming questions come first
                                // and both contents share that list.
                                theOther.show_question_list = mergeShowContent(
                                    theContent.show_question_list,
                                    theOther.show_question_list
                                )
                                mergedList[index] = theOther
                            }
                        } else {
                            if (!mergedList.map { other -> other.num_sort }.contains(theContent.num_sort)) {
                                mergedList.add(theContent)
                            }
                        }
                    }
                }
            } else {
                mergedList.addAll(questions.toMutableList())
            }
            return mergedList
        }

        // Merges sections by title; sections missing from other are appended
        fun merge(
            sections: MutableList<Section<Content>>,
            other: MutableList<Section<Content>>
        ): MutableList<Section<Content>> {
            val mergedList = other.toMutableList()
            if (mergedList.isNotEmpty()) {
                sections.forEach { theSection ->
                    other.forEachIndexed { index, theOther ->
                        if (theSection.title_section == theOther.title_section) {
                            // mergedList[index] is the same object as theOther, because the copy
                            // duplicates only the list, so the other section is updated in place;
                            // appended sections never become merge targets.
                            mergedList[index].question_list =
                                mergeContent(theSection.question_list, theOther.question_list)
                        } else {
                            if (!mergedList.map { aCon -> aCon.title_section }
                                    .contains(theSection.title_section)) {
                                mergedList.add(theSection)
                            }
                        }
                    }
                }
            } else {
                mergedList.addAll(sections.toMutableList())
            }
            return mergedList
        }

        // Appends to contents the questions of other whose unique key is not yet present
        fun mergeShowContent(
            contents: MutableList<ShowBaseContent>,
            other: MutableList<ShowBaseContent>
        ): MutableList<ShowBaseContent> {
            // Keys are compared with equals, so a null key in contents also filters out every
            // null-keyed question in other. Example: keys [a,b] merged with [b,c] give [a,b,c],
            // returned in the mutated contents list.
            val filteredContentKeyList = contents.map { it.question_unique_key }
            val elementsToAdd = other.filter { showQuestion ->
                !filteredContentKeyList.contains(showQuestion.question_unique_key)
            }
            contents.addAll(elementsToAdd.toMutableList())
            return contents
        }
    }

    /**
     * Records both questions' part, number and key so the warning message can show them; it is
     * only built to be passed to logWarn and is never thrown.
     */
    private class QuestionMergeLogicException(
        val numSort: Int,
        val incomingQuestionNumPart: Int,
        val incomingQuestionNumQuestion: Int,
        val incomingQuestionUniqueKey: String?,
        val origQuestionNumPart: Int,
        val origQuestionNumQuestion: Int,
        val origQuestionUniqueKey: String?
    ) : Exception() {
        constructor(numSort: Int, incomingQuestion: ShowBaseContent, origQuestion: ShowBaseContent) :
                this(
                    numSort,
                    incomingQuestion.num_part,
                    incomingQuestion.num_question,
                    incomingQuestion.question_unique_key,
                    origQuestion.num_part,
                    origQuestion.num_question,
                    origQuestion.question_unique_key
                )

        override val message: String
            get() {
                // Example: numSort 3 with clashing questions gives "numSort: 3 incoming: 2-5(k1)
                // orig: 2-5(k2)".
                return "numSort: $numSort incoming: $incomingQuestionNumPart-$incomingQuestionNumQuestion($incomingQuestionUniqueKey) orig: $origQuestionNumPart-$origQuestionNumQuestion($origQuestionUniqueKey)"
            }
    }
}

/**
 * Only the ids eiken_3, eiken_4 and eiken_5 get the eiken image; any other id except toeic,
 * including other eiken levels, falls back to the combined image.
 */
val UserTopTab.entryImage: Int
    get() = when (this.id_tab) {
        "eiken_3", "eiken_4", "eiken_5" -> R.drawable.entry_mock_eiken
        "toeic" -> R.drawable.entry_mock_toeic
        else -> R.drawable.entry_mock_toeic_eiken
    }
