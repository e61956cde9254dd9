package com.zalrarex.abceedanalytics.presentation.contents.study

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.daysAgo
import backend.storeStatuses
import com.google.android.material.tabs.TabLayout
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.studyFromList
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.SpokenAudio
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.book.marksheet.ImageMarkView
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.common.DictationCharacterView
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.common.DictationChoiceView
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

/** A question started from the study top is answered by touching a choice and explained; a wrong answer is kept
 *  on the device and sent with the learner's study state; a Part 1 question shows its photo; a sort-choice question is
 *  answered by touching its words in order, under its meaning, the words touched standing in its slots and a wrong order
 *  recorded wrong, and a second touch on Next while its result shows passes over no question; a Part 3 set is read once its pre-reading countdown is over, answered by the marks on its choices'
 *  lines and graded each right or wrong; a phrase is marked acquired by touch and sent; a video phrase shows its video
 *  and phrase above its buttons and is marked by touch; a Part 6 set's questions, each with its four choices in sight,
 *  are answered by touch and graded each right or wrong; a Part 7 set shows its passage and is answered and graded
 *  likewise; a mark sheet's marks are graded each right or wrong; a spoken
 *  answer to a speaking question is graded, its transcript shown, its AI chat over the result and its status kept; a phrase to compose shows its
 *  meaning, its answer once checked, and records Did it and Did not it; its up arrow ends the study; a script touched
 *  in the study top's list shows its own page, plays its sound and the touch on its acquire icon is sent; a type touched in the
 *  recommendation sheet starts its own study. */
