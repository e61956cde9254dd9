/*
 * Shows conversation lessons in a RecyclerView, as three placeholder rows while loading and as
 * lesson cards once a list arrives. setItemList stores the list together with one-shot animation
 * targets: a lesson to animate from locked to unlocked, and a lesson whose star count should roll
 * from its previous value. onBindViewHolder reads those targets and clears each one after its
 * animation starts, so later binds show plain state. Select mode draws flat, non-clickable cards.
 * Sound effects are played through a shared SoundEffectPlayer, gated by seSetting.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.lesson

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationLessonBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLessonListResource
import com.zalrarex.abceedanalytics.presentation.conversation.common.SoundEffectPlayer
import com.zalrarex.abceedanalytics.presentation.conversation.common.SoundItem
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.google.android.material.shape.ShapeAppearanceModel
import com.squareup.picasso.Picasso
import kotlinx.coroutines.delay

class LessonListAdapter(private val parentFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the inflated lesson card binding; the public constructor inflates the layout without
     * attaching it to the parent, as RecyclerView requires.
     */
    class ItemViewHolder private constructor(val binding: ItemConversationLessonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            ItemConversationLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The placeholder layout is chosen once, when the holder is created, so isSelectMode must
     * already be set by then.
     */
    class PlaceHolderViewHolder(parent: ViewGroup, isSelectMode: Boolean) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (isSelectMode) R.layout.item_conversation_lesson_placeholder_center else R.layout.item_conversation_lesson_placeholder,
                parent,
                false
            )
        )

    /**
     * Receives taps on unlocked lesson cards in normal mode; select mode never reports clicks.
     */
    interface Listener {
        fun onClick(item: ConversationLessonListResource)
    }

    /**
     * Changes bind layout and placeholder layout, so set it before items are shown.
     */
    var isSelectMode = false
    var listener: Listener? = null
    private var enableAnimation = false
    var isFromOnboarding = false

    // locked -> unlocked
    private var unlockLessonId: Int? = null
    /**
     * Lesson whose star total changed; paired with doLessonAchievementStar, the count shown before
     * the change, which is cleared once the roll animation starts.
     */
    private var doLessonId: Int? = null
    private var doLessonAchievementStar: Int? = null

    /**
     * Built from the fragment at construction, so the adapter must not outlive that fragment.
     */
    private val effectPlayer = SoundEffectPlayer(parentFragment)
    var isLoading = true
    private var isScenarioFreemium: Boolean = false

    var seSetting = true

    /**
     * Sounds are only prepared if the fragment already has a context; otherwise playSoundEffect
     * relies on the player's handling of unprepared sounds.
     */
    init {
        parentFragment.context?.let {
            effectPlayer.prepare(it, SoundItem.STAR, SoundItem.UNLOCK)
        }
    }

    /*
    * Animate the views by switching the first to showing and the second to hiding
     */
    private fun crossFade(appearView: View, disappearView: View) {
        // Start the animation by setting the animation start setting alpha to 0.0f
        appearView.alpha = 0f
        // Make the appearing view visible before it fades in
        appearView.visibility = View.VISIBLE

        // Animate the alpha
        appearView.animate()
            .alpha(1f)
            .setDuration(1000)

        // Animate the alpha from 1 to 0
        disappearView.animate()
            .alpha(0f)
            .setDuration(1000)
            .setListener(object : AnimatorListenerAdapter() {
                // Removing the faded view from layout keeps it from taking space or clicks after
                // it reaches zero alpha.
                override fun onAnimationEnd(animation: Animator) {
                    disappearView.visibility = View.GONE
                }
            })
    }

    /**
     * Respects the user's sound-effect setting; seSetting false silences both the star and unlock
     * sounds.
     */
    private fun playSoundEffect(sound: SoundItem) {
        if (seSetting) {
            effectPlayer.playSound(sound)
        }
    }

    /**
     * While loading, exactly three placeholder rows are reported, regardless of the list contents.
     */
    override fun getItemCount(): Int {
        return if (isLoading) 3 else itemList.size
    }

    enum class ViewType {
        Lesson, PlaceHolder
    }

    /**
     * Every position shares one type at a time, so switching isLoading requires a full notify to
     * recreate holders.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isLoading) {
            ViewType.PlaceHolder.ordinal
        } else {
            ViewType.Lesson.ordinal
        }
    }

    /**
     * Placeholder holders need no binding; only lesson cards are filled here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // Guards against positions beyond the list, for example a bind racing a list swap.
                val item = itemList.getOrNull(position) ?: return

                val context = holder.binding.root.context

                // For example, number 3 and name Greetings give "3.Greetings".
                holder.binding.lessonTitleLbl.text =
                    listOf(item.lesson.number.toString(), item.lesson.name)
                        .joinToString(".")
                holder.binding.conversationLessonDescLbl.text =
                    item.lesson.summary

                // Posting defers the load until the image view is laid out, because Picasso's
                // fit() needs a measured size.
                holder.binding.lessonBgImg.post {
                    Picasso.get()
                        .load(item.lesson.thumbnail_url)
                        .fit()
                        .centerCrop()
                        .into(holder.binding.lessonBgImg)
                }

                // Select mode shows a flat, borderless card with no margins and no lock icon, and
                // disables taps entirely.
                if (isSelectMode) {
                    holder.binding.conversationLessonPnl.strokeWidth = 0
                    holder.binding.conversationLessonPnl.radius = 0f

                    holder.binding.lessonBgImg.shapeAppearanceModel =
                        ShapeAppearanceModel.builder(
                            holder.binding.root.context,
                            0,
                            R.style.ShapeAppearance_App_MediumRadius
                        ).build()

                    holder.binding.lessonTitleLbl.layoutParams =
                        (holder.binding.lessonTitleLbl.layoutParams as ViewGroup.MarginLayoutParams).also {
                            it.marginStart = 0
                            it.marginEnd = 0
                        }
                    holder.binding.conversationLessonDescLbl.layoutParams =
                        (holder.binding.conversationLessonDescLbl.layoutParams as ViewGroup.MarginLayoutParams).also {
                            it.marginStart = 0
                            it.marginEnd = 0
                        }
                    holder.binding.conversationLessonDivider.visibility = View.VISIBLE

                    holder.binding.lessonProficiencyLockedImg.visibility = View.GONE

                    holder.binding.conversationLessonPnl.setOnClickListener(null)
                    holder.binding.conversationLessonPnl.isEnabled = false

                    // From onboarding the star group is always hidden; otherwise it shows only for
                    // unlocked lessons.
                    if (isFromOnboarding) {
                        holder.binding.conversationLessonStarCountGroup.visibility = View.GONE
                    } else {
                        if (item.lesson.is_locked) {
                            holder.binding.conversationLessonStarCountGroup.visibility = View.GONE
                        } else {
                            holder.binding.conversationLessonStarCountGroup.visibility = View.VISIBLE

                            // Each training is worth at most three stars, so four trainings with
                            // points 3, 1, 0, 2 show 6 over "/12".
                            val achieveCount =
                                item.trainings.sumOf { it.acquire_point }

                            holder.binding.conversationLessonStarTotalCount.text =
                                "/%s".format(item.trainings.size * 3)

                            holder.binding.conversationLessonStarIcon.imageTintList =
                                ColorStateList.valueOf(
                                    if (achieveCount > 0)
                                        context.getColor(R.color.colorStar)
                                    else
                                        context.getColor(R.color.colorStarBase)
                                )
                            holder.binding.conversationLessonStarAchieveCount.setNumber(
                                achieveCount)
                        }
                    }

                } else {
                    // Animates only when this lesson is the pending unlock target and the new data
                    // already reports it unlocked.
                    val isAnimateUnlockIcon = item.lesson.id == unlockLessonId
                            && !item.lesson.is_locked

                    val isLocked = if (isAnimateUnlockIcon) {
                        holder.binding.lessonProficiencyLockedImg.setImageResource(R.drawable.anim_unlock)

                        // Waits until the fragment is at least started, then pauses one second so
                        // the user sees the lock before it opens.
                        parentFragment.lifecycleScope.launchWhenStarted {
                            delay(1000)

                            (holder.binding.lessonProficiencyLockedImg.drawable as? AnimatedVectorDrawable)?.let { animatedVectorDrawable ->
                                animatedVectorDrawable.registerAnimationCallback(
                                    object : Animatable2.AnimationCallback() {
                                        // After the lock animation, the star group fades in over
                                        // the lock icon and the card becomes tappable.
                                        override fun onAnimationEnd(drawable: Drawable) {
                                            crossFade(
                                                holder.binding.conversationLessonStarCountGroup,
                                                holder.binding.lessonProficiencyLockedImg
                                            )
                                            holder.binding.conversationLessonPnl.isEnabled = true
                                            enableAnimation = false

                                            // Unregistering keeps this callback from firing again
                                            // if the same drawable is restarted.
                                            animatedVectorDrawable.unregisterAnimationCallback(this)
                                        }
                                    }
                                )

                                animatedVectorDrawable.start()
                                playSoundEffect(SoundItem.UNLOCK)
                                // Clearing the target makes later binds of this lesson skip the
                                // animation and follow is_locked.
                                unlockLessonId = null
                            }
                        }

                        // Keep the lock icon shown until the unlock animation has finished.
                        true
                    } else {
                        // Without a pending unlock, the lock state comes straight from the data.
                        item.lesson.is_locked
                    }

                    holder.binding.lessonProficiencyLockedImg.visibility =
                        if (isLocked) View.VISIBLE else View.GONE


                    // Normal mode always fills the star counts, even for locked lessons whose star
                    // group is hidden below.
                    val achieveCount =
                        item.trainings.sumOf { it.acquire_point }
                    holder.binding.conversationLessonStarTotalCount.text =
                        "/%s".format(item.trainings.size * 3)

                    holder.binding.conversationLessonStarIcon.imageTintList =
                        ColorStateList.valueOf(
                            if (achieveCount > 0)
                                context.getColor(R.color.colorStar)
                            else
                                context.getColor(R.color.colorStarBase)
                        )

                    if (isLocked) {
                        holder.binding.conversationLessonStarCountGroup.visibility = View.GONE
                    } else {
                        holder.binding.conversationLessonStarCountGroup.visibility = View.VISIBLE
                    }

                    val lessonId = item.lesson.id
                    // Rolls the counter only for the just-played lesson when its stored previous
                    // count differs from the new total.
                    if (doLessonId != null &&
                        lessonId == doLessonId &&
                        doLessonAchievementStar != null &&
                        achieveCount != doLessonAchievementStar
                    ) {
                        playSoundEffect(SoundItem.STAR)

                        // For example, a previous count of 2 and a new total of 5 shows 2 and then
                        // scrolls up to 5.
                        holder.binding.conversationLessonStarAchieveCount.updateViewHeight()
                        holder.binding.conversationLessonStarAchieveCount.setNumber(
                            doLessonAchievementStar ?: 0) // start from the previous count

                        // start animation
                        holder.binding.conversationLessonStarAchieveCount.scrollTo(
                            achieveCount
                        )

                        // One-shot: rebinding after this shows the final count without replaying
                        // the sound.
                        doLessonAchievementStar = null

                    } else {
                        // Any other lesson, or an unchanged count, shows the total directly with
                        // no animation.
                        holder.binding.conversationLessonStarAchieveCount.setNumber(
                            achieveCount)
                    }

                    val isEnable = !isLocked
                    // The listener is attached to every card; locked cards are blocked by
                    // isEnabled rather than by omitting it.
                    holder.binding.conversationLessonPnl.setOnClickListener {
                        listener?.let {
                            it.onClick(item)
                        }
                    }
                    holder.binding.conversationLessonPnl.isEnabled = isEnable
                }
            }
            is PlaceHolderViewHolder -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Maps the ordinal from getItemViewType back to the enum, so enum order must match those
        // ordinals.
        val viewTypeValue = ViewType.entries[viewType]
        return when (viewTypeValue) {
            ViewType.Lesson -> ItemViewHolder(parent)
            ViewType.PlaceHolder -> PlaceHolderViewHolder(parent, isSelectMode)
        }
    }

    private var itemList: List<ConversationLessonListResource> = emptyList()

    /**
     * Returns to three placeholders; the next setItemList then takes the remove-and-insert path.
     */
    fun resetToLoading() {
        isLoading = true
        notifyDataSetChanged()
    }

    /**
     * Stores the animation targets before notifying, since the binds triggered below read them.
     */
    fun setItemList(
        list: List<ConversationLessonListResource>,
        unlockLessonId: Int?,
        isScenarioFreemium: Boolean,
        doLessonId: Int? = null,
        doLessonAchievementStar: Int? = null
    ) {
        this.isScenarioFreemium = isScenarioFreemium

        // A new unlock target replaces the old one; passing the same id keeps a pending target
        // unchanged.
        if (this.unlockLessonId != unlockLessonId) {
            this.unlockLessonId = unlockLessonId
            enableAnimation = false
        }
        this.doLessonId = doLessonId
        this.doLessonAchievementStar = doLessonAchievementStar

        // With real rows on screen, a diff keyed on lesson id lets unchanged cards stay and
        // changed ones rebind.
        if (!isLoading && itemList.isNotEmpty()) {
            val diffResult = RecyclerViewUtils.makeDiffResult(
                itemList,
                list,
                { old, new ->
                    (old as ConversationLessonListResource).lesson.id == (new as ConversationLessonListResource).lesson.id
                },
                { old, new -> old == new }
            )

            itemList = list
            diffResult.dispatchUpdatesTo(this)
        } else {
            // itemCount is read before the swap, so this removes the three placeholders, or
            // nothing when a loaded list was empty.
            notifyItemRangeRemoved(0, itemCount)
            itemList = list
            isLoading = false
            // itemCount now reflects the new list because isLoading is false.
            notifyItemRangeInserted(0, itemCount)
        }
    }

    /**
     * Forwards the volume straight to the player; seSetting still decides whether anything plays.
     */
    fun setSeVolume(seVolume: Int) {
        effectPlayer.volume = seVolume
    }
}
