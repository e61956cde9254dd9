/*
 * Binds the feedback screen layout's twelve required descendant views to typed public fields, so
 * callers avoid repeated view lookups. Either inflate overload builds the view tree from the
 * layout resource and hands it to bind. bind can also be called directly on a tree the caller
 * already holds. bind resolves each id in a fixed order and calls the private constructor only
 * once all of them are found, so a built instance never has a null field. Instances hold nothing
 * beyond these final references.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentConversationFeedbackBinding implements ViewBinding {
  /**
   * The top view of the tree; it is private and reached only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentConversationFeedbackAddScreenshotBtn;

  @NonNull
  public final ConstraintLayout fragmentConversationFeedbackBottomLayout;

  @NonNull
  public final ConstraintLayout fragmentConversationFeedbackClImagePreview;

  @NonNull
  public final AppCompatImageView fragmentConversationFeedbackCloseBtn;

  @NonNull
  public final EditText fragmentConversationFeedbackContent;

  @NonNull
  public final EditText fragmentConversationFeedbackEdittextMail;

  @NonNull
  public final ConstraintLayout fragmentConversationFeedbackImageAdd;

  @NonNull
  public final ImageView fragmentConversationFeedbackImg;

  @NonNull
  public final ImageView fragmentConversationFeedbackImgDelete;

  @NonNull
  public final TextView fragmentConversationFeedbackMailLabel;

  @NonNull
  public final Button fragmentConversationFeedbackSendFeedback;

  @NonNull
  public final ConstraintLayout fragmentConversationFeedbackToolBar;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; it
   * only stores references and does no lookups itself.
   */
  private FragmentConversationFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fragmentConversationFeedbackAddScreenshotBtn,
      @NonNull ConstraintLayout fragmentConversationFeedbackBottomLayout,
      @NonNull ConstraintLayout fragmentConversationFeedbackClImagePreview,
      @NonNull AppCompatImageView fragmentConversationFeedbackCloseBtn,
      @NonNull EditText fragmentConversationFeedbackContent,
      @NonNull EditText fragmentConversationFeedbackEdittextMail,
      @NonNull ConstraintLayout fragmentConversationFeedbackImageAdd,
      @NonNull ImageView fragmentConversationFeedbackImg,
      @NonNull ImageView fragmentConversationFeedbackImgDelete,
      @NonNull TextView fragmentConversationFeedbackMailLabel,
      @NonNull Button fragmentConversationFeedbackSendFeedback,
      @NonNull ConstraintLayout fragmentConversationFeedbackToolBar) {
    this.rootView = rootView;
    this.fragmentConversationFeedbackAddScreenshotBtn = fragmentConversationFeedbackAddScreenshotBtn;
    this.fragmentConversationFeedbackBottomLayout = fragmentConversationFeedbackBottomLayout;
    this.fragmentConversationFeedbackClImagePreview = fragmentConversationFeedbackClImagePreview;
    this.fragmentConversationFeedbackCloseBtn = fragmentConversationFeedbackCloseBtn;
    this.fragmentConversationFeedbackContent = fragmentConversationFeedbackContent;
    this.fragmentConversationFeedbackEdittextMail = fragmentConversationFeedbackEdittextMail;
    this.fragmentConversationFeedbackImageAdd = fragmentConversationFeedbackImageAdd;
    this.fragmentConversationFeedbackImg = fragmentConversationFeedbackImg;
    this.fragmentConversationFeedbackImgDelete = fragmentConversationFeedbackImgDelete;
    this.fragmentConversationFeedbackMailLabel = fragmentConversationFeedbackMailLabel;
    this.fragmentConversationFeedbackSendFeedback = fragmentConversationFeedbackSendFeedback;
    this.fragmentConversationFeedbackToolBar = fragmentConversationFeedbackToolBar;
  }

  /**
   * Returns the same object bind obtained by casting the inflated or supplied root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the resource's root are not turned into
   * layout params until something later adds the root to a container.
   */
  @NonNull
  public static FragmentConversationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent only so it can build matching layout params, and is always told
   * not to attach; attaching is done here with addView, so a null parent with attachToParent true
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentConversationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view among rootView's descendants; the first lookup that returns null
   * leaves the labelled block, and the code after the block turns the id still held in id into the
   * exception message. rootView must be a ConstraintLayout for the cast in the return.
   */
  @NonNull
  public static FragmentConversationFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break the variable names exactly the
    // missing view; for example, if only the close button is absent, the first three lookups
    // succeed and id ends as fragment_conversation_feedback_close_btn.
    missingId: {
      id = R.id.fragment_conversation_feedback_add_screenshot_btn;
      AppCompatImageView fragmentConversationFeedbackAddScreenshotBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationFeedbackAddScreenshotBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_feedback_bottom_layout;
      ConstraintLayout fragmentConversationFeedbackBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationFeedbackBottomLayout == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_feedback_cl_image_preview;
      ConstraintLayout fragmentConversationFeedbackClImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationFeedbackClImagePreview == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_feedback_close_btn;
      AppCompatImageView fragmentConversationFeedbackCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationFeedbackCloseBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_feedback_content;
      EditText fragmentConversationFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationFeedbackContent == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_feedback_edittext_mail;
      EditText fragmentConversationFeedbackEdittextMail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationFeedbackEdittextMail == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_feedback_image_add;
      ConstraintLayout fragmentConversationFeedbackImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationFeedbackImageAdd == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_feedback_img;
      ImageView fragmentConversationFeedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationFeedbackImg == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_feedback_img_delete;
      ImageView fragmentConversationFeedbackImgDelete = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationFeedbackImgDelete == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_feedback_mail_label;
      TextView fragmentConversationFeedbackMailLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationFeedbackMailLabel == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_feedback_send_feedback;
      Button fragmentConversationFeedbackSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationFeedbackSendFeedback == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_feedback_tool_bar;
      ConstraintLayout fragmentConversationFeedbackToolBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationFeedbackToolBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is some other view type.
      return new FragmentConversationFeedbackBinding((ConstraintLayout) rootView,
          fragmentConversationFeedbackAddScreenshotBtn, fragmentConversationFeedbackBottomLayout,
          fragmentConversationFeedbackClImagePreview, fragmentConversationFeedbackCloseBtn,
          fragmentConversationFeedbackContent, fragmentConversationFeedbackEdittextMail,
          fragmentConversationFeedbackImageAdd, fragmentConversationFeedbackImg,
          fragmentConversationFeedbackImgDelete, fragmentConversationFeedbackMailLabel,
          fragmentConversationFeedbackSendFeedback, fragmentConversationFeedbackToolBar);
    }
    // getResourceName returns the package:type/entry form of the id, so the message shows the
    // layout entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
