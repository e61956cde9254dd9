/*
 * Shows the bookmarked contents of one category passed in the intent, lets the user select items
 * to delete or move to another category, and opens a tapped item in a matching detail screen or in
 * an explanation fragment laid over the list. Work goes to the injected presenter, and results
 * come back through the Output callbacks and the public success methods, after which the shared
 * mContents list that the adapter renders is refilled. content_unique_key_list holds the current
 * selection, and the adapter reads that same list object. EventBus events from the explanation
 * screens are received only between onStart and onStop.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityBookMarkContentsBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.BookMarkCategoryList
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkContentType
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.OnClickReference
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.original.OriginalPhraseFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivity
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivity
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultActivity
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.setSlideInOutAnimation

import dagger.hilt.android.AndroidEntryPoint

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import javax.inject.Inject

/**
 * The suppression covers deprecated platform calls used below, such as onBackPressed and the
 * one-argument getSerializableExtra.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class BookMarkContentsActivity :
        Hilt_BookMarkContentsActivity(),
        BookMarkContentsListAdapter.BookMarkContentsListListener,
        BookMarkContentsPresenter.Output {

    /**
     * Hilt field-injects this during super.onCreate, so it can only be used after that call.
     */
    @Inject
    lateinit var mPresenter: BookMarkContentsPresenter
    private val binding by lazy { ActivityBookMarkContentsBinding.inflate(layoutInflater) }
    /**
     * Set once in onCreate from the intent, then read by reloadContents and the move filter.
     */
    private lateinit var mCategory: BookMarkCategoryViewModel
    /**
     * The adapter holds this exact list object, so reloads clear and refill it in place rather
     * than assigning a new list.
     */
    private val mContents = mutableListOf<BookMarkCategoryContentViewModel>()
    /**
     * The setter runs its UI work on every assignment, even when the value does not change.
     * Entering edit mode does not show the bottom bar, because onClickItem shows it only after a
     * selection. The adapter cast means this must not be assigned before onCreate installs the
     * adapter.
     */
    private var mIsEdit: Boolean = false
        set(value) {
            if (value) {
                binding.editButtonText.text = getString(R.string.cancel)
            } else {
                binding.editButtonText.text = getString(R.string.edit)
                binding.bottomEditArea.isGone = true
                // This is the same list the adapter reads, so the notify below redraws every row
                // as unselected.
                content_unique_key_list.clear()
            }
            (binding.contentsList.adapter as BookMarkContentsListAdapter).isEdit = value
            binding.contentsList.adapter?.notifyDataSetChanged()
            field = value
        }
    /**
     * Selected content keys, kept in tap order, shared by reference with the adapter and passed to
     * the presenter for delete and move.
     */
    private val content_unique_key_list: MutableList<String> = mutableListOf()
    /**
     * Non-null only while an explanation fragment is shown; the back handler uses it to choose
     * between closing the overlay and leaving.
     */
    private var mExplanationFragment: Fragment? = null
    /**
     * Set when an EventBus click starts a presenter request; showAlert, showReferenceExplanation
     * and onResume dismiss it.
     */
    private var loadingIndicator: Dialog? = null
    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    private val explanationVm: ContentsExplanationViewModel by viewModels()
    companion object {
        const val INTENT_CATEGORY = "INTENT_CATEGORY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)


        explanationVm.idStudyTime = "explanation"
        // This runs before findCategoryContents below, so the presenter has its view model and
        // output before any request.
        mPresenter.inject(explanationVm, this)
        with(binding) {
            setSupportActionBar(bookMarkToolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setTitle("")
            }
            bookMarkToolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            // The cast throws if the extra is missing or of another type, so callers must always
            // supply a BookMarkCategoryViewModel.
            mCategory = intent.getSerializableExtra(INTENT_CATEGORY) as BookMarkCategoryViewModel
            categoryTitle.text = mCategory.name_category
            mContents.addAll(mPresenter.findCategoryContents(mCategory.id_category))
            contentsList.layoutManager = LinearLayoutManager(this@BookMarkContentsActivity)
            // The adapter gets the selection list, the contents list and this activity as click
            // listener, all by reference.
            contentsList.adapter =
                    BookMarkContentsListAdapter(
                            this@BookMarkContentsActivity,
                            content_unique_key_list,
                            mContents,
                            this@BookMarkContentsActivity
                    )
            editButton.setOnClickListener { mIsEdit = !mIsEdit }
            removeButton.setOnClickListener {
                // 削除
                mPresenter.deleteCategoryContent(content_unique_key_list)
            }
            moveButton.setOnClickListener {
                val intent = Intent(this@BookMarkContentsActivity, SelectCategoryActivity::class.java)
                // The destination picker lists every category except the current one. The chosen
                // category comes back through moveBookMarkCategoryDestSelectionLauncher.
                ArrayList(
                        mPresenter.findCategories().filterNot {
                            it.id_category == mCategory.id_category
                        }
                ).also { intent.putExtra("INTENT_CATEGORIES", BookMarkCategoryList(it)) }
                moveBookMarkCategoryDestSelectionLauncher.launch(intent)
            }
        }

        // If an explanation is shown, back fades it out and slides it 400 dp right over 300 ms.
        // The end action then restores the toolbar area and hides the container. Otherwise this
        // callback disables itself and re-dispatches, so the default back behaviour runs instead
        // of this handler again.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mExplanationFragment != null && mExplanationFragment?.isAdded == true) {
                    (mExplanationFragment as? ContentsExplanationFragment)?.stopAudio()
                    mExplanationFragment?.view?.animate()?.alpha(0f)?.translationX(
                            CommonUtils.convertDpToPixel(
                                    this@BookMarkContentsActivity,
                                    400f
                            ).toFloat()
                    )?.setDuration(300)?.withEndAction(Runnable {
                        binding.bookMarkBarLayout.isVisible = true
                        binding.explanationContainer.isGone = true
                        mExplanationFragment = null
                    })
                    // The list is reloaded at once, while the animation is still running.
                    reloadContents()
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before
     * STARTED as the API requires. Any result, including a cancel, reloads the list.
     */
    private val contentNavigateLauncher = registerForActivityResult(StartActivityForResult()) { _ ->
        reloadContents()
    }

    /**
     * Re-queries the category and rebuilds mContents in place, then redraws the whole list.
     */
    private fun reloadContents() {
        mContents.clear()
        mContents.addAll(mPresenter.findCategoryContents(mCategory.id_category))
        binding.contentsList.adapter?.notifyDataSetChanged()
    }

    /**
     * A cancelled picker returns no data, so nothing moves and edit mode and the selection stay.
     * moveFolder is called before mIsEdit = false because the setter clears
     * content_unique_key_list, the same list object passed to moveFolder.
     */
    private val moveBookMarkCategoryDestSelectionLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        result.data?.extras?.getSerializableCompat("INTENT_SELECTED_CATEGORY", BookMarkCategoryViewModel::class.java)?.also {
            mPresenter.moveFolder(it.id_category, content_unique_key_list)
            mIsEdit = false
            reloadContents()
        }
    }

    /**
     * In edit mode a tap toggles the item's key in the selection. Outside edit mode the tap is
     * routed by content type to a dictionary screen, a video phrase result screen, or a question
     * lookup.
     */
    override fun onClickItem(item: BookMarkCategoryContentViewModel) {
        if (mIsEdit) {
            if (content_unique_key_list.contains(item.content_unique_key)) {
                content_unique_key_list.remove(item.content_unique_key)
            } else {
                content_unique_key_list.add(item.content_unique_key)
            }
            binding.contentsList.adapter?.notifyDataSetChanged()
            // The bar is shown and then hidden again if nothing is left selected. For example,
            // tapping one item shows the bar, and tapping it again removes the key, the size is 0,
            // and the bar hides.
            binding.bottomEditArea.isVisible = true
            if (content_unique_key_list.size == 0) {
                binding.bottomEditArea.isGone = true
            }
        } else {
            if (item.content_type == BookMarkContentType.alc_dict || item.content_type == BookMarkContentType.dict) {
                val intent = Intent(this, DictDetailBaseActivity::class.java)
                intent.putExtra(
                        "INTENT_INPUT",
                        DictDetailBaseActivity.Input(item.content_unique_key, "", item.name_title)
                )

                contentNavigateLauncher.launch(intent)
            } else if (item.content_type == BookMarkContentType.video_phrase_learning) {
                // If the key cannot be parsed into a status key, pursePrimaryKey gives null and
                // nothing opens.
                ContentsQuestionStatus.pursePrimaryKey(item.content_unique_key)?.also {
                    val intent = VideoPhraseStudyResultActivity.createQuestionSpecifiedIntent(
                        this,
                        null,
                        listOf(it.numQuestion),
                        fromBookmarkOrMemo = true
                    )
                    contentNavigateLauncher.launch(intent)
                }
            } else {
                // Items before the tapped one are skipped. The first item of a different type is
                // still added before the loop stops. For example, with [A article, B myword, C
                // myword, D article] and B tapped, the keys are B, C, D. For myword taps, every
                // collected key, even the last one of another type, is cut to its text after the
                // last underscore: "abc_42" becomes "42", and a key without an underscore stays
                // whole.
                val contentUniqueKeyList = mutableListOf<String>()
                var isMyWord = false
                var started = false
                // Collect keys from the tapped item onward, stopping after the first item of another type
                for (content in mContents) {
                    if (content.content_unique_key == item.content_unique_key) {
                        started = true
                    }
                    if (started) {
                        if (item.content_type == BookMarkContentType.myword) {
                            contentUniqueKeyList.add(content.content_unique_key.split("_").lastOrNull() ?: "")
                            isMyWord = true
                        } else {
                            contentUniqueKeyList.add(content.content_unique_key)
                        }
                        if (item.content_type != content.content_type) {
                            break
                        }
                    }
                }
                mPresenter.findContentsQuestions(contentUniqueKeyList, isMyWord, true, 1, item.content_type)
            }
        }
    }

    /**
     * The isDestroyed check drops responses that arrive after the activity is gone, before any
     * fragment transaction. additionalContentStatus is the main list followed by the added
     * questions, and a null list counts as empty. An article opens its first status in the news
     * screen, or returns without navigating if there is none. Other types open a video assort
     * fragment when the first status is VideoAssort, and otherwise open the general explanation
     * with focus on index 0.
     */
    fun onSuccessGetContentsQuestions(res: UserRecommendedQuestionResponse, isMyWord: Boolean, contentType: String) {
        if (isDestroyed) {
            return
        }
        val contentStatus =
                mPresenter.convertQuestionsToContentStatus(
                        res.question_list ?: emptyList()
                )
        val additionalContentStatus =
                contentStatus + mPresenter.convertQuestionsToContentStatus(
                        res.added_question_list ?: emptyList()
                )
         when (contentType) {
             BookMarkContentType.article -> {
                 val intent = Intent(this, NewsContentBaseActivity::class.java)
                 val bundle = Bundle()
                 contentStatus.firstOrNull()?.also {
                     bundle.putSerializable("INTENT_CONTENT", it)
                 } ?: return
                 intent.putExtras(bundle)
                 contentNavigateLauncher.launch(intent)
             }
             else -> {
                 if (contentStatus.firstOrNull()?.getContentsTestType() == ContentsTestType.VideoAssort) {
                     mExplanationFragment = VideoAssortExplanationFragment.newInstance(contentStatus.first()).also {
                         // commitAllowingStateLoss avoids an exception if this runs after state
                         // was saved, but the transaction can then be lost on restore.
                         supportFragmentManager.beginTransaction()
                                 .setSlideInOutAnimation()
                                 .replace(R.id.explanationContainer, it).commitAllowingStateLoss()
                     }
                 } else {
                     val explanationGeneration =
                             ContentsExplanationTrigger(
                                     contents = contentStatus,
                                     sourceContents = additionalContentStatus,
                                     focusIndex = 0,
                                     overview = null,
                                     isMyWord = isMyWord
                             )

                     mExplanationFragment = ContentsExplanationFragment.newInstance().also {
                         it.setTrigger(explanationGeneration)
                         supportFragmentManager.beginTransaction()
                                 .setSlideInOutAnimation()
                                 .replace(R.id.explanationContainer, it).commitAllowingStateLoss()
                     }
                 }
                 binding.explanationContainer.isVisible = true
             }
         }
    }

    fun onErrorGetContentsQuestions() {

    }

    /**
     * Delivered only while registered, between onStart and onStop. The loading indicator stays
     * until the presenter answers or the activity resumes.
     */
    @Subscribe
    fun onClickRelatedWord(e: OriginalPhraseFragment.OnClickRelatedWord) {
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this@BookMarkContentsActivity)
        mPresenter.goRelatedWord(e.isDict, e.word, e.uniqueKey, e.idPhrase)
    }

    @Subscribe
    fun onClickReference(e: OnClickReference) {
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this@BookMarkContentsActivity)
        mPresenter.goReferenceExplanation(e.word, e.paragraph, e.uniqueKey)
    }

    /**
     * Uses startActivity rather than contentNavigateLauncher, so returning from this dictionary
     * screen does not reload the list.
     */
    override fun showDict(word: String, uniqueKey: String, idPhrase: String?) {
        val intent = Intent(this@BookMarkContentsActivity, DictDetailBaseActivity::class.java)
        intent.putExtra(
                "INTENT_INPUT",
                DictDetailBaseActivity.Input(uniqueKey, idPhrase, word)
        )
        startActivity(intent)
    }

    /**
     * Dismisses the indicator but leaves the reference set; onResume clears it later.
     */
    override fun showAlert(message: String) {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this).message(message).positive(R.string.ok).show()
    }

    /**
     * Clears any indicator still showing after returning from a screen opened by a presenter
     * callback.
     */
    override fun onResume() {
        super.onResume()
        loadingIndicator?.dismiss()
        loadingIndicator = null
    }

    /**
     * Launched through contentNavigateLauncher, so the bookmark list is reloaded when the user
     * comes back.
     */
    override fun showReferenceExplanation(
        focusedIndex: Int,
        word: String,
        paragraph: String,
        contents: List<ContentsStatusViewModel>,
        overview: BooksContentsOverViewResponse?
    ) {
        loadingIndicator?.dismiss()
        val intent = Intent(this@BookMarkContentsActivity, MyWordContentsExplanationActivity::class.java)
        intent.putExtra("INTENT_FOCUS_INDEX", focusedIndex)
        intent.putExtra("INTENT_FOCUSED_WORD", word)
        intent.putExtra("INTent_FOCUSED_PHRASE", paragraph)
        intent.putExtra("INTENT_CONTENT_LIST", contents.toTypedArray())
        intent.putExtra("INTENT_OVERVIEW", overview)
        intent.putExtra("INTENT_SHOW_ORIGIN", true)
        contentNavigateLauncher.launch(intent)
    }

    /**
     * Registration is paired with the unregister in onStop, so events posted while stopped are not
     * delivered here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The event is posted before super so subscribers hear of the end of text selection.
     */
    override fun onActionModeFinished(mode: ActionMode?) {
        EventBus.getDefault().post(ActionModeEvent.OnActionModeFinished())
        super.onActionModeFinished(mode)
    }

    /**
     * The menu is reduced to Copy, and invalidateContentRect lets the floating toolbar re-measure
     * its smaller menu before subscribers are told.
     */
    override fun onActionModeStarted(mode: ActionMode?) {
        mode?.menu?.removeAllItemsExceptCopy(resources)
        mode?.invalidateContentRect()
        EventBus.getDefault().post(ActionModeEvent.OnActionModeStarted())
        super.onActionModeStarted(mode)
    }

    /**
     * On success it leaves edit mode, which clears the selection, and reloads. On false, the edit
     * mode and the selected keys are kept.
     */
    fun successDeleteCategoryContent(isSuccess: Boolean) {
        if (isSuccess) {
            mIsEdit = false
            reloadContents()
        }
    }

    fun errorDeleteCategoryContent() {

    }
}
