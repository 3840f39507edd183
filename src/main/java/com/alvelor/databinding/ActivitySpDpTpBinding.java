/*
 * Binds the activity_sp_dp_tp layout to nineteen typed child views under a RelativeLayout root.
 * inflate produces the view tree and then calls bind. bind searches for each id in ASCII order and
 * breaks out at the first one absent, turning that id into a resource name for a
 * NullPointerException message. Only when all nineteen views are found does bind build the binding
 * through the private constructor, so every public field of a returned instance is non-null and
 * final.
 */
package com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvelor.R;

/**
 * Instances can only come from bind; the class has no other way to create one and no mutable
 * state.
 */
public final class ActivitySpDpTpBinding implements ViewBinding
{
    /**
     * The root and the fields spdptpProgress and spdptpToolbar all share the RelativeLayout type.
     * Only the root is reached through getRoot; the other two are direct child lookups.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * spdptpAddBtn is typed AppCompatButton, while spdptpSubmitBtn is a plain Button. The view
     * under each id must match its own field type, or the lookup throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton spdptpAddBtn;
    @NonNull
    public final ImageView spdptpBackBtn;
    @NonNull
    public final android.widget.TextView spdptpBidCount;
    @NonNull
    public final android.widget.LinearLayout spdptpBottomBar;
    /**
     * The three CheckBox fields are bound through three separate ids, so each box must exist in
     * the layout on its own.
     */
    @NonNull
    public final CheckBox spdptpCbDp;
    @NonNull
    public final CheckBox spdptpCbSp;
    @NonNull
    public final CheckBox spdptpCbTp;
    /**
     * Declared as TextView despite its name, so a TextView under spdptp_clear_btn satisfies the
     * binding.
     */
    @NonNull
    public final android.widget.TextView spdptpClearBtn;
    @NonNull
    public final android.widget.EditText spdptpDigitEt;
    @NonNull
    public final android.widget.EditText spdptpPointsEt;
    @NonNull
    public final RelativeLayout spdptpProgress;
    /**
     * Bound only to the view; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView spdptpRecycler;
    @NonNull
    public final android.widget.Spinner spdptpSessionSpinner;
    @NonNull
    public final android.widget.Button spdptpSubmitBtn;
    @NonNull
    public final android.widget.LinearLayout spdptpTableHeader;
    @NonNull
    public final android.widget.TextView spdptpTitleTv;
    @NonNull
    public final RelativeLayout spdptpToolbar;
    @NonNull
    public final android.widget.TextView spdptpTotalPoints;
    @NonNull
    public final android.widget.TextView spdptpWalletTv;
    /**
     * Twenty parameters in the same order as the call in bind. Several share a type: five
     * TextViews, three CheckBoxes, two LinearLayouts, two EditTexts, and the root plus two
     * RelativeLayout fields. A reordering among same-typed ones would compile yet bind views to
     * the wrong fields.
     */
    private ActivitySpDpTpBinding(
            @NonNull
            final RelativeLayout rootView,
            @NonNull
            final AppCompatButton spdptpAddBtn,
            @NonNull
            final ImageView spdptpBackBtn, @NonNull final android.widget.TextView spdptpBidCount,
            @NonNull
            final android.widget.LinearLayout spdptpBottomBar,
            @NonNull
            final CheckBox spdptpCbDp,
            @NonNull
            final CheckBox spdptpCbSp,
            @NonNull
            final CheckBox spdptpCbTp, @NonNull final android.widget.TextView spdptpClearBtn,
            @NonNull
            final android.widget.EditText spdptpDigitEt,
            @NonNull
            final android.widget.EditText spdptpPointsEt,
            @NonNull
            final RelativeLayout spdptpProgress,
            @NonNull
            final RecyclerView spdptpRecycler,
            @NonNull
            final android.widget.Spinner spdptpSessionSpinner,
            @NonNull
            final android.widget.Button spdptpSubmitBtn,
            @NonNull
            final android.widget.LinearLayout spdptpTableHeader,
            @NonNull
            final android.widget.TextView spdptpTitleTv,
            @NonNull
            final RelativeLayout spdptpToolbar,
            @NonNull
            final android.widget.TextView spdptpTotalPoints,
            @NonNull
            final android.widget.TextView spdptpWalletTv) {
        this.rootView = rootView;
        this.spdptpAddBtn = spdptpAddBtn;
        this.spdptpBackBtn = spdptpBackBtn;
        this.spdptpBidCount = spdptpBidCount;
        this.spdptpBottomBar = spdptpBottomBar;
        this.spdptpCbDp = spdptpCbDp;
        this.spdptpCbSp = spdptpCbSp;
        this.spdptpCbTp = spdptpCbTp;
        this.spdptpClearBtn = spdptpClearBtn;
        this.spdptpDigitEt = spdptpDigitEt;
        this.spdptpPointsEt = spdptpPointsEt;
        this.spdptpProgress = spdptpProgress;
        this.spdptpRecycler = spdptpRecycler;
        this.spdptpSessionSpinner = spdptpSessionSpinner;
        this.spdptpSubmitBtn = spdptpSubmitBtn;
        this.spdptpTableHeader = spdptpTableHeader;
        this.spdptpTitleTv = spdptpTitleTv;
        this.spdptpToolbar = spdptpToolbar;
        this.spdptpTotalPoints = spdptpTotalPoints;
        this.spdptpWalletTv = spdptpWalletTv;
    }
    /**
     * Covariant override of getRoot that exposes the root as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivitySpDpTpBinding inflate(
            @NonNull
            final LayoutInflater inflater) {
        // Passes a null parent and false, leaving the root detached and without layout params from
        // a parent.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivitySpDpTpBinding inflate(
            @NonNull
            final LayoutInflater inflater, @Nullable
            final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches; the root is added to the parent by hand when asked. That
        // path needs a non-null parent, or addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.activity_sp_dp_tp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivitySpDpTpBinding bind(
            @NonNull
            final View rootView) {
        int id;
        // Labeled block. A failed lookup breaks out with id left on the failing id, and only a run
        // where all nineteen succeed reaches the return.
        missingId: {
            // Lookups follow the ASCII order of the underscored ids, from spdptp_add_btn to
            // spdptp_wallet_tv. For example, with both spdptp_cb_sp and spdptp_wallet_tv missing,
            // the message names spdptp_cb_sp, and the wallet lookup never runs.
            id = R.id.spdptp_add_btn;
            final AppCompatButton spdptpAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (spdptpAddBtn == null) {
                break missingId;
            }
            id = R.id.spdptp_back_btn;
            final ImageView spdptpBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (spdptpBackBtn == null) {
                break missingId;
            }
            id = R.id.spdptp_bid_count;
            final android.widget.TextView spdptpBidCount = ViewBindings.findChildViewById(rootView, id);
            if (spdptpBidCount == null) {
                break missingId;
            }
            id = R.id.spdptp_bottom_bar;
            final android.widget.LinearLayout spdptpBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (spdptpBottomBar == null) {
                break missingId;
            }
            id = R.id.spdptp_cb_dp;
            // findChildViewById is generic, so the CheckBox type is checked at this assignment. A
            // view of another class under this id throws ClassCastException here, not the
            // missing-view NullPointerException.
            final CheckBox spdptpCbDp = ViewBindings.findChildViewById(rootView, id);
            if (spdptpCbDp == null) {
                break missingId;
            }
            id = R.id.spdptp_cb_sp;
            final CheckBox spdptpCbSp = ViewBindings.findChildViewById(rootView, id);
            if (spdptpCbSp == null) {
                break missingId;
            }
            id = R.id.spdptp_cb_tp;
            final CheckBox spdptpCbTp = ViewBindings.findChildViewById(rootView, id);
            if (spdptpCbTp == null) {
                break missingId;
            }
            id = R.id.spdptp_clear_btn;
            final android.widget.TextView spdptpClearBtn = ViewBindings.findChildViewById(rootView, id);
            if (spdptpClearBtn == null) {
                break missingId;
            }
            id = R.id.spdptp_digit_et;
            final android.widget.EditText spdptpDigitEt = ViewBindings.findChildViewById(rootView, id);
            if (spdptpDigitEt == null) {
                break missingId;
            }
            id = R.id.spdptp_points_et;
            final android.widget.EditText spdptpPointsEt = ViewBindings.findChildViewById(rootView, id);
            if (spdptpPointsEt == null) {
                break missingId;
            }
            id = R.id.spdptp_progress;
            final RelativeLayout spdptpProgress = ViewBindings.findChildViewById(rootView, id);
            if (spdptpProgress == null) {
                break missingId;
            }
            id = R.id.spdptp_recycler;
            // A missing RecyclerView fails like any other view, even though every later lookup
            // might have succeeded.
            final RecyclerView spdptpRecycler = ViewBindings.findChildViewById(rootView, id);
            if (spdptpRecycler == null) {
                break missingId;
            }
            id = R.id.spdptp_session_spinner;
            final android.widget.Spinner spdptpSessionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (spdptpSessionSpinner == null) {
                break missingId;
            }
            id = R.id.spdptp_submit_btn;
            final android.widget.Button spdptpSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (spdptpSubmitBtn == null) {
                break missingId;
            }
            id = R.id.spdptp_table_header;
            final android.widget.LinearLayout spdptpTableHeader = ViewBindings.findChildViewById(rootView, id);
            if (spdptpTableHeader == null) {
                break missingId;
            }
            id = R.id.spdptp_title_tv;
            final android.widget.TextView spdptpTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (spdptpTitleTv == null) {
                break missingId;
            }
            id = R.id.spdptp_toolbar;
            final RelativeLayout spdptpToolbar = ViewBindings.findChildViewById(rootView, id);
            if (spdptpToolbar == null) {
                break missingId;
            }
            id = R.id.spdptp_total_points;
            final android.widget.TextView spdptpTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (spdptpTotalPoints == null) {
                break missingId;
            }
            id = R.id.spdptp_wallet_tv;
            final android.widget.TextView spdptpWalletTv = ViewBindings.findChildViewById(rootView, id);
            if (spdptpWalletTv == null) {
                break missingId;
            }
            // Requires the layout's top view to be a RelativeLayout; otherwise this cast throws
            // ClassCastException after all the lookups have passed.
            return new ActivitySpDpTpBinding((RelativeLayout) rootView, spdptpAddBtn, spdptpBackBtn, spdptpBidCount,
                    spdptpBottomBar, spdptpCbDp, spdptpCbSp, spdptpCbTp, spdptpClearBtn, spdptpDigitEt,
                    spdptpPointsEt, spdptpProgress, spdptpRecycler, spdptpSessionSpinner, spdptpSubmitBtn,
                    spdptpTableHeader, spdptpTitleTv, spdptpToolbar, spdptpTotalPoints, spdptpWalletTv);
        }
        // Labels and locals live in separate namespaces, so reusing the name missingId here is
        // legal. getResourceName maps the int id to its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
