/*
 * Shows one conversation lesson as a card on the conversation home screen. newInstance stores the
 * lesson id in the arguments, and onViewCreated reads it back. The fragment then watches the
 * lesson list and the pending unlock id from the activity-scoped view model together, and redraws
 * the card from the matching lesson on each change. When the unlock id equals this lesson's id,
 * the card is drawn locked and then the unlock animation fades the lock away, clearing the unlock
 * id when it finishes. The start button posts ShowLessonDetailEvent, and StarCountUpEvent is
 * received only between onResume and onPause.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationHomeLessonBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLessonListResource
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.WindowSize
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListViewModel
import com.zalrarex.abceedanalytics.ui.se.SePlayer
import com.squareup.picasso.Picasso

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会話ホーム上で１つのレッスンの情報を表示するフラグメント
 */
class ConversationHomeLessonFragment : Fragment() {

    /**
     * Posted to the default EventBus when the start button is tapped, carrying the whole lesson
     * resource drawn on this card.
     */
    data class ShowLessonDetailEvent(val lesson: ConversationLessonListResource)

    /**
     * Applied only by the card whose lessonId equals the event's lessonId; other cards ignore it.
     */
    data class StarCountUpEvent(val lessonId: Int, val acquirePoint: Int)

    /**
     * Inflated on first access with the fragment's layoutInflater and no parent, and returned as
     * the root from onCreateView.
     */
    val binding: FragmentConversationHomeLessonBinding by lazy {
        FragmentConversationHomeLessonBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so every lesson card in that activity observes the same lesson
     * list, unlock id and sound settings.
     */
    private val lessonListVM: ConversationLessonListViewModel by activityViewModels()

    /**
     * Stays -1 until onViewCreated reads the argument, and also when the argument key is missing.
     */
    private var lessonId = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * 表情のデフォルト画像の表示URLを取得する
     */
    private fun getCharacterImageUrl(lesson: ConversationLessonListResource): String {
        // For example, a folder URL ending in "/chara" gives "/chara/normal/default.png".
        return lesson.lesson.home_character.image_folder_url + "/$FACIAL_EXPRESSION_NORMAL/default.png"
    }

    /**
     * ロック状態の対応をする
     */
    private fun handleLock(isLocked: Boolean) {
        // The three views always switch together: locked shows the overlay and lock image and
        // removes the start button, and unlocked reverses all three.
        if (isLocked) {
            binding.conversationHomeLessonUnlockedOverlay.visibility = View.VISIBLE
            binding.conversationHomeLessonLockedImg.visibility = View.VISIBLE
            binding.conversationHomeLessonStartBtn.visibility = View.GONE
        } else {
            binding.conversationHomeLessonUnlockedOverlay.visibility = View.GONE
            binding.conversationHomeLessonLockedImg.visibility = View.GONE
            binding.conversationHomeLessonStartBtn.visibility = View.VISIBLE
        }
    }

    /**
     * レッスンのレイアウトを表示する
     */
    private fun initLessonInfo(lesson: ConversationLessonListResource, isLocked: Boolean) {
        // Returns before touching any view when the fragment is not attached.
        val context = context ?: return

        // キャラクター画像を設定する
        val characterImageUrl = getCharacterImageUrl(lesson)
        Picasso.get().load(characterImageUrl).into(binding.conversationHomeLessonCharacterImageView)

        // レッスンのNo.を表示
        binding.conversationHomeLessonInfoNum.text = getString(R.string.conversation_home_lesson_num_format, lesson.lesson.number)

        // レッスン名を表示する
        binding.conversationHomeLessonInfoName.text = lesson.lesson.name

        // 星アイコンの色とスター獲得数を表示
        val totalGetStars = lesson.trainings.sumOf {
            it.acquire_point
        }
        // Lime is used only when no star has been earned. The total beside it is trainings × 3, so
        // 4 trainings earning 2, 3, 0 and 1 stars show 6 out of 12.
        val starTintColor = if (totalGetStars == 0) {
            ContextCompat.getColor(context, R.color.ksara_lime03)
        } else {
            ContextCompat.getColor(context, R.color.ksara_yellow01)
        }
        (binding.conversationHomeLessonInfoStar).backgroundTintList = ColorStateList.valueOf(starTintColor)

        // 総スター数を取得
        binding.conversationHomeLessonInfoTotalStarCount.text = getString(
            R.string.conversation_home_lesson_total_star_count_format,
            lesson.trainings.size * STAR_PER_TRAINING
        )

        // 背景画像・ロックしているか否か
        val backgroundImageUrl = if (WindowSize.isTablet(context)) {
            lesson.lesson.home_bg_image_web_url
        } else {
            lesson.lesson.home_bg_image_sp_url
        }
        Picasso.get().load(backgroundImageUrl).fit().centerCrop()
            .placeholder(R.color.conversation_home_lesson_bg_placeholder).error(R.color.conversation_home_lesson_bg_placeholder)
            .into(binding.conversationHomeLessonBgImageView)

        // isLocked can be true for an unlocked lesson while its unlock animation is pending, so
        // the overlay is visible to be faded out.
        handleLock(isLocked)

        // The listener is replaced on every observer run, so it posts the lesson resource from the
        // latest run.
        binding.conversationHomeLessonStartBtn.setOnClickListener {
            val evt = ShowLessonDetailEvent(lesson)
            EventBus.getDefault().post(evt)
        }

        // 星の数
        initStarCount(totalGetStars)
    }

    /**
     * The number is set only while the counter's currentNumber is negative, so later observer runs
     * do not overwrite a count already moved by scrollTo.
     */
    private fun initStarCount(acquirePoint: Int) {
        // 星の数を設定
        (binding.conversationHomeLessonInfoStarCount).also {
            it.updateViewHeight()
            if (it.currentNumber < 0) {
                it.setNumber(acquirePoint)
            }
        }
    }

    /**
     * アンロックのアニメーションを開始する
     */
    private fun showUnlockAnimation() {
        // Captured here because the SePlayer inside the animation callback needs a context after
        // this method returns.
        val localContext = context ?: return
        binding.conversationHomeLessonLockedImg.setImageResource(R.drawable.ic_anim_unlocked_vector)
        val unlockDrawable = binding.conversationHomeLessonLockedImg.drawable
        // Callbacks and start happen only for an AnimatedVectorDrawable; with any other drawable
        // the unlock id is not cleared here.
        if (unlockDrawable is AnimatedVectorDrawable) {
            unlockDrawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationStart(drawable: Drawable) {
                    // SE音声を鳴らす
                    if (lessonListVM.seSetting.value == true) {
                        val player = SePlayer(localContext, lifecycle)
                        lessonListVM.seVolume.value?.let {
                            player.volume = it / 100f
                        }
                        player.play(SePlayer.Track.Unlock)
                    }
                    // スタートボタンを徐々に表示する
                    (binding.conversationHomeLessonStartBtn).also {
                        // This runs after initLessonInfo has set the button to GONE through
                        // handleLock, because the drawable starts 500 ms later. The button
                        // therefore starts transparent and is made visible before fading in.
                        it.alpha = 0f
                        it.visibility = View.VISIBLE
                        it.animate().alpha(1f).setDuration(1000L)
                    }

                    // オーバーレイを徐々に非表示にする
                    fadeOut(binding.conversationHomeLessonUnlockedOverlay)
                    // ロック解錠の画像を徐々に非表示にする
                    fadeOut(binding.conversationHomeLessonLockedImg)
                }

                // Clearing the id changes the combined data, so the observer runs again and takes
                // the lock state from the lesson data instead of forcing it locked.
                override fun onAnimationEnd(drawable: Drawable) {
                    // 解錠のアニメーションが終わったらunlockIdをnullに正しくもどす
                    lessonListVM.commitUnlockLessonId(null)
                }
            })
            // The coroutine is tied to the fragment's lifecycle and is cancelled with it, so a
            // destroyed fragment never starts the drawable.
            lifecycleScope.launch {
                delay(500L)
                unlockDrawable.start()
            }
        }
    }

    /**
     * 徐々に非表示にする
     */
    private fun fadeOut(view: View) {
        // The view fades over 1000 ms and is set to GONE only when the fade ends.
        view.animate().alpha(0f).setDuration(1000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // アニメーションが終わったら対象のビューをGoneにする
                    view.visibility = View.GONE
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // Paired with registration in onResume, so star events posted while the card is paused are
        // not received.
        EventBus.getDefault().unregister(this)
    }


    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread, which the view updates below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStarCountUpEvent(event: StarCountUpEvent) {
        if (lessonId == event.lessonId) {
            updateStarCountWithAnimation(event.acquirePoint)
        }
    }

    /**
     * 新しい獲得スター数でアニメーションを行う
     */
    fun updateStarCountWithAnimation(acquirePoint: Int) {
        // 星の色を黄色にする
        binding.conversationHomeLessonInfoStar.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(binding.conversationHomeLessonInfoStar.context, R.color.ksara_yellow01)
            )
        // The tint is forced to yellow whatever the value, because any increase means at least one
        // star is earned.
        binding.conversationHomeLessonInfoStarCount.scrollTo(acquirePoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is observed and the card stays empty. distinctUntilChanged
        // skips a repeated list and unlock-id pair, so an identical pair does not restart the
        // animation.
        arguments?.let { args ->
            lessonId = args.getInt(ARG_LESSON_ID, -1)
            // レッスンリストが取得されたらレイアウトを表示する
            // またレッスンのアンロックを条件分岐で行う
            LiveDataTransformations.combineLatest(lessonListVM.lessonList, lessonListVM.unlockLessonId)
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { (lessonList, unlockedLessonId) ->
                    // Lessonのuiを作る
                    lessonList.firstOrNull { it.lesson.id == lessonId }?.let { lessonData ->
                        val isLocked = if (unlockedLessonId == lessonId) {
                            // unlockのアニメーションを開始する
                            showUnlockAnimation()
                            // Forces the locked layout so the animation has an overlay and lock
                            // image to fade, instead of using the stored flag.
                            true
                        } else {
                            // A lesson missing from the list draws nothing.
                            lessonData.lesson.is_locked
                        }
                        initLessonInfo(lessonData, isLocked)
                    }
                }
        }
    }

    companion object {
        /**
         * Folder name used in the character image path built by getCharacterImageUrl.
         */
        const val FACIAL_EXPRESSION_NORMAL = "normal"

        /**
         * トレーニング１つあたりに獲得できる星の数
         */
        const val STAR_PER_TRAINING = 3

        private const val ARG_LESSON_ID = "arg_lesson_id"

        /**
         * The id is kept in the arguments Bundle, which onViewCreated reads.
         */
        fun newInstance(lessonId: Int): ConversationHomeLessonFragment {
            val args = Bundle()
            args.putInt(ARG_LESSON_ID, lessonId)
            return ConversationHomeLessonFragment().apply {
                arguments = args
            }
        }
    }
}
