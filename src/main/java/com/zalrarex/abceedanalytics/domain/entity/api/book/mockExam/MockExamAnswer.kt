/*
 * Extension functions that flatten sections into the questions they show, then keep only those
 * marked answered on the question itself or in a buffered answer list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

fun Section<Content>.toFlattenShowQuestions(): List<ShowQuestion> {
    val showQuestionList = mutableListOf<ShowBaseContent>()
    question_list.forEach {
        showQuestionList.addAll(it.show_question_list)
    }
    val shows = mutableListOf<ShowQuestion>()
    // Entries whose asQuestion() gives null are dropped; the output keeps section order, then list
    // order.
    showQuestionList.forEach { it.asQuestion()?.let { q -> shows.add(q) } }
    return shows
}

fun List<Section<Content>>.toFlattenShowQuestions(): List<ShowQuestion> {
    val shows = mutableListOf<ShowQuestion>()
    forEach { shows.addAll(it.toFlattenShowQuestions()) }
    return shows
}


fun List<ShowQuestion>.filterAnswered(bufferedAnswers: List<Answer>): List<ShowQuestion> {
    val shows = mutableListOf<ShowQuestion>()
    forEach { question ->
        val answer = bufferedAnswers.find { a -> question.question_unique_key == a.question_unique_key }
        val isAnswered = answer?.isAnswered ?: false
        if (question.isAnswered || isAnswered) {
            shows.add(question)
        }
    }
    return shows
}
