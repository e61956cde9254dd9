/*
 * Drives a speech-choice quiz by reacting to dispatched actions and keeping all quiz state in
 * SpeechChoiceStore. A begin action builds the answer list from the focused content's paragraphs.
 * Answer and rollback actions edit one entry and move the paragraph focus. Grading marks the
 * entries still unanswered as wrong, writes the answers back into the content and publishes a
 * GradeResult. The other handlers return early while the store has no answer list, so a begin
 * action must come first.
 */
package com.zalrarex.abceedanalytics.domain.usecase.speechchoice

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceStore.Answer
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceStore.Correctness
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceStore.GradeResult
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SpeechChoiceUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: SpeechChoiceStore,
    private val json: Json
) : SpeechChoiceUseCase {

    /**
     * Handlers are registered at construction; a timeout and an explicit grade request take the
     * same grading path.
     */
    init {
        dispatcher.register(SpeechChoiceBeginAction::class) {
            beginUseCase(it.contentList, it.focusedIndex)
        }
        dispatcher.register(SpeechChoiceAnswerAction::class) {
            answerForParagraph(it.paragraphIndex, it.answer)
        }
        dispatcher.register(SpeechChoiceTimedOutAction::class) {
            grade()
        }
        dispatcher.register(SpeechChoiceGradeAction::class) {
            grade()
        }
        dispatcher.register(SpeechChoiceRollbackAnswerAction::class) {
            rollbackAnswer()
        }
    }

    /**
     * The content list and index are committed even when the index is out of range; that case
     * returns before any answer list is committed.
     */
    private fun beginUseCase(contentList: List<ContentsStatusViewModel>, focusedIndex: Int) {
        store.commitContentList(contentList)
        store.commitFocusedIndex(focusedIndex)

        val content = contentList.getOrNull(focusedIndex) ?: return
        store.commitFocusedContent(content)

        val paragraphList = content.detail.paragraph_list
        val answerList = paragraphList
            .map {
                // Paragraphs without an answer get Nothing; need_skip paragraphs are prefilled
                // with their own answer as Assist; the rest keep the remaining Answer defaults.
                when {
                    !it.hasAnswer() -> Answer(
                        it.answer,
                        it.text,
                        correctness = Correctness.Nothing
                    )
                    it.need_skip -> Answer(
                        it.answer,
                        it.text,
                        it.answer,
                        Correctness.Assist
                    )
                    else -> Answer(
                        it.answer,
                        it.text
                    )
                }
            }
        store.commitAnswerList(answerList)

        // 처음으로 answerable한 문제의 인덱스 판별
        val focusedParagraphIndex = answerList.indexOfFirst { it.isAnswerable() }
        // With no answerable paragraph, focus falls back to 0.
        if (focusedParagraphIndex >= 0) {
            store.commitFocusedParagraphIndex(focusedParagraphIndex)
        } else {
            store.commitFocusedParagraphIndex(0)
        }
    }

    private fun answerForParagraph(paragraphIndex: Int, answer: String) {
        val answerList = store.answerList.value?.toMutableList() ?: return

        // check correctness
        val isCorrect = answerList[paragraphIndex].exampleAnswer == answer
        answerList[paragraphIndex] = Answer(
            answerList[paragraphIndex],
            answer,
            when (isCorrect) {
                true -> Correctness.Success
                false -> Correctness.Wrong
            }
        )

        store.commitAnswerResult(isCorrect)
        store.commitAnswerList(answerList)
        // update paragraph focus
        val indexOfLastAnswerable = answerList.indexOfFirst { !it.isAnswered() }
        store.commitFocusedParagraphIndex(
            if (indexOfLastAnswerable >= 0) indexOfLastAnswerable else answerList.size
        )
    }

    private fun rollbackAnswer() {
        val answerList = store.answerList.value?.toMutableList() ?: return

        // Entries that fail isAnswerable are never rolled back; the chosen entry is rebuilt from
        // its old value with the other Answer fields left at their defaults.
        val rollbackIndex = answerList.indexOfLast {
            it.isAnswerable() && it.isAnswered()
        }

        if (rollbackIndex < 0) {
            return
        }

        answerList[rollbackIndex] = Answer(
            answerList[rollbackIndex]
        )
        store.commitAnswerList(answerList)
        store.commitFocusedParagraphIndex(rollbackIndex)
    }

    private fun grade() {
        val answerList = store.answerList.value ?: return
        val contentList = store.contentList.value ?: return
        val focusedIndex = store.focusedIndex.value ?: return

        // Nothing is required to be answered before grading, so a timeout grades partial work.
        val newAnswerList = answerList.map {
            // fill unanswered questions with wrong answer, and leave answered questions intact
            if (!it.isAnswered()) {
                Answer(
                    it,
                    correctness = Correctness.Wrong
                )
            } else {
                it
            }
        }

        // The whole item is correct only if every entry, prefilled ones included, reports
        // isCorrect.
        val isCorrect = newAnswerList.all { it.isCorrect() }
        // The contentList entry from the store is mutated in place and receives a JSON array of
        // answer strings, such as ["a","b"].
        contentList[focusedIndex].inputted_answer = newAnswerList.toSerializedAnswer()

        store.commitAnswerList(newAnswerList)
        // Focusing size leaves no paragraph focused after grading.
        store.commitFocusedParagraphIndex(newAnswerList.size)
        store.commitGradeResult(
            GradeResult(
                isCorrect,
                newAnswerList,
                contentList,
                focusedIndex
            )
        )
    }

    private fun List<Answer>.toSerializedAnswer(): String {
        return json.encodeToString(map { it.answer })
    }
}
