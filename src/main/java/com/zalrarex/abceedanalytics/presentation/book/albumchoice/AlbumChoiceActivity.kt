/*
 * Shows the book's album groups as a vertical list and, when one is tapped, opens AlbumActivity
 * with that group's albums. Callers build the launching intent with newIntent, or with
 * newTaskIntent, which adds task and class data on top. onCreate reads those extras back into
 * fields, and the click handler forwards the book id, name and any task data to the next screen.
 * The group list is read once and handed to the adapter, whose click positions index that same
 * list.
 */
package com.zalrarex.abceedanalytics.presentation.book.albumchoice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityAlbumChoiceBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.AlbumListInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailNameAlbum
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.NameAlbumListInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlbumChoiceActivity : Hilt_AlbumChoiceActivity() {
    companion object {
        /** * * **intent param** * * */
        const val INTENT_IDBOOK: String = "idbook"
        const val INTENT_NAMEBOOK: String = "namebook"
        const val INTENT_NAME_ALBUM_INFO: String = "intent_NameAlbumInfo"
        const val INTENT_IDTASK: String = "intent_task"

        const val INTENT_TASKDETAIL: String = "intent_task_detail"

        const val INTENT_IDCLASS: String = "intent_idclass"

        /**
         * Wraps the album groups in NameAlbumListInfo so the whole list travels as one extra, read
         * back with getSerializable in onCreate.
         */
        fun newIntent(
            context: Context,
            idBook: String,
            nameBook: String,
            nameAlbumList: List<BookDetailNameAlbum>
        ) : Intent {
            return Intent(context, AlbumChoiceActivity::class.java).apply {
                putExtra(INTENT_IDBOOK, idBook)
                putExtra(INTENT_NAMEBOOK, nameBook)
                putExtra(INTENT_NAME_ALBUM_INFO , NameAlbumListInfo(nameAlbumList))
            }
        }

        fun newTaskIntent(
            context: Context,
            idBook: String,
            nameBook: String,
            nameAlbumList: List<BookDetailNameAlbum>,
            idClass: String,
            taskDetail: TaskDetailResponse
        ) : Intent {
            // The task id is copied out of taskDetail.task_info, so the id extra and the detail
            // extra describe the same task.
            val intent = newIntent(context, idBook, nameBook, nameAlbumList)
            intent.putExtra(INTENT_IDTASK, taskDetail.task_info.id_task)
            intent.putExtra(INTENT_TASKDETAIL, taskDetail)
            intent.putExtra(INTENT_IDCLASS, idClass)

            return intent
        }

    }
    // Binding
    private val binding: ActivityAlbumChoiceBinding by lazy {
        ActivityAlbumChoiceBinding.inflate(layoutInflater)
    }

    private var mNameAlbumInfo: NameAlbumListInfo? = null

    lateinit var mIdBook: String
    lateinit var mNameBook: String
    var mIdTask: String? = null

    var mIdClass: String? = null

    var mTaskDetail: TaskDetailResponse? = null

    private lateinit var adapter: AlbumChoiceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this@AlbumChoiceActivity, binding.root)


        // If either the book id or the book name extra is absent, onCreate returns here, before
        // the toolbar, title and list are set up, leaving the layout empty.
        mIdBook = intent.extras?.getString(INTENT_IDBOOK) ?: return
        mNameBook = intent.extras?.getString(INTENT_NAMEBOOK) ?: return

        // Each optional extra is read only when its key is present; a missing key leaves the field
        // null, and missing album info later yields an empty list.
        if (intent.extras?.containsKey(INTENT_NAME_ALBUM_INFO) == true) {
            val bundle = intent.extras
            mNameAlbumInfo = bundle?.getSerializable(INTENT_NAME_ALBUM_INFO) as NameAlbumListInfo
        }

        if (intent.extras?.containsKey(INTENT_IDTASK) == true) {
            val bundle = intent.extras
            mIdTask = bundle?.getString(INTENT_IDTASK)
        }

        if (intent.extras?.containsKey(INTENT_TASKDETAIL) == true) {
            // Checked for null before the cast, since casting null to the non-null
            // TaskDetailResponse type would throw.
            if (intent.extras?.getSerializable(INTENT_TASKDETAIL) != null) {
                val bundle = intent.extras
                mTaskDetail = bundle?.getSerializable(INTENT_TASKDETAIL) as TaskDetailResponse
            }
        }
        if (intent.extras?.containsKey(INTENT_IDCLASS) == true) {
            val bundle = intent.extras
            mIdClass = bundle?.getString(INTENT_IDCLASS)
        }

        setSupportActionBar(binding.testChoiceToolBar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = ""

        binding.tvTitle.text = resources.getString(R.string.album_list_header_title)

        // Falls back to an empty list, so with no album info the screen shows no rows.
        val nameAlbumList =  mNameAlbumInfo?.name_album_list ?: listOf()
        adapter = AlbumChoiceAdapter(nameAlbumList)
        adapter.setOnItemClickListener { adapterView, view, i, l ->
            val nameAlbum = nameAlbumList.getOrNull(i) ?: return@setOnItemClickListener
            val intent = Intent(this@AlbumChoiceActivity , AlbumActivity::class.java)
                // These literal keys differ from this class's constants (for example idBook versus
                // idbook, intent_taskdetail versus intent_task_detail), so they must match what
                // AlbumActivity reads, not what this screen reads.
                intent.putExtra("idBook" ,  mIdBook)
                intent.putExtra("nameBook" ,  mNameBook)

            val albumsInfo = AlbumListInfo(nameAlbum.album_list)
            intent.putExtra("INTENT_ALBUMS", albumsInfo)

            // Task and class extras are added only when set, so a launch from newIntent opens the
            // album screen with just book data and the chosen albums.
            if (mIdTask != null) {
                intent.putExtra("intent_task" , mIdTask)
            }

            if (mTaskDetail != null) {
                intent.putExtra("intent_taskdetail", mTaskDetail )

            }
            if (mIdClass != null) {
                intent.putExtra("intent_idclass" , mIdClass)
            }

            startActivity(intent)

        }
        binding.albumChoiceAlbumList.adapter = adapter
        binding.albumChoiceAlbumList.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in onCreate closes this screen and returns to whichever screen
            // launched it.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
