/*
 * Binds the item_conversation_moderators layout: a ConstraintLayout root holding three custom
 * moderator views, a talking character, a character switcher and a speech bubble. Both inflate
 * overloads hand the inflated root to bind. Bind casts the root before any lookup, then finds each
 * child by id in that order and passes them to the private constructor. The first missing child is
 * reported in a NullPointerException by its resource name.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.CharacterSwitcher;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.SpeechBubble;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.TalkingCharacter;

public final class ItemConversationModeratorsBinding implements ViewBinding {

    /**
     * The same object as rootView, since bind passes the cast root for both arguments.
     */
    @NonNull
    public final ConstraintLayout itemConversationModerators;

    /**
     * Must be a TalkingCharacter or a subclass under this id, or the cast in bind throws
     * ClassCastException; the same holds for the switcher and the speech bubble.
     */
    @NonNull
    public final TalkingCharacter itemConversationModeratorsCharacter;

    @NonNull
    public final CharacterSwitcher itemConversationModeratorsCharacterTag;

    @NonNull
    public final SpeechBubble itemConversationModeratorsSpeechBubble;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ItemConversationModeratorsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's XML layout_ attributes are not turned into layout params,
        // so the receiving container supplies them.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemConversationModeratorsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the call returns the root itself to bind, and attaching is
        // done separately.
        View inflate = layoutInflater.inflate(R.layout.item_conversation_moderators, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The first two parameters receive the same ConstraintLayout, so the root and the item field
     * stay one object.
     */
    private ItemConversationModeratorsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout moderatorsLayout, @NonNull TalkingCharacter talkingCharacter, @NonNull CharacterSwitcher characterSwitcher, @NonNull SpeechBubble speechBubble) {
        this.rootView = constraintLayout;
        this.itemConversationModerators = moderatorsLayout;
        this.itemConversationModeratorsCharacter = talkingCharacter;
        this.itemConversationModeratorsCharacterTag = characterSwitcher;
        this.itemConversationModeratorsSpeechBubble = speechBubble;
    }

    @NonNull
    public static ItemConversationModeratorsBinding bind(@NonNull View view) {
        // Casting before any lookup means a root that is not a ConstraintLayout throws
        // ClassCastException, even when children are also missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id holds the lookup in progress. For example, if the character is found but the tag
        // switcher is not, id equals item_conversation_moderators_character_tag at the throw.
        int id = R.id.item_conversation_moderators_character;
        TalkingCharacter talkingCharacter = (TalkingCharacter) ViewBindings.findChildViewById(view, R.id.item_conversation_moderators_character);
        if (talkingCharacter != null) {
            id = R.id.item_conversation_moderators_character_tag;
            CharacterSwitcher characterSwitcher = (CharacterSwitcher) ViewBindings.findChildViewById(view, R.id.item_conversation_moderators_character_tag);
            if (characterSwitcher != null) {
                id = R.id.item_conversation_moderators_speech_bubble;
                SpeechBubble speechBubble = (SpeechBubble) ViewBindings.findChildViewById(view, R.id.item_conversation_moderators_speech_bubble);
                if (speechBubble != null) {
                    return new ItemConversationModeratorsBinding(constraintLayout, constraintLayout, talkingCharacter, characterSwitcher, speechBubble);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
