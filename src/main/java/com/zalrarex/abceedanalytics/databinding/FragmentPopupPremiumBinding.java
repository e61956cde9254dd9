/*
 * Binds the premium popup layout to thirty-one non-null public fields. The RelativeLayout root
 * holds left, center and right frame groups with their texts, a ViewPager with a
 * CirclePageIndicator, subscription and trial texts, and a register button. inflate inflates
 * without attaching, optionally adds the root to the parent, and calls bind. bind performs thirty
 * child lookups in one fixed order, nesting each inside the previous one's success. The first null
 * falls into a matching else branch that records its id, and the method ends in a
 * NullPointerException naming that resource; container is the root itself.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.page_indicator.CirclePageIndicator;

public final class FragmentPopupPremiumBinding implements ViewBinding {

    /**
     * The inflated root returned by getRoot; the public container field refers to the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baseView;

    @NonNull
    public final RelativeLayout bottomView;

    /**
     * The register button and its frame are bound separately and both are required, so removing
     * either from the layout makes bind fail.
     */
    @NonNull
    public final Button buttonRegister;

    @NonNull
    public final RelativeLayout buttonRegisterFrame;

    @NonNull
    public final RelativeLayout buttonView;

    @NonNull
    public final TextView choiceBorder;

    /**
     * Typed as LinearLayout while most other containers here are RelativeLayouts; bind casts to
     * match, so the layout element must be a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout choiceView;

    @NonNull
    public final TextView closeText;

    /**
     * Not looked up by id: bind stores the cast root here, so it always equals getRoot().
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView explainSubscription;

    /**
     * frameCenter, frameLeft and frameRight are all RelativeLayouts and each is required; bind
     * checks them in center, left, right order.
     */
    @NonNull
    public final RelativeLayout frameCenter;

    @NonNull
    public final RelativeLayout frameLeft;

    @NonNull
    public final RelativeLayout frameRight;

    /**
     * frameViewCenter and frameViewRight are FrameLayouts while frameViewLeft is a RelativeLayout.
     * bind's casts match these types, so changing a view's class in the layout means changing both
     * the field and the cast.
     */
    @NonNull
    public final FrameLayout frameViewCenter;

    @NonNull
    public final RelativeLayout frameViewLeft;

    @NonNull
    public final FrameLayout frameViewRight;

    @NonNull
    public final TextView mainTextCenter;

    @NonNull
    public final TextView mainTextLeft;

    @NonNull
    public final TextView mainTextRight;

    /**
     * A project view type; bind casts whatever sits under page_indicator to it, so any other view
     * class there fails with ClassCastException.
     */
    @NonNull
    public final CirclePageIndicator pageIndicator;

    /**
     * Only center and right pop texts are bound; the fields hold no left counterpart.
     */
    @NonNull
    public final TextView popTextCenter;

    @NonNull
    public final TextView popTextRight;

    /**
     * The androidx.viewpager ViewPager, not ViewPager2; bind's cast requires that class or a
     * subclass.
     */
    @NonNull
    public final ViewPager premiumPager;

    @NonNull
    public final TextView subTextCenter;

    @NonNull
    public final TextView subTextLeft;

    @NonNull
    public final TextView subTextRight;

    @NonNull
    public final TextView titleSubscription;

    @NonNull
    public final RelativeLayout topView;

    /**
     * trialExpText, trialMainText and trialView are the last three lookups, so a missing one is
     * reported only when every earlier view was found.
     */
    @NonNull
    public final TextView trialExpText;

    @NonNull
    public final TextView trialMainText;

    @NonNull
    public final RelativeLayout trialView;

    /**
     * Private, so instances come only through bind, which passes the cast root twice, as rootView
     * and as container.
     */
    private FragmentPopupPremiumBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout baseView, @NonNull RelativeLayout bottomView,
            @NonNull Button buttonRegister, @NonNull RelativeLayout buttonRegisterFrame,
            @NonNull RelativeLayout buttonView, @NonNull TextView choiceBorder,
            @NonNull LinearLayout choiceView, @NonNull TextView closeText,
            @NonNull RelativeLayout container, @NonNull TextView explainSubscription,
            @NonNull RelativeLayout frameCenter, @NonNull RelativeLayout frameLeft,
            @NonNull RelativeLayout frameRight, @NonNull FrameLayout frameViewCenter,
            @NonNull RelativeLayout frameViewLeft, @NonNull FrameLayout frameViewRight,
            @NonNull TextView mainTextCenter, @NonNull TextView mainTextLeft,
            @NonNull TextView mainTextRight, @NonNull CirclePageIndicator pageIndicator,
            @NonNull TextView popTextCenter, @NonNull TextView popTextRight,
            @NonNull ViewPager premiumPager, @NonNull TextView subTextCenter,
            @NonNull TextView subTextLeft, @NonNull TextView subTextRight,
            @NonNull TextView titleSubscription, @NonNull RelativeLayout topView,
            @NonNull TextView trialExpText, @NonNull TextView trialMainText,
            @NonNull RelativeLayout trialView) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.bottomView = bottomView;
        this.buttonRegister = buttonRegister;
        this.buttonRegisterFrame = buttonRegisterFrame;
        this.buttonView = buttonView;
        this.choiceBorder = choiceBorder;
        this.choiceView = choiceView;
        this.closeText = closeText;
        this.container = container;
        this.explainSubscription = explainSubscription;
        this.frameCenter = frameCenter;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.frameViewCenter = frameViewCenter;
        this.frameViewLeft = frameViewLeft;
        this.frameViewRight = frameViewRight;
        this.mainTextCenter = mainTextCenter;
        this.mainTextLeft = mainTextLeft;
        this.mainTextRight = mainTextRight;
        this.pageIndicator = pageIndicator;
        this.popTextCenter = popTextCenter;
        this.popTextRight = popTextRight;
        this.premiumPager = premiumPager;
        this.subTextCenter = subTextCenter;
        this.subTextLeft = subTextLeft;
        this.subTextRight = subTextRight;
        this.titleSubscription = titleSubscription;
        this.topView = topView;
        this.trialExpText = trialExpText;
        this.trialMainText = trialMainText;
        this.trialView = trialView;
    }

    @NonNull
    public static FragmentPopupPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPopupPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_popup_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPopupPremiumBinding bind(@NonNull View rootView) {
        // Left unassigned on success. Every failure branch sets it before control reaches the
        // throw, which satisfies Java's definite-assignment rule.
        int id;
        // Lookups run in the alphabetical order of the ids. When several views are missing, the
        // reported one is the alphabetically first; for example, missing both frame_left and
        // trial_view reports frame_left.
        RelativeLayout baseView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.base_view);
        if (baseView != null) {
            RelativeLayout bottomView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_view);
            if (bottomView != null) {
                Button buttonRegister = (Button) ViewBindings.findChildViewById(rootView, R.id.button_register);
                if (buttonRegister != null) {
                    RelativeLayout buttonRegisterFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.button_register_frame);
                    if (buttonRegisterFrame != null) {
                        RelativeLayout buttonView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.button_view);
                        if (buttonView != null) {
                            TextView choiceBorder = (TextView) ViewBindings.findChildViewById(rootView, R.id.choice_border);
                            if (choiceBorder != null) {
                                LinearLayout choiceView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.choice_view);
                                if (choiceView != null) {
                                    TextView closeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.close_text);
                                    if (closeText != null) {
                                        // The root cast comes after the first eight lookups. A
                                        // non-RelativeLayout root therefore raises
                                        // ClassCastException only when those eight views exist;
                                        // otherwise the missing-view error wins.
                                        RelativeLayout container = (RelativeLayout) rootView;
                                        TextView explainSubscription = (TextView) ViewBindings.findChildViewById(rootView, R.id.explain_subscription);
                                        if (explainSubscription != null) {
                                            RelativeLayout frameCenter = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.frame_center);
                                            if (frameCenter != null) {
                                                RelativeLayout frameLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.frame_left);
                                                if (frameLeft != null) {
                                                    RelativeLayout frameRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.frame_right);
                                                    if (frameRight != null) {
                                                        // Cast to FrameLayout here and to RelativeLayout for
                                                        // frame_view_left two lookups later; a mismatch with
                                                        // the layout throws ClassCastException, not the
                                                        // missing-view exception.
                                                        FrameLayout frameViewCenter = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_view_center);
                                                        if (frameViewCenter != null) {
                                                            RelativeLayout frameViewLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.frame_view_left);
                                                            if (frameViewLeft != null) {
                                                                FrameLayout frameViewRight = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_view_right);
                                                                if (frameViewRight != null) {
                                                                    TextView mainTextCenter = (TextView) ViewBindings.findChildViewById(rootView, R.id.main_text_center);
                                                                    if (mainTextCenter != null) {
                                                                        TextView mainTextLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.main_text_left);
                                                                        if (mainTextLeft != null) {
                                                                            TextView mainTextRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.main_text_right);
                                                                            if (mainTextRight != null) {
                                                                                // The cast runs only on a non-null result, since a
                                                                                // null reference casts without error and is then
                                                                                // caught by the check that follows.
                                                                                CirclePageIndicator pageIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, R.id.page_indicator);
                                                                                if (pageIndicator != null) {
                                                                                    TextView popTextCenter = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_text_center);
                                                                                    if (popTextCenter != null) {
                                                                                        TextView popTextRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_text_right);
                                                                                        if (popTextRight != null) {
                                                                                            // The lookup only finds and casts the pager; bind
                                                                                            // leaves any connection between pager and page
                                                                                            // indicator to its callers.
                                                                                            ViewPager premiumPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.premium_pager);
                                                                                            if (premiumPager != null) {
                                                                                                TextView subTextCenter = (TextView) ViewBindings.findChildViewById(rootView, R.id.sub_text_center);
                                                                                                if (subTextCenter != null) {
                                                                                                    TextView subTextLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.sub_text_left);
                                                                                                    if (subTextLeft != null) {
                                                                                                        TextView subTextRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.sub_text_right);
                                                                                                        if (subTextRight != null) {
                                                                                                            TextView titleSubscription = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_subscription);
                                                                                                            if (titleSubscription != null) {
                                                                                                                RelativeLayout topView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.top_view);
                                                                                                                if (topView != null) {
                                                                                                                    TextView trialExpText = (TextView) ViewBindings.findChildViewById(rootView, R.id.trial_exp_text);
                                                                                                                    if (trialExpText != null) {
                                                                                                                        TextView trialMainText = (TextView) ViewBindings.findChildViewById(rootView, R.id.trial_main_text);
                                                                                                                        if (trialMainText != null) {
                                                                                                                            RelativeLayout trialView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.trial_view);
                                                                                                                            if (trialView != null) {
                                                                                                                                // Reached only after all thirty lookups succeed, so
                                                                                                                                // every constructor argument is non-null.
                                                                                                                                return new FragmentPopupPremiumBinding(container, baseView, bottomView, buttonRegister, buttonRegisterFrame, buttonView, choiceBorder, choiceView, closeText, container, explainSubscription, frameCenter, frameLeft, frameRight, frameViewCenter, frameViewLeft, frameViewRight, mainTextCenter, mainTextLeft, mainTextRight, pageIndicator, popTextCenter, popTextRight, premiumPager, subTextCenter, subTextLeft, subTextRight, titleSubscription, topView, trialExpText, trialMainText, trialView);
                                                                                                                            }
                                                                                                                            // The innermost if has no else, so a null trial_view
                                                                                                                            // falls through to this assignment.
                                                                                                                            id = R.id.trial_view;
                                                                                                                        } else {
                                                                                                                            // Each else from here outward pairs with the if one
                                                                                                                            // level up: this one with trial_main_text, the next
                                                                                                                            // with trial_exp_text, and so on back to base_view.
                                                                                                                            id = R.id.trial_main_text;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.trial_exp_text;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.top_view;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.title_subscription;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.sub_text_right;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.sub_text_left;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.sub_text_center;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.premium_pager;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.pop_text_right;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.pop_text_center;
                                                                                    }
                                                                                } else {
                                                                                    // Example: if page_indicator is absent, the
                                                                                    // nineteenth lookup returns null, this branch
                                                                                    // records its id, and none of the eleven later views
                                                                                    // are looked up.
                                                                                    id = R.id.page_indicator;
                                                                                }
                                                                            } else {
                                                                                id = R.id.main_text_right;
                                                                            }
                                                                        } else {
                                                                            id = R.id.main_text_left;
                                                                        }
                                                                    } else {
                                                                        id = R.id.main_text_center;
                                                                    }
                                                                } else {
                                                                    id = R.id.frame_view_right;
                                                                }
                                                            } else {
                                                                id = R.id.frame_view_left;
                                                            }
                                                        } else {
                                                            id = R.id.frame_view_center;
                                                        }
                                                    } else {
                                                        id = R.id.frame_right;
                                                    }
                                                } else {
                                                    id = R.id.frame_left;
                                                }
                                            } else {
                                                id = R.id.frame_center;
                                            }
                                        } else {
                                            // Reaching this branch means the root cast just above
                                            // succeeded, since the cast sits between close_text
                                            // and explain_subscription.
                                            id = R.id.explain_subscription;
                                        }
                                    } else {
                                        // Recorded when close_text is missing, before the root
                                        // cast runs; a root of the wrong class then goes
                                        // undetected until close_text exists.
                                        id = R.id.close_text;
                                    }
                                } else {
                                    id = R.id.choice_view;
                                }
                            } else {
                                id = R.id.choice_border;
                            }
                        } else {
                            id = R.id.button_view;
                        }
                    } else {
                        id = R.id.button_register_frame;
                    }
                } else {
                    id = R.id.button_register;
                }
            } else {
                id = R.id.bottom_view;
            }
        } else {
            // Outermost failure: base_view missing means no other lookup ran.
            id = R.id.base_view;
        }
        // getResourceName turns the recorded numeric id into its full name, which becomes the end
        // of the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
