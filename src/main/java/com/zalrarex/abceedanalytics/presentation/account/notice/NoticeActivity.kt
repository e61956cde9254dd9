/*
 * Hosts the notice screens: it opens with the list fragment, shows the detail fragment and
 * finishes itself when NoticeEvent messages arrive on the default EventBus. In onCreate it passes
 * the injected NoticeStore to the activity-scoped NoticeViewModel, so fragments that share that
 * ViewModel can observe the store. The activity receives events only between onStart and onStop,
 * so events posted while it is stopped are not delivered here.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityNoticeBinding
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// DI
@AndroidEntryPoint
// データバインディング使用
class NoticeActivity : Hilt_NoticeActivity() {

    /**
     * Hilt injects this field before onCreate's body reaches noticeVm.inject.
     */
    @Inject
    lateinit var noticeStore: NoticeStore

    // UI
    private val noticeVm: NoticeViewModel by viewModels()
    val binding by lazy { ActivityNoticeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // エッジツーエッジ制御
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // ViewModelへDI部品を渡す
        noticeVm.inject(noticeStore)

        // 1個目の画面を表示
        val fragment = NoticeListFragment.Companion.newInstance()
        // The list is added only on first creation. After recreation the FragmentManager restores
        // the existing fragments, and replacing them again would throw away the restored list and
        // detail.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .replace(binding.noticeFragmentContainer.id, fragment, NoticeListFragment::class.simpleName)
            .commit()
    }

    override fun onStart() {
        super.onStart()
        // 登録されていなければイベントの受信を登録
        if (EventBus.getDefault().isRegistered(this).not()) {
            // The isRegistered guard is needed because EventBus throws if the same subscriber
            // registers twice.
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // 登録済みであればイベントの受信登録を解除
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // お知らせ詳細画面へ
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowDetail(e: NoticeEvent.ShowDetail) {
        // 現在表示中のFragmentを取得
        val currentFragment = supportFragmentManager.findFragmentByTag(NoticeListFragment::class.simpleName)
            ?: return

        // 詳細Fragmentの表示
        val newFragment = NoticeDetailFragment.newInstance(noticeId = e.noticeId)
        // The list is hidden, not replaced, so it keeps its state. Popping this named entry undoes
        // both the hide and the add. The same slide pair is also passed for the pop animations.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            .hide(currentFragment)
            .add(binding.noticeFragmentContainer.id, newFragment)
            .addToBackStack(NoticeDetailFragment::class.java.simpleName)
            .commit()
    }

    // 現在のViewの非表示
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(e: NoticeEvent.CloseView) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // 前のViewに戻る
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBack(e: NoticeEvent.BackToPreviousView) {
        // This pops the named detail entry and every entry above it. If no entry has that name,
        // nothing is popped.
        supportFragmentManager.popBackStack(NoticeDetailFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NoticeActivity::class.java)
        }
    }

}
