/*
 * Shows one notice, chosen from the shared NoticeViewModel's notice data by the id stored in the
 * fragment's arguments. It fills in the category, date, title and body, loads an optional image
 * with Picasso, and shows the link button only when the notice has a link URL. Leaving the screen
 * works by posting NoticeEvent.BackToPreviousView on the EventBus, and the host activity turns
 * that into a back stack pop.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentNoticeDetailBinding
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.getIntOrNull
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus

// UI用プロパティデリゲート "?? by viewModels()" "?? by activityViewModels()"の文法で所有関係を設定できる
// viewModels()は対象Activity又はFragmentに依存し、activityViewModels()はActivityに依存する
class NoticeDetailFragment : Fragment() {

    // UI
    private val vm: NoticeViewModel by activityViewModels()
    /**
     * The binding is inflated on first access, which happens in onCreateView.
     */
    val binding by lazy { FragmentNoticeDetailBinding.inflate(layoutInflater) }

    // AndroidのViewを構築
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    // 構築完了後初期処理
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // バンドルデータの取得
        val noticeId = arguments?.getIntOrNull(ARG_NOTICE_ID) ?: run {
            // なければ前の画面に戻す（処理は続行され、一致するお知らせは見つからない）
            EventBus.getDefault().post(NoticeEvent.BackToPreviousView)
        }

        binding.noticeDetailBackBtn.setOnClickListener {
            // 前の画面に戻す
            EventBus.getDefault().post(NoticeEvent.BackToPreviousView)
        }

        // データの受信に合わせてUIを更新
        vm.noticeData?.observeOnce(viewLifecycleOwner) { data ->
            val correctNotice = data.noticeList?.find { it.id == noticeId } ?: return@observeOnce
            // If the argument was missing, noticeId holds the run block's Unit result. No Int id
            // can equal it, so find returns null and the views keep their layout defaults.
            binding.noticeDetailCategory.text = correctNotice.category_name
            binding.noticeDetailDate.text = CommonUtils.convertDateToDaySlashMinString(correctNotice.delivery_at)
            binding.noticeDetailTitle.text = correctNotice.title
            binding.noticeDetailDescription.text = correctNotice.body

            // 画像
            binding.noticeDetailImage.visibility = correctNotice.image_url?.let {
                // 画像の処理、Viewが幅を持ったタイミング
                binding.noticeDetailImage.post {
                    // Picassoで画像読み込み
                    Picasso.get().load(correctNotice.image_url)
                        // 画像の比率を自動で設定
                        .fit()
                        // 画像読み込み中に表示される画像
                        .placeholder(R.drawable.ico_notice_others)
                        // 画像読み込み完了通知先の設定
                        .into(binding.noticeDetailImage, object : Callback {
                            // On success the view is already VISIBLE, so nothing more is needed.
                            override fun onSuccess() {
                            }

                            // The view becomes VISIBLE as soon as a URL exists, and the load is
                            // posted to the view's message queue. Only a failed load hides the
                            // view again. A null URL skips loading and hides the view at once.
                            override fun onError(e: Exception) {
                                // 画像読み込みエラーの場合
                                binding.noticeDetailImage.visibility = View.GONE
                            }
                        })
                }
                // 画像があれば表示
                View.VISIBLE
            } ?: View.GONE // URLがNULLの場合

            // もっと詳細ボタン
            binding.noticeDetailMoreInfoBtn.visibility = correctNotice.link_url?.let {
                binding.noticeDetailMoreInfoBtn.setOnClickListener {
                    // 外部ブラウザを起動
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(correctNotice.link_url)))
                }
                // The listener opens link_url with ACTION_VIEW and leaves it to whichever app
                // handles that URI.
                View.VISIBLE
            } ?: run {
                // 項目線非表示
                binding.noticeDetailTitleDividerSecond.visibility = View.GONE
                // With no link URL, the second title divider is hidden along with the button.
                View.GONE
            }
        }
    }

    // Fragmentの生成
    companion object {
        /**
         * newInstance and onViewCreated both use this key, so they must agree on it for the id to
         * arrive.
         */
        private const val ARG_NOTICE_ID = "NoticeId"

        /**
         * The id goes into arguments rather than a field, so it survives when the system recreates
         * the fragment.
         */
        fun newInstance(noticeId: Int): NoticeDetailFragment {
            return NoticeDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_NOTICE_ID, noticeId)
                }
            }
        }
    }

}
