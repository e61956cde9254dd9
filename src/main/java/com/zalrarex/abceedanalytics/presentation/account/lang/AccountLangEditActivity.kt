/*
 * Lets the user choose the contents language from a list with one row per ContentsLangType.
 * onCreate puts the stored language first and marked selected, followed by every other type
 * unselected. The adapter shares the same row list, so a tap flips isSelected in place and
 * notifyDataSetChanged redraws the rows. Register saves the selected row's language through the
 * presenter and shows a confirmation dialog, and a positive dialog result finishes the activity.
 */
package com.zalrarex.abceedanalytics.presentation.account.lang

import android.os.Bundle
import android.view.MenuItem
import android.widget.AdapterView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityAccountLangEditBinding
import com.zalrarex.abceedanalytics.domain.entity.view.AccountInfoRow
import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowType
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import javax.inject.Inject

class AccountLangEditActivity : Hilt_AccountLangEditActivity(), AlertDialogFragment.Callback {

    @Inject lateinit var mPresenter: AccountLangEditPresenter
    private val binding: ActivityAccountLangEditBinding by lazy {
        ActivityAccountLangEditBinding.inflate(layoutInflater)
    }

    private lateinit var mListAdapter: AccountLangEditListAdapter
    /**
     * The adapter holds this same list, so it must be changed in place rather than reassigned, or
     * the screen stops reflecting changes.
     */
    private var mrowDatas = ArrayList<AccountInfoRow>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // ツールバーのセットアップ
        setSupportActionBar(binding.registerToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is blank, so the toolbar shows only the up arrow.
        supportActionBar?.setTitle("")

        // リストアイテムを設定
        binding.buttonRegister.setOnClickListener { onClickRegister() }
        val itemType: ContentsLangType = mPresenter.getContentsLangType()
        mrowDatas.clear()
        // The stored type goes at index 0 and the loop adds the rest in enum order, so each type
        // appears exactly once and exactly one row starts selected.
        mrowDatas.add(AccountInfoRow("","", AccountInfoRowType.LANGINFO, "", itemType, true))
        ContentsLangType.values()
            .iterator()
            .forEach {
                if (it != itemType) {
                    mrowDatas.add(AccountInfoRow("","", AccountInfoRowType.LANGINFO, "", it, false))
                }
            }
        mListAdapter = AccountLangEditListAdapter(mrowDatas, this)
        binding.lvAccountLangEdit.adapter = mListAdapter
        // getOrNull ignores positions outside the list, and only LANGINFO rows react to taps.
        binding.lvAccountLangEdit.onItemClickListener = AdapterView.OnItemClickListener{ _, _, position, _ ->
            mrowDatas.getOrNull(position)?.let {
                if (it.infoType == AccountInfoRowType.LANGINFO) {
                    onClickItem(it)
                }
            }
        }
    }

    // 選択アイテムの反映
    private fun onClickItem(item: AccountInfoRow) {
        val selectType = item.langType
        // Because each langType appears once, only the tapped row ends up selected and all other
        // language rows are cleared.
        mrowDatas.forEach {
            if (it.infoType == AccountInfoRowType.LANGINFO) {
                it.isSelected = selectType == it.langType
            }
        }
        mListAdapter.notifyDataSetChanged()
    }

    private fun onClickRegister() {
        // The first selected row wins, and break limits each press to one save and one dialog. If
        // no row were selected, nothing would happen.
        for (item in mrowDatas) {
            if (item.infoType == AccountInfoRowType.LANGINFO) {
                if (item.isSelected) {
                    mPresenter.setContentsLangType(item.langType)
                    AlertDialogFragment.Builder(this)
                        .message(R.string.dialog_complete_contents_lang)
                        .positive(R.string.common_button_ok)
                        .show()
                    break
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            //戻るクリックのイベント
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any success result reported to this callback closes the screen.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        finish()
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        // nop
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
