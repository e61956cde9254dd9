/*
 * Shows a content's overview (title, author, publisher, release date, price, cover and three
 * explanation cells) and lets the user buy it through Google Play Billing. newInstance packs the
 * data into arguments, and onViewCreated reads them back, binds the presenter, fills the views and
 * starts the presenter with the lazily built BillingClient. The presenter answers through the
 * Output methods: showBillingFlow opens the Play purchase sheet, and onSuccessPurchase or
 * onErrorPurchase shows a dialog. Closing the success dialog, whether by OK or by cancel, reports
 * the purchase to the parent fragment or activity through Callback.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentUnlockContentsBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.model.contents.ContentsExplanationCellModel
import com.zalrarex.abceedanalytics.domain.model.contents.UnlockContentsData
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

/**
 * 「教材を解除する」画面 (コンテンツ購入)
 * コンテンツの概要を表示し、購入を行う画面
 */
@AndroidEntryPoint
class UnlockContentsFragment : Hilt_UnlockContentsFragment(), AlertDialogFragment.Callback, UnlockContentsPresenter.Output {
    /**
     * Implemented by the parent fragment or the activity; onFinishPurchase receives the newest
     * overview, the one passed to onSuccessPurchase.
     */
    interface Callback {
        fun onFinishPurchase(overview: BooksContentsOverViewResponse) : Unit
        fun onClickKamiwari() : Unit
    }

