/*
 * Tutorial screen that offers two study rows, download and level check, and draws each with this
 * activity as the click listener. A tap on the sound-tutorial row saves the find-page landing
 * action and opens HomeActivity in a cleared task. A tap on the confirm-test row opens the amount
 * selection screen on top of this one. Clicks from any other test type are ignored.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial

import android.content.Intent
import android.os.Bundle
import com.zalrarex.abceedanalytics.databinding.ActivityTestOrDownloadBinding
import com.zalrarex.abceedanalytics.domain.value.BookTestType
import com.zalrarex.abceedanalytics.presentation.book.detail.BookStudyRowView
import com.zalrarex.abceedanalytics.presentation.book.detail.OnBookStudyRowViewIntaractionListener
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TestOrDownloadActivity : Hilt_TestOrDownloadActivity() , OnBookStudyRowViewIntaractionListener {

    @Inject
    lateinit var presenter: TestOrDownloadPresenter

    private val binding by lazy {ActivityTestOrDownloadBinding.inflate(layoutInflater)}

    override fun onClickBookStudyRowView(testType: BookTestType) {
        when(testType){
            BookTestType.SOUND_TUTORIAL->{
                val intent = Intent(this, HomeActivity::class.java)
                // The landing action is saved before HomeActivity is started.
                presenter.saveHomeLandingActionOfMoveToFindPage()
                // Together these flags clear the task, so pressing back from home cannot return to
                // this tutorial screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            BookTestType.CONFIRM_TEST->{
                // No flags are set here, so this activity stays on the back stack and back returns
                // to it.
                startActivity(
                    Intent(
                        this,
                        ConfirmTestAmountSelectionActivity::class.java
                    )
                )
            }
            else->{

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(EdgeToEdgeUtils) { quickEdgeToEdge(binding.root) }

        // Each row reports a click through onClickBookStudyRowView with the type it was drawn
        // with, which is what the when above switches on.
        binding.studyRowDownload.draw(BookTestType.SOUND_TUTORIAL,this,true)
        binding.studyRowLevelCheck.draw(BookTestType.CONFIRM_TEST,this,true)

    }

    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
    }
}
