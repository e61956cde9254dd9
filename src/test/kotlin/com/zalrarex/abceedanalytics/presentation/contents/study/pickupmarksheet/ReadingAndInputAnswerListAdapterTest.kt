package com.zalrarex.abceedanalytics.presentation.contents.study.pickupmarksheet

import android.app.Application
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rows of a reading-and-input explanation, as its list lays them out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingAndInputAnswerListAdapterTest {

    @Test
    fun aChoiceQuestionWithoutAPictureShowsNoPictureInItsExplanationRow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val question = ContentsStatusViewModel("t101", 21, 1, detail = BooksContentsQuestion(id_test = "t101", num_part = 21, num_question = 1,
            paragraph = "The lunch break is from noon to one.", choices_1 = "noon", choices_2 = "one", choices_3 = "two", choices_4 = "ten", true_answer = 1))
        question.choiced_answer = 1
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = ReadingAndInputAnswerListAdapter(listOf(question), isExplanation = true, mTextViewListener = null,
            listener = object : ReadingAndInputAnswerListAdapter.OnPickUpMarkSheetContentsPageListener {
                override fun onUpdateContent(content: ContentsStatusViewModel, choicedAnswerList: List<Int>) {}
                override fun onFocusContent(content: ContentsStatusViewModel, hasFocus: Boolean) {}
            })
        activity.setContentView(list)
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertTrue("(A) noon" in row.findViewById<TextView>(R.id.description_lbl).text.toString())
        // The layout's placeholder picture stood in the row of a question that has none.
        assertTrue(!row.findViewById<ImageView>(R.id.main_image_view).isVisible)
    }
}
