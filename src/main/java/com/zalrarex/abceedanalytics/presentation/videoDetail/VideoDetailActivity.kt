/*
 * Hosts one detail fragment for a movie, drama or TED talk, chosen by which ID extra the launching
 * Intent carries. Each companion builder puts exactly one ID extra, plus either an action log (the
 * deprecated builders) or a Via. onCreate reads both, sets up edge-to-edge display and the
 * toolbar, and on first creation only adds the matching fragment, preferring the Via over the
 * action log.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrarex.abceedanalytics.databinding.ActivityVideoDetailBinding
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.presentation.videoDetail.drama.DramaDetailFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk.TedTalkDetailFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.getSerializableExtraCompat
import dagger.hilt.android.AndroidEntryPoint

/**
 * 本モジュールの画面を表示させるためのアクティビティ。
 * 具体的な処理は [MovieDetailFragment] に記述されている。
 */
@AndroidEntryPoint
class VideoDetailActivity : Hilt_VideoDetailActivity() {
    companion object {
        /**
         * The extra keys must match between the builders below and the reads in onCreate.
         */
        private const val INTENT_ID_MOVIE = "INTENT_ID_MOVIE"
        private const val INTENT_ID_DRAMA = "INTENT_ID_DRAMA"
        private const val INTENT_ID_TED_TALK = "INTENT_ID_TED_TALK"
        private const val INTENT_ACTION_LOG = "INTENT_ACTION_LOG"
        private const val INTENT_VIA = "INTENT_VIA"

        /**
         * Every content type other than Drama, TED talks included, is stored under the movie key,
         * so TED talks need createTedTalkDetailIntent instead.
         */
        @Deprecated("")
        fun createIntent(
            context: Context,
            idBook: String,
            contentType: ContentType,
            actionLog: VideoDetailActionType?,
        ): Intent {
            val intent = Intent(context, VideoDetailActivity::class.java)
            when (contentType) {
                ContentType.Drama -> intent.putExtra(INTENT_ID_DRAMA, idBook)
                else -> intent.putExtra(INTENT_ID_MOVIE, idBook)
            }
            return intent.putExtra(INTENT_ACTION_LOG, actionLog)
        }

        /**
         * Routes the content type the same way as the deprecated overload, but attaches a Via
         * instead of an action log.
         */
        fun createIntent(
            context: Context,
            idBook: String,
            contentType: ContentType,
            via: Via?,
        ): Intent {
            val intent = Intent(context, VideoDetailActivity::class.java)
            when (contentType) {
                ContentType.Drama -> intent.putExtra(INTENT_ID_DRAMA, idBook)
                else -> intent.putExtra(INTENT_ID_MOVIE, idBook)
            }
            return intent.putExtra(INTENT_VIA, via)
        }

        @Deprecated("")
        fun createDramaDetailIntent(
            context: Context,
            idBook: String,
            actionLog: VideoDetailActionType?,
        ): Intent = createIntent(context, idBook, ContentType.Drama, actionLog)

        fun createDramaDetailIntent(
            context: Context,
            idBook: String,
            via: Via?,
        ): Intent = createIntent(context, idBook, ContentType.Drama, via)

        @Deprecated("")
        fun createMovieDetailIntent(
            context: Context,
            idBook: String,
            actionLog: VideoDetailActionType?,
        ): Intent = createIntent(context, idBook, ContentType.Movie, actionLog)

        fun createMovieDetailIntent(
            context: Context,
            idBook: String,
            via: Via?,
        ): Intent = createIntent(context, idBook, ContentType.Movie, via)

        /**
         * Writes the TED talk key directly, because createIntent would file this ID under the
         * movie key.
         */
        @Deprecated("")
        fun createTedTalkDetailIntent(
            context: Context,
            idBook: String,
            actionLog: VideoDetailActionType?,
        ): Intent {
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra(INTENT_ID_TED_TALK, idBook)
            return intent.putExtra(INTENT_ACTION_LOG, actionLog)
        }

        fun createTedTalkDetailIntent(
            context: Context,
            idBook: String,
            via: Via?,
        ): Intent {
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra(INTENT_ID_TED_TALK, idBook)
            return intent.putExtra(INTENT_VIA, via)
        }
    }

    /**
     * Lazy, so setContentView and the toolbar setup share one inflated instance.
     */
    val binding: ActivityVideoDetailBinding by lazy {
        ActivityVideoDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Edge to Edgeへの対応
        with(EdgeToEdgeUtils) {
            // Wrapping the call in with(EdgeToEdgeUtils) brings the extension quickEdgeToEdge into
            // scope.
            this@VideoDetailActivity.quickEdgeToEdge(binding.root)
        }

        // ToolBarの実装で必要な処理
        setSupportActionBar(binding.movieDetailToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        val actionLog =
            intent.getSerializableExtraCompat(
                INTENT_ACTION_LOG,
                VideoDetailActionType::class.java,
            )
        val via = intent.getSerializableExtraCompat(INTENT_VIA, Via::class.java)

        // The toolbar's up arrow goes through the back dispatcher, so any registered back
        // callbacks still run.
        binding.movieDetailToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // On recreation the fragment manager restores the existing fragment; replacing it here
        // would discard that fragment's restored state.
        if (savedInstanceState != null) return

        // Keys are checked in the order movie, drama, TED talk, and the first one present wins. If
        // none is present, the container stays empty.
        intent.extras?.getString(INTENT_ID_MOVIE)?.let { movieId ->
            val fragment = when {
                // The Via wins when present; the action log is used only for intents from the
                // deprecated builders, which carry no Via.
                via != null -> MovieDetailFragment.newInstance(movieId, via)
                else -> MovieDetailFragment.newInstance(movieId, actionLog)
            }
            supportFragmentManager.beginTransaction()
                .replace(binding.movieDetailFragmentContainer.id, fragment)
                .commit()
            // Returning here stops the later keys from also being checked.
            return
        }
        intent.extras?.getString(INTENT_ID_DRAMA)?.let { dramaId ->
            val fragment = when {
                via != null -> DramaDetailFragment.newInstance(dramaId, via)
                else -> DramaDetailFragment.newInstance(dramaId, actionLog)
            }
            supportFragmentManager.beginTransaction()
                .replace(binding.movieDetailFragmentContainer.id, fragment)
                .commit()
            return
        }
        intent.extras?.getString(INTENT_ID_TED_TALK)?.let { tedTalkId ->
            val fragment = when {
                via != null -> TedTalkDetailFragment.newInstance(tedTalkId, via)
                else -> TedTalkDetailFragment.newInstance(tedTalkId, actionLog)
            }
            supportFragmentManager.beginTransaction()
                .replace(binding.movieDetailFragmentContainer.id, fragment)
                .commit()
            return
        }
    }
}
