/*
 * Wraps one inflated mark-sheet row layout in an object that holds a typed final reference to each
 * required child, so callers reach children through fields instead of repeated ID lookups. A
 * caller either calls inflate, which builds the view tree from the layout resource and passes it
 * to bind, or calls bind on a tree it already holds. bind fetches 40 children one ID at a time and
 * only builds the object once every lookup has returned non-null. The first missing ID ends the
 * chain with an exception that names that ID. The row root is both getRoot's result and the
 * itemContentsMarksheetMarkrow field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.ImageMarkView;
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.ChoiceTextView;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Each instance is immutable after bind returns: every field is final and set once by the private
 * constructor, so rebinding a different view tree means calling bind again and getting a new
 * object.
 */
public final class ItemContentsMarksheetMarkrowBinding implements ViewBinding {
    /**
     * Private and typed as RelativeLayout because bind casts the passed view to that type; it is
     * the same object stored in itemContentsMarksheetMarkrow.
     */
    private final RelativeLayout rootView;
    /**
     * Fields are declared in alphabetical order of their names, and the constructor parameters and
     * the argument list in bind follow that same order, so a new field has to be slotted into all
     * three places at the same position.
     */
    public final RelativeLayout choiceBaseView;
    /**
     * The nine ChoiceTextView fields sort alphabetically, so eighth comes before fifth and first,
     * and third comes last; do not rely on declaration order to mean first to ninth.
     */
    public final ChoiceTextView eighthChoiceTextView;
    public final ChoiceTextView fifthChoiceTextView;
    public final ChoiceTextView firstChoiceTextView;
    public final ChoiceTextView fourthChoiceTextView;
    /**
     * Found by R.id.header_view; the pickup explanation binding in this package looks up a view
     * with the same ID and type in its own layout.
     */
    public final ContentsExplanationHeaderView headerView;
    /**
     * Holds the very same RelativeLayout as rootView because bind passes the one cast root view
     * for both constructor arguments; it exists so the root is also reachable as a public field.
     */
    public final RelativeLayout itemContentsMarksheetMarkrow;
    public final TextView mainTextView;
    /**
     * markA through markZ plus markIconQ make 27 ImageMarkView fields; sorting by name puts
     * markIconQ between markI and markJ.
     */
    public final ImageMarkView markA;
    public final ImageMarkView markB;
    public final ImageMarkView markC;
    public final ImageMarkView markD;
    public final ImageMarkView markE;
    public final ImageMarkView markF;
    public final ImageMarkView markG;
    public final ImageMarkView markH;
    public final ImageMarkView markI;
    /**
     * A separate view from markQ: bind looks it up with R.id.mark_icon_Q, while markQ comes from
     * R.id.mark_Q.
     */
    public final ImageMarkView markIconQ;
    public final ImageMarkView markJ;
    public final ImageMarkView markK;
    public final ImageMarkView markL;
    public final ImageMarkView markM;
    public final ImageMarkView markN;
    public final ImageMarkView markO;
    public final ImageMarkView markP;
    public final ImageMarkView markQ;
    public final ImageMarkView markR;
    public final ImageMarkView markS;
    public final ImageMarkView markT;
    public final ImageMarkView markU;
    public final ImageMarkView markV;
    public final ImageMarkView markW;
    public final ImageMarkView markX;
    public final ImageMarkView markY;
    public final ImageMarkView markZ;
    /**
     * A FlexboxLayout from the Google flexbox library rather than a platform layout, so the layout
     * resource must declare that class at R.id.marksheet_base or the cast in bind fails.
     */
    public final FlexboxLayout marksheetBase;
    /**
     * The last five choice fields continue the alphabetical order: ninth, second, seventh, sixth,
     * third.
     */
    public final ChoiceTextView ninthChoiceTextView;
    public final ChoiceTextView secondChoiceTextView;
    public final ChoiceTextView seventhChoiceTextView;
    public final ChoiceTextView sixthChoiceTextView;
    public final ChoiceTextView thirdChoiceTextView;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null. The 42
     * parameters are positional and many share a type, so swapping two ChoiceTextView or two
     * ImageMarkView arguments would still compile yet wire the wrong view to a field.
     */
    private ItemContentsMarksheetMarkrowBinding(RelativeLayout rootView, RelativeLayout choiceBaseView, ChoiceTextView eighthChoiceTextView, ChoiceTextView fifthChoiceTextView, ChoiceTextView firstChoiceTextView, ChoiceTextView fourthChoiceTextView, ContentsExplanationHeaderView headerView, RelativeLayout itemContentsMarksheetMarkrow, TextView mainTextView, ImageMarkView markA, ImageMarkView markB, ImageMarkView markC, ImageMarkView markD, ImageMarkView markE, ImageMarkView markF, ImageMarkView markG, ImageMarkView markH, ImageMarkView markI, ImageMarkView markIconQ, ImageMarkView markJ, ImageMarkView markK, ImageMarkView markL, ImageMarkView markM, ImageMarkView markN, ImageMarkView markO, ImageMarkView markP, ImageMarkView markQ, ImageMarkView markR, ImageMarkView markS, ImageMarkView markT, ImageMarkView markU, ImageMarkView markV, ImageMarkView markW, ImageMarkView markX, ImageMarkView markY, ImageMarkView markZ, FlexboxLayout marksheetBase, ChoiceTextView ninthChoiceTextView, ChoiceTextView secondChoiceTextView, ChoiceTextView seventhChoiceTextView, ChoiceTextView sixthChoiceTextView, ChoiceTextView thirdChoiceTextView) {
        // Each assignment stores the reference passed in; the binding keeps the same view objects
        // that sit in the tree.
        this.rootView = rootView;
        this.choiceBaseView = choiceBaseView;
        this.eighthChoiceTextView = eighthChoiceTextView;
        this.fifthChoiceTextView = fifthChoiceTextView;
        this.firstChoiceTextView = firstChoiceTextView;
        this.fourthChoiceTextView = fourthChoiceTextView;
        this.headerView = headerView;
        this.itemContentsMarksheetMarkrow = itemContentsMarksheetMarkrow;
        this.mainTextView = mainTextView;
        this.markA = markA;
        this.markB = markB;
        this.markC = markC;
        this.markD = markD;
        this.markE = markE;
        this.markF = markF;
        this.markG = markG;
        this.markH = markH;
        this.markI = markI;
        this.markIconQ = markIconQ;
        this.markJ = markJ;
        this.markK = markK;
        this.markL = markL;
        this.markM = markM;
        this.markN = markN;
        this.markO = markO;
        this.markP = markP;
        this.markQ = markQ;
        this.markR = markR;
        this.markS = markS;
        this.markT = markT;
        this.markU = markU;
        this.markV = markV;
        this.markW = markW;
        this.markX = markX;
        this.markY = markY;
        this.markZ = markZ;
        this.marksheetBase = marksheetBase;
        this.ninthChoiceTextView = ninthChoiceTextView;
        this.secondChoiceTextView = secondChoiceTextView;
        this.seventhChoiceTextView = seventhChoiceTextView;
        this.sixthChoiceTextView = sixthChoiceTextView;
        this.thirdChoiceTextView = thirdChoiceTextView;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
     * methods on the root without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attach, so the new root gets no LayoutParams from a parent; the
     * caller must add it to a container itself.
     */
    public static ItemContentsMarksheetMarkrowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true with a null viewGroup reaches viewGroup.addView and throws
     * NullPointerException before bind runs.
     */
    public static ItemContentsMarksheetMarkrowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated row rather than
        // the parent; viewGroup is still passed so the row's layout attributes can produce
        // LayoutParams of the parent's type.
        View inflate = layoutInflater.inflate(R.layout.item_contents_marksheet_markrow, viewGroup, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind then throws for a missing ID the row stays
            // added to viewGroup.
            viewGroup.addView(inflate);
        }
        // Both inflate overloads end here, so a layout missing a required ID fails the same way
        // whether the caller inflated or bound an existing tree.
        return bind(inflate);
    }