    /**
     * Set in onAttach and cleared in onDetach; while it is null, the safe calls drop every event.
     */
    private var mCallback : Callback? = null
    @Inject lateinit var mPresenter : UnlockContentsPresenter
    /**
     * Built on first use, which is the startPresentation call, so it needs an attached activity;
     * pending purchases are enabled for one-time products and prepaid plans, and purchase updates
     * go to the presenter as listener.
     */
    private val billingClient by lazy { BillingClient.newBuilder(requireActivity()).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build()).setListener(mPresenter).build() }

    /**
     * Both lateinits are set only from arguments in onViewCreated, so the fragment must come from
     * newInstance; reading them earlier throws.
     */
    private lateinit var mIdTest : String
    private lateinit var mOverView : BooksContentsOverViewResponse
    private var mNeedGoContents : Boolean = false;

    private var mIndicator : Dialog? = null;

    private val binding: FragmentUnlockContentsBinding by lazy {
        FragmentUnlockContentsBinding.inflate(layoutInflater)
    }

    companion object {
        const val TAG = "UnlockContentsFragment"
        private const val INTENT_ID_TEST = "intent_id_test"
        private const val INTENT_NEED_GO_CONTENTS = "intent_need_go_contents"
        private const val INTENT_OVERVIEW = "intent_overview"
        private const val INTENT_IS_POPUP = "intent_is_popup"
        /**
         * Tells the two dialogs apart in the AlertDialogFragment callbacks; only the success code
         * leads to onFinishPurchase.
         */
        private const val REQUESTCODE_PURCHASE_ERROR = 10001
        private const val REQUESTCODE_PURCHASE_SUCCESS = 10002

        private const val PARAM_EXPIRE_AT = "PARAM_EXPIRE_AT"

        // 表示するContentsの情報(Idと概要情報)を受け取る
        fun newInstance(data: UnlockContentsData, expireAt: Date? = null): UnlockContentsFragment {
            return UnlockContentsFragment().apply {
                arguments = Bundle().apply {
                    putString(INTENT_ID_TEST, data.id_test)
                    putSerializable(INTENT_OVERVIEW, data.overview)
                    putBoolean(INTENT_NEED_GO_CONTENTS, data.need_go_contents)
                    putBoolean(INTENT_IS_POPUP, data.is_popup)
                    // A null expireAt is stored as is, and onViewCreated then hides both expiry
                    // views.
                    putSerializable(PARAM_EXPIRE_AT, expireAt)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is tried first; if neither it nor the activity implements Callback,
        // mCallback stays null.
        val callback = parentFragment ?: activity
        if (callback is Callback) {
            mCallback = callback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter needs its Output before startPresentation is called at the end of this
        // method.
        mPresenter.inject(this)

        arguments?.let {
            // A missing id becomes an empty string.
            mIdTest = it.getString(INTENT_ID_TEST) ?: ""
            mOverView = it.getSerializable(INTENT_OVERVIEW) as BooksContentsOverViewResponse
            mNeedGoContents = it.getBoolean(INTENT_NEED_GO_CONTENTS)
        }

        // The safe cast gives null when the date is absent, so the expiry label and its note are
        // shown or hidden together.
        val expireAt = arguments?.getSerializable(PARAM_EXPIRE_AT) as? Date
        binding.bookExpireAt.visibility = if (expireAt != null) View.VISIBLE else View.GONE
        binding.bookExpireAt.text = expireAt?.let {
            "配信期限：" + it.toDisplayString() + "まで"
        }
        binding.unlockContentsExpireNote.visibility = if (expireAt != null) View.VISIBLE else View.GONE

        // Each cell has a view, a title, a description, an image and a height-to-width ratio for
        // that image.
        val cellData = arrayOf(
            ContentsExplanationCellModel(
                binding.cellOne.root,
                resources.getString(R.string.abceed_value_title_overview),
                resources.getString(R.string.abceed_value_description_overview),
                R.drawable.im_explanation_00,
                0.32f),
            ContentsExplanationCellModel(
                binding.cellTwo.root,
                resources.getString(R.string.abceed_value_title_chapter),
                resources.getString(R.string.abceed_value_description_chapter),
                R.drawable.im_explanation_01,
                0.78933334f),
            ContentsExplanationCellModel(
                binding.cellThree.root,
                resources.getString(R.string.abceed_value_title_listen),
                resources.getString(R.string.abceed_value_description_listen),
                R.drawable.im_explanation_02,
                0.26666668f)
        )

        val metric = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metric)
        for (cell in cellData) {
            val title = cell.view.findViewById<TextView>(R.id.cell_title)
            title.text = cell.title
            // 3つ目のセルはタイトルの文字サイズを20にする
            if (cell === cellData[2]) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
            }

            val description = cell.view.findViewById<TextView>(R.id.cell_description)
            description.text = cell.description

            val image = cell.view.findViewById<ImageView>(R.id.cell_image)
            image.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // レイアウト前は幅と高さが 0 のため、
                    // ViewTreeObserverにより計測後に画像調整のコードを呼び出す
                    if (image.measuredWidth > 0 && image.measuredHeight > 0) {
                        // The listener is removed first so the resize runs once, after the first
                        // layout with a non-zero size.
                        image.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Height is width times ratio; for example, a 1000 px wide image with 0.32
                        // gets 320 px.
                        image.layoutParams.height = (image.width * cell.aspectRatio).toInt()
                        image.setImageResource(cell.imageSrcId)
                    }
                }
            })
        }

        // A value of 0 or 1 hides the third section, and 2 or more keeps it.
        if (mOverView.can_dictation < 2) {
            binding.three.visibility = View.GONE
        }

        // Zero hides the kamiwari frame, and any other value shows it.
        if (mOverView.can_discount_paper == 0) {
            binding.clickableKamiwariFrame.visibility = View.GONE
        } else {
            binding.clickableKamiwariFrame.visibility = View.VISIBLE
        }

        configureWithData(mOverView)

        binding.clickableKamiwariFrame.setOnClickListener { onClickKamiwari() }
        binding.PurchaseButton.setOnClickListener { onClickPurchase() }

        // Starts the presenter with the billing client, the test id and the product id of the
        // overview.
        mPresenter.startPresentation(billingClient, mIdTest, mOverView.product_id)
    }

    override fun onDetach() {
        super.onDetach()

        mCallback = null
        // The callback is cleared before the presenter is finished, so later results reach no
        // host.
        mPresenter.finishPresentation()
    }

    /**
     * Asks the presenter to reload; the reply arrives in onSuccessLoadContentsOverView.
     */
    fun reloadPurchaseStatus() {
        LogUtils.TAG(this)

        mPresenter.loadContentsOverView(mIdTest)
    }

    private fun configureWithData(overview: BooksContentsOverViewResponse) {
        // 本情報
        binding.bookTitle.text = overview.name_book
        binding.bookAuthor.text = "著者: " + overview.author
        binding.bookPublisher.text = "出版社: " + overview.publisher
        // A create_at that cannot be parsed hides the release date row.
        val releaseDate = DateTimeUtils.fromDisplayString(overview.create_at)
        if (releaseDate != null) {
            binding.bookReleaseDate.visibility = View.VISIBLE
            binding.bookReleaseDate.text = "発売日: " + releaseDate.toDisplayString()
        } else {
            binding.bookReleaseDate.visibility = View.GONE
        }
        // 価格表示
        val abceedPriceInt = overview.price_jp
        val bookPriceInt = overview.price_jp_book
        // "%,d" groups digits by the default locale; under a comma-grouping locale, 1200 shows as
        // "¥ 1,200".
        binding.abceedPrice.text = "¥ " + java.lang.String.format("%,d", abceedPriceInt)
        // 書影
        val coverUrl = overview.img_file_url
        // An empty URL leaves imageBook as it is; otherwise the placeholder shows until Picasso
        // loads the cover.
        if (0 < coverUrl.length) {
            Picasso.get()
                .load(coverUrl)
                .placeholder(R.drawable.no_photo)
                .into(binding.imageBook)
        }
    }

    // 購入ボタン
    private fun onClickPurchase() {
        // Only hands off to the presenter; the outcome comes back through showBillingFlow and the
        // success or error methods.
        mPresenter.startPurchase()
    }

    private fun onClickKamiwari() {
        mCallback?.onClickKamiwari()
    }

    // 購入処理時のエラーダイアログ
    override fun onErrorPurchase(messageId: Int) {
        mIndicator?.dismiss()

        // With the fragment not added, no dialog is shown and the error is dropped.
        if (isAdded) AlertDialogFragment.Builder(this)
            .message(messageId)
            .positive(R.string.abceed_button_ok)
            .requestCode(REQUESTCODE_PURCHASE_ERROR)
            .show()
    }

    // 購入結果ダイアログのキャンセル時
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) : Unit {
        // Cancelling the success dialog also finishes the purchase; the error dialog leads to
        // nothing.
        if (requestCode == REQUESTCODE_PURCHASE_SUCCESS) {
            mCallback?.onFinishPurchase(mOverView)
        }
    }

    // 購入結果ダイアログの確定時
    override fun onMyDialogSucceeded(requestCode: Int?, which: Int, params: Bundle?) {
        if (requestCode == REQUESTCODE_PURCHASE_SUCCESS) {
            mCallback?.onFinishPurchase(mOverView)
        }
    }

    override fun onSuccessLoadContentsOverView(res: BooksContentsOverViewResponse) {
        LogUtils.TAG(this)

        // Only an already purchased content goes on, reported as a new purchase (isRestore false);
        // a content not yet bought does nothing.
        if (res.has_purchased) {
            onSuccessPurchase(res, false)
        }
    }

    override fun showBillingFlow(flowParams: BillingFlowParams) {
        // requireActivity throws if the fragment is detached when the flow is requested.
        billingClient.launchBillingFlow(requireActivity(), flowParams)
    }

    override fun onSuccessPurchase(res: BooksContentsOverViewResponse, isRestore: Boolean) {
        mIndicator?.dismiss()
        // The newer response replaces the old one, so onFinishPurchase reports the new state; when
        // not added, the host is told at once without a dialog.
        mOverView = res
        if (isAdded) AlertDialogFragment.Builder(this)
            .message(if (isRestore) R.string.abceed_contents_restore_finished else R.string.abceed_contents_purchase_finished)
            .positive(R.string.abceed_button_ok)
            .requestCode(REQUESTCODE_PURCHASE_SUCCESS)
            .show()
        else mCallback?.onFinishPurchase(mOverView)
    }

}
