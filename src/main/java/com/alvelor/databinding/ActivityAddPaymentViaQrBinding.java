/*
 * Binds the activity_add_payment_via_qr layout to typed fields. inflate creates the view tree and
 * hands its root to bind, which looks up twenty-one child views by ID in a fixed order and passes
 * them, with the root, to the private constructor. Each field is set once and never reassigned, so
 * a binding reflects the views found at bind time. If any ID is absent, bind stops at that ID and
 * throws a NullPointerException naming it. The root must also be a RelativeLayout, as the final
 * cast shows.
 */
package com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alvelor.R;

public final class ActivityAddPaymentViaQrBinding implements ViewBinding {
    /**
     * Field names are the layout IDs with underscores dropped and each following word capitalized,
     * so Add_point_recyclerview becomes AddPointRecyclerview and keeps the ID's leading capital.
     */
    public final RecyclerView AddPointRecyclerview;
    public final TextView addpointApppoints;
    /**
     * The four RadioButton fields are bound one by one in bind, in the order of the constructor's
     * radioButton to radioButton4 parameters. Swapping two IDs in bind would swap which field
     * holds which button, and no error would be raised.
     */
    public final RadioButton addpointGooglepay;
    public final RadioButton addpointOthers;
    public final RadioButton addpointPaytm;
    public final RadioButton addpointPhonepay;
    public final RadioGroup addpointRadiogroup;
    public final SwipeRefreshLayout addpointSwiprefresh;
    public final ImageView addpointWhatappbut;
    public final RelativeLayout layer1;
    public final RelativeLayout layer2;
    public final AppBarLayout myappbar;
    public final TextView phonepeNote;
    public final TextView phonepeNote1;
    public final TextView phonepeNote2;
    /**
     * Typed as RelativeLayout, so only View and RelativeLayout methods apply to it and no
     * ProgressBar methods.
     */
    public final RelativeLayout progressbar2;
    public final ImageView qrimage;
    /**
     * Root of the inflated layout. It is kept private and is exposed only through getRoot.
     */
    private final RelativeLayout rootView;
    public final Toolbar toolbar;
    public final AppCompatButton userProceedButton;
    public final ImageView userbackbut;
    public final TextView welcometxt;

    /**
     * Arguments are positional and their names do not match the fields. relativeLayout is the
     * root, relativeLayout2 and relativeLayout3 become layer1 and layer2, and relativeLayout4
     * becomes progressbar2. Any reordering here must be mirrored in the call at the end of bind.
     */
    private ActivityAddPaymentViaQrBinding(RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioGroup radioGroup, SwipeRefreshLayout swipeRefreshLayout, ImageView imageView, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, AppBarLayout appBarLayout, TextView textView2, TextView textView3, TextView textView4, RelativeLayout relativeLayout4, ImageView imageView2, Toolbar toolbar, AppCompatButton appCompatButton, ImageView imageView3, TextView textView5) {
        this.rootView = relativeLayout;
        this.AddPointRecyclerview = recyclerView;
        this.addpointApppoints = textView;
        this.addpointGooglepay = radioButton;
        this.addpointOthers = radioButton2;
        this.addpointPaytm = radioButton3;
        this.addpointPhonepay = radioButton4;
        this.addpointRadiogroup = radioGroup;
        this.addpointSwiprefresh = swipeRefreshLayout;
        this.addpointWhatappbut = imageView;
        this.layer1 = relativeLayout2;
        this.layer2 = relativeLayout3;
        this.myappbar = appBarLayout;
        this.phonepeNote = textView2;
        this.phonepeNote1 = textView3;
        this.phonepeNote2 = textView4;
        this.progressbar2 = relativeLayout4;
        this.qrimage = imageView2;
        this.toolbar = toolbar;
        this.userProceedButton = appCompatButton;
        this.userbackbut = imageView3;
        this.welcometxt = textView5;
    }

