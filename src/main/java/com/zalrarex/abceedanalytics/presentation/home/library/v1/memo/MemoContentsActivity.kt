/*
 * Shows the memos of one category as a list and lets the user open, add, delete or move them. Taps
 * go to MemoContentsPresenter, and results come back through the public callbacks such as
 * onSuccessGetContentsQuestions and successDeleteCategoryContent, which this class never calls
 * itself. mContents and selectedMemoViewDataList are the same list objects the adapter holds, so
 * changing them in place and calling notifyDataSetChanged refreshes the rows. mCategory must be
 * read from the intent before anything queries the presenter, and an explanation fragment shown
 * over the list changes what the back button does.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo

import android.app.Activity
import android.os.Bundle
import android.view.ActionMode
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityMemoContentsBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.extra.MemoCategoryList
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationFragment
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultActivity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.setSlideInOutAnimation
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import javax.inject.Inject

@AndroidEntryPoint
class MemoContentsActivity : Hilt_MemoContentsActivity(), MemoContentsListAdapter.MemoContentsListListener {

    companion object {
        /**
         * Extra key for the MemoCategoryViewModel that onCreate casts without a null check, so
         * every launch must supply it.
         */
        const val INTENT_CATEGORY = "INTENT_CATEGORY"
    }

    val binding by lazy {
        ActivityMemoContentsBinding.inflate(layoutInflater)
    }

    // Data
    @Inject
    lateinit var mPresenter: MemoContentsPresenter

    //Data
    private lateinit var mCategory: MemoCategoryViewModel // 현재 단어장 카테고리
    /**
     * reloadContents refills this exact list in place, and the adapter sees the change;
     * loadMemosAndDisplay replaces it and builds a new adapter around the new list.
     */
    private var mContents: MutableList<MemoViewModel> = mutableListOf()
    private val expVm: ContentsExplanationViewModel by viewModels()

    /**
     * Only setMIsEdit writes this flag, which keeps it in step with the adapter's isEdit and the
     * visible edit controls.
     */
    private var mIsEdit = false

    /**
     * Shared with the adapter to draw selection marks. onClickItem adds or removes items, and
     * setMIsEdit(false) empties it.
     */
    private var selectedMemoViewDataList: MutableList<MemoViewModel> = mutableListOf()
    /**
     * Non-null while an explanation fragment is on screen; the back callback checks it to decide
     * whether back closes that overlay or the activity.
     */
    private var mExplanationFragment: Fragment? = null

    /**
     * Reloads whatever the result code is, because the study screens launched here may have
     * changed memo data either way.
     */
    private val contentNavigateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            reloadContents()
        }

    private val createMemoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a RESULT_OK from the memo editor triggers a full rebuild of the list and
            // adapter.
            if (it?.resultCode == Activity.RESULT_OK) {
                loadMemosAndDisplay()
            }
        }

    private val moveMemoCategoryDestSelectionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.extras != null) {

                val category =
                    it.data!!.extras!!.getSerializableCompat(
                        "INTENT_SELECTED_CATEGORY",
                        MemoCategoryViewModel::class.java
                    )
                category?.let {
                    // moveFolder must run before setMIsEdit(false), because leaving edit mode
                    // clears selectedMemoViewDataList.
                    mPresenter.moveFolder(selectedMemoViewDataList, it.id_category)
                    setMIsEdit(false)
                    reloadContents()
                }
            }
        }


    /**
     * クイズ解答取得
     */
    fun onSuccessGetContentsQuestions(
        res: UserRecommendedQuestionResponse, isMyWord: Boolean,
        memoViewData:MemoViewModel
    ) {
        val questionList = mPresenter.convertQuestionsToContentStatus(res.question_list)


        // Four routes are tried in order, and each of the first three returns: a source stream
        // opens the movie phrase screen, a VideoAssort first question gets its own fragment, a
        // video_phrase_learning memo opens the result screen, and anything else gets the general
        // explanation fragment.
        res.source_stream_info?.let {

            val intent = MoviePhraseStudyActivity.createIntent(
                this,
                it.stream_key,
                it.content_type,
                null,
                memoViewData.unique_key,
                null,
                true
            )
            contentNavigateLauncher.launch(intent)
            return
        }
        // VideoAssort の場合は専用の解説画面を表示する
        if (ContentsTestType.VideoAssort == questionList.firstOrNull()?.getContentsTestType()) {
            // first() cannot throw here, because the condition already required a first element.
            val fragment = VideoAssortExplanationFragment.newInstance(questionList.first())
            supportFragmentManager.beginTransaction().setSlideInOutAnimation().replace(
                binding.memoExplanationContainer.id,
                fragment
            )
                .commit()
            mExplanationFragment = fragment
            binding.memoExplanationContainer.isVisible = true

            return
        }
        // Only reached when there is no source stream and the first question is not VideoAssort;
        // the memo's num_question is passed as a one-element list.
        if(memoViewData.id_test == "video_phrase_learning"){

            val intent = VideoPhraseStudyResultActivity.createQuestionSpecifiedIntent(
                this,
                null,
                listOf(memoViewData.num_question),
                null,
                true
            )
            contentNavigateLauncher.launch(intent)

            return
        }
        // Source contents are the main questions followed by the added ones, for example 2 main
        // and 3 added give 5, while focus stays on index 0 of the main list.
        val prev = questionList + mPresenter.convertQuestionsToContentStatus(res.added_question_list)
        val trigger = ContentsExplanationTrigger(
            contents = questionList,
            focusIndex = 0,
            sourceContents = prev,
            overview = null,
            isMyWord = isMyWord,
        )
        val fragment = ContentsExplanationFragment.newInstance()
        // The trigger is set on the fragment before the transaction commits.
        fragment.trigger = trigger
        mExplanationFragment = fragment
        binding.memoExplanationContainer
            .isVisible = true
        supportFragmentManager.beginTransaction().setSlideInOutAnimation().replace(
            binding.memoExplanationContainer.id,
            fragment
        )
            .commit()

    }

    fun onErrorGetContentsQuestions() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setSupportActionBar(binding.bookMarkToolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
        // The presenter must receive this activity before loadMemosAndDisplay below queries it for
        // contents.
        mPresenter.inject(this)
        binding.bookMarkToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mCategory = intent.getSerializableExtra(INTENT_CATEGORY) as MemoCategoryViewModel
        binding.categoryTitle.text = mCategory.name_category

        loadMemosAndDisplay()


        /// 編集ボタン
        binding.editButton.setOnClickListener {
            setMIsEdit(!mIsEdit)
        }

        /// 削除ボタン
        binding.removeButton.setOnClickListener {
            var list = selectedMemoViewDataList.map { it.unique_key }
            // Nothing is refreshed here; successDeleteCategoryContent leaves edit mode and reloads
            // once deletion reports success.
            mPresenter.deleteMemo(list)
        }

        // 移動ボタン
        binding.moveButton.setOnClickListener {
            val intent = Intent(this, SelectMemoCategoryActivity::class.java).apply {
                // The current category is left out, so memos cannot be moved into the folder they
                // are already in.
                var list = mPresenter.findCategories().filter {
                    it.id_category != mCategory.id_category
                }
                putExtra("INTENT_CATEGORIES", MemoCategoryList(ArrayList(list)))
            }
            moveMemoCategoryDestSelectionLauncher.launch(intent)
        }

        // Add Memo Button
        binding.memoButton.setOnClickListener {
            val intent = Intent(this, NewAddMemoActivity::class.java).apply {
                putExtra(NewAddMemoActivity.INTENT_ID_CATEGORY, mCategory.id_category)
            }
            createMemoLauncher.launch(intent)
        }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While an explanation is shown, back slides it 400dp right over 300 ms and then
                // hides the container and clears the reference; the list reload starts at once
                // without waiting for the animation.
                if (mExplanationFragment != null && mExplanationFragment!!.isAdded) {
                    mExplanationFragment?.view?.animate()
                        ?.alpha(0f)
                        ?.translationX(CommonUtils.convertDpToPixel(this@MemoContentsActivity, 400f).toFloat())
                        ?.setDuration(300)
                        ?.withEndAction {
                            binding.bookMarkBarLayout.isVisible = true
                            binding.memoExplanationContainer.isVisible = false
                            mExplanationFragment = null
                        }
                    reloadContents()
                    return
                }
                // Disabling this callback before re-dispatching lets the default back handling run
                // instead of looping back here.
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })

        // Tags study time recorded by the shared explanation view model with the explanation id.
        expVm.idStudyTime = "explanation"

    }

    override fun onClickItem(item: MemoViewModel) {
        // In edit mode a tap toggles selection, and the bottom delete/move bar stays visible only
        // while at least one memo is selected.
        if (mIsEdit) {
            if (selectedMemoViewDataList.contains(item)) {
                selectedMemoViewDataList.remove(item)
            } else {
                selectedMemoViewDataList.add(item)
            }
            binding.contentsList.adapter?.notifyDataSetChanged()

            binding.bottomEditArea.isVisible = true
            if (selectedMemoViewDataList.isEmpty()) {
                binding.bottomEditArea.isVisible = false
            }
        } else {
            // Free memos open in the editor with the memo attached; the result comes back through
            // createMemoLauncher.
            if(item.isFreeMemo()){
                val intent = Intent(this, NewAddMemoActivity::class.java).apply {
                    putExtra(NewAddMemoActivity.INTENT_MEMO, item)
                }
                createMemoLauncher.launch(intent)
                return
            }

            val uniqueKeys = listOf(item.unique_key)
            // Other memos request their questions, and onSuccessGetContentsQuestions then picks
            // the screen to show.
            mPresenter.findContentsQuestions(item, false, true, 1)
        }
    }

    /**
     * Contents
     */
    fun successDeleteCategoryContent(isSuccess: Boolean) {
        // A failed delete leaves edit mode and the current selection unchanged.
        if (isSuccess) {
            setMIsEdit(false)
            reloadContents()

        }
    }

    fun errorDeleteCategoryContent() {


    }

    /**
     * Before the system shows the text-selection menu, every item except copy is removed, and
     * other listeners are told through EventBus.
     */
    override fun onActionModeStarted(mode: ActionMode?) {

        mode?.menu?.let {
            it.removeAllItemsExceptCopy(resources)
        }
        mode?.invalidateContentRect()
        EventBus.getDefault().post(ActionModeEvent.OnActionModeStarted())
        super.onActionModeStarted(mode)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        EventBus.getDefault().post(ActionModeEvent.OnActionModeFinished())
        super.onActionModeFinished(mode)
    }

    /**
     * Creates a new adapter around a fresh list, so any scroll state of the old adapter is lost;
     * the selection list is reused.
     */
    private fun loadMemosAndDisplay() {
        mContents = mutableListOf()
        mContents.addAll(mPresenter.findCategoryContents(mCategory.id_category))

        // The count shows the number of memos loaded for the category, for example 3 memos give
        // the lang_046_59 format filled with 3.
        binding.memoCountText.text = String.format(getString(R.string.lang_046_59), mContents.size)
        binding.contentsList.layoutManager = LinearLayoutManager(this)
        binding.contentsList.adapter = MemoContentsListAdapter(
            this,
            selectedMemoViewDataList,
            mContents,
            this
        )
    }

    private fun reloadContents() {
        // Refills the list in place, so the existing adapter only needs notifyDataSetChanged.
        mContents.clear()
        mContents.addAll(mPresenter.findCategoryContents(mCategory.id_category))
        binding.memoCountText.text = String.format(getString(R.string.lang_046_59), mContents.size)
        binding.contentsList.adapter?.notifyDataSetChanged()
    }

    /**
     * Entering edit mode hides the add-memo area. Leaving it also hides the bottom bar and clears
     * the selection. The adapter cast assumes loadMemosAndDisplay has already set a
     * MemoContentsListAdapter.
     */
    private fun setMIsEdit(isEdit: Boolean) {
        if (isEdit) {
            binding.editButtonText.text = getString(R.string.lang_003_02)
            binding.memoEditArea.isVisible = false
        } else {
            binding.editButtonText.text = getString(R.string.lang_061_36)
            binding.bottomEditArea.isVisible = false
            selectedMemoViewDataList.clear()
            binding.memoEditArea.isVisible = true
        }
        (binding.contentsList.adapter as MemoContentsListAdapter).isEdit = isEdit
        binding.contentsList.adapter?.notifyDataSetChanged()

        // Written last, after the views and adapter have been updated for the new mode.
        mIsEdit = isEdit
    }
}
