/*
 * Plays one movie scene in an embedded player next to a scrollable list of its subtitle phrases,
 * and keeps the highlighted phrase, the play button and the allowed playback window in step with
 * each other. The scene detail and the media item reach the fragment through two view models that
 * the injected presenter fills. Once both are present, the player is prepared, seeked to a saved
 * position or to the first phrase start, and then watched so that it pauses after the last phrase
 * end. While the player is playing, a coroutine samples the position about every 17 ms into the
 * player view model, and that model's observer moves the list highlight. Lifecycle callbacks send
 * study-time and watch reports to the presenter, release the player in onStop, and post an
 * EventBus event asking for the fragment to be rebuilt when it starts again.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentMovieScenePlayerBinding
import com.zalrarex.abceedanalytics.databinding.ItemMovieSceneListeningDescriptionBinding
import com.zalrarex.abceedanalytics.databinding.ItemMovieSceneListeningPhraseBinding
import com.zalrarex.abceedanalytics.databinding.ItemMovieScenePhraseBottomBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoScenePhraseResource
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.CommunicationEnvironmentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.KickedOutException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDetailStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneMovieInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.UnauthorizedContentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.WatchingLimitReachedException
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.common.MarginItemDecoration
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager
import com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet.SimpleSelectionBottomSheetDialog
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.setThrottledOnClickListener
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment owns one player and one phrase adapter per instance. The player is created in
 * onCreate, before any view exists, so that onViewCreated can attach it to the player view. The
 * adapter is created in onViewCreated, and every observer that touches it is registered after that
 * point.
 */
@SuppressLint("UnsafeOptInUsageError")
class MovieScenePlayerFragment : Hilt_MovieScenePlayerFragment() {
    /**
     * Messages posted on the default EventBus for whatever hosts this fragment; the fragment
     * itself posts them but never handles them.
     */
    class Event {
        /**
         * Asks the host to rebuild the fragment for sceneId and resume at currentPosition, given
         * in milliseconds. It is posted from onStart after onStop has released the player.
         */
        data class ReloadFragment(val sceneId: Int, val currentPosition: Long)
        class Close
    }

    /**
     * The binding is lazy and tied to the fragment rather than to the view, so every call to
     * onCreateView returns the same root.
     */
    val binding by lazy { FragmentMovieScenePlayerBinding.inflate(layoutInflater) }
    /**
     * The factory reads the injected detailStore only when the view model is first accessed, and
     * injection has completed by then.
     */
    internal val movieSceneDetailVm by viewModels<MovieSceneDetailViewModel> {
        MovieSceneDetailViewModel.Factory(detailStore)
    }
    /**
     * This view model holds the media item, the current playback position in milliseconds, the
     * autoStart flag, the saved subtitle language, errors and the key-release result.
     */
    internal val vm by viewModels<MovieScenePlayerViewModel> {
        MovieScenePlayerViewModel.Factory(store)
    }
    /**
     * The start padding is applied only to the play icon, while the other three sides use
     * playButtonPadding.
     */
    private val playButtonStartPadding by lazy {
        resources.getDimension(R.dimen.movie_scene_play_icon_start_padding).toInt()
    }
    private val playButtonPadding by lazy {
        resources.getDimension(R.dimen.movie_scene_play_icon_padding).toInt()
    }
    /**
     * This helper supplies the player that setPlayer configures. It is built lazily the first time
     * onCreate calls setPlayer.
     */
    private val movieContentHelper by lazy {
        MovieContentHelper(
            ToeicApplication.getsInstance()!!,
            this, true
        )
    }
    /**
     * The adapter is assigned in onViewCreated, and changeLangButton and every adapter observer
     * depend on that assignment.
     */
    lateinit var adapter: MovieScenePhraseListAdapter
    /**
     * Holds the subscription for the current end-of-window watch. Each call to
     * setPlayerEndPosition replaces it, so at most one watch polls at any time.
     */
    private var playerDisposable: CompositeDisposable? = null

    @Inject
    lateinit var detailStore: MovieSceneDetailStore

    @Inject
    lateinit var store: MovieSceneMovieInfoStore

    @Inject
    lateinit var presenter: MovieScenePresenter

    @Inject
    lateinit var consecutiveLearningManager: ConsecutiveLearningManager

    /**
     * The player is null between onStop, which releases it, and the rebuild that onStart requests.
     * Every use therefore goes through a null-safe call.
     */
    internal var player: ExoPlayer? = null
    /**
     * Set when a dialog may lead to a watch key being released. The hasDeletedOldestKey observer
     * acts only while this flag is true and then clears it.
     */
    private var waitForKeyRelease = false
    /**
     * The running position-sampling coroutine, or null when playback is stopped.
     */
    var job: Job? = null

