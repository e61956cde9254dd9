/*
 * Shows a screen where the user chooses how many questions the level check test will have.
 * onCreate connects the presenter to the view model, reads the extras set by createIntent and
 * observes the view model's isEiken and rows LiveData. Each rows emission rebuilds a column of
 * buttons, one per Exam, fades the content in and preselects one button. Taps on the buttons and
 * on the start and skip buttons are passed to the presenter. The Output callbacks showHome and
 * startConfirmTest open the next screen.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityConfirmTestAmountSelectionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Exam
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseActivity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmTestAmountSelectionActivity : Hilt_ConfirmTestAmountSelectionActivity(),
    ConfirmTestAmountSelectionPresenter.Output {
    companion object {
        private const val INTENT_HIDE_HEADER = "INTENT_HIDE_HEADER"
        private const val INTENT_FROM_HOME = "INTENT_FROM_HOME"
        private const val INTENT_ID_TAB = "INTENT_ID_TAB"

        /**
         * Builds the launch intent from a single flag. With isInTutorial true, the up arrow is
         * hidden and fromHome is false, so the skip button shows. With false, the up arrow shows
         * and the skip button is hidden.
         */
        fun createIntent(
            context: Context,
            isInTutorial: Boolean,
            idTab: String?
        ): Intent {
            val intent = Intent(context, ConfirmTestAmountSelectionActivity::class.java)
            intent.putExtra(INTENT_HIDE_HEADER, isInTutorial)
            // FROM_HOMEはisInTutorialの逆を入れる
            intent.putExtra(INTENT_FROM_HOME, isInTutorial.not())
            intent.putExtra(INTENT_ID_TAB, idTab)
            return intent
        }
    }

    @Inject
    lateinit var mPresenter: ConfirmTestAmountSelectionPresenter
    private var mPausing = false
    /**
     * Copied from the intent in onCreate and used only to decide whether the skip button is shown.
     */
    private var mFromHome = false

    @Inject
    lateinit var learningSettingsUseCase: LearningSettingsUseCase
    /**
     * Stays true until the first vibration setting value arrives, so a tap before that still
     * vibrates.
     */
    private var isVibrationEnabled = true


    // binding
    private val binding by lazy { ActivityConfirmTestAmountSelectionBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        val viewModel: ConfirmTestAmountSelectionViewModel by viewModels()
        // Must run before any presenter call, including the click listeners below and
        // startPresentation at the end of onCreate.
        mPresenter.inject(this, viewModel)
        val hideHeader = intent.getBooleanExtra(INTENT_HIDE_HEADER, false)
        setSupportActionBar(binding.choiceConfirmTestNumToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(!hideHeader)
        supportActionBar?.title = ""
        mFromHome = intent.getBooleanExtra(INTENT_FROM_HOME, false)

        // INVISIBLE rather than GONE, so the skip button still takes up its space in the layout.
        binding.skipBtn.visibility = if (mFromHome) View.INVISIBLE else View.VISIBLE
        binding.buttonRegister.setOnClickListener { mPresenter.tapStartConfirmTest() }

        // VibrationSettingをFlowとして取得し保持する
        learningSettingsUseCase.vibrationSetting.asLiveData().observe(this) {
            isVibrationEnabled = it
        }

        viewModel.isEiken.observe(this) { isEiken ->
            // 英検
            if (isEiken) {
                binding.titleIcon.setImageResource(R.drawable.icon_eiken)
                binding.title.text = "英検®過去問\nレベル判定テスト"
                // TOEIC
            } else {
                binding.titleIcon.setImageResource(R.drawable.icon_toeic)
                binding.title.text = "TOEIC® L&R TEST\nレベル判定テスト"
            }
        }

        // フェードイン用の対象
        val fadeInViews = listOf(
            binding.title,
            binding.choices,
            binding.buttonRegister,
            binding.skipBtn
        )
        // These views stay transparent until rows first emits and the buttons exist, so the screen
        // never shows an empty choice list.
        fadeInViews.forEach { it.alpha = 0f } // 完全に非表示から開始

        // distinctUntilChanged ignores a list equal to the previous one, so a repeated emission
        // does not rebuild the buttons or reset the user's choice.
        viewModel.rows.distinctUntilChanged().observe(this) { exams ->

            // ボタン構築
            setAmountSelectionButton(exams)

            // ボタンが構築されたらフェードインさせる
            fadeInViews.forEach {
                it.animate()
                    .alpha(1f)
                    .setDuration(200)
            }

            // 過去問が2つ以上の場合
            if (exams.size >= 2) {
                binding.levelCheckExplanationText.text = "テストの問題数を選択してください。\n\n" +
                        "${exams.minOf { it.amount_question }}問・・・ 短い時間で実施できます\n" +
                        "${exams.maxOf { it.amount_question }}問・・・より正確な結果が得られます"
            // 過去問が1つの場合
            } else {
                binding.levelCheckExplanationText.text = "テストの問題数を選択してください。"

            }
        }

        binding.skipBtn.setOnClickListener { mPresenter.tapSkip() }

        val idTab = intent.getStringExtra(INTENT_ID_TAB)
        // The tab id may be null when the extra was absent or passed as null.
        mPresenter.startPresentation(idTab)
    }

    /**
     * Rebuilds the choice buttons from scratch and then selects the default one. The selected look
     * comes from isSelected on the rounded background drawable, and only one button is selected at
     * a time.
     */
    private fun setAmountSelectionButton(exams: List<Exam>) {
        binding.choices.removeAllViews()

        for ((index, exam) in exams.withIndex()) {
            val button = Button(this).apply {

                // テキスト
                text = HtmlCompat.fromHtml(
                    "<b>${exam.getMainText()}</b><br><small>所要時間：${exam.estimate_consume_minutes}分程度</small>",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

                // スタイル
                gravity = Gravity.START
                elevation = 0f
                textSize = 20f
                setTextColor(ContextCompat.getColor(context, R.color.darkGray))

                // サイズ
                val paddingPx = CommonUtils.convertDpToPixel(context, 10.0f)
                setPadding(paddingPx, paddingPx, paddingPx, paddingPx)

                // 背景
                background =
                    ResourcesCompat.getDrawable(resources, R.drawable.roundcorner_28_white, null)

                // onclick
                setOnClickListener { view ->
                    // タップ時に微震動を加える
                    if (isVibrationEnabled) {
                        // FLAG_IGNORE_GLOBAL_SETTING makes the feedback play even when system
                        // haptics are off, so the in-app setting checked above is the only gate.
                        binding.choices.performHapticFeedback(
                            HapticFeedbackConstants.VIRTUAL_KEY,
                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                        )
                    }

                    // Clears every button before marking the tapped one, which keeps a single
                    // selection. The cast holds because this method only adds Buttons after
                    // removeAllViews.
                    binding.choices.children.map { it as Button }.forEach {
                        it.isSelected = false
                    }

                    (view as Button).isSelected = true
                    // Each listener captures its own exam, so the presenter receives that button's
                    // question count.
                    mPresenter.selectAmount(exam.amount_question)

                }
            }

            // 小要素（ボタン）のレイアウト設定
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Adds the margin only between buttons, never below the last one. For 3 exams, indices
            // 0 and 1 get a bottom margin.
            if (index < exams.size - 1) {
                layoutParams.bottomMargin = CommonUtils.convertDpToPixel(this, 10.0f)
            }
            binding.choices.addView(button, layoutParams)
        }

        // 子要素を全て未選択にする
        binding.choices.children.map { it as Button }.forEach {
            it.isSelected = false
        }

        // 推奨フラグが最初に立っている要素のindex。なければ0。
        val focusIndex = exams.withIndex().firstOrNull { it.value.need_focus }?.index ?: 0

        // focusIndex番目の子要素を選択する
        (binding.choices.children.elementAt(focusIndex) as Button).isSelected = true

        // 問題数を選択する
        mPresenter.selectAmount(exams[focusIndex].amount_question)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // The up arrow simply closes this screen.
            finish()
            true
        } else super.onOptionsItemSelected(item)

    override fun onPause() {
        super.onPause()
        mPausing = true
    }

    override fun onResume() {
        super.onResume()
        mPausing = false
    }

    override fun showHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // Clearing the task makes Home the only activity in the new task, so Back cannot return to
        // this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun startConfirmTest(tab: UserTopTab) {
        val intent = Intent(this, QuestionBaseActivity::class.java)
        intent.putExtra("INTENT_IS_LEVEL_CHECK", true)
        intent.putExtra("INTENT_TAB", tab)
        startActivity(intent)
        // Finishing removes this screen, so leaving the test does not land back on the question
        // count choice.
        finish()
    }
}