    /**
     * Expects the row root itself, not a parent of it, because the view is cast straight to
     * RelativeLayout; each found child is cast to its declared type, so a view of another class at
     * one of these IDs raises ClassCastException rather than the missing-view exception.
     */
    public static ItemContentsMarksheetMarkrowBinding bind(View view) {
        // i always holds the ID of the lookup in progress and is updated just before each one, so
        // when a lookup returns null the throw at the end reports that ID. For example, if mark_C
        // is absent, i was set to R.id.mark_C one step earlier, markA and markB are dropped, and
        // the message names mark_C.
        int i = R.id.choice_base_view;
        // ViewBindings.findChildViewById returns null when no matching child exists, which is what
        // each nested if tests; lookups run in field order, not in the order the views appear on
        // screen.
        RelativeLayout choiceBaseView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.choice_base_view);
        if (choiceBaseView != null) {
            i = R.id.eighth_choice_text_view;
            ChoiceTextView eighthChoiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(view, R.id.eighth_choice_text_view);
            if (eighthChoiceTextView != null) {
                i = R.id.fifth_choice_text_view;
                ChoiceTextView fifthChoiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(view, R.id.fifth_choice_text_view);
                if (fifthChoiceTextView != null) {
                    i = R.id.first_choice_text_view;
                    ChoiceTextView firstChoiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(view, R.id.first_choice_text_view);
                    if (firstChoiceTextView != null) {
                        i = R.id.fourth_choice_text_view;
                        ChoiceTextView fourthChoiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(view, R.id.fourth_choice_text_view);
                        if (fourthChoiceTextView != null) {
                            i = R.id.header_view;
                            ContentsExplanationHeaderView headerView = (ContentsExplanationHeaderView) ViewBindings.findChildViewById(view, R.id.header_view);
                            if (headerView != null) {
                                // The root cast needs no lookup, so it sits between the header and
                                // main-text steps and does not update i; a root that is not a
                                // RelativeLayout throws ClassCastException here, after the first
                                // six lookups have already run.
                                RelativeLayout itemContentsMarksheetMarkrow = (RelativeLayout) view;
                                i = R.id.main_text_view;
                                TextView mainTextView = (TextView) ViewBindings.findChildViewById(view, R.id.main_text_view);
                                if (mainTextView != null) {
                                    // The 27 mark lookups run in the same name order as the
                                    // fields, from mark_A down to mark_Z with mark_icon_Q after
                                    // mark_I.
                                    i = R.id.mark_A;
                                    ImageMarkView markA = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_A);
                                    if (markA != null) {
                                        i = R.id.mark_B;
                                        ImageMarkView markB = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_B);
                                        if (markB != null) {
                                            i = R.id.mark_C;
                                            ImageMarkView markC = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_C);
                                            if (markC != null) {
                                                i = R.id.mark_D;
                                                ImageMarkView markD = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_D);
                                                if (markD != null) {
                                                    i = R.id.mark_E;
                                                    ImageMarkView markE = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_E);
                                                    if (markE != null) {
                                                        i = R.id.mark_F;
                                                        ImageMarkView markF = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_F);
                                                        if (markF != null) {
                                                            i = R.id.mark_G;
                                                            ImageMarkView markG = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_G);
                                                            if (markG != null) {
                                                                i = R.id.mark_H;
                                                                ImageMarkView markH = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_H);
                                                                if (markH != null) {
                                                                    i = R.id.mark_I;
                                                                    ImageMarkView markI = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_I);
                                                                    if (markI != null) {
                                                                        // mark_icon_Q is checked before mark_J purely
                                                                        // because of name order; if it is absent the error
                                                                        // names mark_icon_Q even when later marks such as
                                                                        // mark_J are also missing.
                                                                        i = R.id.mark_icon_Q;
                                                                        ImageMarkView markIconQ = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_icon_Q);
                                                                        if (markIconQ != null) {
                                                                            i = R.id.mark_J;
                                                                            ImageMarkView markJ = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_J);
                                                                            if (markJ != null) {
                                                                                i = R.id.mark_K;
                                                                                ImageMarkView markK = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_K);
                                                                                if (markK != null) {
                                                                                    i = R.id.mark_L;
                                                                                    ImageMarkView markL = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_L);
                                                                                    if (markL != null) {
                                                                                        i = R.id.mark_M;
                                                                                        ImageMarkView markM = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_M);
                                                                                        if (markM != null) {
                                                                                            i = R.id.mark_N;
                                                                                            ImageMarkView markN = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_N);
                                                                                            if (markN != null) {
                                                                                                i = R.id.mark_O;
                                                                                                ImageMarkView markO = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_O);
                                                                                                if (markO != null) {
                                                                                                    i = R.id.mark_P;
                                                                                                    ImageMarkView markP = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_P);
                                                                                                    if (markP != null) {
                                                                                                        // Distinct from the mark_icon_Q lookup above; both
                                                                                                        // IDs must be present in the layout for bind to
                                                                                                        // succeed.
                                                                                                        i = R.id.mark_Q;
                                                                                                        ImageMarkView markQ = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_Q);
                                                                                                        if (markQ != null) {
                                                                                                            i = R.id.mark_R;
                                                                                                            ImageMarkView markR = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_R);
                                                                                                            if (markR != null) {
                                                                                                                i = R.id.mark_S;
                                                                                                                ImageMarkView markS = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_S);
                                                                                                                if (markS != null) {
                                                                                                                    i = R.id.mark_T;
                                                                                                                    ImageMarkView markT = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_T);
                                                                                                                    if (markT != null) {
                                                                                                                        i = R.id.mark_U;
                                                                                                                        ImageMarkView markU = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_U);
                                                                                                                        if (markU != null) {
                                                                                                                            i = R.id.mark_V;
                                                                                                                            ImageMarkView markV = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_V);
                                                                                                                            if (markV != null) {
                                                                                                                                i = R.id.mark_W;
                                                                                                                                ImageMarkView markW = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_W);
                                                                                                                                if (markW != null) {
                                                                                                                                    i = R.id.mark_X;
                                                                                                                                    ImageMarkView markX = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_X);
                                                                                                                                    if (markX != null) {
                                                                                                                                        i = R.id.mark_Y;
                                                                                                                                        ImageMarkView markY = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_Y);
                                                                                                                                        if (markY != null) {
                                                                                                                                            // Last of the mark lookups; reaching it means the 26
                                                                                                                                            // earlier marks were all found.
                                                                                                                                            i = R.id.mark_Z;
                                                                                                                                            ImageMarkView markZ = (ImageMarkView) ViewBindings.findChildViewById(view, R.id.mark_Z);
                                                                                                                                            if (markZ != null) {
                                                                                                                                                // Cast to FlexboxLayout, matching the field type; a
                                                                                                                                                // platform layout at this ID throws
                                                                                                                                                // ClassCastException here.
                                                                                                                                                i = R.id.marksheet_base;
                                                                                                                                                FlexboxLayout marksheetBase = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.marksheet_base);
                                                                                                                                                if (marksheetBase != null) {
                                                                                                                                                    // The four choice views that sort after marksheet
                                                                                                                                                    // come last, so a missing ninth_choice_text_view is
                                                                                                                                                    // reported only after every mark has been found.
                                                                                                                                                    i = R.id.ninth_choice_text_view;
                                                                                                                                                    ChoiceTextView ninthChoiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(view, R.id.ninth_choice_text_view);
                                                                                                                                                    if (ninthChoiceTextView != null) {
                                                                                                                                                        i = R.id.second_choice_text_view;
                                                                                                                                                        ChoiceTextView secondChoiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(view, R.id.second_choice_text_view);
                                                                                                                                                        if (secondChoiceTextView != null) {
                                                                                                                                                            i = R.id.seventh_choice_text_view;
                                                                                                                                                            ChoiceTextView seventhChoiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(view, R.id.seventh_choice_text_view);
                                                                                                                                                            if (seventhChoiceTextView != null) {
                                                                                                                                                                i = R.id.sixth_choice_text_view;
                                                                                                                                                                ChoiceTextView sixthChoiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(view, R.id.sixth_choice_text_view);
                                                                                                                                                                if (sixthChoiceTextView != null) {
                                                                                                                                                                    // Final lookup; only when third_choice_text_view is
                                                                                                                                                                    // also found does control reach the constructor call
                                                                                                                                                                    // instead of falling out to the throw.
                                                                                                                                                                    i = R.id.third_choice_text_view;
                                                                                                                                                                    ChoiceTextView thirdChoiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(view, R.id.third_choice_text_view);
                                                                                                                                                                    if (thirdChoiceTextView != null) {
                                                                                                                                                                        // The cast root is passed twice, first as rootView
                                                                                                                                                                        // and again as itemContentsMarksheetMarkrow, which
                                                                                                                                                                        // is why both fields hold the same object.
                                                                                                                                                                        return new ItemContentsMarksheetMarkrowBinding(itemContentsMarksheetMarkrow, choiceBaseView, eighthChoiceTextView, fifthChoiceTextView, firstChoiceTextView, fourthChoiceTextView, headerView, itemContentsMarksheetMarkrow, mainTextView, markA, markB, markC, markD, markE, markF, markG, markH, markI, markIconQ, markJ, markK, markL, markM, markN, markO, markP, markQ, markR, markS, markT, markU, markV, markW, markX, markY, markZ, marksheetBase, ninthChoiceTextView, secondChoiceTextView, seventhChoiceTextView, sixthChoiceTextView, thirdChoiceTextView);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the error reports just that first missing
        // ID even if later IDs are also absent, and getResourceName turns i into its readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
