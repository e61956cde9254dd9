/*
 * Runs a writing exercise on a text by turning dispatcher actions into store updates. Beginning a
 * session commits the content, its text model and the optional task and class to the store, then
 * picks a study way and dispatches a change to it, which rebuilds the per-mode subscriptions,
 * fresh answers and zeroed cursors. Copy and Initial check single alphabet characters at the
 * character cursor, while Sort checks whole words at the word cursor. Each check feeds the next
 * cursor back into its relay and commits the updated answers and wrong count. Grading groups the
 * stored answers by status and sends them to the book repository, storing the response.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.BookWritingCopyGradingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.OptionStudyType
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.isAlphabet
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.UUID

class WritingUseCaseImpl(
  val dispatcher: FluxDispatcher,
  private val store: WritingStore,
  private val accountRep: AccountRepository,
  private val bookRep: BookRepository
) : WritingUseCase {
  private val disposables = CompositeDisposable()

  /**
   * Holds only the subscriptions of the current study way, so it is replaced whenever the way
   * changes or the text is cleared.
   */
  private var writingDisposables = CompositeDisposable()

  /**
   * Input relays carry dispatched input to whichever mode's subscriptions exist; with no
   * subscriber, input is dropped.
   */
  private val inputCharRelay = PublishRelay.create<Char>()
  private val inputWordRelay = PublishRelay.create<WritingStore.InputWord>()

  /**
   * Cursor relays form a feedback loop: each checked input emits the next cursor, which the next
   * input reads through withLatestFrom.
   */
  private val cursorCharPositionRelay = PublishRelay.create<Int>()
  private val cursorWordPositionRelay = PublishRelay.create<Int>()

  /**
   * Handlers are registered on construction; nothing works until a BeginWritingAction arrives.
   */
  init {
    dispatcher.register<BeginWritingAction> { action ->
      beginUseCase(action.content, action.task, action.idClass)
    }

    dispatcher.register<EndWritingAction> {
      endUseCase()
    }

    dispatcher.register<ChangeStudyWayAction> { action ->
      val writingTextRelationalModel = store.writingTextRelationalModel.value ?: return@register
      initWritingUseCase(writingTextRelationalModel, action.type)
    }

    dispatcher.register<InputCharAction> { action ->
      inputCharRelay.accept(action.input)
    }

    dispatcher.register<InputWordAction> { action ->
      inputWordRelay.accept(WritingStore.InputWord(action.word))
    }

    dispatcher.register<GradeWritingAction> {
      gradeWriting()
    }

    // Clearing rebuilds the same study way on the same text, which resets answers and both cursors
    // to zero.
    dispatcher.register<ClearEnteredTextAction> {
      val writingTextRelationalModel = store.writingTextRelationalModel.value ?: return@register
      val type = store.studyWay.value ?: return@register
      initWritingUseCase(writingTextRelationalModel, type)
    }
  }

  private fun beginUseCase(
    content: ContentsStatusViewModel,
    taskDetail: TaskDetail?,
    idClass: String?
  ) {
    store.commitFocusedContent(content)
    store.commitWritingTextRelationalModel(WritingTextRelationalModel.fromOriginalText(content.detail.free_answer))
    if (taskDetail != null) {
      store.commitTaskDetail(taskDetail)
    }

    if (idClass != null) {
      store.commitIdClass(idClass)
    }

    // The first task option that matches an OptionStudyType decides the way and unmatched strings
    // are dropped, so a list whose first entry matches nothing and whose second matches Sort gives
    // Sort; with no task or no match the way is Copy.
    val type = taskDetail?.option_study_type_list
      ?.mapNotNull { item -> OptionStudyType.values().firstOrNull { it.value == item } }
      ?.mapNotNull {
        when (it) {
          OptionStudyType.Copy -> WritingStudyWayType.Copy
          OptionStudyType.Initial -> WritingStudyWayType.Initial
          OptionStudyType.Sort -> WritingStudyWayType.Sort
          else -> WritingStudyWayType.Copy
        }
      }
      ?.firstOrNull() ?: WritingStudyWayType.Copy

    // Routed through the ChangeStudyWayAction handler, which reads the text model committed just
    // above.
    ChangeStudyWayAction(type).sendTo(dispatcher)
  }

  private fun endUseCase() {
    writingDisposables.dispose()
    disposables.dispose()
  }

  private fun gradeWriting() {
    val content = store.focusedContent.value ?: return
    val userId = accountRep.syncGetAccountInfo()?.id_user ?: return
    val requestId = UUID.randomUUID().toString()
    // Without a task or class, empty strings are sent.
    val idTask = store.taskDetail.value?.id_task ?: ""
    val idClass = store.idClass.value ?: ""
    val text = store.writingTextRelationalModel.value ?: return
    val answers = store.answers.value ?: return

    // Only answers whose character exists and is not special are graded; positions become
    // one-based, so wordPosition 0 and wordLocation 2 are sent as 1 and 3.
    val gradingAnswers = answers
      .filter { answer -> text.writingTextCharacters.firstOrNull { it.charPosition == answer.charPosition }?.isSpecialCharacter() == false }
      .groupBy { it.status }
      .map { (status, items) -> status to items.map { BookWritingCopyGradingRequest.BookWritingResult.BookWritingAnswer(it.wordPosition + 1, it.wordLocation + 1) } }

    // A status with no answers gives an empty list rather than being left out.
    val result = BookWritingCopyGradingRequest.BookWritingResult(
      close = gradingAnswers.firstOrNull { it.first == AnswerStatus.Close }?.second ?: emptyList(),
      wrong = gradingAnswers.firstOrNull { it.first == AnswerStatus.Wrong }?.second ?: emptyList(),
      unanswer = gradingAnswers.firstOrNull { it.first == AnswerStatus.UnAnswer }?.second ?: emptyList()
    )

    bookRep.writeWritingAnswerForGrading(
      requestId,
      result,
      content.id_test,
      content.num_part,
      content.num_question,
      idTask,
      idClass,
      userId
    )
      .subscribe { res -> store.commitGradingResponse(res) }
      .addTo(writingDisposables)
  }

  private fun initCopy() {
    // Only alphabet input is checked; a correct input moves the cursor to the next alphabet character.
    // Each input is checked once, at the cursor then current (moving the cursor checks nothing).
    inputCharRelay.filter { it.isAlphabet() }
      .withLatestFrom(cursorCharPositionRelay) { input, position -> position to input }
      .subscribe { (position, input) ->
        val originalChar = store.writingTextRelationalModel.value?.writingTextCharacters?.getOrNull(position)?.char
        // Answers are changed on copies made with copy(), and the store sees them only at
        // commitAnswers.
        val answers = store.answers.value?.map { it.copy() } ?: emptyList()
        val currentAnswer = answers.findBy(position)

        // Matching ignores case; a cursor outside the text has no character and counts as wrong.
        val isCorrect = originalChar?.equals(input, ignoreCase = true) ?: false
        val nextPosition = if (isCorrect) {
          currentAnswer?.correct()
          val length: Int = store.writingTextRelationalModel.value?.writingTextCharacters?.size ?: 0
          var newPosition = position
          // Skips non-alphabet characters: for "a b", a correct input at 0 passes the space at 1
          // and stops on 'b' at 2. The loop can also end once newPosition is past the text length.
          do {
            newPosition += 1
            val nextCharacter = store.writingTextRelationalModel.value?.writingTextCharacters?.getOrNull(newPosition)?.char
          } while (nextCharacter?.isAlphabet() != true && length >= newPosition)

          newPosition
        } else {
          currentAnswer?.mistakeOnce()
          // A wrong input keeps the cursor, but it is re-emitted so the cursor is committed again.
          position
        }

        cursorCharPositionRelay.accept(nextPosition)
        // The wrong count is committed only when an answer exists at the checked position.
        currentAnswer?.also { store.commitWrongCount(it.wrongCount) }
        store.commitAnswers(answers)
      }.addTo(writingDisposables)

    cursorCharPositionRelay
      .hide()
      .subscribe { position -> store.commitCursorCharPosition(position) }
      .addTo(writingDisposables)
  }

  private fun initSort() {
    inputWordRelay.withLatestFrom(cursorWordPositionRelay) { inputWord, position -> position to inputWord }
      .subscribe { (position, inputWord) ->
        val originalWord = store.writingTextRelationalModel.value?.findWord(position)
        val answers = store.answers.value?.map { it.copy() } ?: emptyList()
        val currentWordAnswers = answers.filter { it.wordPosition == position }

        // Words match ignoring case and the characters listed in isSameWord.
        if (originalWord?.isSameWord(inputWord.word) == true) {
          currentWordAnswers.forEach { it.correct() }
          cursorWordPositionRelay.accept(position + 1)
        } else {
          currentWordAnswers.forEach { it.mistakeOnce() }
          cursorWordPositionRelay.accept(position)
        }

        // Every answer of the word changed alike, so the first one's wrong count stands for the
        // word; a word with no answers commits none.
        val wrongCount = currentWordAnswers.firstOrNull()?.wrongCount
        wrongCount?.also { store.commitWrongCount(it) }
        store.commitAnswers(answers)
      }.addTo(writingDisposables)

    // Maps the word cursor to its sentence and moves the character cursor to that sentence's first
    // character; either lookup failing stops the update.
    cursorWordPositionRelay
      .hide()
      .subscribe { position ->
        val sentencePosition = store.writingTextRelationalModel.value?.getSentencePosition(position) ?: return@subscribe
        store.commitCursorSentencePosition(sentencePosition)
        val firstCharInSentence = store.writingTextRelationalModel.value?.findFirstInSentence(sentencePosition) ?: return@subscribe
        store.commitCursorCharPosition(firstCharInSentence.charPosition)
      }.addTo(writingDisposables)
  }

  private fun initWritingUseCase(
    writingTextRelationalModel: WritingTextRelationalModel,
    studyWay: WritingStudyWayType
  ) {
    // A disposed CompositeDisposable also disposes anything added later, so a new instance is
    // needed before subscribing again.
    writingDisposables.dispose()
    writingDisposables = CompositeDisposable()
    when (studyWay) {
      // Copy and Initial share the same character check.
      WritingStudyWayType.Copy, WritingStudyWayType.Initial -> initCopy()
      WritingStudyWayType.Sort -> initSort()
      else -> Unit
    }

    store.commitStudyWayType(studyWay)
    // Answers are rebuilt from the text, discarding earlier progress.
    store.commitAnswers(WritingAnswer.makeAnswersFromWritingTextRelationalModel(writingTextRelationalModel))

    // The subscriptions must already exist here, because a PublishRelay does not replay;
    // an input is checked only once a cursor has been emitted.
    cursorCharPositionRelay.accept(0)
    cursorWordPositionRelay.accept(0)
    // Committed directly because Sort's cursor subscriber commits only the sentence start, not
    // position zero itself.
    store.commitCursorCharPosition(0)
    store.commitCursorSentencePosition(0)
  }

  private fun String.isSameWord(other: String): Boolean {
    // Example: "Hello," and "hello" are the same word, since the comma is dropped and case is
    // ignored.
    val ignoredChars = listOf('\n', ' ', '!', '?', '.', ',', '"', '“', '”')
    return this
      .filterNot { ignoredChars.contains(it) }
      .equals(other.filterNot { ignoredChars.contains(it) }, true)
  }
}
