/*
 * A FrameLayout that shows a conversation training's results as a list of phrase rows and, for
 * free talk, also a mission list and a feedback text. setResult turns the view model's explanation
 * phrases into ResultData rows and hands them to the inner ResultAdapter. Both lists have vertical
 * scrolling turned off, and their heights are set by measuring every item by hand, so the whole
 * content sits at full height in its parent. The adapter and layout managers are created in
 * onFinishInflate, so until that has run, setResult and setUserInputEnable cannot fill or change
 * the phrase list. Tapping a row that has an explanation posts a ShowExplanation event on the
 * default EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.result

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationTrainingResultItemBinding
import com.zalrarex.abceedanalytics.databinding.ItemConversationTrainingResultListBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationSerifTagParser
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationFreeTalkMissionAdapter
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationFreeTalkOptionItem
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingViewModel
import com.zalrarex.abceedanalytics.ui.view.recyclerview.SkipDividerItemDecoration
import org.greenrobot.eventbus.EventBus

class ConversationTrainingResultList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become direct children of this
     * FrameLayout.
     */
    private val binding =
        ItemConversationTrainingResultListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until onFinishInflate runs; setResult and setUserInputEnable reach it through
     * safe calls, so before that they change nothing in the list.
     */
    private var resultAdapter: ResultAdapter? = null
    /**
     * A new instance is made on every free-talk setResult call, replacing the adapter of the
     * mission list each time.
     */
    private var missionAdapter: ConversationFreeTalkMissionAdapter? = null

    /**
     * The ordinals serve as RecyclerView view type ints, so Phrase is 0 and FreeTalkPhrase is 1;
     * reordering the entries changes those numbers.
     */
    enum class ViewType {
        Phrase,
        FreeTalkPhrase;

        companion object {
            /**
             * Maps a view type int back to its entry by ordinal; a value with no entry, such as 2,
             * gives null, and onCreateViewHolder then takes its else branch.
             */
            fun valueOf(type: Int): ViewType? {
                return entries.find { it.ordinal == type }
            }
        }
    }

    /**
     * Inner class so its holders can use the outer view's context when they parse phrases and
     * resolve colors.
     */
    inner class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Set by setData and null before the first call; the row click handler ignores taps while
         * it is null.
         */
        private var questionType: ConversationQuestionType? = null
        private val data: MutableList<ResultData> = mutableListOf()
        /**
         * Read inside the click listener at tap time, so a change through setUserInputEnable takes
         * effect without rebinding any rows.
         */
        var isUserInputEnable: Boolean = true

        override fun getItemCount(): Int = data.size

        /**
         * The view type comes from the question type of the whole list, not from the position, so
         * every row in one data set shares the same type.
         */
        override fun getItemViewType(position: Int): Int {
            return if (questionType == ConversationQuestionType.FreeTalk) {
                ViewType.FreeTalkPhrase.ordinal
            } else {
                ViewType.Phrase.ordinal
            }

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ResultViewHolder -> {
                    val phraseData = data[position]
                    holder.bind(position, phraseData)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val type = ViewType.valueOf(viewType)
            // Both branches inflate the same item layout into the same holder class; the two view
            // types only keep recycled holders in separate pools.
            return if (type == ViewType.FreeTalkPhrase) {
                ResultViewHolder(
                    ItemConversationTrainingResultItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            } else {
                ResultViewHolder(
                    ItemConversationTrainingResultItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
        }

        /**
         * The question type is stored before notifyDataSetChanged, so getItemViewType and bind
         * already see the new type when the rows are rebuilt.
         */
        fun setData(questionType: ConversationQuestionType, results: List<ResultData>) {
            this.questionType = questionType
            data.clear()
            data.addAll(results)
            notifyDataSetChanged()
        }

        inner class ResultViewHolder(val binding: ItemConversationTrainingResultItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Every visibility below is set in each branch because holders are recycled; a branch
             * that left a view untouched would show an icon left over from an earlier row.
             */
            fun bind(position: Int, result: ResultData) {
                //英文フレーズ、日本語訳のセット
                binding.itemConversationTrainingResultItemEn.text =
                    ConversationSerifTagParser.parsePhraseString(
                        context,
                        result.phrase.phrase?.english_text,
                        R.color.phrase_highlight_en
                    )
                binding.itemConversationTrainingResultItemJa.text =
                    ConversationSerifTagParser.parsePhraseString(
                        context,
                        result.phrase.phrase?.japanese_text,
                        R.color.phrase_highlight_ja
                    )

                //AIフィードバックアイコンの可視処理
                if (questionType == ConversationQuestionType.FreeTalk || questionType == ConversationQuestionType.Speaking) {
                    // The light bulb appears only for FreeTalk and Speaking rows whose feedback is
                    // non-empty; for example, a feedBack of "" or null keeps it GONE.
                    val isShowFeedback =
                        !result.feedBack.isNullOrEmpty()
                    binding.itemConversationTrainingResultItemAiFeedback.visibility =
                        if (isShowFeedback)
                            VISIBLE
                        else
                            GONE
                    if (isShowFeedback)
                        binding.itemConversationTrainingResultItemAiFeedback.setImageResource(R.drawable.ic_light_bulb)
                }else{
                    binding.itemConversationTrainingResultItemAiFeedback.visibility =
                        GONE
                }
                //正解/不正解アイコンの可視処理
                if (result.isCorrect != null) {
                    if (questionType == ConversationQuestionType.FreeTalk) {
                        if (result.isCorrect) {
                            binding.itemConversationTrainingResultItemIsCorrect.visibility = VISIBLE
                            binding.itemConversationTrainingResultItemIsCorrect.setImageResource(
                                R.drawable.ic_result_correct
                            )
                            binding.itemConversationTrainingResultItemIsCorrect.imageTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@ConversationTrainingResultList.context,
                                        R.color.green
                                    )
                                )
                        } else {
                            binding.itemConversationTrainingResultItemIsCorrect.visibility =
                                GONE
                        }
                    } else {
                        binding.itemConversationTrainingResultItemIsCorrect.visibility =
                            VISIBLE
                        binding.itemConversationTrainingResultItemIsCorrect.setImageResource(
                            if (result.isCorrect)
                                R.drawable.ic_result_correct_large
                            else
                                R.drawable.ic_result_incorrect_large
                        )
                        binding.itemConversationTrainingResultItemIsCorrect.imageTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this@ConversationTrainingResultList.context,
                                    if (result.isCorrect)
                                        R.color.green
                                    else
                                        R.color.red
                                )
                            )
                    }
                } else {
                    binding.itemConversationTrainingResultItemIsCorrect.visibility = GONE
                }

                //次へアイコンの可視処理

                binding.itemConversationTrainingResultItemNext.visibility = if (
                    result.phrase.isShowExplanation
                ) VISIBLE else GONE


                // The frame takes taps only when the phrase has an explanation; the listener
                // checks the same flag again together with input enable and the question type.
                binding.itemConversationTrainingResultItemFrame.isClickable =
                    result.phrase.isShowExplanation
                //クリックリスナのセット
                binding.itemConversationTrainingResultItemFrame.setOnClickListener {
                    if (isUserInputEnable && questionType != null && result.phrase.isShowExplanation)
                        EventBus.getDefault().post(
                            ConversationTrainingResultListFragment.Event.ShowExplanation(
                                result.phrase.phraseId
                            )
                        )
                }
            }
        }
    }

    /**
     * Runs when the view is inflated from XML. It wires the phrase adapter and its divider, and
     * gives both lists layout managers that cannot scroll vertically; the mission list gets its
     * adapter later in setMissionAndFeedBack.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        resultAdapter = ResultAdapter()
        binding.conversationTrainingResultListRecyclerView.adapter = resultAdapter
        binding.conversationTrainingResultListRecyclerView.addItemDecoration(
            SkipDividerItemDecoration(LinearLayoutManager.VERTICAL).apply {
                ContextCompat.getDrawable(context, R.drawable.divider)
                    ?.let {
                        drawable = (
                            it
                        )
                    }
                setSkipLines(false, true)
            }
        )
        // With vertical scrolling off the list never scrolls by itself, so its full height has to
        // come from setRecyclerViewHeight.
        binding.conversationTrainingResultListRecyclerView.layoutManager =
            object : LinearLayoutManager(
                context
            ) {
                override fun canScrollVertically(): Boolean = false
            }
        binding.conversationTrainingResultListMissionList.layoutManager =
            object : LinearLayoutManager(
                context
            ) {
                override fun canScrollVertically(): Boolean = false
            }


    }

    /**
     * The type of the first question picks the mode for the whole list. An empty list falls into
     * the else branch, which resets the frames and title, but then returns at the questionType
     * check, so the adapter keeps its earlier rows.
     */
    fun setResult(
        questions: List<ConversationQuestionResource>,
        trainingVm: ConversationTrainingViewModel
    ) {
        val resultData: MutableList<ResultData> = mutableListOf()
        when (questions.firstOrNull()?.type) {
            ConversationQuestionType.FreeTalk -> {
                binding.conversationTrainingResultListMissionFrame.visibility = VISIBLE
                binding.conversationTrainingResultListFeedbackFrame.visibility = VISIBLE
                binding.conversationTrainingResultListIcon.setImageResource(R.drawable.ic_conversation_subtitle_freetalk)
                binding.conversationTrainingResultListTitle.text =
                    context.getString(R.string.free_talk)
                //MissionResults, FeedBackは1testに一つしかないので最後のをセットすればよい
                //フリートーク情報の取得
                val firstResults = trainingVm.getFirstResults()
                // last() needs getFirstResults to be non-empty and throws NoSuchElementException
                // if it is empty.
                val firstAnswer = firstResults.last()
                // The mission and feedback come only from the last answer's turn; if that answer
                // has no free talk result, or the lookup returns null, the mission and feedback
                // views are left as they were.
                val freeTalkData =
                    firstAnswer.freeTalkResult?.let { freeTalkResult ->
                        trainingVm.getExplanationFreeTalkPhrase(freeTalkResult.turnId)
                    }
                freeTalkData?.let {
                    setMissionAndFeedBack(freeTalkData)
                }
                // Each answer with a free talk result adds one row per phrase line. The second
                // phrase is used when it is present, but isCorrect and feedBack are read only from
                // the second, so a row built from the first phrase has no icons.
                firstResults.forEach { result ->
                    val freeTalkResult = result.freeTalkResult
                    if (freeTalkResult != null) {
                        val phrase =
                            trainingVm.getExplanationFreeTalkPhrase(freeTalkResult.turnId)
                        phrase?.let {
                            val freeTalkSrcList =
                                it.phraseLine.map { line ->
                                    ResultData(
                                        phrase = line.second ?: line.first,
                                        isCorrect = line.second?.isCorrect,
                                        feedBack = line.second?.feedBack
                                    )
                                }
                            resultData.addAll(freeTalkSrcList)
                        }
                    }
                }
            }

            else -> {
                binding.conversationTrainingResultListMissionFrame.visibility = GONE
                binding.conversationTrainingResultListFeedbackFrame.visibility = GONE
                binding.conversationTrainingResultListIcon.setImageResource(R.drawable.ic_conversation_subtitle_result)
                binding.conversationTrainingResultListTitle.text =
                    context.getString(R.string.conversation_result)
                //全設問分を表示する
                questions.forEach { question ->
                    val explanationPhrase =
                        trainingVm.getExplanationPhrase(question.id)
                    explanationPhrase?.let { result ->
                        val phraseList = result.phraseLine.map { line ->
                            val questionPhrase = line.second
                            // Prefers the first phrase when it has English text and otherwise
                            // falls back to the second, which may also be null.
                            val resultPhrase =
                                if (line.first.phrase?.english_text != null) line.first else line.second
                            // A question phrase in the second slot becomes the row, with the first
                            // phrase's correctness taking precedence over its own. Otherwise
                            // resultPhrase is used, and when it is null the row is null too; for
                            // example, a first phrase with no English text and no second phrase
                            // gives null.
                            if (questionPhrase != null && questionPhrase.isQuestion) {
                                ResultData(
                                    questionPhrase,
                                    isCorrect = line.first.isCorrect ?: questionPhrase.isCorrect,
                                    feedBack = questionPhrase.feedBack
                                )
                            }  else {
                                resultPhrase?.let {resultPhrase->
                                    ResultData(
                                        resultPhrase,
                                        isCorrect = line.first.isCorrect ?: line.second?.isCorrect,
                                        feedBack = resultPhrase.feedBack
                                    )
                                }
                            }
                          }
                        // Drops the null rows produced when neither phrase of a line could be
                        // used.
                        resultData.addAll(phraseList.filterNotNull())
                    }
                }
            }
        }
        // Null only when questions is empty.
        val questionType = questions.firstOrNull()?.type ?: return
        resultAdapter?.setData(questionType, resultData)
        // Posted so the height is measured after a layout pass has given the RecyclerView its
        // width, which setRecyclerViewHeight uses to size every row.
        binding.conversationTrainingResultListRecyclerView.post {
            setRecyclerViewHeight(binding.conversationTrainingResultListRecyclerView)
        }
    }

    /**
     * Sets the feedback text, puts a fresh mission adapter on the mission list, and fills it, then
     * sizes that list once it has been laid out.
     */
    private fun setMissionAndFeedBack(freeTalkData: ConversationTrainingViewModel.ResultExplanation) {
        binding.conversationTrainingResultListFeedback.text =
            freeTalkData.feedback
        missionAdapter = ConversationFreeTalkMissionAdapter()
        binding.conversationTrainingResultListMissionList.adapter = missionAdapter
        // The count check stops repeated calls from stacking one more divider decoration each
        // time.
        if (binding.conversationTrainingResultListMissionList.itemDecorationCount == 0) binding.conversationTrainingResultListMissionList.addItemDecoration(
            SkipDividerItemDecoration(LinearLayoutManager.VERTICAL).apply {
                ContextCompat.getDrawable(context, R.drawable.divider)
                    ?.let {
                        drawable = (
                            it
                        )
                    }
                setSkipLines(false, true)
            }
        )
        // A null mission list leaves the new adapter without setData, so the mission list has no
        // rows.
        val missionList = freeTalkData.missionList?.map { missionList ->
            ConversationFreeTalkOptionItem.FreeTalkMissionData(
                missionList.text,
                missionList.is_clear
            )
        }
        if (missionList != null) {
            missionAdapter?.setData(missionList)
        }
        // The listener removes itself after its first call, so the mission list height is measured
        // once per setMissionAndFeedBack, after layout has given it a width.
        binding.conversationTrainingResultListMissionList.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    setRecyclerViewHeight(binding.conversationTrainingResultListMissionList)
                    binding.conversationTrainingResultListMissionList.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                }
            })
    }

    /**
     * Creates and binds a new holder for every item outside the recycler, measures each one at the
     * list's available width, and sets the sum of their heights plus vertical margins as the
     * list's fixed height. For example, three rows of 100px with 8px top and bottom margins give 3
     * × (100 + 16) = 348.
     */
    private fun setRecyclerViewHeight(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter ?: return
        var recyclerHeight = 0
        for (index in 0 until adapter.itemCount) {
            val viewHolder = adapter.createViewHolder(
                recyclerView,
                adapter.getItemViewType(index)
            )
            adapter.onBindViewHolder(viewHolder, index)
            // Mission rows subtract the icon's natural width and the mission text's start margin,
            // so the text is measured as narrow as in the real row; for example, a 48px icon with
            // a 12px margin gives 60.
            val otherWidth = if (viewHolder is ConversationFreeTalkMissionAdapter.MissionViewHolder) {
                viewHolder.view.itemConversationMissionBoardItemIcon.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.UNSPECIFIED
                )
                viewHolder.view.itemConversationMissionBoardItemIcon.measuredWidth + ((viewHolder.view.itemConversationMissionBoardItemMission.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
            } else {
                0
            }
            // The holder's itemView is not attached, so rootView is the itemView itself, and these
            // are its own margins; without margin params both totals are 0.
            val (outMarginVertical, outMarginHorizontal) = (viewHolder.itemView.rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin + it.bottomMargin to it.rightMargin + it.leftMargin
            } ?: (0 to 0)
            val rootPaddingHorizontal = viewHolder.itemView.rootView.paddingLeft + viewHolder.itemView.rootView.paddingRight
            // Width is at most the list width minus margins, padding and the icon allowance; for
            // example, 1000 − 32 − 48 − 60 = 860, with unlimited height so that wrapped text
            // reports its full height.
            viewHolder.itemView.measure(
                MeasureSpec.makeMeasureSpec(
                    recyclerView.width - outMarginHorizontal - rootPaddingHorizontal - otherWidth,
                    MeasureSpec.AT_MOST
                ),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            recyclerHeight += viewHolder.itemView.measuredHeight + outMarginVertical
        }
        // Writing the layout params back makes the list lay out again at the summed height.
        recyclerView.layoutParams = recyclerView.layoutParams.apply {
            height = recyclerHeight
        }
    }

    /**
     * Blocks or allows explanation taps on every row; before onFinishInflate there is no adapter,
     * and the call does nothing.
     */
    fun setUserInputEnable(isEnable: Boolean) {
        resultAdapter?.isUserInputEnable = isEnable
    }

    /**
     * One row of the result list. A null isCorrect hides the correctness mark, and a null or empty
     * feedBack hides the light bulb.
     */
    data class ResultData(
        val phrase: ConversationTrainingViewModel.ResultPhraseData,
        val isCorrect: Boolean?,
        val feedBack: String?
    )

    /**
     * Fades the whole view in from alpha 0 to 1 over 500 ms and makes it visible when the
     * animation starts, so the view can wait hidden until this is called.
     */
    fun showIn() {
        val animation = AlphaAnimation(0f, 1f).apply {
            duration = 500L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }
        startAnimation(animation)
    }
}
