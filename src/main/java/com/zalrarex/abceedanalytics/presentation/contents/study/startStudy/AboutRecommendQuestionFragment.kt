/*
 * A fragment that explains the recommended-questions feature, with live counts in the text. It
 * shares RecommendPopupViewModel with its parent fragment, pairs that model's unlimited-book count
 * with its question count, and rebuilds an HTML-styled text in mainText each time the pair is
 * delivered.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.zalrarex.abceedanalytics.databinding.FragmentAboutRecommendBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.utils.autoCleared

class AboutRecommendQuestionFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    var binding by autoCleared<FragmentAboutRecommendBinding>()

    // Shared with the parent fragment
    val viewModel: RecommendPopupViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutRecommendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LiveDataTransformations.combineLatest(
            viewModel.unlimitedBookCount,
            viewModel.questionCount
        ).observe(viewLifecycleOwner) {
            // Each delivered pair carries the unlimited-book count as first and the question count
            // as second.
            val bookCount = it.first.toInt()
            val questionCount = it.second.toInt()
            // Groups digits with the default locale's separator, for example 12345 becomes
            // "12,345" in an English locale.
            val questionCountFormat = String.format("%,d", questionCount)
            // The HTML parser treats the literal newlines in the string as whitespace, so the line
            // breaks come only from the br tags, and each font color block becomes a colored span.
            binding.mainText.text =
                HtmlCompat.fromHtml(
                    """「おすすめの問題」は、AIがabceed pro教材${bookCount}タイトル(${questionCountFormat}問)および購入済の教材から、<br>
<font color="#FF4247">
① 現在のレベルに合った問題<br>
② 復習の必要な問題<br>
</font>
の2種類をピックアップした問題群です。<br>
<br>
①の場合、簡単すぎる問題・難しすぎる問題を取り除いた適切なレベルの問題が抽出され、優先度の高いカテゴリ順にレコメンドされます。<br>
<br>
②の場合、過去に間違えた問題、？をつけた復習の必要な問題が<font color="#FF4247">忘却曲線に基づき</font>適切なタイミングでレコメンドされます。<br>
<br>
「おすすめの問題」を反復して解くことにより、<font color="#FF4247">新規の学習</font>と<font color="#FF4247">復習</font>の両方を効率よく行うことが可能です。<br>
<br>
解けば解くほど予測スコアが伸びるのを是非ご体験ください！""", HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    companion object {
        /**
         * Takes no arguments, because the counts come from the parent's view model and not from a
         * Bundle.
         */
        fun newInstance() = AboutRecommendQuestionFragment()
    }
}
