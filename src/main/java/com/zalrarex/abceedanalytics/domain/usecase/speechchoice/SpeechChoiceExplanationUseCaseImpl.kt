/*
 * Grades a content's stored answer string paragraph by paragraph and writes the result into the
 * explanation store. On construction it registers a handler for
 * SpeechChoiceExplanationBeginAction. That handler commits the focused content, builds the answer
 * list and commits it, or commits the exception if building it throws.
 */
package com.zalrarex.abceedanalytics.domain.usecase.speechchoice

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class SpeechChoiceExplanationUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: SpeechChoiceExplanationStore,
    private val json: Json,
) : SpeechChoiceExplanationUseCase {

    init {
        dispatcher.registerOnce(SpeechChoiceExplanationBeginAction::class) {
            beginUseCase(it.content)
        }
    }

    private fun beginUseCase(content: ContentsStatusViewModel) {
        // This is committed before parsing, so the focused content reaches the store even when
        // only error is set afterwards.
        store.commitFocusedContent(content)

        try {
            val list = inflateAnswerList(
                paragraphList = content.detail.paragraph_list,
                answerString = content.inputted_answer,
            )
            store.commitAnswerList(list)
        } catch (e: Exception) {
            // The raw answer string is logged before the exception is exposed through the store's
            // error property.
            logError("answer: '${content.inputted_answer}', e: $e")
            store.commitFailure(e)
        }
    }

    private fun inflateAnswerList(
        paragraphList: List<BooksContentsQuestion.Paragraph>,
        answerString: String,
    ): List<SpeechChoiceStore.Answer> {
        // The stored answer is a JSON array of strings or of ints; if neither parses, every paragraph is unanswered.
        val myAnswerList: List<String?> = try {
            json.decodeFromString<List<String?>>(answerString)
        } catch (e: Exception) {
            try {
                // Numeric arrays are the fallback: [1,0] becomes ["1","0"], and nulls stay null.
                val intList = json.decodeFromString<List<Int?>>(answerString)
                intList.map { it?.toString() }
            } catch (e: Exception) {
                paragraphList.logError("answer: '$answerString', e: $e")
                // One null per paragraph keeps the zip aligned, so every paragraph is still
                // graded.
                paragraphList.map { null }
            }
        }

        // zip stops at the shorter list, so 3 paragraphs with a 2-element answer array give only 2
        // Answers.
        return paragraphList
            .zip(myAnswerList)
            .map { (paragraph, myAnswer) ->
                SpeechChoiceStore.Answer(
                    exampleAnswer = paragraph.answer,
                    spell = paragraph.text,
                    answer = paragraph.answer,
                    correctness = when {
                        // The branches run in order, so hasAnswer() false gives Nothing and
                        // need_skip gives Assist before the answer is checked.
                        !paragraph.hasAnswer() -> SpeechChoiceStore.Correctness.Nothing
                        paragraph.need_skip -> SpeechChoiceStore.Correctness.Assist
                        // A stored "1" is Success outright. Otherwise "dog" against the paragraph
                        // answer "cat" is Wrong, and so is a null answer that differs from
                        // paragraph.answer.
                        myAnswer == "1" -> SpeechChoiceStore.Correctness.Success
                        myAnswer != paragraph.answer -> SpeechChoiceStore.Correctness.Wrong
                        else -> SpeechChoiceStore.Correctness.Success
                    }
                )
            }
    }
}
