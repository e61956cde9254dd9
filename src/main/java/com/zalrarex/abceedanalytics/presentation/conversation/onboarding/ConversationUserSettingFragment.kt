/*
 * Runs the screen where the conversation user sets a name and a gender voice. onCreateView asks
 * the presenter to load the saved settings, and onViewCreated observes the activity-scoped view
 * model, which it first backs with the injected store. From onStart to onStop the fragment is
 * registered on EventBus, which carries events between the name input view, the GenderSelectBox
 * children and this fragment. Pressing update sends the name and gender and closes the screen once
 * matching settings come back; a load error shows an alert, and any way of leaving that alert also
 * closes the screen.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationUserSettingBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationVoiceSampleResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationUserSettingFragment : Hilt_ConversationUserSettingFragment(), AlertDialogFragment.Callback {

    @Inject lateinit var presenter: ConversationUserSettingPresenter
    @Inject lateinit var store: ConversationUserSettingStore

    /**
     * Inflated once on first access, so onCreateView returns the same root view each time.
     */
    private val binding: FragmentConversationUserSettingBinding by lazy {
        FragmentConversationUserSettingBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so this instance is shared with anything else in the same activity
     * that asks for it.
     */
    private val settingsVm by activityViewModels<ConversationUserSettingViewModel>()
    /**
     * Called from onDestroy after EventBus unregistration; it calls destroy on every
     * GenderSelectBox child and on the name box.
     */
    private fun destroy(){
        binding.fragmentConversationUserSettingGenderSelectArea.children.forEach {
            if(it is GenderSelectBox){
                it.destroy()
            }
        }
        binding.fragmentConversationUserSettingNameBox.destroy()
    }

    companion object {
        private val ALPHABET_FILTER = "^[A-Za-z]{0,20}$".toRegex()

        fun newInstance() = ConversationUserSettingFragment()
    }

    /**
     * Set from the loaded settings and from Selected events; while it is null, the update button
     * click does nothing.
     */
    internal var selectedGender: Gender? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only dispatches the request; the screen reads the settings through the view-model
        // LiveData observed in onViewCreated.
        presenter.getConversationSetting()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // onStop has normally unregistered already, so the check makes this a no-op in that case.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        destroy()
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        // The error alert is the only dialog this fragment shows, so cancelling it closes the
        // screen the same way confirming does.
        EventBus.getDefault().post(ConversationUserSettingActivity.Event.Close())
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        EventBus.getDefault().post(ConversationUserSettingActivity.Event.Close())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayVoice(e: ConversationNameInputView.Event.PlayVoice) {
        // Asks for a voice for the typed name, then stops every gender sample so two clips do not
        // play at once.
        presenter.postCreateUserVoice(e.name)
        binding.fragmentConversationUserSettingGenderSelectArea.children.forEach {
            if(it is GenderSelectBox){
                it.stopVoice()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelected(e: GenderSelectBox.Event.Selected) {
        selectedGender = e.gender
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so bus events are only handled while the fragment is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValidName(e: ConversationNameInputView.Event.ValidName) {
        // The update button follows the name input's validity on every report.
        binding.fragmentConversationUserSettingUpdateBtn.isEnabled = e.isValid
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns without wiring anything if the fragment is detached.
        val context = context ?: return

        // Set before any of the view model getters below are called.
        settingsVm.setStore(store)

        binding.fragmentConversationUserSettingBackBtn.setOnClickListener {
            EventBus.getDefault()
                .post(ConversationUserSettingActivity.Event.Close())
        }

        binding.fragmentConversationUserSettingUpdateBtn.setOnClickListener {
            val gender = selectedGender ?: return@setOnClickListener
            val name = binding.fragmentConversationUserSettingNameBox.name
            // Disabled so repeated taps do not post again while the result is pending.
            binding.fragmentConversationUserSettingUpdateBtn.isEnabled = false
            presenter.postUserInfo(name, gender)

            // Close once the saved settings come back matching what was sent
            settingsVm.getConvUserInfo().observe(viewLifecycleOwner) {
                // Compares against the field, not the local gender. For example, after sending
                // "Ken" with gender G, an emission of "Ken" with G closes the screen, while the
                // old saved name or another gender is ignored.
                if (it?.gender == selectedGender && it?.name == name) {
                    EventBus.getDefault()
                        .post(ConversationUserSettingActivity.Event.Close())
                    // Removes every observer this owner has on that LiveData, including any left
                    // by earlier taps.
                    settingsVm.getConvUserInfo().removeObservers(viewLifecycleOwner)
                }
            }
        }

        // Pairs the user info with the voice samples, so each box can be marked selected against
        // the saved gender.
        val liveData = LiveDataTransformations.combineLatest(
            settingsVm.getConvUserInfo(),
            settingsVm.getGenderVoiceSamples()
        )

        liveData.observe(viewLifecycleOwner, object : Observer<Pair<ConversationUserResource?, List<ConversationVoiceSampleResource>>> {
            override fun onChanged(data:  Pair<ConversationUserResource?, List<ConversationVoiceSampleResource>>) {
                // With no saved info, the name is blank and no gender is preselected.
                binding.fragmentConversationUserSettingNameBox.name = data.first?.name ?: ""
                selectedGender = data.first?.gender

                // Adds one box per sample and preselects only the box whose gender equals the
                // saved one.
                data.second.forEach { voiceSample ->
                    val selectBox = GenderSelectBox(context)
                    selectBox.initialize(
                        voiceSample.gender,
                        voiceSample.audio_file_url,
                        voiceSample.gender == selectedGender,
                        AppCompatResources.getDrawable(context, R.drawable.bg_gender_select_box)
                    )

                    binding.fragmentConversationUserSettingGenderSelectArea.addView(selectBox)
                }
                // Detached after the first emission, so later updates do not add a second set of
                // boxes.
                liveData.removeObserver(this)
            }
        })

        settingsVm.getError().observe(viewLifecycleOwner) {
            // Only the two settings-load errors show the alert; the dialog callbacks above then
            // close the screen.
            if(it == ConversationUserSettingStore.SettingError.GetSetting ||
                it == ConversationUserSettingStore.SettingError.GetSetting404) {
                AlertDialogFragment.Builder(this)
                    .message(getString(R.string.ad_000002))
                    .positive(R.string.ba_000106)
                    .show()
            }
        }

        settingsVm.getUserVoiceUrl().observe(viewLifecycleOwner){
            // Null or empty URLs leave the name box untouched.
            if(it.isNullOrEmpty()){
                return@observe
            }
            binding.fragmentConversationUserSettingNameBox
                .setVoiceUrl(it, true)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoicePlayState(e: GenderSelectBox.Event.VoicePlayState) {
        // The reverse of onPlayVoice: when a gender sample's play state changes, the name voice
        // stops.
        binding.fragmentConversationUserSettingNameBox.stopVoice()
    }

}
