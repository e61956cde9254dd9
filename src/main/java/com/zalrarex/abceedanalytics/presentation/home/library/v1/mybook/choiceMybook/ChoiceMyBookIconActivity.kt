/*
 * Shows the bundled book icons in a six-column grid and returns the one the user taps to the
 * launching screen as an activity result. The adapter gets the list of resource IDs and reports
 * taps back through onClickIcon. onClickIcon finds the matching file name by position in the
 * parallel name list and finishes with RESULT_OK. Pressing the toolbar's up arrow finishes without
 * setting a result, so the caller receives the default cancelled result.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.choiceMybook

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityChoiceMybookiconVcBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChoiceMyBookIconActivity : Hilt_ChoiceMyBookIconActivity(), ChoiceMyBookIconAdapter.Listener {

    companion object {
        val INTENT_REQUEST_CODE = 10001                           // 0x2711 in hex
        /**
         * These are the keys for the result extras: the tapped drawable resource ID as an Int and,
         * when one is found, its PNG file name as a String.
         */
        val INTENT_ICON_RESOURCE = "INTENT_ICON_RESOURCE"
        val INTENT_ICON_NAME = "INTENT_ICON_NAME"
    }

    // アイコンのリソースID
    private val icons: List<Int> = listOf(
        // Book
        R.drawable.icon_book_1,
        R.drawable.icon_book_2,
        R.drawable.icon_book_3,
        R.drawable.icon_book_4,
        R.drawable.icon_book_5,
        R.drawable.icon_book_6,
        // Paper
        R.drawable.icon_paper_1,
        R.drawable.icon_paper_2,
        R.drawable.icon_paper_3,
        R.drawable.icon_paper_4,
        R.drawable.icon_paper_5,
        R.drawable.icon_paper_6,
        // App
        R.drawable.icon_app_1,
        R.drawable.icon_app_2,
        R.drawable.icon_app_3,
        R.drawable.icon_app_4,
        R.drawable.icon_app_5,
        R.drawable.icon_app_6,
        // Audio
        R.drawable.icon_audio_1,
        R.drawable.icon_audio_2,
        R.drawable.icon_audio_3,
        R.drawable.icon_audio_4,
        R.drawable.icon_audio_5,
        R.drawable.icon_audio_6,
        // Web
        R.drawable.icon_web_1,
        R.drawable.icon_web_2,
        R.drawable.icon_web_3,
        R.drawable.icon_web_4,
        R.drawable.icon_web_5,
        R.drawable.icon_web_6,
        // Lesson
        R.drawable.icon_lesson_1,
        R.drawable.icon_lesson_2,
        R.drawable.icon_lesson_3,
        R.drawable.icon_lesson_4,
        R.drawable.icon_lesson_5,
        R.drawable.icon_lesson_6
    )
    // アイコンのファイル名
    private val iconNames: List<String> = listOf(
        // Book
        "icon_book_1.png",
        "icon_book_2.png",
        "icon_book_3.png",
        "icon_book_4.png",
        "icon_book_5.png",
        "icon_book_6.png",
        // Paper
        "icon_paper_1.png",
        "icon_paper_2.png",
        "icon_paper_3.png",
        "icon_paper_4.png",
        "icon_paper_5.png",
        "icon_paper_6.png",
        // App
        "icon_app_1.png",
        "icon_app_2.png",
        "icon_app_3.png",
        "icon_app_4.png",
        "icon_app_5.png",
        "icon_app_6.png",
        // Audio
        "icon_audio_1.png",
        "icon_audio_2.png",
        "icon_audio_3.png",
        "icon_audio_4.png",
        "icon_audio_5.png",
        "icon_audio_6.png",
        // Web
        "icon_web_1.png",
        "icon_web_2.png",
        "icon_web_3.png",
        "icon_web_4.png",
        "icon_web_5.png",
        "icon_web_6.png",
        // Lesson
        "icon_lesson_1.png",
        "icon_lesson_2.png",
        "icon_lesson_3.png",
        "icon_lesson_4.png",
        "icon_lesson_5.png",
        "icon_lesson_6.png"
    )

    /**
     * The binding is inflated lazily on first access, which is setContentView in onCreate, and
     * every later use gets that same instance.
     */
    private val binding by lazy { ActivityChoiceMybookiconVcBinding.inflate(layoutInflater) }

    private lateinit var mAdapter: ChoiceMyBookIconAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val rootView = binding.root

        EdgeToEdgeUtils.quickEdgeToEdge(this, rootView)

        setSupportActionBar(binding.addMyBookVCToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")

        // Stable IDs let the grid track cells by the drawable resource ID that the adapter returns
        // from getItemId. The IDs in icons are all distinct, so no two cells share an ID.
        mAdapter = ChoiceMyBookIconAdapter(this, icons, this).apply {
            setHasStableIds(true)
        }

        binding.mybookRecyclerView.apply {
            isDrawingCacheEnabled = true
            drawingCacheQuality = RecyclerView.DRAWING_CACHE_QUALITY_HIGH
            // The off-screen view cache is as large as the icon list (36), so cells scrolled out
            // of view can be shown again without rebinding.
            setItemViewCacheSize(icons.size)
        }
        // Six columns match the six icons per category in icons, so each row holds one category:
        // Book, Paper, App, Audio, Web, then Lesson.
        binding.mybookRecyclerView.layoutManager = GridLayoutManager(this, 6)
        binding.mybookRecyclerView.adapter = mAdapter

    }

    override fun onStart() {
        LogUtils.TAG(this)
        super.onStart()
    }

    override fun onResume() {
        LogUtils.TAG(this)
        super.onResume()
    }

    override fun onPause() {
        LogUtils.TAG(this)
        super.onPause()
    }

    override fun onDestroy() {
        LogUtils.TAG(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /** Listener Methods */

    override fun onClickIcon(resId: Int) {
        val intent = Intent().apply {
            putExtra(INTENT_ICON_RESOURCE, resId)
        }
        // icons and iconNames are parallel lists, so the index of the tapped resource picks its
        // file name. For example, the seventh icon, icon_paper_1, maps to "icon_paper_1.png". If
        // resId is not in icons, the index is -1, getOrNull returns null and only the resource
        // extra is sent.
        val i = icons.indexOfFirst { it == resId }
        iconNames.getOrNull(i)?.let {
            intent.putExtra(INTENT_ICON_NAME, it)
        }
        // Setting RESULT_OK and then finishing hands the intent to whichever screen started this
        // one for a result.
        setResult(RESULT_OK, intent)
        finish()
    }

}