@RunWith(RobolectricTestRunner::class)
class StudyAnswerJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    /** [v] shown whole in the window. */
    private fun inWindow(v: View) = v.isShown && Rect().let { r -> v.getGlobalVisibleRect(r) && r.width() == v.width && r.height() == v.height }

    /** The study top of [idBook]'s [idTest], its start button touched: the question screen, showing [question]. */
    private fun startStudy(idBook: String, idTest: String, question: String): Activity {
        StartSupport.platformStart()
        val top = Robolectric.buildActivity(ContentsStudyTopBaseActivity::class.java, ContentsStudyTopBaseActivity.newIntent(app, idBook, idBook, idTest)).setup().get()
        tap(await("study top") { top.findViewById<View>(R.id.button_start_study)?.takeIf { it.isShown } })
        val study = StartSupport.launch(StartSupport.nextStarted()!!)
        await("question") { visibleTexts(study.window.decorView).takeIf { question in it } }
        return study
    }

    @Test
    fun aWrongAnswerTouchedIsExplainedKeptForReviewAndSent() {
        val user = signUp()
        api.setPaidPlan(user.id_user)
        graph<AccountRepository>().readUserBasic().blockingFirst() // read again as the app does on its next start
        val study = startStudy("b101", "b101_test_1", "The report ___ finished yesterday.")

        assertEquals(listOf("A", "B", "C", "D"), visibleTexts(study.findViewById(R.id.choice_base_view))) // the four cells' letters
        tap(study.findViewById(R.id.first_base_view)) // (A) is; (B) was is right
        assertTrue(StartSupport.idleUntil { "Yesterday points to the past, so the past form was is right." in visibleTexts(study.window.decorView) })
        assertTrue(StartSupport.idleUntil { study.findViewById<View>(R.id.audio_base).findViewById<View>(R.id.iconPlay)?.isShown == true }) // the footer's audio bar
        val explanation = ArrayList<View>().also { study.window.decorView.findViewsWithText(it, "Yesterday points", View.FIND_VIEWS_WITH_TEXT) }
            .first { it.isShown } as TextView
        val seen = Rect() // its first line stands in the window, not below an empty block
        assertTrue("explanation seen at $seen", explanation.getGlobalVisibleRect(seen) && seen.height() >= explanation.totalPaddingTop + explanation.layout.getLineBottom(0))

        run(graph<SendAcquireUseCase>(), SendAcquireUseCase.RequestValues()).getOrThrow()
        val sent = api.st.users.getValue(user.id_user).col("content_status").single()
        assertEquals(listOf("b101", "b101_test_1", 5, 1, 2, 1, 0), listOf(sent["id_book"], sent["id_test"], sent["num_part"], sent["num_question"],
            sent["acquire_status"], sent["study_count"], sent["latest_is_correct"]))
    }

    @Test
    fun aPart1QuestionShowsItsPhotoAndIsAnsweredByTouch() {
        signUp() // the free plan: the free book opens
        val study = startStudy("b103", "b103_test_1", "A man is holding a cup.")
        val photo = study.findViewById<ImageView>(R.id.main_image_view)
        assertTrue(StartSupport.idleUntil { photo.isShown && photo.drawable is BitmapDrawable })

        tap(study.findViewById(R.id.first_base_view)) // (A)
        assertTrue(StartSupport.idleUntil { "The photo shows a man with a cup in his hand." in visibleTexts(study.window.decorView) })
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // the words measured as drawn, so the rows stand as on a device
    fun aSortChoicesQuestionIsAnsweredByTouchingItsWordsInOrder() {
        StartSupport.platformStart()
        val user = signUp() // the free plan: the free book opens
        val study = studyFromList("b105", "b105_test_1", fourSkills = false, part = "Sort the words", question = "Question 1")
        fun chip(word: String) = await("the chip $word") { study.window.decorView.allViews.filterIsInstance<DictationChoiceView>().firstOrNull { it.isShown && it.text == word } }
        val seen = { v: View -> Rect().also { v.getGlobalVisibleRect(it) } }
        val backspace = (chip("you").parent.parent as ViewGroup).children.filterIsInstance<ImageView>().single()
        assertTrue(listOf("Could", "you", "help", "me", "with", "this").none { Rect.intersects(seen(chip(it)), seen(backspace)) }) // no word under it
        for (word in listOf("Could", "you", "help", "me", "with", "this")) tap(chip(word))
        tap(study.findViewById(R.id.next_textview))
        assertTrue(StartSupport.idleUntil { study.window.decorView.allViews.any { it is DictationChoiceView && it.isShown && it.text == "Friday" } }) // the next question's words

        run(graph<SendAcquireUseCase>(), SendAcquireUseCase.RequestValues()).getOrThrow()
        val sent = api.st.users.getValue(user.id_user).col("content_status").single()
        assertEquals(listOf("b105_test_1", 16, 1, 1, 1), listOf(sent["id_test"], sent["num_part"], sent["num_question"], sent["acquire_status"], sent["latest_is_correct"]))
    }

    @Test
    fun aSortChoicesQuestionShowsItsMeaningAndTheWordsTouchedInTheirSlotsAndAWrongOrderIsRecordedWrong() {
        StartSupport.platformStart()
        val user = signUp()
        val study = studyFromList("b105", "b105_test_1", fourSkills = false, part = "Sort the words", question = "Question 1")
        fun chip(word: String) = await("the chip $word") { study.window.decorView.allViews.filterIsInstance<DictationChoiceView>().firstOrNull { it.isShown && it.text == word } }
        val seen = { v: View -> Rect().also { v.getGlobalVisibleRect(it) } }
        chip("you") // the screen's words shown
        assertTrue(!study.findViewById<View>(R.id.progress_bar).isShown) // no spinner left under Next once they are
        assertTrue(seen(study.findViewById(R.id.questionHeaderCloseBtn)).bottom <= seen(study.findViewById(R.id.header_label)).top) // the header above "Q.1"
        assertTrue(visibleTexts(study.window.decorView).let { "これを手伝ってもらえますか。" in it && "Could you help me with this?" !in it }) // its meaning, not the answer
        for (word in listOf("you", "Could", "help", "me", "with", "this")) tap(chip(word)) // a wrong order
        // The slots read the words as touched, each word's letters side by side.
        val letters = study.window.decorView.allViews.filterIsInstance<DictationCharacterView>().filter { it.isShown && it.width > 0 }.map { it to seen(it) }
            .sortedWith(compareBy({ it.second.top }, { it.second.left })).joinToString("") { it.first.findViewById<TextView>(R.id.character_view).text.trim() }
        assertEquals("youCouldhelpmewiththis", letters)
        tap(study.findViewById(R.id.next_textview))
        assertTrue(StartSupport.idleUntil { study.window.decorView.allViews.any { it is DictationChoiceView && it.isShown && it.text == "Friday" } })

        run(graph<SendAcquireUseCase>(), SendAcquireUseCase.RequestValues()).getOrThrow()
        val sent = api.st.users.getValue(user.id_user).col("content_status").single()
        assertEquals(listOf(16, 1, 2, 0), listOf(sent["num_part"], sent["num_question"], sent["acquire_status"], sent["latest_is_correct"]))
    }

    @Test
    fun aSortChoicesNextTouchedTwiceWhileTheResultShowsMovesOnOnce() {
        StartSupport.platformStart()
        val user = signUp()
        val study = studyFromList("b105", "b105_test_1", fourSkills = false, part = "Sort the words", question = "Question 1")
        fun chip(word: String) = await("the chip $word") { study.window.decorView.allViews.filterIsInstance<DictationChoiceView>().firstOrNull { it.isShown && it.text == word } }
        for (word in listOf("Could", "you", "help", "me", "with", "this")) tap(chip(word))
        tap(study.findViewById(R.id.next_textview))
        tap(study.findViewById(R.id.next_textview)) // again, while the result icon shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue("the second question, not passed over", study.window.decorView.allViews.any { it is DictationChoiceView && it.isShown && it.text == "Friday" })

        run(graph<SendAcquireUseCase>(), SendAcquireUseCase.RequestValues()).getOrThrow()
        assertEquals(listOf(1), api.st.users.getValue(user.id_user).col("content_status").map { it["num_question"] })
    }

    @Test
    fun aPart3SetShowsItsQuestionsAfterThePreReadingCountdown() {
        StartSupport.platformStart()
        val user = signUp()
        val study = studyFromList("b105", "b105_test_1", fourSkills = false, part = "Part 3: Conversations", question = "Question 1")
        tap(await("pre-reading") { study.findViewById<View>(R.id.start_pre_reading_button)?.takeIf { it.isShown } })
        // The countdown over: the audio bar back, "Start pre reading" gone with its cover, the set's questions read.
        assertTrue(StartSupport.idleUntil { study.findViewById<View>(R.id.audio_base).isShown && study.findViewById<View>(R.id.start_pre_reading_button)?.isShown != true })
        val list = study.findViewById<ListView>(R.id.lvMarkSheet)
        assertTrue("Where does the conversation take place?" in visibleTexts(list))

        // Each question answered by the mark on its choice's line: (B), (A), (B); (B), (C), (B) are right.
        markPart3(list)
        tap(study.findViewById(R.id.gradeTextview))
        val answers = { api.st.users.getValue(user.id_user).col("answers") }
        assertTrue(StartSupport.idleUntil { answers().size == 3 })
        assertEquals(mapOf(1 to 1, 2 to 0, 3 to 1), answers().associate { it["num_question"] to it["is_correct"] })
    }

    /** Answers b105's Part 3 set in its mark sheet [list] as a user would: each question scrolled to, the mark on its choice's line touched. */
    private fun markPart3(list: ListView) = listOf("At a hotel", "A map", "Check the system").forEachIndexed { q, choice ->
        list.setSelection(q) // the user scrolls to the question
        StartSupport.idleUntil(300) { false }
        val line = Rect().also { r -> list.allViews.first { it is TextView && it.isShown && it.text.toString() == choice }.getGlobalVisibleRect(r) }
        tap(list.allViews.filterIsInstance<ImageMarkView>().first { val r = Rect(); it.isShown && it.getGlobalVisibleRect(r) && r.centerY() in line.top..line.bottom })
    }

    @Test
    fun aPhraseIsMarkedAndAPart6SetAnsweredByTouch() {
        val user = signUp()
        StartSupport.platformStart()
        val phrases = studyFromList("b105", "b105_test_1", false, "Phrases", "Question 1")
        await("phrase") { visibleTexts(phrases.window.decorView).takeIf { "on behalf of" in it } }
        phrases.findViewById<View>(R.id.modal_view).takeIf { it.isShown }?.let { tap(it) } // the first touch takes the tutorial away
        assertEquals(listOf("Need review", "Acquired"), visibleTexts(phrases.findViewById(R.id.acquired_buttons_frame)))
        tap(phrases.findViewById(R.id.acquired_btn))

        val part6 = studyFromList("b105", "b105_test_1", false, "Part 6: Text completion", "Question 1")
        val frame = Canvas(Bitmap.createBitmap(part6.window.decorView.width, part6.window.decorView.height, Bitmap.Config.ARGB_8888))
        fun seen(words: List<String>) = assertTrue("$words in the window", StartSupport.idleUntil { part6.window.decorView.draw(frame) // drawn frames run the pager's scroll
            part6.window.decorView.allViews.filter { it is TextView && inWindow(it) }.map { (it as TextView).text.toString() }.toList().containsAll(words) })
        fun mark(id: Int) = part6.window.decorView.allViews.first { it.id == id && inWindow(it) } // of the question shown
        seen(listOf("Our office will be ___ on Monday.", "close", "closed", "closing", "closes"))
        StartSupport.idleUntil(1000) { false } // read; meanwhile each page gives the questions' panel its height
        tap(mark(R.id.markB)) // closed, its answer; the next question comes
        seen(listOf("Please ___ your badge at all times.", "wear", "wears", "wore", "worn"))
        tap(mark(R.id.markB)) // wears; wear is its answer
        tap(part6.findViewById(R.id.grade_textview))
        val answers = { api.st.users.getValue(user.id_user).col("answers").filter { it["num_part"] == 13 } }
        assertTrue(StartSupport.idleUntil { answers().size == 2 })
        assertEquals(mapOf(1 to 1, 2 to 0), answers().associate { it["num_question"] to it["is_correct"] })

        run(graph<SendAcquireUseCase>(), SendAcquireUseCase.RequestValues()).getOrThrow()
        val st = api.st.users.getValue(user.id_user)
        assertEquals(1, st.col("content_status").single { it["num_part"] == 1 && it["num_question"] == 1 }["acquire_status"]) // "on behalf of" acquired
    }

    @Test
    fun aPart7SetShowsItsPassageAndIsAnsweredByTouch() {
        StartSupport.platformStart()
        val user = signUp()
        val part7 = studyFromList("b105", "b105_test_1", false, "Part 7: Reading", "Question 1")
        val passage = { part7.findViewById<ImageView>(R.id.contents_image_view) } // the notice, a picture of its text in the part's files, once the set's screen is made
        assertTrue(StartSupport.idleUntil { passage()?.takeIf(::inWindow)?.drawable?.let { it.intrinsicWidth > 0 && it.intrinsicHeight > 0 } == true })
        val frame = Canvas(Bitmap.createBitmap(part7.window.decorView.width, part7.window.decorView.height, Bitmap.Config.ARGB_8888))
        fun seen(words: List<String>) = assertTrue("$words in the window", StartSupport.idleUntil { part7.window.decorView.draw(frame)
            part7.window.decorView.allViews.filter { it is TextView && inWindow(it) }.map { (it as TextView).text.toString() }.toList().containsAll(words) })
        seen(listOf("What is the notice about?", "A new menu", "A staff party", "A fire drill", "A price change"))
        StartSupport.idleUntil(1000) { false } // read; meanwhile each page gives the questions' panel its height
        tap(part7.window.decorView.allViews.first { it.id == R.id.markC && inWindow(it) }) // a fire drill, its answer; the next question comes
        seen(listOf("When does it start?", "At 9:00", "At 10:00", "At 11:00", "At noon"))
        tap(part7.window.decorView.allViews.first { it.id == R.id.markA && inWindow(it) }) // 9:00; 10:00 is its answer
        tap(part7.findViewById(R.id.grade_textview))
        val answers = { api.st.users.getValue(user.id_user).col("answers").filter { it["num_part"] == 14 } }
        assertTrue(StartSupport.idleUntil { answers().size == 2 })
        assertEquals(mapOf(1 to 1, 2 to 0), answers().associate { it["num_question"] to it["is_correct"] })
    }

    @Test
    fun aVideoPhraseShowsItsVideoAndPhraseAboveItsButtonsAndIsMarkedByTouch() {
        StartSupport.platformStart()
        val user = signUp()
        val study = studyFromList("b105", "b105_test_1", false, "Video phrases", "Question 1")
        val phrase = await("the phrase") { study.findViewById<TextView>(R.id.videoPhrase)?.takeIf { it.isShown && it.text.toString() == "Nice to meet you." } }
        val buttons = study.findViewById<View>(R.id.acquiredButtons)
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        // The video, the phrase under it, Need review / Acquired at the bottom.
        assertTrue(top(study.findViewById(R.id.movie_player)) < top(phrase) && top(phrase) + phrase.height <= top(buttons))
        tap(study.findViewById(R.id.need_review_btn))
        await("the next phrase") { phrase.takeIf { it.text.toString() == "Let's get started." } }
        tap(study.findViewById(R.id.acquired_btn))

        run(graph<SendAcquireUseCase>(), SendAcquireUseCase.RequestValues()).getOrThrow()
        val sent = api.st.users.getValue(user.id_user).col("content_status")
        assertEquals(mapOf(1 to 2, 2 to 1), sent.associate { it["num_question"] to it["acquire_status"] }) // need review, acquired
    }

    @Test
    fun aScriptTouchedInTheStudyTopsListShowsItsOwnPageAndItsAcquireTouchIsSent() {
        val user = signUp()
        synchronized(api.st) { api.st.storeStatuses(api.st.users.getValue(user.id_user), listOf(mapOf("unique_key" to "b105_test_1_1_1", "acquire_status" to 2), // a phrase marked on another device: the top has its review tab
            // and Part 3 answered there: Q1 wrong (not marked uneasy) and Q2 right today, Q3 wrong and marked uneasy three days ago
            mapOf("unique_key" to "b105_test_1_10_1", "study_count" to 1, "uncorrect_count" to 1), mapOf("unique_key" to "b105_test_1_10_2", "study_count" to 1, "latest_is_correct" to 1),
            mapOf("unique_key" to "b105_test_1_10_3", "study_count" to 1, "uncorrect_count" to 1, "uneasy_count" to 1, "update_at" to "${daysAgo(3)} 12:00:00"),
            // and Simple choice: Q1 right, Q2 wrong (50 %, between Part 3's 1 of 3 and its 2 of 3 once the review study below is answered)
            mapOf("unique_key" to "b105_test_1_15_1", "study_count" to 1, "latest_is_correct" to 1), mapOf("unique_key" to "b105_test_1_15_2", "study_count" to 1, "uncorrect_count" to 1))) }
        StartSupport.platformStart()
        val screen = Robolectric.buildActivity(ContentsStudyTopBaseActivity::class.java, ContentsStudyTopBaseActivity.newIntent(app, "b105", "b105", "b105_test_1", false)).setup()
        val top = screen.get()
        await("study top") { top.findViewById<TabLayout>(R.id.modeTabGrp)?.getTabAt(1) }.select()
        val list = await("study list") { top.findViewById<RecyclerView>(R.id.contents_study_top_study_list_pnl) }
        tap(await("row") { list.children.firstOrNull { r -> visibleTexts(r).let { "Question 1" in it && it.any { t -> t.endsWith("Script reading") } } }
            ?.findViewById(R.id.mainFrame) ?: null.also { list.scrollBy(0, 80) } })
        // The pane shows Q1's page (not Q2's): its title and its script.
        val page = await("the page in the window") { top.window.decorView.allViews.firstOrNull { it is ReadingContainerView && it.isShown && it.getGlobalVisibleRect(Rect()) } } // its foot in the pane's scroll
        val web = page.findViewById<WebView>(R.id.web_view)
        assertTrue(StartSupport.idleUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("Thank you for calling City Bank.") == true })
        assertTrue("Question 1" in visibleTexts(page))
        val frame = Canvas(Bitmap.createBitmap(top.window.decorView.width, top.window.decorView.height, Bitmap.Config.ARGB_8888))
        tap(AppUnderTest.shown { top.window.decorView.draw(frame); top.findViewById<View>(R.id.spotlightContainer) }) // its tutorial's tip touched away
        assertTrue(StartSupport.idleUntil { top.findViewById<View>(R.id.spotlightContainer)?.isShown != true })
        // Its sound plays from the pane's play button (the slider takes the served sound's 0.5 s, its progress moves on), with no download error.
        tap(top.window.decorView.allViews.first { it.id == R.id.iconPlay && it.isShown })
        val slider = top.findViewById<MultiSlider>(R.id.seekBarAudio)
        assertTrue(StartSupport.idleUntil { slider.max == 500 || slider.getThumb(RichAudioBarFragment.THUMB_PROGRESS_TIME).value > 0 })
        assertNotEquals(top.getString(R.string.file_download_error), AppUnderTest.dialogMessage)
        tap(page.findViewById(R.id.acquire_icon))
        // The pane stands under the top's toolbar and over its buttons; its toolbar, its audio slider and the buttons take touches.
        fun seen(id: Int) = Rect().also { top.findViewById<View>(id).getGlobalVisibleRect(it) }
        assertTrue(seen(R.id.studyTopVCToolbar).bottom <= seen(R.id.contents_explanation_toolbar).top && seen(R.id.explanationContainer).bottom <= seen(R.id.frameSetting).top)
        for (id in listOf(R.id.contents_explanation_toolbar, R.id.seekBarAudio, R.id.frameSetting, R.id.indexButton)) top.findViewById<View>(id).let { assertTrue(inWindow(it)); tap(it) }
        // The pane closed by back, the review tab touched: its start sends Q1's state with its list, and the server keeps it.
        top.onBackPressedDispatcher.onBackPressed()
        tap(await("the review tab") { top.findViewById<TabLayout>(R.id.modeTabGrp).getTabAt(2)?.view?.takeIf { it.isShown } })
        val toggle = await("the review toggle") { top.findViewById<View>(R.id.questionExplanationToggleButton).takeIf { it.isShown } }
        assertEquals(listOf("Explanation", "Question"), visibleTexts(toggle))
        // Its two sides sit in one row on screen: the same top, Explanation left of Question.
        val (l, r) = listOf(R.id.left_button, R.id.right_button).map { Rect().also(toggle.findViewById<View>(it)::getGlobalVisibleRect) }
        assertTrue("one row: $l $r", l.top == r.top && l.right <= r.left)
        assertTrue("Q1's state kept at the server", StartSupport.idleUntil { synchronized(api.st) { api.st.users.getValue(user.id_user).get("content_status", "b105_test_1_6_1")?.let { listOf(it["num_part"], it["num_question"], it["acquire_status"]) } } == listOf(6, 1, 1) })
        // The tab lists the rows of the type its type picker shows; Part 3 picked, by the forgetting curve (its default) it lists the wrong answers, not the right one of today.
        val hits = top.findViewById<TextView>(R.id.study_top_mode_review_test_count_lbl)
        val types = top.findViewById<Spinner>(R.id.test_type_picker)
        val reviewList = top.findViewById<View>(R.id.study_top_mode_review_list_pnl)
        fun rows(type: String) = visibleTexts(types) == listOf(type) && visibleTexts(reviewList).firstOrNull() == type
        assertTrue("the rows of the type shown", StartSupport.idleUntil { visibleTexts(types).singleOrNull()?.let(::rows) == true })
        fun listed(n: String, type: String = "Part 3: Conversations") = assertTrue("$n of $type listed, not ${hits.text} of ${visibleTexts(reviewList)}", StartSupport.idleUntil { hits.text == n && rows(type) })
        fun pick(type: String) { tap(types); types.setSelection((0 until types.count).first { types.getItemAtPosition(it) == type }) }
        pick("Part 3: Conversations"); listed("2")
        // 条件指定 picked: wrong and uneasy, last studied 1日以上前 (its defaults) keep Q3 alone.
        val way = top.findViewById<Spinner>(R.id.study_top_mode_review_way_picker)
        tap(way); way.setSelection(1); listed("1")
        // A day on, Q2's interval has passed: the forgetting curve picked again lists it too.
        synchronized(api.st) { api.st.users.getValue(user.id_user).get("content_status", "b105_test_1_10_2")!!["update_at"] = "${daysAgo(1)} 12:00:00" }
        tap(way); way.setSelection(0); listed("3")
        // The row's two buttons tell apart, and its need-review one, touched, marks it in another colour.
        fun look(id: Int) = (reviewList.findViewById<ImageView>(id).drawable.current as GradientDrawable).color?.defaultColor
        val unmarked = look(R.id.studyTopModeReviewNeedReviewBtn); tap(reviewList.findViewById(R.id.studyTopModeReviewNeedReviewBtn))
        assertEquals("need-review unmarked, marked; acquire", 3, setOf(unmarked, look(R.id.studyTopModeReviewNeedReviewBtn), look(R.id.studyTopModeReviewAcquireBtn)).size)
        // Its Part 3 row touched: the review study opens on the row's question (Q1), started as Part 3 (its count a study, not WordPhraseTest's 10).
        tap(reviewList.findViewById(R.id.studyTopModeReviewMainTitleLbl))
        val study = StartSupport.launch(generateSequence { StartSupport.nextStarted() }.first { it.component?.className == StudyContentsBaseActivity::class.java.name })
        await("Q1") { visibleTexts(study.window.decorView).takeIf { "Where does the conversation take place?" in it } }
        val contents = graph<SyncManageContentsStatusUseCase>()
        assertEquals("started as Part 3 (its count a study)", contents.getNumPerStudy(ContentsTestType.PART3, emptyList()), contents.getContentsRecommendFactorySource()?.numStudy)
        screen.pause().stop() // the top under the study
        // Answered once its pre-reading is over, Q1 and Q3 right, Q2 wrong (Part 3 now 2 of 3, above Simple choice's 1 of 2), and graded: the server keeps it.
        tap(study.findViewById(R.id.start_pre_reading_button))
        assertTrue(StartSupport.idleUntil { study.findViewById<View>(R.id.start_pre_reading_button)?.isShown != true })
        markPart3(study.findViewById(R.id.lvMarkSheet))
        tap(study.findViewById(R.id.gradeTextview))
        assertTrue("Q1 kept right", StartSupport.idleUntil { synchronized(api.st) { api.st.users.getValue(user.id_user).get("content_status", "b105_test_1_10_1")?.get("latest_is_correct") } == 1 })
        // The result closed, the same top back: fetched again, it lists Part 3's Q2 alone (Q1 and Q3 right today), and Simple choice picked lists its wrong Q2, not another type's rows.
        tap(await("the result") { study.findViewById<View>(R.id.fragment_study_result_evaluate_button_next)?.takeIf { it.isShown } })
        tap(await("the result's close") { study.findViewById<View>(R.id.questionHeaderCloseBtn)?.takeIf { it.isShown } })
        assertTrue(StartSupport.idleUntil { study.isFinishing })
        screen.restart().resume(); listed("1")
        pick("Simple choice"); listed("1", "Simple choice")
    }

    @Test
    fun aTypeTouchedInTheRecommendationSheetStartsItsStudy() {
        val user = signUp()
        synchronized(api.st) { api.st.users.getValue(user.id_user).kv["confirm_done"] = true } // the level check taken: the sheet opens
        StartSupport.platformStart()
        val screen = Robolectric.buildActivity(ContentsStudyTopBaseActivity::class.java, ContentsStudyTopBaseActivity.newIntent(app, "b105", "b105", "b105_test_1", false)).setup()
        val top = screen.get()
        await("study top") { top.findViewById<TabLayout>(R.id.modeTabGrp)?.getTabAt(1) }.select()
        await("the list's rows") { top.findViewById<RecyclerView>(R.id.contents_study_top_study_list_pnl)?.takeIf { it.childCount > 0 } } // the book loaded, as a user sees it
        tap(await("Recommend question") { top.window.decorView.allViews.firstOrNull { it.id == R.id.recommend_question_button && it.isShown } })
        // In the sheet, Part 3's square touched, then Start: Part 3's study opens, started as Part 3 (its type the one sent).
        val sheet = await("the sheet") { top.supportFragmentManager.fragments.filterIsInstance<RecommendPopupFragment>().firstOrNull()?.dialog?.window?.decorView?.takeIf { it.findViewById<View>(R.id.start_button)?.isShown == true } }
        tap(await("Part 3's square") { sheet.allViews.firstOrNull { it is TextView && it.isShown && it.text.toString() == "Part 3: Conversations" } })
        await("Part 3's words in another colour than an unpicked square's") { sheet.allViews.filter { it.id == R.id.tvMain && it.isShown }.map { it as TextView }
            .partition { it.text.toString() == "Part 3: Conversations" }.takeIf { (picked, rest) -> rest.isNotEmpty() && rest.none { it.currentTextColor == picked.single().currentTextColor } } }
        tap(sheet.findViewById(R.id.start_button))
        val study = StartSupport.start(generateSequence { StartSupport.nextStarted() }.first { it.component?.className == StudyContentsBaseActivity::class.java.name })
        await("Part 3's Q1") { visibleTexts(study.get().window.decorView).takeIf { "Where does the conversation take place?" in it } }
        assertEquals("Part3Test", graph<SyncManageContentsStatusUseCase>().getContentsRecommendFactorySource()?.test_type)
        study.pause().stop().destroy(); screen.pause().stop().destroy() // closed, so their sound and downloads end with this test
    }

    @Test
    fun aMarkSheetGradedByTouchRecordsEachMarkRightOrWrong() {
        StartSupport.platformStart()
        val user = signUp()
        val study = studyFromList("b105", "b105_test_1", false, "Grouped mark sheet", "Question 1")
        val sheet = await("the sheet's two questions") { study.findViewById<RecyclerView>(R.id.lv_mark_sheet)?.takeIf { it.childCount == 2 } }
        tap(sheet.getChildAt(0).findViewById(R.id.m02QanA)) // Q1 (B), its answer
        tap(sheet.getChildAt(1).findViewById(R.id.m01QanA)) // Q2 (A); (D) is its answer
        tap(study.findViewById(R.id.grade_textview))

        val answers = { api.st.users.getValue(user.id_user).col("answers") } // the record's answers as the stand-in keeps them
        assertTrue(StartSupport.idleUntil { answers().size == 2 })
        assertEquals(mapOf(1 to 1, 2 to 0), answers().associate { it["num_question"] to it["is_correct"] })
        tap(await("the part's result") { study.findViewById<View>(R.id.fragment_study_result_evaluate_button_next)?.takeIf { it.isShown } })
        val list = await("the result list") { study.findViewById<View>(R.id.fragment_study_result)?.takeIf { it.findViewById<RecyclerView>(R.id.lv_result).childCount == 2 } }
        assertTrue(!list.findViewById<View>(R.id.progress).isShown) // nothing loading over its rows
    }

    @Test
    fun aSpokenAnswerIsGradedShownAndKept() {
        StartSupport.platformStart()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        SpokenAudio.intoMicrophone() // a steady voice at the pace it is spoken
        val user = signUp()
        val study = studyFromList("b105", "b105_test_1", false, "Speaking", "Question 1")
        val page = await("the question's page") { study.findViewById<WebView>(R.id.audioRecognitionContentWebView) }
        assertTrue(StartSupport.idleUntil(30_000) { page.isShown && shadowOf(page).lastLoadDataWithBaseURL?.data?.contains("Tell me about your job.") == true })
        tap(await("record") { study.findViewById<View>(R.id.start_record)?.takeIf { it.isShown } })
        SpokenAudio.speak(2.5)
        tap(study.findViewById(R.id.start_record)) // stop
        tap(await("grade") { study.findViewById<View>(R.id.finish_recording)?.takeIf { it.isShown } })
        AppUnderTest.pressDialog()

        val heard = { api.st.users.getValue(user.id_user).col("audio_rec").singleOrNull() } // what the stand-in heard and graded
        assertTrue(StartSupport.idleUntil { heard()?.let { it["transcript"] in visibleTexts(study.window.decorView) } == true })
        // Its result screen: the header on top, the transcript and its grade under it, Next and Retry at the bottom, the gradient over the footer only.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val (header, answer) = listOf(R.id.audio_recognition_correction_result_header, R.id.audio_recognition_correction_result_answer).map { study.findViewById<View>(it) }
        val score = await("the grade's score") { study.findViewById<TextView>(R.id.audio_recognition_correction_result_determine_score)?.takeIf { it.isShown && it.height > 0 } }
        assertTrue(score.text.endsWith("/100") && top(header) + header.height <= top(answer) && top(answer) + answer.height <= top(score))
        for (id in listOf(R.id.audio_recognition_correction_result_btn_next, R.id.audio_recognition_correction_result_btn_retry))
            assertTrue(study.findViewById<View>(id).let { inWindow(it) && top(it) >= top(score) + score.height })
        val gradient = study.findViewById<View>(R.id.audio_recognition_correction_result_footer_gradient)
        assertTrue(top(gradient) >= top(answer) + answer.height && gradient.height * 4 < study.window.decorView.height)
        // The grade card's labels show their words; the AI-explanation button opens the AI chat on the spoken answer, which answers a question.
        for ((id, words) in listOf(R.id.audio_recognition_correction_result_determine_ai_label to R.string.ai_correction_writing_ai_evaluation,
                R.id.audio_recognition_correction_result_determine_result_line_label to R.string.ai_correction_writing_achievement_line_label,
                R.id.audio_recognition_correction_result_determine_disclaimer to R.string.ai_correction_writing_evaluation_disclaimer))
            assertTrue(study.findViewById<TextView>(id).let { inWindow(it) && it.text.toString() == study.getString(words) })
        tap(await("the AI explanation") { study.findViewById<View>(R.id.audio_recognition_correction_result_ai_explanation_button)?.takeIf { it.isShown && it.isEnabled } })
        val question = await("the AI chat's field") { study.findViewById<TextView>(R.id.free_writing_chat_explanation_input_text)?.takeIf { it.isShown } }
        assertTrue(study.findViewById<TextView>(R.id.free_writing_chat_explanation_title_lbl).let { inWindow(it) && it.text.toString() == study.getString(R.string.ai_explanation_title) }) // its title
        // The chat covers the result: its field and Send at the bottom of the window, below the grade card; its own background where Next was.
        val (chat, send, card) = listOf(R.id.fragment_free_writing_chat_explanation_dialog, R.id.free_writing_chat_explanation_send_btn,
            R.id.audio_recognition_correction_result_determine_disclaimer).map { study.findViewById<View>(it) }
        for (v in listOf(question, send)) assertTrue(inWindow(v) && top(v) >= top(card) + card.height && top(v) + v.height > chat.height * 3 / 4)
        val next = Rect().also { study.findViewById<View>(R.id.audio_recognition_correction_result_btn_next).getGlobalVisibleRect(it) }
        val taker = AppUnderTest.touch(study.window.decorView, next.exactCenterX(), next.exactCenterY())
        assertTrue(generateSequence(taker) { it.parent as? View }.takeWhile { it !== chat.parent }.any { it.background?.opacity == PixelFormat.OPAQUE })
        tap(question); question.text = "Why this grade?"
        tap(study.findViewById(R.id.free_writing_chat_explanation_send_btn))
        val explained = { api.st.users.getValue(user.id_user).col("fw_x").singleOrNull()?.takeIf { it["record"] == heard()!!["id_record"] } }
        assertTrue(StartSupport.idleUntil { explained()?.let { it["answer"] in visibleTexts(study.window.decorView) } == true })
        run(graph<SendAcquireUseCase>(), SendAcquireUseCase.RequestValues()).getOrThrow()
        val sent = api.st.users.getValue(user.id_user).col("content_status").single()
        assertEquals(listOf(25, 1, if ((heard()!!["ratio"] as Double) >= 0.8) 1 else 2), listOf(sent["num_part"], sent["num_question"], sent["acquire_status"]))
        val answers = { api.st.users.getValue(user.id_user).col("answers") } // the record's answer, graded as its status
        assertTrue(StartSupport.idleUntil { answers().size == 1 })
        assertEquals(if (sent["acquire_status"] == 1) 1 else 0, answers().single()["is_correct"])
    }

    @Test
    fun aPhraseCompositionShowsItsMeaningThenItsAnswerAndRecordsDidItAndDidNotIt() {
        StartSupport.platformStart()
        val user = signUp()
        var engine: TextToSpeech? = null
        fun start(question: String) = studyFromList("b105", "b105_test_1", false, "Phrase composition", question).also { // its words wait for the speech engine,
            engine = await("speech") { ShadowTextToSpeech.getLastTextToSpeechInstance()?.takeIf { it !== engine } } // which the platform readies as it opens
            shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        }
        fun shown(study: Activity, words: String) = assertTrue(words, StartSupport.idleUntil { words in visibleTexts(study.window.decorView) })
        val first = start("Question 1")
        shown(first, "予約をしたいです。") // its meaning, not yet its answer
        assertTrue("I'd like to make a reservation." !in visibleTexts(first.window.decorView))
        tap(first.findViewById(R.id.checking_answer_btn))
        shown(first, "I'd like to make a reservation.")
        shown(first, app.getString(R.string.phrase_composition_read_aloud_until_use_to_it)) // the label under the answer
        tap(first.findViewById(R.id.did_it_btn))
        shown(first, "もう一度言ってもらえますか。") // the next question
        tap(first.findViewById<Toolbar>(R.id.phrase_composition_compositionToolBar).allViews.first { it is ImageButton }) // up: the study ends
        assertTrue(StartSupport.idleUntil { first.isFinishing })
        while (shadowOf(app).nextStartedActivity != null) Unit // home, which a study that began its task opens as it ends

        val second = start("Question 2")
        shown(second, "もう一度言ってもらえますか。")
        tap(second.findViewById(R.id.checking_answer_btn))
        shown(second, "Could you say that again?")
        tap(second.findViewById(R.id.did_not_it_btn))
        assertTrue(StartSupport.idleUntil { second.findViewById<View>(R.id.fragment_study_result_evaluate_button_next)?.isShown == true }) // the part's result

        run(graph<SendAcquireUseCase>(), SendAcquireUseCase.RequestValues()).getOrThrow()
        val sent = api.st.users.getValue(user.id_user).col("content_status")
        assertEquals(mapOf(1 to 1, 2 to 2), sent.associate { it["num_question"] to it["acquire_status"] }) // did it, did not it
    }
}
