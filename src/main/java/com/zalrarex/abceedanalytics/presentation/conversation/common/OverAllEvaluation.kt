/*
 * Shows an overall score row followed by one row per affected skill, each drawn by an
 * EvaluationIndicator in a RecyclerView, and plays their progress animations one row at a time.
 * The view hides itself once inflated; showIn fades it in, setAffectedSkills fills the list, and
 * startEvaluationAnimation runs the rows in order after a short delay. Each row's finish starts
 * the next row, and after the last row the registered OnAnimationCallback gets onFinish; rank-up
 * events from any row go to the same callback.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemOverallEvaluationBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EnglishSkillUpdateResource
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation
import com.zalrarex.abceedanalytics.presentation.contents.common.MarginItemDecoration
import com.zalrarex.abceedanalytics.utils.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OverAllEvaluation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ItemOverallEvaluationBinding =
        ItemOverallEvaluationBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = AffectedSkillsAdapter()

    /**
     * Stored only through the setters below; onFinishInflate reads them once, so values set later
     * do not reach the evaluation built there.
     */
    private var beforePoint: Int = 0
    private var afterPoint: Int = 0
    private var evaluation: ConversationTrainingEvaluation? = null

    /**
     * Receives onRankUp from any row and onFinish after the last row; while null, both events are
     * dropped.
     */
    private var callback: OnAnimationCallback? = null

    /**
     * Runs in the nearest view-tree lifecycle owner's scope, so it is cancelled with that owner;
     * with no owner, nothing starts.
     */
    fun startEvaluationAnimation() {
        this@OverAllEvaluation.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            delay(300)
            startEvaluationAnimation(0)
        }
    }

    /**
     * With three rows, 0 starts 1, 1 starts 2, and at 2 the check 2 > 2 fails, so onFinish fires.
     * If a row has no bound holder, animation returns without calling back and the chain stops
     * there.
     */
    private fun startEvaluationAnimation(position: Int) {
        adapter.animation(position) {
            if (adapter.itemCount - 1 > position) {
                startEvaluationAnimation(position + 1)
            } else {
                callback?.onFinish()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        evaluation = ConversationTrainingEvaluation(beforePoint, afterPoint)

        binding.itemOverallEvaluationSkills.adapter = adapter
        binding.itemOverallEvaluationSkills.layoutManager = LinearLayoutManager(context)
        binding.itemOverallEvaluationSkills.addItemDecoration(
            MarginItemDecoration(
                CommonUtils.convertDpToPixel(context, 16f),
                MarginItemDecoration.Orientation.Vertical,
            ),
        )

        // Starts hidden; showIn makes it visible when its fade begins.
        visibility = INVISIBLE
    }

    /**
     * The passed evaluation becomes row 0, labelled with the overall string, ahead of one row per
     * skill; an empty skill list leaves only the overall row.
     */
    fun setAffectedSkills(evaluation: ConversationTrainingEvaluation, skills: List<EnglishSkillUpdateResource>) {
        val list = skills.map { level ->
            val name = level.name
            val currentLevel = level.before.points
            val expectedLevel = level.after.points

            AffectedSkill(name, ConversationTrainingEvaluation(currentLevel, expectedLevel))
        }.toMutableList()
        list.add(0, AffectedSkill(context.getString(R.string.overall), evaluation))

        adapter.setData(list)
    }

    fun getAfterPoint(): Int = afterPoint

    fun getBeforePoint(): Int = beforePoint

    fun setAfterPoint(afterPoint: Int) {
        this.afterPoint = afterPoint
    }

    fun setAnimationCallback(callback: OnAnimationCallback) {
        this.callback = callback
    }

    fun setBeforePoint(beforePoint: Int) {
        this.beforePoint = beforePoint
    }

    fun showIn() {
        // A 500 ms fade from transparent to opaque; visibility is switched at its start because
        // onFinishInflate left the view INVISIBLE.
        val animation = AlphaAnimation(0f, 1f).also {
            it.duration = 500
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    visibility = VISIBLE
                }

                override fun onAnimationEnd(p0: Animation?) {}
                override fun onAnimationRepeat(p0: Animation?) {}
            })
        }
        startAnimation(animation)
    }

    inner class AffectedSkillsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val data = mutableListOf<AffectedSkill>()

        /**
         * Uses the laid-out holder for index, returning silently when there is none, such as a row
         * not on screen; otherwise it wires finish to endCallback and rank-up to the outer
         * callback, then starts the progress.
         */
        fun animation(index: Int, endCallback: () -> Unit) {
            val holder = binding.itemOverallEvaluationSkills.findViewHolderForAdapterPosition(index) ?: return
            if (holder is SkillViewHolder) {
                holder.view.setAnimationEndCallback(object : EvaluationIndicator.OnAnimationCallback {
                    override fun finish() {
                        endCallback()
                    }

                    override fun rankUp() {
                        callback?.onRankUp()
                    }
                })
                holder.view.startProgressAnimation()
            }
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            if (holder is SkillViewHolder) {
                holder.bind(position, item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val child = EvaluationIndicator(context).also { view ->
                view.isClickable = false
            }
            return SkillViewHolder(child)
        }

        inner class SkillViewHolder(val view: EvaluationIndicator) : RecyclerView.ViewHolder(view) {
            fun bind(position: Int, skill: AffectedSkill) {
                view.skillName = skill.name
                view.setEvaluation(skill.evaluation.beforePoint, skill.evaluation.afterPoint)
                view.setPointVisibility(true)
                // Row 0 is the overall row from setAffectedSkills, so it alone gets the big font.
                view.setFontSize(
                    if (position == 0) EvaluationIndicator.IndicatorFontSize.Big else EvaluationIndicator.IndicatorFontSize.Small,
                )
                view.notifyDataChange()
            }
        }

        fun setData(skills: List<AffectedSkill>) {
            data.clear()
            data.addAll(skills)

            notifyDataSetChanged()
        }
    }

    data class AffectedSkill(val name: String, val evaluation: ConversationTrainingEvaluation)
    interface OnAnimationCallback {
        fun onFinish()
        fun onRankUp()
    }
}
