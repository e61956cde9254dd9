/*
 * Shows a user's name, icon and profile text in a bottom sheet. newInstance packs the values into
 * the fragment arguments, which survive re-creation of the fragment, and onViewCreated reads them
 * back into the binding's views.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrarex.abceedanalytics.databinding.FragmentChatRoomUserProfileBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChatRoomUserProfileFragment : BottomSheetDialogFragment() {

    companion object {
        private const val PARAM_ID_USER = "PARAM_ID_USER"
        private const val PARAM_NAME_USER = "PARAM_NAME_USER"
        private const val PARAM_USER_IMAGE_URL = "PARAM_USER_IMAGE_URL"
        private const val PARAM_USER_COLOR = "PARAM_USER_COLOR"
        private const val PARAM_USER_PROFILE = "PARAM_USER_PROFILE"

        /**
         * Uri is Parcelable, so the image URL is stored as a parcelable, and a null Uri or profile
         * is stored as null.
         */
        fun newInstance(idUser: String, nameUser: String, userImageUrl: Uri?, userColor: Int?, userProfile: String?): ChatRoomUserProfileFragment{
            return ChatRoomUserProfileFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_ID_USER, idUser)
                    putString(PARAM_NAME_USER, nameUser)
                    putParcelable(PARAM_USER_IMAGE_URL, userImageUrl)
                    putString(PARAM_USER_PROFILE, userProfile)

                    userColor?.let {
                        putInt(PARAM_USER_COLOR, it)
                    }
                }
            }
        }
    }

    /**
     * Inflated without a parent on first access, which happens in onCreateView, and onViewCreated
     * then uses the same instance.
     */
    private val binding : FragmentChatRoomUserProfileBinding by lazy {
        FragmentChatRoomUserProfileBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing name becomes an empty string, which is also what setUser receives.
        val name = arguments?.getString(PARAM_NAME_USER)?: ""
        val urlUserImage = arguments?.getParcelable<Uri>(PARAM_USER_IMAGE_URL)
        // Bundle.getInt yields 0 for an absent key, so the key is checked first and a null colour
        // given to newInstance stays null here.
        val userColor = arguments?.takeIf { it.containsKey(PARAM_USER_COLOR) }?.getInt(PARAM_USER_COLOR)

        binding.userNameLbl.text = name
        // The Uri is passed on in its string form, or as null when no URL was given.
        binding.chatRoomUserProfileIcon.setUser(name, userColor, urlUserImage?.toString())

        // A null profile leaves the label with empty text.
        binding.userProfileLbl.text = arguments?.getString(PARAM_USER_PROFILE)
    }

}