    // 戻ってきたら学習時間の計測を開始する
    private val playerActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The launcher is registered as a field so the registration happens before the fragment
        // starts, which registerForActivityResult requires. Study time restarts only when the
        // loaded scene has a book id.
        movieSceneDetailVm.movieSceneDetail.value?.scene?.id_book?.let { idBook ->
            presenter.reqStartStudyTime(idBook)
        }
    }

    /**
     * The value is stored in the play button's tag, and the click handler dispatches on it.
     * Playback means the position has passed the last phrase end.
     */
    private enum class PlayButtonType {
        Play, Pause, Playback
    }

    /**
     * Each entry carries the string shown on the translation button and the string shown in the
     * selection sheet. Entry order matters because the sheet's selected index is mapped back
     * through LangType.entries.
     */
    enum class LangType(private val langResId: Int, private val subLangResId: Int) {
        EnJp(R.string.en_and_jp, R.string.global_en_jp),
        Nothing(R.string.nothing, R.string.global_no_display),
        En(R.string.en_only, R.string.global_en_only),
        Jp(R.string.jp_only, R.string.global_jp_only);

        fun getLabel(resource: Resources): String {
            return resource.getString(langResId)
        }

        fun getSubLabel(resource: Resources): String {
            return resource.getString(subLangResId)
        }

        /**
         * Cycles through the four modes in the order EnJp, Nothing, En, Jp, and then back to EnJp.
         */
        fun getNext(): LangType {
            return when (this) {
                EnJp -> Nothing
                Nothing -> En
                En -> Jp
                Jp -> EnJp
            }
        }

        companion object {
            /**
             * Converts a saved string back into a mode by comparing it with each localized button
             * label. A string saved under a different locale, or any unknown text, falls through
             * to EnJp.
             */
            fun convertType(resource: Resources, langString: String): LangType {
                when (langString) {
                    Jp.getLabel(resource) -> {
                        return Jp
                    }

                    En.getLabel(resource) -> {
                        return En
                    }

                    EnJp.getLabel(resource) -> {
                        return EnJp
                    }

                    Nothing.getLabel(resource) -> {
                        return Nothing
                    }
                }
                return EnJp
            }
        }
    }

    /**
     * The adapter lays out an optional description header, one row per phrase and a closing button
     * row. It tracks the current phrase as an index into the phrase list, and headerCount converts
     * between that index and adapter positions.
     */
    class MovieScenePhraseListAdapter(val resources: Resources) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Each visible row reports its ViewType, and the ordinal of that ViewType is used as the
         * RecyclerView view type.
         */
        interface PhraseItemBase {
            fun getType(): ViewType
        }

        /**
         * Each constant creates its own holder, so getItemViewType and onCreateViewHolder stay in
         * step through the ordinal.
         */
        enum class ViewType {
            DescriptionHeader {
                override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    return DescriptionHeaderViewHolder(
                        ItemMovieSceneListeningDescriptionBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            },
            PhraseItem {
                override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    return PhraseItemViewHolder(
                        ItemMovieSceneListeningPhraseBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            },
            BottomButton {
                override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    return BottomButtonViewHolder(
                        ItemMovieScenePhraseBottomBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            };

            abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
        }

        /**
         * The row type is fixed through a default argument. setDescriptionHeader still passes it
         * explicitly.
         */
        private data class DescriptionHeaderItem(
            private val type: ViewType = ViewType.DescriptionHeader,
            val title: String,
            val description: String
        ) : PhraseItemBase {
            override fun getType(): ViewType {
                return type
            }
        }

        private data class BottomButtonItem(private val type: ViewType = ViewType.BottomButton) :
            PhraseItemBase {
            override fun getType(): ViewType {
                return type
            }
        }

        /**
         * Positions are stored in seconds, as floats, exactly as they come from the resource.
         */
        private data class PhraseItem(
            val paragraphEn: String,
            val paragraphJa: String,
            val explanation: String?,
            val supplement: String?,
            val startPosition: Float,
            val endPosition: Float,
            val roleId: String,
            val roleImageUrl: String,
            private val type: ViewType = ViewType.PhraseItem,
        ) : PhraseItemBase {
            /**
             * Copies the English and Japanese text, the notes, the timing and the speaker image
             * from one resource.
             */
            constructor(movieScene: VideoScenePhraseResource) : this(
                paragraphEn = movieScene.paragraph.en,
                paragraphJa = movieScene.paragraph.ja,
                explanation = movieScene.explanation,
                supplement = movieScene.supplement,
                startPosition = movieScene.start_position.toFloat(),
                endPosition = movieScene.end_position.toFloat(),
                roleId = movieScene.role_id,
                roleImageUrl = movieScene.role_image_url,
            )

            override fun getType(): ViewType {
                return type
            }
        }

        /**
         * Remembers the natural height of the description so that expanding it can animate back to
         * that height.
         */
        class DescriptionHeaderViewHolder(val binding: ItemMovieSceneListeningDescriptionBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Stays null until the first layout gives the description a positive size. Expanding
             * before then uses a fixed dimension instead.
             */
            var descriptionHeight: Int? = null
                internal set

            init {
                // 説明文のレイアウト後にその高さを覚えておく
                with(binding.movieScenePlayerDescription) {
                    viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // A layout with zero width or height is skipped, and the listener
                                // stays attached until the first real measure. After that it
                                // removes itself, so the height is recorded only once.
                                if (measuredWidth > 0 && measuredHeight > 0) {
                                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    descriptionHeight = measuredHeight
                                }
                            }
                        }
                    )
                }
            }
        }

        class BottomButtonViewHolder(val binding: ItemMovieScenePhraseBottomBinding) :
            RecyclerView.ViewHolder(binding.root)

        class PhraseItemViewHolder(val binding: ItemMovieSceneListeningPhraseBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Callbacks to the fragment. Each position passed through them is a phrase index with the
         * header already subtracted.
         */
        interface PhraseListListener {
            fun onChangeStartPosition(time: Float)
            fun onChangeCurrent(position: Int)
            fun onClickInfoIcon(position: Int)
            fun onClickPlayOrigin()
        }

        /**
         * The raw phrases, kept in the same order as the phrase rows. selectItem searches and
         * indexes this list.
         */
        private var originItemList = emptyList<VideoScenePhraseResource>()
        /**
         * Holds the header, if one is present, then the phrase rows, then the bottom button.
         */
        private var visibleItemList = emptyList<PhraseItemBase>()
        private val justColor = resources.getColor(R.color.font_black, null)
        private val jpEnColor = resources.getColor(R.color.light_slate_blue, null)
        private var listener: PhraseListListener? = null
        /**
         * Starts at EnJp, so setting EnJp on a fresh adapter changes nothing.
         */
        private var langType = LangType.EnJp
        /**
         * Either 0 or 1. For example, with a header present, the phrase at index 0 sits at adapter
         * position 1.
         */
        private var headerCount: Int = 0
        /**
         * Index into originItemList of the highlighted phrase.
         */
        private var currentPhraseIndex = 0

        companion object {
            private const val EXPAND_COLLAPSE_DURATION = 250L
        }

        /**
         * Rebinds every row, because each phrase row changes its visible texts and icons according
         * to the mode.
         */
        fun setLangType(type: LangType) {
            langType = type
            notifyDataSetChanged()
        }

        fun getLangType(): LangType {
            return langType
        }

        /**
         * Replaces all phrases and moves the highlight back to the first phrase.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun updateItemList(list: List<VideoScenePhraseResource>) {
            originItemList = list
            visibleItemList = makeVisibleList(list)

            notifyDataSetChanged()
            // The reset comes after notifyDataSetChanged, but rows are bound on a later layout
            // pass, so they still see index 0.
            currentPhraseIndex = 0
        }

        /**
         * Rebuilds the rows from the new phrases but keeps any existing header. The header is
         * taken from the current visibleItemList and moved to the front, so headerCount stays
         * valid.
         */
        private fun makeVisibleList(phraseListItemList: List<VideoScenePhraseResource>): List<PhraseItemBase> {
            return buildList {
                addAll(phraseListItemList.map { PhraseItem(it) })
                add(BottomButtonItem())
                visibleItemList
                    .firstOrNull { it.getType() == ViewType.DescriptionHeader }
                    ?.let { header -> add(0, header) }
            }
        }

        override fun getItemCount(): Int {
            return visibleItemList.size
        }

        /**
         * A position outside the list falls back to the phrase type, so it never indexes ViewType
         * out of range.
         */
        override fun getItemViewType(position: Int): Int {
            return visibleItemList.getOrNull(position)?.getType()?.ordinal
                ?: ViewType.PhraseItem.ordinal
        }

        /**
         * Binding branches on the holder class. A phrase or header holder whose position does not
         * hold the matching item type is left unbound.
         */
        @Synchronized
        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is PhraseItemViewHolder -> {
                    val item = visibleItemList.getOrNull(position) as? PhraseItem ?: return
                    Picasso.get()
                        .load(item.roleImageUrl)
                        .fit()
                        .centerCrop()
                        .into(holder.binding.movieScenePhraseThumbnailIcon)
                    holder.binding.movieScenePhraseTextJp.text = item.paragraphJa
                    holder.binding.movieScenePhraseTextEn.text = item.paragraphEn
                    changeViewLang(holder, item, position)

                    // A row is highlighted when its adapter position equals the current index
                    // shifted by the header. For example, with a header and currentPhraseIndex 2,
                    // the row at position 3 gets the highlight and every other phrase row gets no
                    // background.
                    holder.binding.phraseItemBg.background =
                        if (position == currentPhraseIndex + headerCount) {
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.movie_scene_bg_phrase_current,
                                null
                            )
                        } else null
                    // The position is captured at bind time. Converting it back to a phrase index
                    // makes selectItem seek to that phrase.
                    holder.binding.phraseItemBg.setOnClickListener {
                        selectItem(position - headerCount)
                    }
                }

                is DescriptionHeaderViewHolder -> {
                    val item =
                        visibleItemList.getOrNull(position) as? DescriptionHeaderItem ?: return
                    with(holder.binding) {
                        movieScenePlayerDescriptionTitle.text = item.title
                        movieScenePlayerDescription.text = item.description
                        // The toggle's checked state records whether the description is open. It
                        // flips only when the rotation ends, so a tap during the 250 ms animation
                        // still sees the old state.
                        movieScenePlayerTitleArea.setOnClickListener {
                            if (holder.binding.movieScenePlayerDescriptionToggle.isChecked) {
                                // Collapse: the height animates from its current layout value down
                                // to 0.
                                val valueAnimator =
                                    ValueAnimator.ofInt(holder.binding.movieScenePlayerDescription.layoutParams.height,
                                        0).apply {
                                    addUpdateListener {
                                        holder.binding.movieScenePlayerDescription.layoutParams.height =
                                            it.animatedValue as Int
                                        holder.binding.movieScenePlayerDescription.requestLayout()

                                        // The description becomes GONE once the height reaches 0,
                                        // so the collapsed view takes no space.
                                        if ((it.animatedValue as Int) <= 0) {
                                            holder.binding.movieScenePlayerDescription.visibility =
                                                View.GONE
                                        }
                                    }
                                    duration = EXPAND_COLLAPSE_DURATION
                                }
                                valueAnimator.start()

                                // The arrow turns 180 degrees while collapsing.
                                ObjectAnimator.ofFloat(holder.binding.movieScenePlayerDescriptionToggle,
                                    "rotation",
                                    0f,
                                    180f).apply {
                                    duration = EXPAND_COLLAPSE_DURATION
                                }.apply {
                                    start()
                                    // Registering doOnEnd after start still works, because the
                                    // animation finishes on a later frame.
                                    doOnEnd {
                                        holder.binding.movieScenePlayerDescriptionToggle.isChecked = false
                                    }
                                }
                            } else {
                                // Expand: the end value is the measured height, or the fallback
                                // dimension if no height has been measured yet. The start value is
                                // read here, before the apply block below resets the height to 0.
                                val valueAnimator =
                                    ValueAnimator.ofInt(holder.binding.movieScenePlayerDescription.layoutParams.height,
                                        holder.descriptionHeight
                                            ?: resources.getDimension(R.dimen.movie_scene_player_collapsed_description_height)
                                                .toInt()).apply {
                                    // The view starts from zero height and is made visible so that
                                    // it grows in from nothing.
                                    holder.binding.movieScenePlayerDescription.layoutParams.height = 0
                                    holder.binding.movieScenePlayerDescription.visibility =
                                        View.VISIBLE
                                    holder.binding.movieScenePlayerDescription.requestLayout()

                                    addUpdateListener {
                                        holder.binding.movieScenePlayerDescription.layoutParams.height =
                                            it.animatedValue as Int
                                        holder.binding.movieScenePlayerDescription.requestLayout()
                                    }
                                    duration = EXPAND_COLLAPSE_DURATION
                                }
                                valueAnimator.start()

                                ObjectAnimator.ofFloat(holder.binding.movieScenePlayerDescriptionToggle,
                                    "rotation",
                                    0f,
                                    -180f).apply {
                                    duration = EXPAND_COLLAPSE_DURATION
                                }.apply {
                                    start()
                                    // The arrow turns -180 degrees and the toggle is checked,
                                    // which marks the description as open for the next tap.
                                    doOnEnd {
                                        holder.binding.movieScenePlayerDescriptionToggle.isChecked = true
                                    }
                                }
                            }
                        }
                    }
                }

                is BottomButtonViewHolder -> {
                    with(holder.binding) {
                        movieScenePlayNextBtn.text =
                            resources.getString(R.string.move_to_original_contents)
                        // Clicks are throttled, so rapid taps call onClickPlayOrigin at most once
                        // per throttle window.
                        movieScenePlayNextBtn.setThrottledOnClickListener {
                            getListener()?.onClickPlayOrigin()
                        }
                    }
                }
            }
        }

        /**
         * Selection from a tap. It ignores the current index and any index outside the phrases. It
         * redraws the old and the new row, scrolls through onChangeCurrent and asks the fragment
         * to seek to the phrase start, given in seconds.
         */
        private fun selectItem(position: Int) {
            if (currentPhraseIndex != position &&
                position >= 0 && position < originItemList.size
            ) {
                val oldIndex = currentPhraseIndex
                currentPhraseIndex = position
                notifyItemChanged(oldIndex + headerCount)
                notifyItemChanged(currentPhraseIndex + headerCount)
                listener?.onChangeCurrent(currentPhraseIndex)
                listener?.onChangeStartPosition(originItemList[currentPhraseIndex].start_position.toFloat())
            }
        }

        /**
         * Selection from playback. The position is converted from milliseconds to seconds, and the
         * first phrase whose closed range contains it is chosen. For example, 4500 ms becomes 4.5
         * s, which falls in [3.0, 6.0], so index 1 is chosen. At exactly 3.0 s the earlier phrase
         * [0.0, 3.0] wins. If no phrase contains the time, as in a gap between phrases, the
         * highlight stays where it is.
         */
        fun selectItem(ms: Long) {
            val time = ms / 1000.0
            val newSelect = originItemList.indices.firstOrNull {
                originItemList[it].start_position <= time &&
                        time <= originItemList[it].end_position
            } ?: return
            // Unlike a tap, this path does not call onChangeStartPosition, so following playback
            // never seeks the player.
            if (currentPhraseIndex != newSelect) {
                val oldIndex = currentPhraseIndex
                currentPhraseIndex = newSelect
                notifyItemChanged(oldIndex + headerCount, 2)
                notifyItemChanged(currentPhraseIndex + headerCount)
                listener?.onChangeCurrent(newSelect)
            }
        }

        fun getListener(): PhraseListListener? {
            return listener
        }

        fun setListener(listener: PhraseListListener?) {
            this.listener = listener
        }

        /**
         * The view type is a ViewType ordinal, produced by getItemViewType.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return ViewType.entries[viewType].createViewHolder(parent)
        }

        /**
         * Sets the visible texts, colours, silent icon and info icon for the current language
         * mode. Only the modes that show English handle the info icon through setupSupplementIcon.
         */
        private fun changeViewLang(
            holder: PhraseItemViewHolder,
            item: PhraseItem,
            position: Int
        ) {
            with(holder.binding) {
                when (langType) {
                    LangType.EnJp -> {
                        movieScenePhraseTextJp.setTextColor(jpEnColor)
                        movieScenePhraseTextJp.typeface = Typeface.DEFAULT
                        movieScenePhraseTextEn.setTextColor(justColor)
                        movieScenePhraseTextEn.typeface = Typeface.DEFAULT

                        movieScenePhraseTextJp.visibility = View.VISIBLE
                        movieScenePhraseTextEn.visibility = View.VISIBLE
                        movieScenePhraseIconSilent.visibility = View.GONE

                        setupSupplementIcon(holder, item, position)
                    }

                    LangType.En -> {
                        movieScenePhraseTextEn.setTextColor(justColor)
                        movieScenePhraseTextEn.typeface = Typeface.DEFAULT

                        movieScenePhraseTextEn.visibility = View.VISIBLE
                        movieScenePhraseTextJp.visibility = View.GONE
                        movieScenePhraseIconSilent.visibility = View.GONE

                        setupSupplementIcon(holder, item, position)
                    }

                    LangType.Jp -> {
                        movieScenePhraseTextJp.setTextColor(justColor)
                        movieScenePhraseTextJp.typeface = Typeface.DEFAULT

                        movieScenePhraseTextEn.visibility = View.GONE
                        movieScenePhraseTextJp.visibility = View.VISIBLE
                        movieScenePhraseIconSilent.visibility = View.GONE

                        // INVISIBLE rather than GONE, so the row keeps its layout whether or not
                        // the icon is shown.
                        movieScenePhraseInfoIconFrame.visibility = View.INVISIBLE
                    }

                    // With no subtitles, both texts are hidden and the silent icon takes their
                    // place.
                    LangType.Nothing -> {
                        movieScenePhraseTextEn.visibility = View.GONE
                        movieScenePhraseTextJp.visibility = View.GONE
                        movieScenePhraseIconSilent.visibility = View.VISIBLE

                        movieScenePhraseInfoIconFrame.visibility = View.INVISIBLE
                    }
                }
            }
        }

        /**
         * Shows the info icon only when the phrase has a supplement or an explanation. When the
         * icon is shown, its click passes the phrase index, not the adapter position.
         */
        private fun setupSupplementIcon(
            holder: PhraseItemViewHolder,
            item: PhraseItem,
            position: Int
        ) {
            with(holder.binding) {
                // Both fields count as missing when they are null or empty.
                if (item.supplement.isNullOrEmpty() && item.explanation.isNullOrEmpty()) {
                    movieScenePhraseInfoIconFrame.visibility = View.INVISIBLE
                } else {
                    movieScenePhraseInfoIconFrame.setOnClickListener {
                        listener?.onClickInfoIcon(position - headerCount)
                    }
                    movieScenePhraseInfoIconFrame.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Replaces any existing header with a new one at the front and recomputes headerCount.
         * After this call, headerCount is 1 and phrase rows are offset by one position.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setDescriptionHeader(title: String, description: String) {
            val newItemList = {
                val item =
                    DescriptionHeaderItem(ViewType.DescriptionHeader, title, description)
                visibleItemList.toMutableList()
                    .apply {
                        // Removing the old header first keeps the list at one header at most.
                        val headerIndex = indexOfFirst { it.getType() == ViewType.DescriptionHeader }
                        if (headerIndex >= 0) {
                            removeAt(headerIndex)
                        }
                        add(0, item)
                    }
            }()
            visibleItemList = newItemList

            // The list always contains the new header at this point, so headerCount comes out as
            // 1.
            headerCount = when {
                newItemList.isEmpty() -> 0
                else -> newItemList.count { it.getType() == ViewType.DescriptionHeader }
            }
            notifyItemChanged(0)
        }
    }

    /**
     * The binding is lazy and belongs to the fragment, so the same root is returned every time.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        return with(binding) {
            return root
        }
    }

    /**
     * Does nothing when the adapter already uses the requested mode. isUpdate decides whether the
     * label is saved through the presenter. Choices made in the sheet save the label, while values
     * restored from the view model are applied without being written back.
     */
    internal fun changeLangButton(langType: LangType, isUpdate: Boolean = true) {
        if (adapter.getLangType() != langType) {
            val label = langType.getLabel(resources)
            binding.movieScenePlayerTranslationBtn.text = label
            if (isUpdate) presenter.setLangOnListening(label)
            adapter.setLangType(langType)
        }
    }

    /**
     * Updates the icon and padding for the button, and stores the type in its tag so the click
     * handler knows what the next tap does.
     */
    private fun setPlayButtonType(nextType: PlayButtonType) {
        with(binding.movieScenePlayerPlayBtn) {
            tag = nextType
            when (nextType) {
                // The play triangle gets an extra start padding that the pause icon does not have.
                PlayButtonType.Play -> {
                    setPaddingRelative(
                        playButtonStartPadding,
                        playButtonPadding,
                        playButtonPadding,
                        playButtonPadding
                    )
                    setImageResource(R.drawable.ic_play_arrow_36)
                }

                PlayButtonType.Pause -> {
                    setPaddingRelative(
                        playButtonPadding,
                        playButtonPadding,
                        playButtonPadding,
                        playButtonPadding
                    )
                    setImageResource(R.drawable.ic_pause)
                }

                PlayButtonType.Playback -> {
                    setPaddingRelative(0, 0, 0, 0)
                    setImageResource(R.drawable.ic_playback)
                }
            }
        }
    }

    /**
     * Configures the helper's player to stay paused until told otherwise. It also attaches one
     * listener that handles watch logging, errors, button state, position sampling and resizing to
     * the video's aspect ratio.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun setPlayer() {
        player = movieContentHelper.player.apply {
            playWhenReady = false
            // This value is captured by the listener and throttles presenter.updateMovie. For
            // example, a call at 10 000 ms pushes the next allowed call to 15 000 ms, however many
            // loading events arrive in between.
            var nextWatchLogPostTime = 0L
            val testId = movieSceneDetailVm.movieSceneDetail.value?.scene?.id_test

            addListener(object : Player.Listener {
                override fun onEvents(player: Player, events: Player.Events) {
                    // Reports happen only on loading-changed events while playing, and only once
                    // the throttle time has passed.
                    if (events.contains(Player.EVENT_IS_LOADING_CHANGED) &&
                        player.isPlaying &&
                        nextWatchLogPostTime <= System.currentTimeMillis()
                    ) {
                        presenter.updateMovie()
                        nextWatchLogPostTime = System.currentTimeMillis() + WATCH_LOG_INTERVAL_MS
                    }

                    super.onEvents(player, events)
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    logError(error)
                    val dialogBuilder = AlertDialog.Builder(this@MovieScenePlayerFragment.context)
                    // Marks the key-release state before the dialog shows. Confirming the dialog
                    // posts Close so the host can dismiss this screen.
                    this@MovieScenePlayerFragment.waitForKeyRelease = true
                    dialogBuilder.apply {
                        setTitle("エラーが発生しました")
                        setMessage("エラーが発生したため、再生できません。\nお手数ですが再度実行してください。")
                        setPositiveButton(R.string.confirm) { _, _ ->
                            EventBus.getDefault().post(Event.Close())
                        }
                    }.create().show()
                }

                // Sampling runs only while the player is actually playing, and the button shows
                // Pause during that time.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    val nextButtonType = if (isPlaying) {
                        startWatch()
                        PlayButtonType.Pause
                    } else {
                        stopWatch()
                        // When playback stops, the button shows Playback if the position is at or
                        // past the last phrase end, and Play otherwise. For example, if the latest
                        // end_position is 30.2 s, any stop at 30 200 ms or later shows Playback. A
                        // missing detail or an empty phrase list gives Play.
                        movieSceneDetailVm.movieSceneDetail.value?.let { movieSceneDetail ->
                            val currentPos = (player?.currentPosition ?: 0L).toDouble()
                            val endPosS = movieSceneDetail.scene.phrases.maxOfOrNull { it.end_position }
                            if (endPosS != null && currentPos >= endPosS * 1000) {
                                PlayButtonType.Playback
                            } else {
                                PlayButtonType.Play
                            }
                        } ?: PlayButtonType.Play
                    }
                    setPlayButtonType(nextButtonType)
                    super.onIsPlayingChanged(isPlaying)
                }

                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    // Zero dimensions are ignored, which also avoids dividing by a zero height.
                    if (videoSize.width == 0 || videoSize.height == 0) return
                    // 動画の比率に合わせてプレイヤーの高さをアニメーションで変える
                    val videoRatio = videoSize.width.toFloat() / videoSize.height
                    val fromHeight = binding.movieScenePlayer.height
                    // The target height keeps the player's width and matches the video's ratio.
                    // For example, a 1920×1080 video in a view 1080 px wide gives a ratio of about
                    // 1.78 and a height of 607 px.
                    val toHeight =
                        (binding.movieScenePlayer.width / videoRatio).toInt()

                    ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 100L
                        addUpdateListener {
                            val newHeight = fromHeight + (toHeight - fromHeight) * (it.animatedValue as Float)
                            binding.movieScenePlayer.layoutParams.height = newHeight.toInt()
                            binding.movieScenePlayer.requestLayout()
                        }
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.movieScenePlayer.requestLayout()
                            }
                        })
                        start()
                    }
                }
            })
        }
    }

    /**
     * Argument keys, plus the sentinel that marks "no saved position".
     */
    companion object {
        private const val INTENT_TAG_SCENE_ID = "SCENE_ID"
        private const val INTENT_TAG_CURRENT_POSITION = "CURRENT_POS"
        /**
         * Long.MIN_VALUE stands for an absent position, because a bundle cannot hold a null Long
         * and 0 is a real position.
         */
        private const val DEFAULT_POSITION = Long.MIN_VALUE
        /**
         * The minimum time between two watch reports sent to presenter.updateMovie.
         */
        private const val WATCH_LOG_INTERVAL_MS = 5_000L

        /**
         * A null currentPosition is stored as the sentinel. In that case onViewCreated leaves
         * autoStart untouched and starts from the first phrase.
         */
        fun newInstance(sceneId: Int, currentPosition: Long? = null): MovieScenePlayerFragment {
            return MovieScenePlayerFragment().apply {
                arguments = bundleOf(
                    INTENT_TAG_SCENE_ID to sceneId,
                    INTENT_TAG_CURRENT_POSITION to (currentPosition ?: DEFAULT_POSITION)
                )
            }
        }
    }

    /**
     * Pauses the player once its position passes positionMs. The previous watch is disposed first.
     * This watch polls every millisecond on the main thread and disposes itself right after
     * pausing, so it fires only once.
     */
    private fun setPlayerEndPosition(positionMs: Long) {
        playerDisposable?.dispose()
        val disposable = CompositeDisposable()
        playerDisposable = disposable

        // 1msごとに確認し、終了位置を過ぎていれば一時停止する
        val d = Observable.interval(1L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The comparison is strict, so the player pauses only after the position has gone
                // beyond the end, not when it reaches it. A released player reads as position 0,
                // so it never triggers.
                if ((player?.currentPosition ?: 0L) > positionMs) {
                    player?.playWhenReady = false
                    disposable.dispose()
                }
            }
        disposable.add(d)
    }

    /**
     * Seeks right away if the player is ready. Otherwise it adds a one-shot listener that seeks on
     * the first READY state and then removes itself.
     */
    private fun setPlayerStartPosition(positionMs: Long) {
        player?.run {
            // Player が準備完了時だけシークする
            if (playbackState == Player.STATE_READY) {
                seekTo(positionMs)
            } else {
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_READY) {
                            player?.seekTo(positionMs)
                            player?.removeListener(this)
                        }
                    }
                })
            }
        }
    }

    /**
     * Fades the view in while sliding it down from half its height above its resting place over
     * 100 ms. For example, a view 80 px tall starts at -40 px.
     */
    private fun startShowAnimation(view: View) {
        view.alpha = 0f
        view.translationY = -view.height.toFloat() / 2
        view.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(100L)
            .start()
    }

    /**
     * Reads the position on the main thread, where the player is used, and posts it to the view
     * model about 59 times a second (1000 / 17). The loop runs until stopWatch cancels it.
     */
    private fun startWatch() {
        job = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                withContext(Dispatchers.Main) {
                    player?.currentPosition?.let { vm.postCurrentPosition(it) }
                }
                delay(17L)
            }
        }
    }

    /**
     * Cancelling stops the loop at its next delay or context switch.
     */
    private fun stopWatch() {
        job?.cancel()
        job = null
    }

    /**
     * The saved subtitle language is requested early, and its result arrives through
     * vm.langStringOnListening. The player is created here so that onViewCreated can attach it to
     * the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.getLangOnListening()
        setPlayer()
    }

    /**
     * Registration is paired with unregister in onStop, so events are received only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // onStopでplayerを解放しているので再読み込みする
        if (player == null) {
            // The player is null only after onStop has released it. On the first start, setPlayer
            // has already run, so this branch is skipped.
            lifecycleScope.launch {
                delay(10L)

                // The rebuild resumes at the sampled position if there is one, and otherwise at
                // the first phrase start. For example, an earliest start of 2.4 s gives 2400 ms,
                // and an empty phrase list gives 0.
                movieSceneDetailVm.movieSceneDetail.value?.scene?.let { scene ->
                    EventBus.getDefault().post(
                        Event.ReloadFragment(
                            sceneId = scene.scene_id,
                            currentPosition = vm.currentPosition.value
                                ?: scene.phrases.minOfOrNull { it.start_position }
                                    .let { startPosition ->
                                        ((startPosition ?: 0.0) * 1_000).toLong()
                                    })
                    )
                }
            }
        }
    }

    /**
     * Releases the player completely when the fragment stops, reports its position to the
     * presenter and clears the field, so onStart knows a rebuild is needed.
     */
    override fun onStop() {
        super.onStop()

        player?.run {
            playWhenReady = false
            stop()
            release()
            presenter.terminateMovie(currentPosition)
            player = null
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Pauses playback when leaving the foreground and resets the button directly. Study-time
     * tracking is paused here and resumed in onResume.
     */
    override fun onPause() {
        super.onPause()
        player?.run {
            if (isPlaying) {
                playWhenReady = false
                setPlayButtonType(PlayButtonType.Play)
            }
        }
        presenter.reqPauseStudyTime()
    }

    override fun onResume() {
        super.onResume()
        presenter.reqResumeStudyTime()
    }

    /**
     * Stops sampling and the end watch, and releases the player if onStop has not already done so.
     * Study time is finished last.
     */
    override fun onDestroy() {
        stopWatch()
        playerDisposable?.dispose()
        player?.run {
            stop()
            release()
            presenter.terminateMovie(currentPosition)
        }
        presenter.reqFinishStudyTime()
        super.onDestroy()
    }

    /**
     * The callback disables itself before re-dispatching the back press. This makes the dispatcher
     * skip it and hand the press to the next enabled callback or the activity's default. Without
     * the disabling, the call would loop back into this callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            })
    }

    /**
     * The explanation sheet reports whether the player was playing when the sheet opened, and that
     * state is restored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissDialog(e: MovieOnePhraseExplanationSheet.Event.DismissDialog) {
        val player = player ?: return
        player.playWhenReady = e.isPlaying
    }

    /**
     * Updates the speed label and the player speed together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeSpeedRate(e: SpeedRateSettingFragment.ChangeSpeedRateEvent) {
        with(binding.movieScenePlayerSpeedRateBtn) {
            text = e.rate.toDisplayString()
        }
        player?.setPlaybackSpeed(e.rate.rate)
    }

    /**
     * Reads the arguments, wires every control, creates the phrase adapter and registers the
     * observers. Loading begins with presenter.getMovieSceneDetail and proceeds as the view models
     * emit values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 for a missing key, so sceneId is null only when there are no arguments
        // at all. In that case the fragment asks to be closed.
        arguments?.getInt(INTENT_TAG_SCENE_ID).let { sceneId ->
            if (sceneId != null) {
                presenter.getMovieSceneDetail(sceneId)
            } else {
                EventBus.getDefault().post(Event.Close())
            }
        }

        // A real saved position seeds the sampled position and turns off auto-play. The sentinel,
        // or a 0 from a missing key that is not the sentinel, is handled by the same check.
        arguments?.getLong(INTENT_TAG_CURRENT_POSITION)?.let {
            if (it != DEFAULT_POSITION) {  // 自動再生しない
                vm.postCurrentPosition(it)
                vm.autoStart = false
            }
        }

        with(binding) {
            // At this point, player is the instance created in onCreate.
            movieScenePlayer.player = player
            movieScenePlayerCloseBtn.setOnClickListener {
                player?.playWhenReady = false
                EventBus.getDefault().post(Event.Close())
            }
            // Requests the opposite of the heart's current selected state. The view itself changes
            // only when bookmarkState or the scene detail emits.
            movieScenePlayerListPhraseFavoriteFrame.setOnClickListener {
                movieSceneDetailVm.movieSceneDetail.value?.scene?.let { scene ->
                    presenter.setFavorite(
                        scene.scene_id,
                        !it.isSelected
                    )
                }
            }
            movieScenePlayerSpeedRateBtn.setOnClickListener {
                val sheet = SpeedRateSettingFragment()
                sheet.showAsBottomSheet(childFragmentManager, this@MovieScenePlayerFragment)
            }
            // The sheet lists the sub-labels in LangType.entries order, so the selected index maps
            // straight back to a mode.
            movieScenePlayerTranslationBtn.setOnClickListener {
                val context = context ?: return@setOnClickListener
                SimpleSelectionBottomSheetDialog.Builder(context)
                    .setSelection(LangType.entries.map {
                        it.getSubLabel(resources)
                    })
                    .setListener(object : SimpleSelectionBottomSheetDialog.ISelectionListener {
                        override fun onSelect(selection: Int) {
                            changeLangButton(LangType.entries[selection])
                        }
                    })
                    .build()
                    .show()
            }

            // The tag always holds a PlayButtonType, because setPlayButtonType(Play) runs before
            // the user can tap.
            movieScenePlayerPlayBtn.setOnClickListener {
                when (it.tag as PlayButtonType) {
                    PlayButtonType.Play -> {
                        player?.playWhenReady = true
                        setPlayButtonType(PlayButtonType.Pause)
                    }

                    PlayButtonType.Pause -> {
                        player?.playWhenReady = false
                        setPlayButtonType(PlayButtonType.Play)
                    }

                    // Replays the whole scene: it seeks to the earliest phrase start, ends at the
                    // latest phrase end and plays. With no phrases, the player only pauses and the
                    // button stays Playback.
                    PlayButtonType.Playback -> {
                        movieSceneDetailVm.movieSceneDetail.value?.let { movieSceneDetail ->
                            player?.playWhenReady = false

                            if (movieSceneDetail.scene.phrases.isNotEmpty()) {
                                val startPositionS =
                                    movieSceneDetail.scene.phrases.minOf { it.start_position }
                                setPlayerStartPosition((startPositionS * 1000).toLong())
                                val endPositionS =
                                    movieSceneDetail.scene.phrases.maxOf { it.end_position }
                                setPlayerEndPosition((endPositionS * 1000).toLong())
                                player?.playWhenReady = true
                                setPlayButtonType(PlayButtonType.Pause)
                            }
                        }
                    }
                }
            }

            // Gives the tag its first value, which the click handler above needs.
            setPlayButtonType(PlayButtonType.Play)

            adapter = MovieScenePhraseListAdapter(resources).apply {
                setListener(object : MovieScenePhraseListAdapter.PhraseListListener {
                    // Scrolls the list so that the current phrase sits a quarter of the list's
                    // height below the top. For example, a list 800 px tall uses an offset of 200
                    // px. Other layout managers are ignored.
                    override fun onChangeCurrent(position: Int) {
                        val itemSize: Int
                        with(binding.movieScenePlayerPhraseList.layoutManager) {
                            when (this) {
                                is LinearLayoutManager -> {
                                    itemSize =
                                        binding.movieScenePlayerPhraseList.height / 4
                                    this.scrollToPositionWithOffset(
                                        position,
                                        itemSize
                                    )
                                }

                                else -> {
                                    return
                                }
                            }
                        }
                    }

                    // Seeks to the tapped phrase, given in seconds, and re-arms the end watch at
                    // the last phrase end so playback from there stops at the scene end again. The
                    // button is set to Play.
                    override fun onChangeStartPosition(time: Float) {
                        setPlayerStartPosition((time * 1000).toLong())
                        movieSceneDetailVm.movieSceneDetail.value?.let { movieSceneDetail ->
                            if (movieSceneDetail.scene.phrases.isNotEmpty()) {
                                val endPositionS =
                                    movieSceneDetail.scene.phrases.maxOf { it.end_position }
                                setPlayerEndPosition((endPositionS * 1000).toLong())
                            } else {
                                player?.playWhenReady = false
                            }
                        }
                        setPlayButtonType(PlayButtonType.Play)
                    }

                    // Leaves the scene for the full movie. It pauses, reports the position, logs
                    // the tap and finishes study time. It then opens the study screen, heading to
                    // the latest phrase start in milliseconds; the launcher restarts study time on
                    // return.
                    override fun onClickPlayOrigin() {
                        movieSceneDetailVm.movieSceneDetail.value?.let { movieSceneDetail ->
                            player?.playWhenReady = false
                            presenter.terminateMovie(player?.currentPosition ?: 0L)
                            presenter.sendActionLogTapMovieScenePlay()
                            presenter.reqFinishStudyTime()
                            if (movieSceneDetail.scene.phrases.isNotEmpty()) {
                                // Consecutive-learning counting stops only when the study screen
                                // is actually launched, which needs at least one phrase.
                                consecutiveLearningManager.stopCounting()
                                playerActivityLauncher.launch(
                                    MoviePhraseStudyActivity.createMovieIntent(
                                        requireContext(),
                                        movieSceneDetail.scene.id_test,
                                        VideoType.Movie,
                                        headingPositionMs = (movieSceneDetail.scene.phrases.maxOf { it.start_position } * 1000).toLong()
                                    )
                                )
                            }
                        }
                    }

                    // Pauses while the explanation sheet is open. The earlier playing state
                    // travels with the sheet and comes back through the DismissDialog event. A
                    // position outside the phrase list passes null for both texts.
                    override fun onClickInfoIcon(position: Int) {
                        val wasPlaying = player?.isPlaying ?: false
                        player?.playWhenReady = false
                        val sheet = MovieOnePhraseExplanationSheet.newInstance(
                            wasPlaying,
                            movieSceneDetailVm.movieSceneDetail.value?.scene?.phrases?.getOrNull(position)?.explanation,
                            movieSceneDetailVm.movieSceneDetail.value?.scene?.phrases?.getOrNull(position)?.supplement
                        )
                        sheet.showAsBottomSheet(
                            childFragmentManager,
                            this@MovieScenePlayerFragment
                        )
                    }
                })
            }
            // The layout manager is set after the adapter. onChangeCurrent checks its type when it
            // runs, not at setup.
            movieScenePlayerPhraseList.adapter = adapter

            movieScenePlayerPhraseList.layoutManager =
                LinearLayoutManager(requireContext())

            binding.movieScenePlayerPhraseList.addItemDecoration(MarginItemDecoration(2))
            changeLangButton(
                LangType.EnJp,
                isUpdate = false
            )
            // Drives the highlight from the sampled position in milliseconds.
            vm.currentPosition.observe(viewLifecycleOwner) {
                adapter.selectItem(it)
            }
            // Saved labels are applied without saving them again.
            vm.langStringOnListening.observe(viewLifecycleOwner) {
                changeLangButton(LangType.convertType(resources, it), isUpdate = false)
            }
            // Shows one dialog per error. It stops the player first, and the branch is chosen by
            // the error's type in the order listed.
            vm.error.observe(viewLifecycleOwner) { errorWithLabel ->
                if (errorWithLabel == null) return@observe

                // Clearing the error in the view model keeps the same error from being shown again
                // when the observer runs again.
                vm.consumedError()
                player?.stop()

                with(AlertDialog.Builder(context)) {
                    when (errorWithLabel) {
                        is WatchingLimitReachedException -> {
                            // Only the watching-limit case can lead to deleteOldestKey, and the
                            // flag lets the result observer react to it.
                            waitForKeyRelease = true
                            setTitle("同時に再生できる動画の数が上限に達しています。")
                            setMessage("現在他で再生している動画を停止し、この端末で動画を再生しますか？")
                            setPositiveButton(R.string.confirm) { _, _ ->
                                presenter.deleteOldestKey()
                            }
                            setNegativeButton("キャンセル") { _, _ -> }
                        }

                        is UnauthorizedContentException -> {
                            setTitle("再生できるコンテンツが存在しません")
                            setMessage("アプリを再起動し、コンテンツが再生可能かご確認ください。")
                            setPositiveButton(R.string.confirm) { _, _ -> requireActivity().finish() }
                        }

                        is KickedOutException -> {
                            setTitle("同時に再生できる動画の数が上限に達しています。")
                            setMessage("現在他で再生している動画を停止してから再度動画を再生してください。")
                            setPositiveButton(R.string.confirm) { _, _ -> requireActivity().finish() }
                        }

                        is HttpException,
                        is CommunicationEnvironmentException,
                            -> {
                            setTitle("通信環境に問題があります。")
                            setMessage("通信環境を変えて再度試してみてください。")
                            setPositiveButton(R.string.confirm) { _, _ -> requireActivity().finish() }
                        }

                        else -> {
                            setTitle(R.string.movie_phrase_study_common_error_title)
                            setMessage(R.string.movie_phrase_study_common_error_message)
                            setPositiveButton(R.string.confirm) { _, _ -> }
                        }
                    }
                    create()
                }.show()
            }
            // Acts only while a key release is pending. A successful deletion restarts the movie
            // session for the scene's book, and any result clears the flag.
            vm.hasDeletedOldestKey.observe(viewLifecycleOwner) { hasDeleted ->
                if (waitForKeyRelease) {
                    if (hasDeleted) {
                        movieSceneDetailVm.movieSceneDetail.value?.let {
                            presenter.beginMovie(
                                it.scene.id_book
                            )
                        }
                    }
                    waitForKeyRelease = false
                }
            }

            // Runs once per distinct scene detail. It starts study time, sets the heart, begins
            // the movie session and loads the phrases. The header is set after updateItemList so
            // it replaces the one kept from the previous list.
            movieSceneDetailVm.movieSceneDetail.distinctUntilChanged().observe(viewLifecycleOwner) {
                presenter.reqStartStudyTime(it.scene.id_book)
                movieScenePlayerListPhraseFavoriteFrame.isSelected =
                    it.scene.is_bookmarked
                presenter.beginMovie(it.scene.id_book)
                adapter.updateItemList(it.scene.phrases)
                adapter.setDescriptionHeader(
                    it.scene.title,
                    it.scene.description
                )
                // updateItemList moved the highlight back to the first phrase, so a restored
                // position selects its phrase again.
                vm.currentPosition.value?.let { c ->
                    adapter.selectItem(
                        c
                    )
                }
            }

            // Prepares the player once both the media item and the scene detail are available.
            // Each new pair sets the media again and re-applies the start position and the end
            // watch.
            LiveDataTransformations.combineLatest(vm.mediaItem, movieSceneDetailVm.movieSceneDetail).observe(
                viewLifecycleOwner
            ) { (mediaItem, movieSceneDetail) ->
                player?.playWhenReady = false
                player?.setMediaItem(mediaItem)
                player?.prepare()
                // With no phrases, the player is only prepared and stays paused.
                if (movieSceneDetail.scene.phrases.isNotEmpty()) {
                    // Uses the sampled or restored position if there is one, and otherwise the
                    // earliest phrase start. For example, 1.5 s becomes 1500 ms.
                    val currentPositionMs =
                        vm.currentPosition.value ?: (movieSceneDetail.scene.phrases.minOf { it.start_position } * 1000F).toLong()
                    setPlayerStartPosition(currentPositionMs)
                    val endPositionMs =
                        movieSceneDetail.scene.phrases.maxOf { it.end_position } * 1000F
                    setPlayerEndPosition(endPositionMs.toLong())
                    // autoStart is cleared right afterwards, so only the first prepared pair can
                    // start playback on its own.
                    player?.playWhenReady = vm.autoStart
                }
                vm.autoStart = false

                movieScenePlayerIndicator.visibility = View.GONE
            }

            // The bookmark map is keyed by scene id. A scene that is missing from the map shows as
            // not bookmarked.
            movieSceneDetailVm.bookmarkState.observe(viewLifecycleOwner) {
                movieSceneDetailVm.movieSceneDetail.value?.scene?.let { scene ->
                    movieScenePlayerListPhraseFavoriteFrame.isSelected =
                        it[scene.scene_id] == true
                }
            }

            // 高さを横幅の16:9に合わせる
            movieScenePlayer.post {
                // This runs after layout so the width is known. For example, 1080 px wide gives
                // 607 px, and onVideoSizeChanged later adjusts the height to the real video ratio.
                movieScenePlayer.layoutParams.height = (movieScenePlayer.width * 9F / 16F).toInt()
                movieScenePlayer.requestLayout()
            }
            // Connects the consecutive-learning display in this layout to the injected manager.
            consecutiveLearningManager.bindToView(movieScenePlayerConsecutiveLearningView)
        }
    }
}
