/*
 * Shows the answer history of one question as a list. onCreate reads the params that newIntent put
 * in the intent and sets up the toolbar. It then asks the presenter to load the histories, passing
 * itself so the presenter can call back through the two public callbacks. On success, the server
 * rows are shown. When the params ask for it and no row has the same create_at text, a row built
 * from the params' latest status is added first.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.databinding.ActivityContentsQuestionHistoryBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistory
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistorySingleResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ContentsQuestionHistoryActivity : Hilt_ContentsQuestionHistoryActivity() {
    @Inject
    lateinit var presenter: ContentsQuestionHistoryPresenter

    private val binding: ActivityContentsQuestionHistoryBinding by lazy {
        ActivityContentsQuestionHistoryBinding.inflate(layoutInflater)
    }

    private var histories: MutableList<UserQuestionHistory> = mutableListOf()
    /**
     * params is set only in onCreate, before the presenter call, and the success callback reads
     * it.
     */
    private lateinit var params: ContentsQuestionHistoryParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val paramsArg: ContentsQuestionHistoryParams? = intent.extras?.getSerializableCompat(
            INTENT_PARAMS,
            ContentsQuestionHistoryParams::class.java,
        )
        // Finishing before setContentView means nothing is drawn, and the presenter is never
        // called.
        if (paramsArg == null) {
            logWarn("ContentsQuestionHistoryParams is missing or invalid; finishing")
            finish()
            return
        }
        params = paramsArg

        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.questionHistoryToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.questionHistoryToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        presenter.findContentsQuestionHistories(params, this)
    }

    /**
     * Errors are ignored; no adapter is set, so the list stays empty.
     */
    fun onErrorFindContentsQuestionHistories() {}
    fun onSuccessFindContentsQuestionHistories(res: UserQuestionHistorySingleResponse) {
        // The keys are raw create_at strings, and a null create_at is stored under the empty
        // string.
        val hasDate = mutableMapOf<String, Boolean>()
        histories = (res.histories ?: emptyList()).toMutableList()
        histories.forEach { history ->
            hasDate[history.create_at ?: ""] = true
        }

        // 上部にのみ最新のステータスとして追加
        val formattedDate = CommonUtils.convertDateToString(Date(params.updateAtUnix * 1000))
        val exists = hasDate[formattedDate] != null
        if (shouldAppendLatestHistory(needUpdateHistory = params.needUpdateHistory, hasSameCreateAt = exists)) {

            val item = UserQuestionHistory(
                create_at = formattedDate,
                is_correct = params.latestIsCorrect,
                is_uneasy = params.latestIsUneasy,
            )
            // Index 0 puts the added row at the top of the list.
            histories.add(0, item)
        }

        // Each success builds a new adapter over the same histories list.
        val adapter = ContentsQuestionHistoryListAdapter(histories, this)
        binding.contentsQuestionHistoryList.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    companion object {
        internal const val INTENT_PARAMS = "INTENT_PARAMS"

        /**
         * The params are built from the view model here and read back in onCreate with
         * getSerializableCompat under the same key.
         */
        fun newIntent(context: Context, content: ContentsStatusViewModel): Intent {
            return Intent(context, ContentsQuestionHistoryActivity::class.java).apply {
                putExtra(INTENT_PARAMS, ContentsQuestionHistoryParams.from(content))
            }
        }
    }
}
