/*
 * A fragment that shows a fixed explanation of the training mode. Its binding is inflated once and
 * kept for the fragment's lifetime, onCreateView hands back that binding's root, and onViewCreated
 * then puts the marked-up text into mainText through its decorateText property.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zalrarex.abceedanalytics.databinding.FragmentAboutRecommendBinding

class AboutRecommendModeFragment : Fragment() {

    /**
     * Inflated on first access from the fragment's own layoutInflater with no parent container,
     * and the same instance is returned on every later access.
     */
    val binding by lazy {
        FragmentAboutRecommendBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.mainText.decorateText =
            """「トレーニング」では、<red>各Partのスコアを上げるために最適なトレーニングを行うことができます。</red>
            <br>例えば、TOEIC®のPart1などの短文リスニング問題のスコアを上げるために、<red>実際の問題の選択肢音声を使ったリピーティング/ディクテーショントレーニング</red>をオススメしています。
            <br>また、<red>トレーニングでは予測スコアは変動しません</red>ので、問題演習に疲れた方は気軽にトレーニングを行ってみましょう！""".trimIndent()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle setup.
         */
        fun newInstance() = AboutRecommendModeFragment()
    }
}
