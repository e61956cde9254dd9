/*
 * Takes the video phrase course "v201t" through its screens by touch, for a newly signed-up user
 * in each test. The flow opens the lesson list, unlocks lessons by answering, grades the answers,
 * shows the result and the earned skills, and ends on the review tab's filters. Robolectric only
 * records the activities the app asks to start, so the tests take each request from StartSupport
 * and launch it, or start it when a controller is needed for recreate(). Other tests turn the
 * device while a sheet is open, reload a result after going offline, and build drag events,
 * because no finger moves over the answer board. Outcomes are checked on screen and in the
 * backend's video_records.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import android.app.Activity
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivity
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopFragment
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyQuestionBoardFragment
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseExplanationFragment
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowDialog

/**
 * The video phrase course by touch: a lesson picked from the course's lesson list, its blanks filled from the
 * answer sheet, sent and graded, the result screen, and the next lesson opened once the lesson is answered; then the
 * course's review tab and its filters.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPhraseStudyTopActivityTest {
    /**
     * One backend serves every test in the class, and each test signs up its own user through
     * VideoApp.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    /**
     * This collects the dialog fragments at the top level and one level of children down; within
     * each fragment the children come before the fragment itself, and callers take the last as the
     * newest.
     */
    private fun VideoPhraseStudyTopActivity.sheets() =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<DialogFragment>()

    /** The lesson rows of the open lesson list (its first row is the scene's picture). */
    private fun lessonRows(top: VideoPhraseStudyTopActivity): List<View> {
        // The list is captured inside the wait's condition, at the moment it is found.
        lateinit var rows: RecyclerView
        // Exactly three children are expected: the picture row and two lesson rows. The wait times
        // out if the sheet draws any other number of rows.
        VideoApp.await("the lesson list") { top.sheets().lastOrNull()?.dialog?.findViewById<RecyclerView>(R.id.dialog_selection_list)
            ?.also { rows = it }?.childCount == 3 }
        // Index 0 is skipped because it is the picture row.
        return (1..2).map { rows.getChildAt(it) }
    }

    /**
     * A row counts as locked while its lock image is shown.
     */
    private fun View.locked() = findViewById<View>(R.id.lesson_locked_img).isShown

    /** Every fragment under this manager, children included. */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The first view under this one that shows [text]. */
    private fun View.withText(text: String): View? = when {
        // Unlike VideoApp.clickText, this does not check visibility, so it also finds hidden
        // views.
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Answers the first lesson's two questions by touch; gives the Next button, then on its way to the result. */
    private fun answerTheFirstLesson(study: Activity): TextView {
        // The same button serves both questions; its text shows which step it leads to.
        val next = study.findViewById<TextView>(R.id.video_phrase_study_player_next_btn)
        // This taps each word card in the given order and then sends the answer; grading is done
        // once Next is both shown and enabled.
        fun answer(vararg words: String) {
            val cards = study.findViewById<RecyclerView>(R.id.layout_video_sorting_sheet)
            val sentence = study.findViewById<View>(R.id.video_phrase_study_question_board_question_sentence)
            // Each question's answer sheet draws six cards.
            VideoApp.await("the answer cards") { cards.isShown && cards.childCount == 6 }
            for (word in words) {
                VideoApp.clickText(cards, word)
                // Each word must reach the sentence before the next card is tapped, so that the
                // taps are not handled out of order.
                VideoApp.await("$word in its blank") { word in VideoApp.shownTexts(sentence) }
            }
            tap(study.findViewById(R.id.video_phrase_study_player_send_btn))
            VideoApp.await("the grading") { next.isShown && next.isEnabled }
        }
        // The first question has two blanks.
        answer("back", "head") // the blanks are "head back"
        // After the first tap, the test waits until the button reads goto_next_question; only the
        // second tap moves on to the second question.
        tap(next)
        VideoApp.await("the way to the next question") { next.isShown && next.text.toString() == study.getString(R.string.goto_next_question) }
        tap(next)
        // The second question has three blanks.
        answer("take", "care", "of")
        // At this point both answers are graded, and the button now leads to the result.
        return next
    }

    @Test
    fun aLessonIsAnsweredByTouchGradedAndOpensTheNext() {
        val user = VideoApp.signUp()
        // The activity is built on course "v201t".
        val top = Robolectric.buildActivity(VideoPhraseStudyTopActivity::class.java, VideoPhraseStudyTopActivity.createIntent(VideoApp.app, "v201t")).setup().get()
        // The start button becomes enabled only once the course has loaded.
        VideoApp.await("the course") { top.findViewById<View>(R.id.startLessonBtn)?.isEnabled == true }
        tap(top.findViewById(R.id.startLessonBtn))
        val lessons = lessonRows(top)
        // For a new user, lesson 1 is open and lesson 2 is locked.
        assertEquals(listOf(false, true), lessons.map { it.locked() })
        tap(lessons[0])
        // The lesson's intent is kept because receiveResult below must be handed that same intent.
        val lessonIntent = StartSupport.nextStarted()!!
        val study = StartSupport.launch(lessonIntent)

        val next = answerTheFirstLesson(study)
        assertEquals(study.getString(R.string.goto_next_analyze), next.text.toString())
        tap(next)
        // The study screen finishes as it hands over to the result screen.
        VideoApp.await("the result screen") { study.isFinishing }
        // The result activity is only asked for here; this test does not build it.
        assertEquals(VideoPhraseStudyResultActivity::class.java.name, StartSupport.nextStarted()!!.component!!.className)
        // The backend holds exactly one lesson record, graded 1 out of a full score of 2.
        assertEquals(1 to 2, VideoApp.server.st.users.getValue(user).col("video_records").single().let { it["score"] to it["full_score"] })

        // Back on the course's lesson list, the answered lesson has opened the next one.
        shadowOf(top).receiveResult(lessonIntent, Activity.RESULT_OK, null)
        // lessonRows reads the list again on every check, so the lock state is seen as it is
        // redrawn.
        VideoApp.await("lesson 2 to open") { lessonRows(top).none { it.locked() } }

        // The review tab: under 忘却曲線 the filter panels hide their selectors; the toggle and the labels have words.
        tap(top.findViewById<TabLayout>(R.id.video_phrase_study_top_learn_mode_tab).getTabAt(1)!!.view)
        lateinit var page: View
        // The page is captured once it is shown and its question count label has text; the filters
        // are read only after that.
        VideoApp.await("the review page") { top.findViewById<View>(R.id.fragment_video_phrase_study_top_mode_review)?.also { page = it }?.isShown == true &&
            page.findViewById<TextView>(R.id.modeReviewQuestionCountLbl).text.isNotEmpty() }
        // Under 忘却曲線 Q1, answered right today, is not due yet; Q2, answered wrong, is: one question is listed.
        VideoApp.await("Q2 alone listed") { page.findViewById<TextView>(R.id.modeReviewQuestionCountLbl).text.toString() == "1" }
        // These three selector panels are hidden under the default review mode and are shown under
        // the other one.
        val selectors = listOf(R.id.modeReviewWrongCountSelector, R.id.modeReviewPastDaysSelector, R.id.modeReviewQuestionStatusSelector)
        assertEquals(listOf(false, false, false), selectors.map { page.findViewById<View>(it).isShown })
        // filter keeps the order of words, so the assertion holds only if all four labels are
        // shown.
        val words = listOf("Explanation", "Question", "questions", "Matching questions")
        assertEquals(words, words.filter { it in VideoApp.shownTexts(page) })
        // Under 条件指定 they show; 100 or more wrong answers finds no question, and the list says so.
        page.findViewById<Spinner>(R.id.modeReviewReviewWaySelector).also { tap(it) }.setSelection(1)
        val wrongCount = page.findViewById<Spinner>(R.id.modeReviewWrongCountSelector)
        // Selection 1 of the mode spinner switches the page to condition mode, and all three
        // selectors must then appear.
        VideoApp.await("the selectors") { selectors.all { page.findViewById<View>(it).isShown } }
        tap(wrongCount)
        // This picks the last, highest entry of the wrong-count spinner.
        wrongCount.setSelection(wrongCount.count - 1)
        VideoApp.await("no question found") { "No questions found" in VideoApp.shownTexts(page) }
    }

    @Test
    fun theCourseIsShownOnceWhenTheDeviceIsTurned() {
        VideoApp.signUp()
        // The controller is kept so that the activity can be recreated.
        val top = Robolectric.buildActivity(VideoPhraseStudyTopActivity::class.java, VideoPhraseStudyTopActivity.createIntent(VideoApp.app, "v201t")).setup()
        VideoApp.await("the course") { top.get().findViewById<View>(R.id.startLessonBtn)?.isEnabled == true }
        top.recreate() // the device turned: the screen is built again from its saved state
        VideoApp.await("the course again") { top.get().findViewById<View>(R.id.startLessonBtn)?.isEnabled == true }
        // A fragment both restored from saved state and added again would give a count of 2.
        assertEquals(1, top.get().supportFragmentManager.fragments.count { it is VideoPhraseStudyTopFragment })
    }

    @Test
    fun theLearningRecordOpensWhenTheDeviceWasTurnedOnTheResult() {
        VideoApp.signUp()
        val top = Robolectric.buildActivity(VideoPhraseStudyTopActivity::class.java, VideoPhraseStudyTopActivity.createIntent(VideoApp.app, "v201t")).setup().get()
        VideoApp.await("the course") { top.findViewById<View>(R.id.startLessonBtn)?.isEnabled == true }
        tap(top.findViewById(R.id.startLessonBtn))
        // The first lesson is the one open to a new user.
        tap(lessonRows(top)[0])
        val study = StartSupport.launch(StartSupport.nextStarted()!!)
        tap(answerTheFirstLesson(study))
        VideoApp.await("the result screen") { study.isFinishing }
        // start gives a controller, which is needed for recreate() below; launch gives only the
        // activity.
        val result = StartSupport.start(StartSupport.nextStarted()!!)
        // This is the first dialog fragment one level under the result's fragments; its view is
        // null until that fragment is created.
        fun skills() = (result.get() as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>().firstOrNull()?.view
        VideoApp.await("the earned skills") { skills() != null }
        result.recreate() // the device turned while the earned skills are shown
        // result.get() now returns the recreated activity, so skills() reads the new fragment
        // tree.
        VideoApp.await("the earned skills again") { skills() != null }
        // The sheet's next button must ask for LearningRecordActivity.
        tap(skills()!!.findViewById(R.id.next_btn))
        assertEquals(LearningRecordActivity::class.java.name, StartSupport.nextStarted()?.component?.className)
    }

    @Test
    fun theResultThatFailedOfflineLoadsOnReload() {
        VideoApp.signUp()
        val top = Robolectric.buildActivity(VideoPhraseStudyTopActivity::class.java, VideoPhraseStudyTopActivity.createIntent(VideoApp.app, "v201t")).setup().get()
        VideoApp.await("the course") { top.findViewById<View>(R.id.startLessonBtn)?.isEnabled == true }
        tap(top.findViewById(R.id.startLessonBtn))
        tap(lessonRows(top)[0])
        val study = StartSupport.launch(StartSupport.nextStarted()!!)
        tap(answerTheFirstLesson(study))
        VideoApp.await("the result screen") { study.isFinishing }
        // The backend goes offline only after the study screen has finished and before the result
        // screen loads, so only the result's load fails.
        VideoApp.server.offline = true
        val result = StartSupport.launch(StartSupport.nextStarted()!!)
        // The failed load shows an AlertDialog.
        VideoApp.await("the network error") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // The backend is back online before the dialog is pressed, so the reload can succeed.
        VideoApp.server.offline = false
        AppUnderTest.pressDialog() // Reload
        // The reload may start a new result activity or load again in place; a requested start is
        // launched, and otherwise the same screen is checked.
        val again = StartSupport.nextStarted()?.let { StartSupport.launch(it) } ?: result
        VideoApp.await("the earned skills") { (again as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>().firstOrNull()?.view != null }
    }

    @Test
    fun aWordOpenedInTheDictionaryOnTheExplanationStaysWhenTheDeviceIsTurned() {
        VideoApp.signUp()
        val top = Robolectric.buildActivity(VideoPhraseStudyTopActivity::class.java, VideoPhraseStudyTopActivity.createIntent(VideoApp.app, "v201t")).setup().get()
        VideoApp.await("the course") { top.findViewById<View>(R.id.startLessonBtn)?.isEnabled == true }
        tap(top.findViewById(R.id.startLessonBtn))
        tap(lessonRows(top)[0])
        val study = StartSupport.launch(StartSupport.nextStarted()!!)
        tap(answerTheFirstLesson(study))
        VideoApp.await("the result screen") { study.isFinishing }
        val result = StartSupport.start(StartSupport.nextStarted()!!)
        // This uses the recursive all(), unlike the one-level search in the test above.
        fun skills() = (result.get() as FragmentActivity).supportFragmentManager.all().filterIsInstance<DialogFragment>().firstOrNull()?.view
        VideoApp.await("the earned skills") { skills() != null }
        tap(skills()!!.findViewById(R.id.next_btn))
        shadowOf(result.get()).receiveResult(StartSupport.nextStarted()!!, Activity.RESULT_OK, null) // back from the learning record
        // This list is the result screen's question list.
        val rows = result.get().findViewById<RecyclerView>(R.id.video_phrase_study_result_question_list)
        VideoApp.await("the questions") { rows.isShown && rows.childCount > 0 }
        // Tapping the first question row opens its explanation.
        tap(rows.getChildAt(0))
        // The explanation must be resumed, not only added, before the event is posted.
        VideoApp.await("the explanation") { (result.get() as FragmentActivity).supportFragmentManager.all().any { it is VideoPhraseExplanationFragment && it.isResumed } }
        // The phrase sheet's "find more" and the dictionary's word link come from their pages' scripts, which no test runs.
        EventBus.getDefault().post(PhrasePreviewSheetFragment.OnClickFindMore("receipt", null, null))
        // This is null when there is no dictionary sheet, or more than one.
        fun sheet() = (result.get() as FragmentActivity).supportFragmentManager.all().filterIsInstance<DictionarySheetFragment>().singleOrNull()
        VideoApp.await("the dictionary") { sheet()?.dialog?.isShowing == true }
        // A single word link is posted, and the sheet must push exactly one page onto its child
        // back stack.
        EventBus.getDefault().post(DictDetailBaseFragment.DictDetailEvent.ShowDictWord(listOf(DictWordLink("receipt", "w7", "l1", ""))))
        VideoApp.await("the word's page") { sheet()?.childFragmentManager?.backStackEntryCount == 1 }

        result.recreate() // the device turned while the word's page is shown
        // After the turn, the sheet must be shown again from saved state.
        VideoApp.await("the dictionary again") { sheet()?.dialog?.isShowing == true }
        // Only the word's page is expected in the sheet, restored, not stacked over the top page.
        assertEquals(listOf(DictDetailBaseFragment::class.java), sheet()!!.childFragmentManager.fragments.map { it.javaClass })
        (sheet()!!.dialog as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        // The back press pops the word's page off the sheet's back stack.
        VideoApp.await("the page before") { sheet()?.childFragmentManager?.backStackEntryCount == 0 }
        // Once the word's page is popped, the sheet's top page is the only fragment left.
        assertEquals(listOf(DictTopFragment::class.java), sheet()!!.childFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun anAnswerTakenBackWhileAWordIsDroppedLeavesTheBlanksWorking() {
        VideoApp.signUp()
        val top = Robolectric.buildActivity(VideoPhraseStudyTopActivity::class.java, VideoPhraseStudyTopActivity.createIntent(VideoApp.app, "v201t")).setup().get()
        VideoApp.await("the course") { top.findViewById<View>(R.id.startLessonBtn)?.isEnabled == true }
        tap(top.findViewById(R.id.startLessonBtn))
        tap(lessonRows(top)[0])
        val study = StartSupport.launch(StartSupport.nextStarted()!!) as FragmentActivity
        val cards = study.findViewById<RecyclerView>(R.id.layout_video_sorting_sheet)
        // This is the sentence board whose rows are the words and the blanks.
        val sentence = study.findViewById<RecyclerView>(R.id.video_phrase_study_question_board_question_sentence)
        VideoApp.await("the answer cards") { cards.isShown && cards.childCount == 6 }
        // Two blanks are filled first, so that one answer can be taken back while the other is
        // dropped.
        for (word in listOf("back", "head")) {
            VideoApp.clickText(cards, word)
            VideoApp.await("$word in its blank") { word in VideoApp.shownTexts(sentence) }
        }
        // single() requires exactly one question board in the whole fragment tree.
        val board = study.supportFragmentManager.all().filterIsInstance<VideoPhraseStudyQuestionBoardFragment>().single()
        // The list is read once, before the changes; its items serve as the drag's local state.
        val words = (sentence.adapter as VideoPhraseStudyQuestionBoardFragment.SentenceQuestionAdapter).currentList

        // "back" is tapped to take it back, and before the board has taken it off, "head" is dragged and dropped
        // back on its own blank.
        generateSequence(sentence.withText("back")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // This is the position of the blank that holds "head" before anything moves.
        val head = words.indexOfFirst { it.answerWord?.toString() == "head" }
        // The row at that position must be bound; `!!` fails the test otherwise.
        val headRow = sentence.findViewHolderForAdapterPosition(head)!!.itemView
        // Only a drop is delivered, with no drag-started or drag-ended event. It lands at the
        // centre of the head row, in the sentence's coordinates, because the row's bounds are
        // relative to its parent.
        board.onDrag(sentence, DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(words[head])
            .setX((headRow.left + headRow.right) / 2f).setY((headRow.top + headRow.bottom) / 2f).build())
        // The taken-back word must leave the board while the dropped word stays in its blank.
        VideoApp.await("back off the board") { "back" !in VideoApp.shownTexts(sentence) && "head" in VideoApp.shownTexts(sentence) }
        // The board takes answers again: "back" goes back into its blank.
        VideoApp.await("the back card") { cards.withText("back")?.isEnabled == true }
        // The card is enabled again, and the board places "back" in a blank once more.
        VideoApp.clickText(cards, "back")
        // The taken-back word must reach a blank again after its card is tapped.
        VideoApp.await("back in its blank again") { "back" in VideoApp.shownTexts(sentence) }
    }

    @Test
    fun aWordMovedByASwapAndDroppedOffTheBlanksStaysWhereItIs() {
        VideoApp.signUp()
        val top = Robolectric.buildActivity(VideoPhraseStudyTopActivity::class.java, VideoPhraseStudyTopActivity.createIntent(VideoApp.app, "v201t")).setup().get()
        VideoApp.await("the course") { top.findViewById<View>(R.id.startLessonBtn)?.isEnabled == true }
        tap(top.findViewById(R.id.startLessonBtn))
        tap(lessonRows(top)[0])
        val study = StartSupport.launch(StartSupport.nextStarted()!!) as FragmentActivity
        val cards = study.findViewById<RecyclerView>(R.id.layout_video_sorting_sheet)
        val sentence = study.findViewById<RecyclerView>(R.id.video_phrase_study_question_board_question_sentence)
        VideoApp.await("the answer cards") { cards.isShown && cards.childCount == 6 }
        for (word in listOf("back", "head")) {
            VideoApp.clickText(cards, word)
            VideoApp.await("$word in its blank") { word in VideoApp.shownTexts(sentence) }
        }
        val board = study.supportFragmentManager.all().filterIsInstance<VideoPhraseStudyQuestionBoardFragment>().single()
        // The list is read afresh on each call, so each read sees the latest list the adapter
        // holds.
        val words = { (sentence.adapter as VideoPhraseStudyQuestionBoardFragment.SentenceQuestionAdapter).currentList }
        // This gives the answers in blank order, skipping words that hold no answer.
        val answers = { words().mapNotNull { it.answerWord?.toString() } }

        // A word is held down until its drag starts. Robolectric moves no finger over the board, so the drag's events
        // are built and handed to the board's drag listener, released at the centre of the row at [at].
        fun drag(text: String, at: Int) {
            // The item is looked up before the drag so that it can be passed as the drag's local
            // state.
            val word = words().first { it.answerWord?.toString() == text }
            val shown = sentence.withText(text)!!
            // check() throws an IllegalStateException if the word is not on screen.
            check(shown.isShown)
            // The long click goes to the nearest long-clickable ancestor, which starts the item's
            // drag.
            generateSequence(shown) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
            // The item's isDragging flag confirms that the drag began before any events are sent.
            VideoApp.await("the drag of $text") { word.isDragging }
            // The target row is found by adapter position and must be bound.
            val row = sentence.findViewHolderForAdapterPosition(at)!!.itemView
            // The events are sent in the order a real drag sends them: started, drop, ended, all
            // at the target row's centre.
            for (action in listOf(DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED)) {
                board.onDrag(sentence, DragEventBuilder.newBuilder().setAction(action).setLocalState(word)
                    .setX((row.left + row.right) / 2f).setY((row.top + row.bottom) / 2f).build())
            }
        }

        // "head" is dropped on the first blank: it takes that blank and "back" moves to the second.
        val first = words().indexOfFirst { it.answerWord?.toString() == "back" }
        // If the answers are ["back", "head"], dropping "head" on the blank at first gives
        // ["head", "back"].
        drag("head", first)
        // The swap is finished only when no word is still marked as dragging.
        VideoApp.await("the answers swapped") { answers() == listOf("head", "back") && words().none { it.isDragging } }
        // "back" is dragged from its new blank and released over a plain word: it stays where it is.
        drag("back", words().indexOfFirst { !it.isBlind })
        // Once the drag ends over a plain word, "back" must be shown again and no word may still
        // be dragging.
        VideoApp.await("back shown again") { "back" in VideoApp.shownTexts(sentence) && words().none { it.isDragging } }
        // A drag that ends over a plain word changes no answer.
        assertEquals(listOf("head", "back"), answers())
        // The second blank directly follows the first one in the list; for example, if first is 2,
        // "back" must still sit at 3.
        assertEquals(first + 1, words().indexOfFirst { it.answerWord?.toString() == "back" })
    }
}
