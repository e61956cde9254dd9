/*
 * Shows either a one-phrase detail or a one-phrase list in a single fragment container. Intent
 * extras written by the two companion factories choose which one. initializeActivity reads those
 * extras, sets the content view and replaces the container's fragment, and finishes the activity
 * when the view type is missing. While started, the activity is registered with the default
 * EventBus and handles list and detail fragment events on the main thread: it hides the loading
 * dialog, pushes a detail fragment onto the back stack, or backs out.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.zalrarex.abceedanalytics.databinding.ActivityMovieOnePhraseDetailBinding
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Intent引数をもとに、映画のひとこと詳細または一覧を表示する
 */
@AndroidEntryPoint
class MovieOnePhraseDetailActivity : Hilt_MovieOnePhraseDetailActivity() {

    /**
     * The extra keys are private, so the only Intents this activity can parse come from
     * createIntent or createListIntent.
     */
    companion object {
        /**
         * 映画のひとこと詳細画面表示Intent生成
         *
         * @param context 起動元Activity.Context
         * @param onePhraseId 映画のひとこと.id
         * @return 起動させるIntent
         */
        fun createIntent(context: Context, onePhraseId: Int): Intent {
            val intent = Intent(context, MovieOnePhraseDetailActivity::class.java)
            intent.putExtra(INTENT_ID_ONE_PHRASE, onePhraseId)
            // The enum is stored as a Serializable extra and read back with getSerializableCompat
            // in initializeActivity.
            intent.putExtra(INTENT_ID_VIEW_TYPE, ViewType.Detail)

            return intent
        }

        /**
         * 映画のひとこと一覧画面表示Intent生成
         *
         * @param context 起動元Activity.Context
         * @param idBook 遷移先画面ブックID　未指定の場合、本画面で本選択
         * @return 起動させるIntent
         */
        fun createListIntent(context: Context, idBook: String? = null): Intent {
            val intent = Intent(context, MovieOnePhraseDetailActivity::class.java)
            intent.putExtra(INTENT_ID_VIEW_TYPE, ViewType.List)
            intent.putExtra(INTENT_ID_BOOK_ID, idBook)

            return intent
        }

        private const val INTENT_ID_ONE_PHRASE = "INTENT_ID_ONE_PHRASE"
        private const val INTENT_ID_VIEW_TYPE = "INTENT_ID_VIEW_TYPE"
        private const val INTENT_ID_BOOK_ID = "INTENT_ID_BOOK_ID"
    }

    /**
     * Inflated once on first use, so both onCreate branches and every onNewIntent set this same
     * root as the content view.
     */
    val binding by lazy { ActivityMovieOnePhraseDetailBinding.inflate(layoutInflater) }
    private val progress by lazy { LoadingIndicatorDialogHelper(this) }

    /**
     * 何を表示すべきかについて
     */
    private enum class ViewType{
        Detail,
        List
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment it held before, so only the
        // view is set up and no new fragment or loading dialog is created.
        if (savedInstanceState == null) {
            initializeActivity()
        } else {
            setContentView(binding.root)
            EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // getIntent still returns the original Intent unless setIntent is called, so the new one
        // is passed in explicitly.
        initializeActivity(intent)
    }

    /**
     * Activity初期化処理
     *
     * @param nextIntent 引数Intent
     */
    private fun initializeActivity(nextIntent: Intent? = null) {
        val targetIntent = nextIntent ?: intent
        // Bundle.getInt yields 0 when the key is absent, so this is null only when the Intent has
        // no extras at all.
        val idOnePhrase = targetIntent.extras?.getInt(INTENT_ID_ONE_PHRASE)
        val viewType: ViewType? =
            targetIntent.extras?.getSerializableCompat(INTENT_ID_VIEW_TYPE, ViewType::class.java)

        val idBook = targetIntent.extras?.getString(INTENT_ID_BOOK_ID)

        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // A missing view type, including an Intent with no extras, falls to the else branch and
        // finishes the activity.
        when (viewType) {
            ViewType.List -> {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        binding.movieOnePhraseFragmentContainer.id,
                        MovieOnePhraseListFragment.newInstance(idBook)
                    )
                    .commit()

                // HideProgress受信までインジケータを表示する
                progress.show(true)
            }

            ViewType.Detail -> {
                if (idOnePhrase != null) {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            binding.movieOnePhraseFragmentContainer.id,
                            MovieOnePhraseDetailFragment.newInstance(idOnePhrase)
                        )
                        .commit()
                } else {
                    finish()
                }
            }

            else -> { finish() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means events posted while the
        // activity is stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // #region 一覧画面イベント受信
    /**
     * インジケータダイアログ解除指示受信時イベントハンドラ
     *
     * @param e 指示イベント
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideProgress(e: MovieOnePhraseListFragment.Event.HideProgress) {
        progress.hide()
    }


    /**
     * 詳細表示指示受信時イベントハンドラ
     *
     * @param e 指示イベント
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenOnePhraseDetailView(e: MovieOnePhraseListFragment.Event.OpenOnePhraseDetailView) {
        // The back-stack entry is named after the detail fragment class, so the detail-side
        // BackEvent handler can pop exactly this entry and reveal the list again.
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.movieOnePhraseFragmentContainer.id,
                MovieOnePhraseDetailFragment.newInstance(e.onePhraseId)
            )
            .addToBackStack(MovieOnePhraseDetailFragment::class.java.simpleName)
            .commit()
    }

    /**
     * 戻る指示受信時イベントハンドラ
     *
     * @param e 指示イベント
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackEvent(e: MovieOnePhraseListFragment.Event.BackEvent) {
        // Going through the dispatcher lets registered callbacks, such as the fragment back stack,
        // handle back before the activity finishes.
        onBackPressedDispatcher.onBackPressed()
    }
    // #endregion

    // #region 詳細画面イベント受信
    /**
     * 戻る指示受信時イベントハンドラ
     *
     * @param e 指示イベント
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackEvent(e: MovieOnePhraseDetailFragment.Event.BackEvent) {
        // With no entries, the detail fragment is the activity's first screen, as set up from
        // createIntent, so leaving it leaves the activity.
        if(supportFragmentManager.backStackEntryCount == 0) {
            onBackPressedDispatcher.onBackPressed()
            return
        }

        // POP_BACK_STACK_INCLUSIVE removes the named detail entry itself and anything above it,
        // returning to the list fragment it replaced.
        supportFragmentManager.popBackStack(MovieOnePhraseDetailFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    // #endregion
}
