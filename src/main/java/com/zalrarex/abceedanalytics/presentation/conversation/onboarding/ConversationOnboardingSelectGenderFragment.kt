/*
 * Builds a gender picker from the voice samples passed to initialize, adding one GenderSelectBox
 * per sample and pre-selecting the box whose gender matches the one already held in the
 * activity-scoped ConversationOnboardingViewModel. checkInput copies the first selected box's
 * gender back into that shared view model, so later onboarding steps can read it. The binding is
 * created once per fragment, so the boxes outlive a destroyed view. Voice playback is stopped in
 * onDestroyView, and each box is destroyed in onDestroy.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.FragmentConversationOnboardingSelectGenderBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationVoiceSampleResource

class ConversationOnboardingSelectGenderFragment : Fragment() {

    // バインディング
    private val binding by lazy {
        // Inflated on first access and kept for the fragment's whole life, so onCreateView hands
        // back the same root each time and destroy can still reach the boxes in onDestroy, which
        // runs after onDestroyView.
        FragmentConversationOnboardingSelectGenderBinding.inflate(layoutInflater)
    }

    // 変数
    private val onboardingDataVm: ConversationOnboardingViewModel by activityViewModels()
    /**
     * Held only in memory and never written to the state bundle, so a recreated fragment has null
     * here until initialize is called again.
     */
    private var voiceSamples: List<ConversationVoiceSampleResource>? = null

    //--------------------------------------------------------------------------
    //
    //      ライフサイクル
    //
    //--------------------------------------------------------------------------

    // region ライフサイクル

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached context or samples the area stays empty, and checkInput then returns
        // false.
        // The retained binding keeps boxes from an earlier view, so they are reused as they are.
        if (binding.itemConversationQuestionGenderSelectDataArea.children.any { it is GenderSelectBox }) return
        context?.let { context ->
            voiceSamples?.let { samples ->
                samples.forEach { sample ->
                    val selectBox = GenderSelectBox(context)
                    // The selected flag is true only when the sample's gender equals the view
                    // model's gender, so when a gender is already stored from an earlier pass,
                    // returning to this step shows that box already chosen.
                    selectBox.initialize(sample.gender, sample.audio_file_url, (sample.gender == onboardingDataVm.gender), null)
                    binding.itemConversationQuestionGenderSelectDataArea.addView(selectBox)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // By this point onDestroyView has already called stopVoice on every box, so each box is
        // stopped before it is destroyed.
        destroy()
    }

    // ビュー破棄時に再生中の音声を停止する
    override fun onDestroyView() {
        super.onDestroyView()
        for (child in binding.itemConversationQuestionGenderSelectDataArea.children) {
            if (child is GenderSelectBox) {
                child.stopVoice()
            }
        }
    }

    // endregion

    //--------------------------------------------------------------------------
    //
    //      初期化処理
    //
    //--------------------------------------------------------------------------

    // region 初期化処理

    fun initialize(voiceSamples: List<ConversationVoiceSampleResource>) {
        // Must be called before onViewCreated, because once boxes exist onViewCreated returns
        // early and new samples are ignored.
        this.voiceSamples = voiceSamples
    }

    // endregion

    //--------------------------------------------------------------------------
    //
    //      主要処理
    //
    //--------------------------------------------------------------------------

    // region 主要処理

    // 入力値をチェック
    fun checkInput(): Boolean {
        // 性別選択に関しては、リソースエリア子供から選択状態のものを探す
        for (child in binding.itemConversationQuestionGenderSelectDataArea.children) {
            if (child is GenderSelectBox) {
                // Children are scanned in order and the first selected box wins, so with two
                // selected boxes only the earlier one's gender is stored.
                if (child.isSelected) {
                    onboardingDataVm.gender = child.getGender()
                    return true
                }
            }
        }
        // On false the view model's gender is left as it was.
        return false
    }

    // 破棄処理
    fun destroy() {
        for (child in binding.itemConversationQuestionGenderSelectDataArea.children) {
            if (child is GenderSelectBox) {
                child.destroy()
            }
        }
    }

    // endregion

    //--------------------------------------------------------------------------
    //
    //      コンパニオンオブジェクト
    //
    //--------------------------------------------------------------------------

    // region コンパニオンオブジェクト

    companion object {

        // インスタンス作成
        fun newInstance() = ConversationOnboardingSelectGenderFragment()
    }

    // endregion
}