    /**
     * Returns RelativeLayout rather than View. This covariant override lets callers use the root's
     * layout type without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater builds no layout parameters for the root, and its
     * layout_* attributes take no effect here.
     */
    public static ActivityAddPaymentViaQrBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityAddPaymentViaQrBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // viewGroup. Attaching is done separately below, which keeps the value handed to bind as
        // the layout root in both cases.
        View inflate = layoutInflater.inflate(R.layout.activity_add_payment_via_qr, viewGroup, false);
        // Needs a non-null viewGroup. With attachToParent true and a null parent, addView is
        // called on null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Works on any view whose children carry these IDs. Each lookup searches only below view, and
     * a null result for one ID ends the search without checking the rest.
     */
    public static ActivityAddPaymentViaQrBinding bind(View view) {
        // i always holds the ID being looked up and is updated just before each lookup, so it is
        // the ID reported if that lookup fails. For example, a layout lacking layer2 passes the
        // first ten checks and throws for layer2.
        int i = R.id.Add_point_recyclerview;
        // Each cast relies on the layout's widget type. A view with the right ID but another class
        // throws ClassCastException, not the NullPointerException below.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.Add_point_recyclerview);
        if (recyclerView != null) {
            i = R.id.addpoint_apppoints;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.addpoint_apppoints);
            if (textView != null) {
                i = R.id.addpoint_googlepay;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.addpoint_googlepay);
                if (radioButton != null) {
                    i = R.id.addpoint_others;
                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.addpoint_others);
                    if (radioButton2 != null) {
                        i = R.id.addpoint_paytm;
                        RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.addpoint_paytm);
                        if (radioButton3 != null) {
                            i = R.id.addpoint_phonepay;
                            RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(view, R.id.addpoint_phonepay);
                            if (radioButton4 != null) {
                                i = R.id.addpoint_Radiogroup;
                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.addpoint_Radiogroup);
                                if (radioGroup != null) {
                                    i = R.id.addpoint_swiprefresh;
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.addpoint_swiprefresh);
                                    if (swipeRefreshLayout != null) {
                                        i = R.id.addpoint_whatappbut;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.addpoint_whatappbut);
                                        if (imageView != null) {
                                            i = R.id.layer1;
                                            // Held in the local relativeLayout but passed as the
                                            // constructor's relativeLayout2 parameter, because the
                                            // constructor's first RelativeLayout slot is the root.
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layer1);
                                            if (relativeLayout != null) {
                                                i = R.id.layer2;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layer2);
                                                if (relativeLayout2 != null) {
                                                    i = R.id.myappbar;
                                                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.myappbar);
                                                    if (appBarLayout != null) {
                                                        i = R.id.phonepe_note;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.phonepe_note);
                                                        if (textView2 != null) {
                                                            i = R.id.phonepe_note1;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.phonepe_note1);
                                                            if (textView3 != null) {
                                                                i = R.id.phonepe_note2;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.phonepe_note2);
                                                                if (textView4 != null) {
                                                                    i = R.id.progressbar2;
                                                                    // The local relativeLayout3 here is progressbar2,
                                                                    // the fourth RelativeLayout argument after the root,
                                                                    // layer1 and layer2.
                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.progressbar2);
                                                                    if (relativeLayout3 != null) {
                                                                        i = R.id.qrimage;
                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.qrimage);
                                                                        if (imageView2 != null) {
                                                                            i = R.id.toolbar;
                                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                i = R.id.user_proceed_Button;
                                                                                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.user_proceed_Button);
                                                                                if (appCompatButton != null) {
                                                                                    i = R.id.userbackbut;
                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.userbackbut);
                                                                                    if (imageView3 != null) {
                                                                                        i = R.id.welcometxt;
                                                                                        // This is the last lookup. Only when all twenty-one
                                                                                        // lookups are non-null does control reach the
                                                                                        // constructor.
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.welcometxt);
                                                                                        if (textView5 != null) {
                                                                                            // The root itself is cast to RelativeLayout. A root
                                                                                            // of another type throws ClassCastException here,
                                                                                            // after every child has already been found.
                                                                                            return new ActivityAddPaymentViaQrBinding((RelativeLayout) view, recyclerView, textView, radioButton, radioButton2, radioButton3, radioButton4, radioGroup, swipeRefreshLayout, imageView, relativeLayout, relativeLayout2, appBarLayout, textView2, textView3, textView4, relativeLayout3, imageView2, toolbar, appCompatButton, imageView3, textView5);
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
        // Reached only after a lookup returned null. getResourceName yields the readable
        // "package:id/name" form of i, e.g. com.alvelor:id/qrimage, instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
