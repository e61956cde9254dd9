/*
 * Registers today as a study day and then plays a one-week learning record update: a seven-day
 * strip, a rolling streak counter, and Lottie, sound and vibration effects. onCreate stores the
 * first request id. The two view model observers in onViewCreated then move a request sequence
 * forward (fetch, register, fetch after register), tracked in requestUuid, and ignore any response
 * whose id does not match. Once the updated record arrives, initializeView builds the week and
 * runs either the milestone sequence or the normal one. Both sequences wait for RESUMED and chain
 * callbacks that end in startUpdateToday. Vibration is allowed only through the current view's
 * VibrationGate, which pause, stop, the next button and view destruction terminate; sound players
 * live in a pool that onStop releases, and closing or item rewards go out as EventBus events.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentLearningRecordWeekUpdateBinding
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.ConsecutiveLearningResource
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.LearningRecordResource
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementResponseType
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase
import com.zalrarex.abceedanalytics.ui.share.ShareBottomSheetFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.suppressCompositionFailure
import com.zalrarex.abceedanalytics.utils.extension.toDate
import com.zalrarex.abceedanalytics.utils.extension.toLocalDate
import com.zalrarex.abceedanalytics.utils.extension.LottieCompositionFailureGate
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LearningRecordWeekUpdateFragment : Hilt_LearningRecordWeekUpdateFragment() {

    /**
     * Scoped to the activity, so the view model and its LiveData are shared with the activity and
     * outlive this fragment's view; the factory lambda runs on first access and reads the three
     * injected fields.
     */
    internal val vm: LearningRecordWeekUpdateViewModel by activityViewModels { LearningRecordWeekUpdateViewModel.Factory(store, conversationSettingsUseCase, widgetUseCase) }

    @Inject
    lateinit var store: AchievementStore
    @Inject
    lateinit var conversationSettingsUseCase: LearningSettingsUseCase
    @Inject
    lateinit var widgetUseCase: AppWidgetUseCase

    /** 振動の開始/停止イベント */
    enum class VibrationEvent { START_VIBRATOR_MANAGER, START_VIBRATOR, STOP_VIBRATOR_MANAGER, STOP_VIBRATOR }

    /** 振動の所有者。終了済みやRESUMED未満のオーナーによる振動を抑止する。 */
    internal class VibrationGate(val owner: LifecycleOwner) {
        /**
         * Volatile so a terminate is seen by later checks on any thread; only terminateVibration
         * sets it and nothing resets it, so a terminated gate stays silent until onViewCreated
         * creates a new one.
         */
        @Volatile
        var isTerminated: Boolean = false
    }

    /** 演出の終端で実行される画面副作用 */
    enum class TerminalSideEffect {
        /**
         * Each value is reported as the first step of the method of matching purpose:
         * startClearMilestoneBackgroundAnimation, startClearMilestoneDaysFrameAnimation,
         * startUpdateToday, startDateColorAnimation, restoreCounterAndDateDarkColor and
         * startShowMessageAnimation.
         */
        CLEAR_MILESTONE_BACKGROUND,
        CLEAR_MILESTONE_DAYS_FRAME,
        UPDATE_TODAY,
        DATE_COLOR,
        RESTORE_DARK_COLOR,
        SHOW_MESSAGE
    }

    /**
     * Both updateLearningDay and getAchievement return the UUID that the matching response
     * carries; storing it in requestUuid lets the observers drop every other response.
     */
    @Inject
    lateinit var presenter: LearningRecordPresenter

    /**
     * Inflated on first use and kept for the fragment instance, so every onCreateView of this
     * instance returns the same root view.
     */
    val binding: FragmentLearningRecordWeekUpdateBinding by lazy {
        FragmentLearningRecordWeekUpdateBinding.inflate(layoutInflater)
    }
    // リクエスト種別とリクエストID
    private lateinit var requestUuid: Pair<RequestType, UUID>
    /**
     * The seven day cells added by initializeDayOfWeek, in date order; startUpdateToday searches
     * it for today's cell.
     */
    private val dayOfWeekItems = mutableListOf<LearningRecordDayView>()
    /**
     * At most one date color animation is tracked: startDateColorAnimation cancels the previous
     * one before replacing it, and restoreCounterAndDateDarkColor cancels and clears it.
     */
    private var dateColorAnimator: ValueAnimator? = null

    /**
     * Read from the arguments in onViewCreated; when true the screen uses onboarding styling and
     * always ends with the week-updated message, even without a server message.
     */
    internal var isFromOnboarding = false

    /**
     * Picasso keeps only a weak reference to a Target, so this field keeps the latest prefetch
     * target alive; onDestroyView cancels its request.
     */
    private var shareImageTarget: Target? = null

    // *********************************************************
    // 効果音
    // *********************************************************
    enum class SeType(val seResId: Int) {
        /**
         * Raw sounds played through playSe: Drumroll and UpDateDays in the milestone count-up,
         * Fanfare when the reward animation starts, MediumFire when the fire animation starts,
         * SmallFire when today's cell is cleared.
         */
        UpDateDays(R.raw.updatedays),
        SmallFire(R.raw.smallfire),
        MediumFire(R.raw.mediumfire),
        BigFire(R.raw.bigfire),
        Drumroll(R.raw.drumroll),
        Fanfare(R.raw.fanfare)
    }
    /**
     * Copy-on-write, so the completion and error listeners can remove players while onStop
     * iterates over a snapshot.
     */
    private val playerPool = CopyOnWriteArrayList<MediaPlayer>()

    /**
     * Fire-and-forget: the coroutine lives in lifecycleScope, and each player it creates belongs
     * to playerPool until it completes, fails or is released by onStop.
     */
    internal fun playSe(type: SeType) {
        lifecycleScope.launch(Dispatchers.Default) {
            // The settings lookup runs on the main thread; its pair gives the sound on/off flag
            // and the volume used for both channels.
            val (isEnableSe, seVolume) = withContext(Dispatchers.Main) {
                playSeAndVolume()
            }
            // With sound off no player is created at all.
            if (!isEnableSe) return@launch
            context?.let {
                // A new player per call, so overlapping effects such as SmallFire during the
                // fanfare play at the same time.
                val player = MediaPlayer.create(it, type.seResId)
                playerPool.add(player) // プールに登録
                // Each player releases itself and leaves the pool when its clip ends, so the pool
                // holds only players still playing.
                player.setOnCompletionListener { mp ->
                    mp.release()
                    playerPool.remove(mp) // プールから削除
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener on the released player.
                player.setOnErrorListener { mp, _, _ ->
                    mp.release()
                    playerPool.remove(mp)
                    true // エラーをハンドルした場合trueを返す
                }
                player.setVolume(seVolume, seVolume) // 音量を0.0（無音）から1.0（最大音量）で設定
                player.start()
            }
        }
    }

    // *********************************************************
    // バイブレーション
    // *********************************************************
    private var vibrationGate: VibrationGate? = null

    /**
     * Volatile because doVibration, cancelOsVibration and onDestroyView all read and write these
     * references; from API 31 only vibratorManager is used, below that only vibrator.
     */
    @Volatile
    private var vibratorManager: VibratorManager? = null

    @Volatile
    private var vibrator: Vibrator? = null

    /**
     * 有効な振動オーナーの場合のみ振動させる。
     */
    internal fun doVibration(gate: VibrationGate?, timing: LongArray, amplitude: IntArray, repeat: Int) {
        // Three checks in order: the vibration setting (null counts as off), the owner check in
        // isActiveVibrationOwner, and an attached context; if any fails nothing vibrates and no
        // event is reported.
        if (vm.isVibration.value != true) return
        if (!isActiveVibrationOwner(gate)) return
        val context = context ?: return // nullチェック
        // The timing array holds segment durations in milliseconds, the amplitude array a level
        // from 0 to 255 per segment, and repeat is the index to loop from, or -1 to play once.
        val effect = VibrationEffect.createWaveform(timing, amplitude, repeat)
        // The first call fetches the system service; later calls cancel the running pattern and
        // reuse the same instance, so a new pattern replaces the old one instead of overlapping
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 取得済みなら振動を止めてから再利用する
            vibratorManager = vibratorManager?.apply { cancel() }
                ?: context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val combinedEffect = CombinedVibration.createParallel(effect)
            // The assertion holds because the assignment above yields a value on both sides of the
            // elvis.
            vibratorManager!!.vibrate(combinedEffect)
            // The START event is reported only after the vibrate call has been made.
            vibrationEventObserver?.invoke(VibrationEvent.START_VIBRATOR_MANAGER)
        } else {
            vibrator = vibrator?.apply { cancel() }
                ?: context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator!!.vibrate(effect)
            vibrationEventObserver?.invoke(VibrationEvent.START_VIBRATOR)
        }
    }

    companion object {

        /**
         * Asset paths of the fire Lottie files, also used to register the failure gates in
         * onViewCreated.
         */
        private const val FIRE_IN_MOTION_LOTTIE = "lottie/fireinmotionlong.json"
        private const val FIRE_LOOP_LOTTIE = "lottie/fireloop.json"

        /**
         * Markers of the red span in server messages; parseMessage depends on their lengths of 5
         * and 6 characters.
         */
        private const val TAG_RED = "<red>"
        private const val TAG_RED_CLOSE = "</red>"
        private const val ID_REQUEST_ID = "ID_REQUEST_ID"
        private const val IS_FROM_ONBOARDING = "is_from_onboarding"
        private const val SHARE_BOTTOM_SHEET_TAG = "share_bottom_sheet"
        // 連続学習日数がこの値以下なら学習開始日から週を表示する
        private const val BASE_CONSECUTIVE_DAYS = 5
        // マイルストーンまでの日数がこの値以下ならマイルストーンを週の最終日にする
        private const val BASE_DIFF_DAYS = 3
        internal const val COUNT_UP_START_DELAY = 1000L
        /**
         * Milliseconds after RESUMED before the milestone counter rolls; during this wait only the
         * drumroll and the first vibration run.
         */
        internal const val COUNT_UP_START_MILESTONE_DELAY = 1300L
        /**
         * The share image prefetch starts 4 s after setup and, after a failure, retries every 1 s
         * at most SHARE_IMAGE_MAX_RETRY times, so at most four loads are made.
         */
        private const val SHARE_IMAGE_PREFETCH_DELAY_MS = 4_000L
        private const val SHARE_IMAGE_RETRY_DELAY_MS = 1_000L
        private const val SHARE_IMAGE_MAX_RETRY = 3

        /**
         * Repeat -1 plays once; the big-fire pattern has four steps lasting 190 ms in total and
         * peaks at amplitude 250 in the third step.
         */
        internal const val BIG_FIRE_VIBRATION_REPEAT_POS = -1
        internal val BIG_FIRE_VIBRATION_TIMING = longArrayOf(20, 50, 100, 20)
        internal val BIG_FIRE_VIBRATION_AMP = intArrayOf(20, 100, 250, 100)
        /**
         * Small fire: a single 200 ms pulse at amplitude 50, played once.
         */
        private const val SMALL_FIRE_VIBRATION_REPEAT_POS = -1
        private val SMALL_FIRE_VIBRATION_TIMING = longArrayOf(200)
        private val SMALL_FIRE_VIBRATION_AMP = intArrayOf(50)
        /**
         * Repeat index 2 plays a 50 ms pulse and a 150 ms pause, then loops the last three 20 ms
         * steps until cancelled, which is why the count-up calls stopVibration after the roll.
         */
        internal const val COUNT_UP_VIBRATION_REPEAT_POS = 2
        internal val COUNT_UP_VIBRATION_TIMING = longArrayOf(50, 150, 20, 20, 20)
        internal val COUNT_UP_VIBRATION_AMP = intArrayOf(100, 0, 50, 0, 50)

        /**
         * Non-greedy, so each match ends at the first closing bracket; removing the matches from
         * "<red>3</red>" leaves "3".
         */
        private val TAG_REGEX = Regex("<.*?>")

        // マイルストーン達成演出(再生, ループ)の組み合わせ
        private val CONGRATS_LOTTIES = arrayOf(
            "lottie/congratsinmotion.json" to "lottie/congratsloop.json",
            "lottie/congratsguitarinmotion.json" to "lottie/congratsguitarloop.json",
            "lottie/congratsspaceinmotion.json" to "lottie/congratsspaceloop.json"
        )

        /**
         * The UUID becomes the id of the first GetLearningRecord request; onCreate reads it back,
         * and the observers depend on requestUuid being set from it.
         */
        fun newInstance(uuid: UUID, isFromOnboarding: Boolean = false): LearningRecordWeekUpdateFragment {
            return LearningRecordWeekUpdateFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ID_REQUEST_ID, uuid)
                    putBoolean(IS_FROM_ONBOARDING, isFromOnboarding)
                }
            }
        }
    }

    /** リクエスト種別 */
    enum class RequestType {
        /**
         * Steps tracked in requestUuid: GetLearningRecord checks whether today is already
         * recorded, RegisterLearningRecord records today, and GetLearningRecordAfterRegister
         * fetches the updated record that the animation shows.
         */
        GetLearningRecord,
        RegisterLearningRecord,
        GetLearningRecordAfterRegister,
    }

    // *********************************************************
    // onCreate
    // *********************************************************
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the pair is stored; this method makes no presenter call, so the observers wait for
        // a response that carries the argument id.
        arguments?.getSerializableCompat(ID_REQUEST_ID, UUID::class.java)?.let {
            requestUuid = RequestType.GetLearningRecord to it
        }
    }


    // *********************************************************
    // onCreateView
    // *********************************************************
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root.apply {
        // The root stays invisible while requests run and only initializeView shows it, so a
        // screen that closes early is never seen.
        binding.root.isInvisible = true
    }

    // *********************************************************
    // onDestroyView
    // *********************************************************
    override fun onDestroyView() {
        // Cancelling the latest target keeps a late image callback from touching this view's share
        // button; the vibration references are then dropped so a new view starts with a new gate
        // and fresh service lookups.
        shareImageTarget?.let { Picasso.get().cancelRequest(it) }
        shareImageTarget = null
        terminateVibration()
        vibrationGate = null
        vibratorManager = null
        vibrator = null
        super.onDestroyView()
    }

    private fun terminateVibration() {
        // Without a gate, before onViewCreated or after onDestroyView, nothing is cancelled.
        val gate = vibrationGate ?: return
        gate.isTerminated = true
        cancelOsVibration()
    }

    // *********************************************************
    // onPause
    // *********************************************************
    override fun onPause() {
        super.onPause()
        // Pausing ends the vibration owner for this view; because the gate is never reset,
        // vibrations scheduled after a resume stay silent.
        terminateVibration()
    }

    // *********************************************************
    // onStop
    // *********************************************************
    override fun onStop() {
        super.onStop()
        terminateVibration()
        // 終了時ストップ
        playerPool.forEach {
            // Stopping can throw for a player in an unexpected state; release and removal still
            // run afterwards.
            try {
                it.stop()
            } catch (e: Exception) {
                // 終了処理なので握り潰し
            }
            it.release()
            // Removing inside forEach is allowed because the copy-on-write list iterates over a
            // snapshot.
            playerPool.remove(it)
        }
    }

    // *********************************************************
    // onViewCreated
    // *********************************************************
    /**
     * ライフサイクルがRESUMEDに達したら block を1回実行する。
     */
    internal fun launchOnceWhenResumed(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
        // Runs in the owner's lifecycleScope, so the block is cancelled with the owner and never
        // runs if the owner is destroyed before it reaches RESUMED.
        owner.lifecycleScope.launch {
            awaitStateAtLeast(owner.lifecycle, Lifecycle.State.RESUMED)
            block()
        }
    }

    private suspend fun awaitStateAtLeast(lifecycle: Lifecycle, state: Lifecycle.State = Lifecycle.State.RESUMED) {
        // An owner that is already resumed runs the block without suspending.
        if (lifecycle.currentState.isAtLeast(state)) return
        // Otherwise an observer checks the current state on every lifecycle event, removes itself
        // and resumes the coroutine at the first event where the target state is reached.
        suspendCancellableCoroutine { continuation ->
            val listener = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (lifecycle.currentState.isAtLeast(state)) {
                        lifecycle.removeObserver(this)
                        // The isActive check avoids resuming a continuation that has already been
                        // cancelled.
                        if (continuation.isActive) {
                            continuation.resume(Unit)
                        }
                    }
                }
            }
            lifecycle.addObserver(listener)
            // On cancellation the observer is detached, so it does not outlive the waiting
            // coroutine.
            continuation.invokeOnCancellation { lifecycle.removeObserver(listener) }
        }
    }

    /** Lottieの読み込み失敗を扱うゲート */
    private var rewardFailureGate: LottieCompositionFailureGate? = null
    /**
     * Created in onViewCreated; startUpdateCounterAnimation asks these gates whether the reward or
     * fire composition may play.
     */
    private var fireFailureGate: LottieCompositionFailureGate? = null
    internal var fireLoopFailureGate: LottieCompositionFailureGate? = null

    /** 演出の終端副作用の通知先 */
    internal var terminalSideEffectObserver: ((TerminalSideEffect) -> Unit)? = null

    /**
     * When set, it receives a START event after each vibrate call and a STOP event after each OS
     * cancel, on the thread that made the call.
     */
    internal var vibrationEventObserver: ((VibrationEvent) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 振動の所有者を生成
        val gate = VibrationGate(viewLifecycleOwner)
        // A new gate per view; gates from an earlier view fail the identity check in
        // isActiveVibrationOwner and stopVibration, so their callbacks never vibrate.
        vibrationGate = gate
        // 演出用Lottieの読み込み失敗を抑止する
        val (rewardRawSlot0, loopRawSlot0) = CONGRATS_LOTTIES[0]
        // The first congratulation pair is used here; initializeMilestoneClear may later switch
        // both views to a random pair.
        rewardFailureGate = binding.learningRecordWeekReword.suppressCompositionFailure(rewardRawSlot0)
        binding.learningRecordWeekRewordLoop.suppressCompositionFailure(loopRawSlot0)
        fireFailureGate = binding.learningRecordWeekUpdateFire.suppressCompositionFailure(FIRE_IN_MOTION_LOTTIE)
        fireLoopFailureGate = binding.learningRecordWeekUpdateFireLoop.suppressCompositionFailure(FIRE_LOOP_LOTTIE)

        // The progress overlay shows from the start and is hidden by initializeView or when an
        // error dialog opens.
        doProgress(true)
        EdgeToEdgeUtils.setupBottomEdge(binding.root)
        // Missing arguments count as not coming from onboarding.
        isFromOnboarding = arguments?.getBoolean(IS_FROM_ONBOARDING) ?: false
        // From onboarding the about link is shown and opens LearningRecordAboutFragment as a
        // bottom sheet, the message gets a dark tint and the next button a raised background.
        if (isFromOnboarding) {
            binding.learningRecordWeekAboutMessage.isVisible = true
            binding.learningRecordWeekUpdateMessage.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.high_charcoal, null))
            binding.learningRecordWeekUpdateNextBtn.setBackgroundResource(R.drawable.abceed_raised_button)
            binding.learningRecordWeekAboutMessage.setOnClickListener {
                LearningRecordAboutFragment.newInstance().showAsBottomSheet(childFragmentManager)
            }
        }

        // ボタンを押した瞬間に振動停止
        binding.learningRecordWeekUpdateNextBtn.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // Vibration stops on ACTION_DOWN, before the click fires on release.
                terminateVibration()
            }
            // Returning false leaves the event unconsumed, so the click listener below still runs.
            false
        }
        binding.learningRecordWeekUpdateNextBtn.setOnClickListener {
            // The button stays disabled, so a second tap cannot post a second event.
            binding.learningRecordWeekUpdateNextBtn.setEnabled(false)
            terminateVibration()
            if (it.isHapticFeedbackEnabled) {
                it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            // Compares freeze item counts before and after the update, with missing data counted
            // as 0; for example, 1 before and 3 after posts ShowFreezeItemGet(2) and does not post
            // Close.
            val beforeItem = vm.beforeLearningRecord?.achievement?.consecutive_learning?.freeze_item?.quantity ?: 0
            val afterItem = vm.learningRecords.value?.achievement?.consecutive_learning?.freeze_item?.quantity ?: 0
            if (afterItem > beforeItem) {
                // アイテムGET時の処理
                EventBus.getDefault().post(LearningRecordEvent.ShowFreezeItemGet(afterItem - beforeItem))
                return@setOnClickListener
            }
            // 画面を閉じる
            viewLifecycleOwner.lifecycleScope.launch {
                // lifecycleScope uses the main immediate dispatcher, so on the main thread the
                // event is posted right away; it is skipped only if the view's scope is already
                // cancelled.
                EventBus.getDefault().post(LearningRecordEvent.Close(false))
            }
        }
        // 学習記録の取得結果
        vm.learningRecords.distinctUntilChanged().observe(viewLifecycleOwner) { response ->
            if(response.requestId == requestUuid.second) {
                // A response without consecutive learning data is ignored and the progress overlay
                // stays shown.
                val consecutiveLearning = response.achievement.consecutive_learning ?: return@observe
                when (requestUuid.first) {
                    RequestType.GetLearningRecord -> {
                        // 本日記録済みなら閉じる
                        val basisDate = LocalDate.now()
                        // Any record dated today means today is already counted, so nothing is
                        // registered and the screen closes without ever being shown.
                        if (consecutiveLearning.learning_records.any { it.date.toLocalDate() == basisDate }) {
                            EventBus.getDefault().post(LearningRecordEvent.Close(false))
                            return@observe
                        }
                        // Otherwise today is registered, and requestUuid switches to the new id,
                        // so from now on only the registration response is accepted.
                        requestUuid = RequestType.RegisterLearningRecord to presenter.updateLearningDay()
                    }
                    // Only this step drives the display; records tagged with a
                    // RegisterLearningRecord id are ignored here.
                    RequestType.GetLearningRecordAfterRegister -> {
                        // 学習更新後のレスポンスで週の表示を初期化
                        initializeView(consecutiveLearning)
                    }
                    else -> {
                        // それ以外は何もしない
                    }
                }
            }
        }
        // その他レスポンス
        vm.learningRecordsResponse.distinctUntilChanged().observe(viewLifecycleOwner) { response ->
            if(response.requestId == requestUuid.second) {
                // A response that arrives after the fragment is detached is dropped, because the
                // dialogs need a context.
                val ctx = context ?: return@observe
                when(response.responseType) {
                    // saveBeforeUpdateRecords runs before getAchievement is requested, so the save
                    // happens before the updated record is fetched.
                    AchievementResponseType.Updated -> {
                        // 更新前の記録を保存
                        vm.saveBeforeUpdateRecords()

                        // 更新後の学習記録を取得
                        requestUuid = RequestType.GetLearningRecordAfterRegister to presenter.getAchievement()
                    }
                    // Today was already registered, so the screen closes.
                    AchievementResponseType.AlreadyUpdate -> {
                        EventBus.getDefault().post(LearningRecordEvent.Close(false))
                    }
                    // The progress overlay is hidden behind a dialog that cannot be cancelled: OK
                    // retries the registration with a fresh id, close posts Close(false).
                    AchievementResponseType.InvalidDate -> {
                        doProgress(false)
                        AlertDialog.Builder(ctx).apply {
                            setTitle(R.string.common_error)
                            setMessage(R.string.learning_record_week_update_error_invalid_date)
                            setPositiveButton(R.string.common_ok) { _, _ ->
                                doProgress(true)
                                requestUuid = RequestType.RegisterLearningRecord to presenter.updateLearningDay()
                            }
                            setNegativeButton(R.string.common_btn_close) { _, _ ->
                                EventBus.getDefault().post(LearningRecordEvent.Close(false))
                            }
                            setCancelable(false)
                            show()
                        }
                    }
                    AchievementResponseType.Exception -> {
                        doProgress(false)
                        AlertDialog.Builder(ctx).apply {
                            setTitle(R.string.common_error)
                            setMessage(R.string.learning_record_week_update_error)
                            setPositiveButton(R.string.common_ok) { _, _ ->
                                doProgress(true)

                                // The retry repeats the failed step: both fetch steps call
                                // getAchievement again and keep their type, registration calls
                                // updateLearningDay again; the when must cover every RequestType
                                // value.
                                requestUuid = when (requestUuid.first) {
                                    RequestType.GetLearningRecord,
                                    RequestType.GetLearningRecordAfterRegister -> requestUuid.first to presenter.getAchievement()
                                    RequestType.RegisterLearningRecord -> RequestType.RegisterLearningRecord to presenter.updateLearningDay()
                                }
                            }
                            setNegativeButton(R.string.common_btn_close) { _, _ ->
                                EventBus.getDefault().post(LearningRecordEvent.Close(false))
                            }
                            setCancelable(false)
                            show()
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // バイブレーションON/OFFのObserve
        vm.isVibration.observe(viewLifecycleOwner) { isVibration ->
            binding.learningRecordWeekUpdateNextBtn.isHapticFeedbackEnabled = isVibration
        }
    }

    /**
     * A gate counts only if it is the current view's gate, is not terminated and its owner is at
     * least RESUMED, so nothing vibrates before the first resume, while paused or after the view
     * is replaced.
     */
    private fun isActiveVibrationOwner(gate: VibrationGate?): Boolean {
        return gate != null && gate === vibrationGate && !gate.isTerminated && gate.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    /** OSの振動を停止する */
    private fun cancelOsVibration() {
        // Cancels only a service that doVibration already fetched; if nothing has vibrated yet
        // there is nothing to cancel and no STOP event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val manager = vibratorManager ?: return
            manager.cancel()
            vibrationEventObserver?.invoke(VibrationEvent.STOP_VIBRATOR_MANAGER)
        } else {
            val legacyVibrator = vibrator ?: return
            legacyVibrator.cancel()
            vibrationEventObserver?.invoke(VibrationEvent.STOP_VIBRATOR)
        }
    }

    /**
     * retryLeft counts the retries still allowed: started with 3 and failing every time, loads run
     * with 3, 2, 1 and 0, and then the share button is enabled anyway.
     */
    internal fun prefetchShareImage(imageUrl: String, retryLeft: Int) {
        val target = object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit

            // Success enables the share button that setupShareButton disabled; the bitmap itself
            // is not kept here.
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                binding.learningRecordWeekUpdateShareBtn.isEnabled = true
            }

            override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                if (retryLeft <= 0) {
                    binding.learningRecordWeekUpdateShareBtn.isEnabled = true
                    return
                }
                // The retry waits in the view's lifecycle scope, so pending retries stop when the
                // view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(SHARE_IMAGE_RETRY_DELAY_MS)
                    prefetchShareImage(imageUrl, retryLeft - 1)
                }
            }
        }
        // Overwrites the previous target, so onDestroyView cancels only the latest attempt.
        shareImageTarget = target
        Picasso.get().load(imageUrl).into(target)
    }

    private fun doProgress(isEnable: Boolean) {
        binding.learningRecordWeekUpdateProgressFrame.isVisible = isEnable
    }

    /**
     * Runs once the record fetched after registration arrives: it shows the root, builds the week,
     * picks the milestone or normal sequence, sets up sharing and hides the progress overlay.
     */
    private fun initializeView(clRes: ConsecutiveLearningResource) {
        binding.root.isVisible = true
        initializeWeek(clRes)
        // Today as a Date; the milestone check compares it with the dates saved before the update,
        // so it matches when today was the next milestone or the learning goal.
        val basisDate = LocalDate.now().toDate()
        // Without a saved pre-update record the normal count-up is used.
        val isMilestone = vm.beforeLearningRecord?.achievement?.consecutive_learning?.let {
            it.next_milestone_date == basisDate || it.learning_goal_date == basisDate
        } ?: false

        if (isMilestone) {
            initializeMilestoneClear(clRes)
        } else {
            initializeNormalCountUp(clRes)
        }

        setupShareButton(clRes)
        doProgress(false)
    }

    // *********************************************************
    // 週更新の初期アニメーション
    // *********************************************************
    private fun initializeWeek(clRes: ConsecutiveLearningResource) {
        // Chooses the first of the seven shown days and the day, if any, that carries the
        // milestone mark; without a pre-update record the week is not built.
        val currentDate = LocalDate.now()
        // 更新前の連続学習状況
        val beforeConsecutiveLearning = vm.beforeLearningRecord?.achievement?.consecutive_learning ?: return
        // 学習目標日までの日数(過ぎている場合は対象外)
        val conversationGoalDiff = beforeConsecutiveLearning.learning_goal_date?.let {
            // Days from today to the learning goal; a goal in the past, like a missing one,
            // becomes Int.MAX_VALUE and so never wins below.
            ChronoUnit.DAYS.between(currentDate, it.toLocalDate()).toInt().takeIf { diff -> diff >= 0 }
        } ?: Int.MAX_VALUE
        // 次のマイルストーンまでの日数
        val nextMilestoneDiff = beforeConsecutiveLearning.next_milestone_date?.let {
            // Days to the next milestone, or Int.MAX_VALUE if there is none.
            ChronoUnit.DAYS.between(currentDate, it.toLocalDate()).toInt()
        } ?: Int.MAX_VALUE
        // 直近のマイルストーンまでの日数
        val approachMilestoneDays = if (conversationGoalDiff < 0) {
            nextMilestoneDiff
        } else {
            // The nearer of goal and milestone; for example, a goal in 10 days and a milestone in
            // 2 gives 2.
            conversationGoalDiff.coerceAtMost(nextMilestoneDiff)
        }
        // The goal is marked only if it is strictly earlier than the next milestone, so a tie uses
        // the milestone; with a streak of 0 before the update the milestone comes from the updated
        // record, otherwise from the pre-update one.
        var milestoneDate: Date? = if (conversationGoalDiff < nextMilestoneDiff) {
            clRes.learning_goal_date
        } else if (beforeConsecutiveLearning.current_consecutive_days == 0) {
            clRes.next_milestone_date
        } else {
            beforeConsecutiveLearning.next_milestone_date
        }

        // Three cases with today as D: a 4-day streak starts at the learning start date; a 10-day
        // streak with its milestone at D+2 starts at D-4, so the milestone is the seventh cell; a
        // 10-day streak with its milestone at D+20 starts at D-5, puts today in the sixth cell and
        // shows no milestone.
        val timingDate = if (clRes.current_consecutive_days <= BASE_CONSECUTIVE_DAYS) {
            // 5日目までは表示週へ学習開始日が含まれる
            clRes.learning_start_date?.toLocalDate() ?: LocalDate.now()
        } else if (approachMilestoneDays <= BASE_DIFF_DAYS) {
            // マイルストーンが週の最終日になるように表示
            milestoneDate?.toLocalDate()?.minusDays(6L) ?: LocalDate.now()
        } else {
            // それ以外は現在日から遡って表示し、マイルストーンは表示しない
            milestoneDate = null
            LocalDate.now().minusDays(BASE_CONSECUTIVE_DAYS.toLong())
        }

        val timingDateTime = timingDate.toDate()
        // Keeps records from the first shown day up to, but not including, today; today's cell is
        // marked later by startUpdateToday.
        val learningRecords = clRes.learning_records.filter {
            timingDateTime <= it.date && it.date < currentDate.toDate()
        }
        // In the third case milestoneDate is null, so no cell gets the milestone state.
        initializeDayOfWeek(timingDate, learningRecords, milestoneDate?.toLocalDate())
    }

    /**
     * Adds seven LearningRecordDayView cells to the days row, one per date starting at timingDate,
     * and then fixes their margins after they are attached.
     */
    private fun initializeDayOfWeek(timingDate: LocalDate, learningRecords: List<LearningRecordResource>, nextMillstone: LocalDate?) {
        val ctx = context ?: return
        // 開始日からマイルストーンまでの日数(マイルストーンの表示位置算出用)
        val milestoneDiffTimingDate = nextMillstone?.let {
            // Index of the milestone within the week; a value outside 0..6, or Int.MAX_VALUE when
            // there is no milestone, matches no cell.
            ChronoUnit.DAYS.between(timingDate, it).toInt()
        } ?: Int.MAX_VALUE
        repeat(7) { dayOfWeekPosition ->
            binding.learningRecordWeekUpdateDays.addView(LearningRecordDayView(ctx).apply {
                dayOfWeekItems.add(this)
                val dayOfWeekAdjustedDate = timingDate.plusDays(dayOfWeekPosition.toLong())
                date = dayOfWeekAdjustedDate
                // A recorded day wins over the milestone mark: frozen records show Frozen, the
                // others Done; a day without a record is MileStone at the milestone index and None
                // elsewhere.
                state = learningRecords.find { it.date.toLocalDate() == dayOfWeekAdjustedDate }
                    ?.let {
                        if (it.is_frozen) {
                            LearningRecordDayView.LearningState.Frozen
                        } else {
                            LearningRecordDayView.LearningState.Done
                        }
                    }
                    ?: if (milestoneDiffTimingDate == dayOfWeekPosition) {
                        LearningRecordDayView.LearningState.MileStone
                    } else {
                        LearningRecordDayView.LearningState.None
                    }
            })
        }
        val marginValue = resources.getDimensionPixelSize(R.dimen.learning_record_week_update_days_item_margin)
        // Posted so it runs after the children are attached with LinearLayout params; each cell
        // gets marginValue on its left and the last cell also on its right, so the gaps and both
        // ends are equal.
        binding.learningRecordWeekUpdateDays.post {
            // 直接、LinearLayout.LayoutParams にキャストして setMargins を呼び出す
            for (i in 0 until binding.learningRecordWeekUpdateDays.childCount) {
                when (val params = binding.learningRecordWeekUpdateDays.children.elementAt(i).layoutParams) {
                    is LinearLayout.LayoutParams -> params.setMargins(
                            marginValue,
                            params.topMargin,
                            if (i == binding.learningRecordWeekUpdateDays.childCount.minus(1)) marginValue else params.rightMargin,
                            params.bottomMargin
                    )
                }
            }
            // Margin changes take effect only after a new layout pass.
            binding.learningRecordWeekUpdateDays.requestLayout()
            binding.learningRecordWeekUpdateDays.invalidate()
        }
    }

    /**
     * Milestone sequence: dark background with the fire and week strip hidden, then the counter
     * rolls with the drumroll, then the reward Lottie plays, and finally the lavender background
     * and the week strip grow into place, ending in startUpdateToday.
     */
    private fun initializeMilestoneClear(clRes: ConsecutiveLearningResource) {
        val gate = vibrationGate
        binding.learningRecordWeekUpdateFire.isVisible = false
        binding.learningRecordWeekUpdateFireLoop.isVisible = false
        binding.learningRecordWeekUpdateMessage.isVisible = false
        binding.learningRecordWeekRewordLoop.isInvisible = true
        // 背景色変更
        binding.fragmentLearningRecordWeekUpdate.background = ColorDrawable(
            ResourcesCompat.getColor(
                resources,
                R.color.abceed_black_color,
                null
            )
        )
        // 週表示設定
        val dayPadding = resources.getDimension(R.dimen.learning_record_week_update_days_padding).toInt()
        binding.learningRecordWeekUpdateDays.setPadding(0, dayPadding, 0, dayPadding)
        (binding.learningRecordWeekUpdateDays.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
        binding.learningRecordWeekUpdateDays.background =
            ResourcesCompat.getDrawable(resources, R.drawable.layout_radial_gradient_grey_10dp, null)

        // カウンター設定
        val counterLayout = ConstraintSet()
        // clone copies the frame's current constraints first, so only the week container's top,
        // now below the reward loop, and the counter guideline change.
        counterLayout.apply {
            clone(binding.learningRecordWeekRewordAnimationFrame)
            connect(
                    binding.learningRecordWeekUpdateDaysContainer.id,
                    ConstraintSet.TOP,
                    binding.learningRecordWeekRewordLoop.id,
                    ConstraintSet.BOTTOM
            )
            setGuidelineBegin(
                    binding.learningRecordWeekUpdateCounterBaseGuide.id,
                    resources.getDimension(R.dimen.learning_record_week_update_counter_top_margin).toInt()
            )
        }.applyTo(binding.learningRecordWeekRewordAnimationFrame)
        binding.learningRecordWeekUpdateDaysContainer.setPadding(
            binding.learningRecordWeekUpdateDaysContainer.paddingLeft,
            0,
            binding.learningRecordWeekUpdateDaysContainer.paddingRight,
            0
        )
        // Invisible, so it still takes space, until startClearMilestoneDaysFrameAnimation shows it
        // with the grow animation.
        binding.learningRecordWeekUpdateDays.isInvisible = true
        binding.learningRecordWeekUpdateCounter.setFontSizePx(CommonUtils.convertPxToSp(requireContext(), resources.getDimension(R.dimen.learning_record_week_update_counter_font_size)))
        binding.learningRecordWeekUpdateCounter.setFontType(Typeface.DEFAULT_BOLD)
        binding.learningRecordWeekUpdateCounter.setFontColor(resources.getColor(R.color.abceed_white_color, null))
        binding.learningRecordWeekUpdateCounterDate.setTextColor(resources.getColor(R.color.abceed_white_color, null))
        // The counter gets the streak before and after today, for example 29 and 30 for a 30-day
        // streak.
        binding.learningRecordWeekUpdateCounter.setValue(
            clRes.current_consecutive_days - 1,
            clRes.current_consecutive_days
        )
        (binding.learningRecordWeekUpdateDays.children)
            .mapNotNull { it as? LearningRecordDayView }
            .forEach { it.isTextBlack = true }
        // ドラムロール開始
        playSe(SeType.Drumroll)
        // This runs before RESUMED is awaited, so isActiveVibrationOwner drops the pattern if the
        // view is not yet resumed.
        doVibration(gate, COUNT_UP_VIBRATION_TIMING, COUNT_UP_VIBRATION_AMP, COUNT_UP_VIBRATION_REPEAT_POS)

        // 連続日数が3日を超える場合は達成演出をランダムに選ぶ
        if(clRes.current_consecutive_days > 3) {
            // Only streaks longer than 3 days pick a random pair from the three; shorter streaks
            // keep the animation the views already have.
            val congratulation = CONGRATS_LOTTIES.random()
            binding.learningRecordWeekReword.setAnimation(congratulation.first)
            binding.learningRecordWeekRewordLoop.setAnimation(congratulation.second)
        }
        // Timeline after RESUMED: 1.3 s of drumroll, then the counter rolls for 500 ms with the
        // looping pattern, then the vibration stops, then a 500 ms pause, then the reward
        // animation.
        launchOnceWhenResumed(viewLifecycleOwner) {
            delay(COUNT_UP_START_MILESTONE_DELAY)
            // カウンタースタート
            stopVibration(gate)
            // The looping count-up pattern restarts for the roll, and the stopVibration below ends
            // it 500 ms later.
            doVibration(gate, COUNT_UP_VIBRATION_TIMING, COUNT_UP_VIBRATION_AMP, COUNT_UP_VIBRATION_REPEAT_POS)
            binding.learningRecordWeekUpdateCounter.duration = 500L
            binding.learningRecordWeekUpdateCounter.startRoll(null)
            playSe(SeType.UpDateDays)
            delay(500L)
            stopVibration(gate)
            // 500ms後カウンター終了
            delay(500L)
            // マイルストーン完了演出
            startUpdateCounterAnimation(
                binding.learningRecordWeekReword,
                rewardFailureGate,
                {
                    // 演出を再生できない場合は終了後の状態へ進める
                    startClearMilestoneBackgroundAnimation()
                    // The failure path runs the same final steps as the end callback but without
                    // the fanfare, so the screen still reaches its final state.
                    startClearMilestoneDaysFrameAnimation(gate)
                },
                {
                    // The fanfare and the big vibration start together with the reward animation.
                    playSe(SeType.Fanfare)
                    doVibration(gate, BIG_FIRE_VIBRATION_TIMING, BIG_FIRE_VIBRATION_AMP, BIG_FIRE_VIBRATION_REPEAT_POS)
                },
                {
                    // 背景(色)変更
                    startClearMilestoneBackgroundAnimation()
                    startClearMilestoneDaysFrameAnimation(gate)
                })
        }
    }

    /**
     * Normal sequence: the counter keeps its layout position, the fire Lottie plays once the view
     * is resumed, and its end leads to startUpdateToday and then, if there is a message, the
     * message animation.
     */
    private fun initializeNormalCountUp(clRes: ConsecutiveLearningResource) {
        val gate = vibrationGate
        binding.learningRecordWeekReword.isVisible = false
        binding.learningRecordWeekRewordLoop.isVisible = false

        binding.learningRecordWeekUpdateCounter.setFontSizePx(CommonUtils.convertPxToSp(requireContext(), resources.getDimension(R.dimen.learning_record_week_update_counter_font_size)))
        binding.learningRecordWeekUpdateCounter.setFontType(Typeface.DEFAULT_BOLD)
        binding.learningRecordWeekUpdateCounter.setFontColor(resources.getColor(R.color.abceed_black_color, null))
        // カウンターの配置は初期配置状態
        binding.learningRecordWeekUpdateCounter.setValue(
            clRes.current_consecutive_days - 1,
            clRes.current_consecutive_days
        )
        // The parsed message is set but kept invisible, so it holds its space until
        // startShowMessageAnimation shows it; without a message it is gone.
        if (clRes.message != null) {
            binding.learningRecordWeekUpdateMessage.text = parseMessage(clRes.message)
            binding.learningRecordWeekUpdateMessage.isInvisible = true
        } else {
            binding.learningRecordWeekUpdateMessage.isVisible = false
        }
        // From onboarding the fixed week-updated text replaces any server message.
        if (isFromOnboarding) {
            binding.learningRecordWeekUpdateMessage.text =
                getString(R.string.learning_record_week_update_week_updated)
            binding.learningRecordWeekUpdateMessage.isInvisible = true
        }
        // 炎の演出を開始
        launchOnceWhenResumed(viewLifecycleOwner) {
            startUpdateCounterAnimation(
                binding.learningRecordWeekUpdateFire,
                fireFailureGate,
                {
                    // 演出を再生できない場合は本日の更新だけ行う
                    binding.learningRecordWeekUpdateCounter.startRoll(null)
                    // Without the fire animation the counter still rolls and today is updated, but
                    // the date color never turns white, so nothing needs restoring.
                    startUpdateToday(gate) {
                        if (clRes.message != null || isFromOnboarding) {
                            startShowMessageAnimation()
                        }
                    }
                },
                {
                    // On start, the sound, the vibration, the roll and the date color change to
                    // white all begin together.
                    playSe(SeType.MediumFire)
                    doVibration(gate, BIG_FIRE_VIBRATION_TIMING, BIG_FIRE_VIBRATION_AMP, BIG_FIRE_VIBRATION_REPEAT_POS)
                    binding.learningRecordWeekUpdateCounter.startRoll(null)
                    startDateColorAnimation(resources.getColor(R.color.abceed_white_color, null))
                },
                {
                    // On end, the white from the start step returns to dark before today's update.
                    restoreCounterAndDateDarkColor()
                    startUpdateToday(gate) {
                        if (clRes.message != null || isFromOnboarding) {
                            startShowMessageAnimation()
                        }
                    }
                })
        }
    }

    /**
     * Plays a Lottie view once and calls runnableStart when it starts and runnableEnd when it
     * ends, or runnableFailure instead when the failure gate says the composition cannot be
     * played.
     */
    internal fun startUpdateCounterAnimation(
            lottieView: LottieAnimationView,
            failureGate: LottieCompositionFailureGate? = null,
            runnableFailure: (() -> Unit)? = null,
            runnableStart: (() -> Unit)? = null,
            runnableEnd: (() -> Unit)? = null
    ) {
        // The listener removes itself on the first end, so runnableEnd runs once per call.
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                runnableStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                lottieView.removeAnimatorListener(this)
                runnableEnd?.invoke()
            }
        }
        // Added before the gate check; the failure block below removes it again.
        lottieView.addAnimatorListener(listener)
        // 読み込みに失敗した場合は再生せず失敗時の処理を行う
        val canPlay = failureGate?.openTerminal {
            lottieView.removeAnimatorListener(listener)
            lottieView.isInvisible = true
            runnableFailure?.invoke()
        } ?: true
        if (!canPlay) return
        lottieView.isVisible = true
        lottieView.playAnimation()
    }

    /** マイルストーンクリア時に背景色を変化させるアニメ */
    internal fun startClearMilestoneBackgroundAnimation() {
        // Over 200 ms the background fades from black to lavender, with a new ColorDrawable on
        // every frame.
        terminalSideEffectObserver?.invoke(TerminalSideEffect.CLEAR_MILESTONE_BACKGROUND)
        // 背景色変更
        val defaultAdjustedBackgroundColor = resources.getColor(R.color.abceed_black_color, null)
        val purpleMask = resources.getColor(R.color.abceed_lavender_color, null)
        ValueAnimator.ofArgb(defaultAdjustedBackgroundColor, purpleMask).apply {
            duration = 200
            addUpdateListener { animator ->
                binding.fragmentLearningRecordWeekUpdate.background =
                    ColorDrawable(animator.animatedValue as Int)
            }
            start()
        }

    }

    /**
     * 週表示を拡大しながら所定の位置へ移動させるアニメ
     */
    internal fun startClearMilestoneDaysFrameAnimation(gate: VibrationGate?) {
        // Over 500 ms the week strip grows from scale 0 to 1 while moving from the frame's
        // horizontal middle to its start padding, and from half its height below the reward loop
        // up to the loop's bottom.
        terminalSideEffectObserver?.invoke(TerminalSideEffect.CLEAR_MILESTONE_DAYS_FRAME)
        // フレーム自身の自動アニメーションを可能にする LayoutTransition を設定
        binding.learningRecordWeekRewordAnimationFrame.layoutTransition = LayoutTransition()
        // 表示した上で MeasureSpec を使ってサイズを取得する
        binding.learningRecordWeekUpdateDays.isVisible = true
        // A top-left pivot makes the X and Y animations place the strip's top-left corner while it
        // scales.
        binding.learningRecordWeekUpdateDaysContainer.pivotX = 0f
        binding.learningRecordWeekUpdateDaysContainer.pivotY = 0f
        // Measuring with an unspecified height gives the strip's height before layout, which sets
        // the starting Y offset.
        binding.learningRecordWeekUpdateDaysContainer.measure(
            0,
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // 中心位置の指定
        val middle = binding.learningRecordWeekRewordAnimationFrame.width / 2f
        val finalMiddle = binding.learningRecordWeekUpdateDaysContainer.measuredHeight / 2f
        val bottom = binding.learningRecordWeekRewordLoop.bottom
        val paddingStart = binding.learningRecordWeekRewordAnimationFrame.paddingStart
        AnimatorSet().apply {
            play(
                ObjectAnimator.ofFloat(
                    binding.learningRecordWeekUpdateDaysContainer,
                    View.X,
                    middle,
                    paddingStart.toFloat()
                )
            )
                .with(
                    ObjectAnimator.ofFloat(
                        binding.learningRecordWeekUpdateDaysContainer,
                        View.Y,
                        finalMiddle + bottom,
                        bottom.toFloat()
                    )
                )
                .with(
                    ObjectAnimator.ofFloat(
                        binding.learningRecordWeekUpdateDaysContainer,
                        View.SCALE_X,
                        0f,
                        1f
                    )
                )
                .with(
                    ObjectAnimator.ofFloat(
                        binding.learningRecordWeekUpdateDaysContainer,
                        View.SCALE_Y,
                        0f,
                        1f
                    )
                )
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                // Today's update starts only after the strip is in place; dropping the
                // LayoutTransition afterwards stops later changes in the frame from animating.
                override fun onAnimationEnd(animation: Animator) {
                    // "本日"の更新アニメーション開始
                    startUpdateToday(gate)
                    // LayoutTransitionの停止
                    binding.learningRecordWeekRewordAnimationFrame.layoutTransition = null
                }
            })
        }.start()
    }

    /** カウンターと日付の色を戻す */
    internal fun restoreCounterAndDateDarkColor() {
        // Any running date color animation is cancelled first so it cannot overwrite the dark
        // color; the counter turns black and the date charcoal.
        terminalSideEffectObserver?.invoke(TerminalSideEffect.RESTORE_DARK_COLOR)
        dateColorAnimator?.cancel()
        dateColorAnimator = null
        val black = resources.getColor(R.color.abceed_black_color, null)
        binding.learningRecordWeekUpdateCounter.setFontColor(black)
        binding.learningRecordWeekUpdateCounter.startDayColorAnimation(black)
        binding.learningRecordWeekUpdateCounterDate.setTextColor(resources.getColor(R.color.abceed_charcoal_color, null))
    }

    /**
     * Plays the small fire and marks today's cell Clear, then, once resumed and 100 ms later,
     * vibrates once and runs runnableResLast.
     */
    internal fun startUpdateToday(gate: VibrationGate?, runnableResLast: (() -> Unit)? = null) {
        terminalSideEffectObserver?.invoke(TerminalSideEffect.UPDATE_TODAY)
        playSe(SeType.SmallFire)
        // 本日の表示をクリア状態にする
        val currentDate = LocalDate.now()
        // If no cell has today's date nothing is marked, and the rest still runs.
        dayOfWeekItems.firstOrNull { it.date == currentDate }?.state = LearningRecordDayView.LearningState.Clear
        // The LiveData is null once the view is destroyed, so a late call returns before
        // scheduling anything.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        launchOnceWhenResumed(owner) {
            delay(100L)
            doVibration(gate, SMALL_FIRE_VIBRATION_TIMING, SMALL_FIRE_VIBRATION_AMP, SMALL_FIRE_VIBRATION_REPEAT_POS)
            runnableResLast?.invoke()
        }
    }

    /**
     * Unlike terminateVibration this leaves the gate usable, so later doVibration calls with it
     * still work; stale or terminated gates are ignored.
     */
    internal fun stopVibration(gate: VibrationGate?) {
        if (gate == null || gate !== vibrationGate || gate.isTerminated) return
        cancelOsVibration()
    }

    /**
     * Starts the counter's own color animation and animates the date text from black to toColor
     * over 100 ms.
     */
    internal fun startDateColorAnimation(toColor: Int) {
        terminalSideEffectObserver?.invoke(TerminalSideEffect.DATE_COLOR)
        binding.learningRecordWeekUpdateCounter.startDayColorAnimation(toColor)
        // 既存のアニメーションは止めてから置き換える
        dateColorAnimator?.cancel()
        dateColorAnimator = ValueAnimator.ofArgb(resources.getColor(R.color.abceed_black_color, null), toColor).apply {
                duration = 100L
                addUpdateListener { animator ->
                    binding.learningRecordWeekUpdateCounterDate.setTextColor(animator.animatedValue as Int)
                }
            }.also(ValueAnimator::start)
    }

    /** メッセージを拡大表示するアニメ */
    internal fun startShowMessageAnimation() {
        // The message scales from 0 to 1 around its centre over 500 ms; it was invisible rather
        // than gone, so its width is already laid out.
        terminalSideEffectObserver?.invoke(TerminalSideEffect.SHOW_MESSAGE)
        binding.learningRecordWeekUpdateMessage.isVisible = true
        // Measuring gives the height used for the vertical pivot; the horizontal pivot uses the
        // laid-out width.
        binding.learningRecordWeekUpdateMessage.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.learningRecordWeekUpdateMessage.pivotX = binding.learningRecordWeekUpdateMessage.width / 2f
        binding.learningRecordWeekUpdateMessage.pivotY = binding.learningRecordWeekUpdateMessage.measuredHeight / 2f
        AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(binding.learningRecordWeekUpdateMessage, View.SCALE_X, 0f, 1f))
                .with(ObjectAnimator.ofFloat(binding.learningRecordWeekUpdateMessage, View.SCALE_Y, 0f, 1f))
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // A layout request at the start and at the end lets the parent lay out the now
                    // visible message.
                    binding.learningRecordWeekUpdateMessage.requestLayout()
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.learningRecordWeekUpdateMessage.requestLayout()
                }
            })
        }.start()
    }

    private fun setupShareButton(clRes: ConsecutiveLearningResource) {
        // With no image URL, or an empty one, the share button is left as the layout defines it.
        val imageUrl = clRes.consecutive_image_url ?: return
        val shareHtmlUrl = clRes.consecutive_html_url
        if (imageUrl.isEmpty()) return
        binding.learningRecordWeekUpdateShareBtn.isVisible = true
        // Visible but disabled until prefetchShareImage succeeds or runs out of retries.
        binding.learningRecordWeekUpdateShareBtn.isEnabled = false
        // The prefetch starts 4 s later in the view's lifecycle scope, so it never starts after
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(SHARE_IMAGE_PREFETCH_DELAY_MS)
            prefetchShareImage(imageUrl, SHARE_IMAGE_MAX_RETRY)
        }
        // The share text fills the string with the new streak length and the HTML URL, or an empty
        // string when there is no URL.
        binding.learningRecordWeekUpdateShareBtn.setOnClickListener {
            val shareText = getString(
                R.string.share_learning_record_text,
                clRes.current_consecutive_days,
                shareHtmlUrl.orEmpty()
            )
            ShareBottomSheetFragment.newInstance(
                imageUrl,
                shareText,
                getString(R.string.share_learning_record_subject),
            ).show(childFragmentManager, SHARE_BOTTOM_SHEET_TAG)
        }
    }

    /**
     * タグを除いたメッセージを作り、<red>〜</red> で囲まれた部分を赤字にする
     */
    private fun parseMessage(originMsg: String): CharSequence {
        // Without a context the raw text, tags included, is returned without styling.
        val ctx = context ?: return SpannableStringBuilder().append(originMsg)
        // The displayed text has every tag removed; span indices come from value, a copy from
        // which only the red markers already handled are removed.
        val spannableStringBuilder =
            SpannableStringBuilder().append(
                originMsg.replace(
                    TAG_REGEX,
                    ""
                )
            )
        var value = originMsg
        var fromIndex = 0
        try {
            while (fromIndex < value.length) {
                // Example "a<red>bc</red>d": the displayed text is "abcd", openIndex is 1 and
                // closeIndex 8, so fromIndex is 3 and the span covers "bc"; indices line up with
                // the displayed text when the only tags before a span are red markers.
                val openIndex = value.indexOf(TAG_RED, fromIndex, ignoreCase = false)
                val closeIndex = value.indexOf(
                    TAG_RED_CLOSE,
                    startIndex = openIndex,
                    ignoreCase = false
                )
                // Stops at the first missing marker, so an unclosed "<red>" leaves the rest of the
                // text unstyled.
                if (openIndex == -1 || closeIndex == -1) break

                // 開始タグを除いた文字列での終了位置
                fromIndex = closeIndex - 5
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            ctx,
                            R.color.abceed_red_color
                        )
                    ), openIndex, fromIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Removes the first open and close markers, which are the pair just handled, so
                // the next search finds the next pair at indices already shifted to the displayed
                // text.
                value = value.replaceFirst(Regex(TAG_RED), "")
                value = value.replaceFirst(Regex(TAG_RED_CLOSE), "")
            }
        } catch (e: Exception) {
            // Any error, such as a span index outside the text, is logged, and the text is
            // returned with the spans set so far.
            logError(e)
        }
        return spannableStringBuilder
    }

}
