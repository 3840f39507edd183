/*
 * Connects the R.layout.activity_motor_game tree to typed references for its seventeen child views
 * under a RelativeLayout root. Callers either go through inflate, which builds the tree and passes
 * it to bind, or call bind on an existing tree. bind looks up each id under the root and creates
 * the object only when all seventeen are present. Every public field is therefore non-null and
 * fixed for the life of the instance, and none of the views, including the spinner and the
 * recycler, is configured here.
 */
package com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvelor.R;

/**
 * Final fields plus a private constructor mean instances come only from bind and never change the
 * views they point to.
 */
public final class ActivityMotorGameBinding implements ViewBinding {
    /**
     * This is the same object the caller passed to bind, cast to RelativeLayout. A layout with any
     * other top view type fails that cast with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field matches a snake-case id, such as motorSessionSpinner from
     * R.id.motor_session_spinner. The field's declared type must be compatible with the layout
     * element, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton motorAddBtn;

    @NonNull
    public final ImageView motorBackBtn;

    @NonNull
    public final TextView motorBidCount;

    @NonNull
    public final LinearLayout motorBottomBar;

    @NonNull
    public final TextView motorDateTv;

    @NonNull
    public final EditText motorDigitEt;

    @NonNull
    public final TextView motorDigitLabel;

    @NonNull
    public final EditText motorPointsEt;

    @NonNull
    public final RelativeLayout motorProgress;

    @NonNull
    public final RecyclerView motorRecycler;

    @NonNull
    public final Spinner motorSessionSpinner;

    @NonNull
    public final Button motorSubmitBtn;

    @NonNull
    public final LinearLayout motorTableHeader;

    @NonNull
    public final TextView motorTitleTv;

    @NonNull
    public final RelativeLayout motorToolbarLayout;

    @NonNull
    public final TextView motorTotalPoints;

    @NonNull
    public final TextView motorWalletTv;

    /**
     * Receives the views in the same order bind finds them and stores them without checks; bind,
     * its only caller, ensures none is null.
     */
    private ActivityMotorGameBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton motorAddBtn, @NonNull ImageView motorBackBtn,
            @NonNull TextView motorBidCount, @NonNull LinearLayout motorBottomBar,
            @NonNull TextView motorDateTv, @NonNull EditText motorDigitEt,
            @NonNull TextView motorDigitLabel, @NonNull EditText motorPointsEt,
            @NonNull RelativeLayout motorProgress, @NonNull RecyclerView motorRecycler,
            @NonNull Spinner motorSessionSpinner, @NonNull Button motorSubmitBtn,
            @NonNull LinearLayout motorTableHeader, @NonNull TextView motorTitleTv,
            @NonNull RelativeLayout motorToolbarLayout, @NonNull TextView motorTotalPoints,
            @NonNull TextView motorWalletTv) {
        this.rootView = rootView;
        this.motorAddBtn = motorAddBtn;
        this.motorBackBtn = motorBackBtn;
        this.motorBidCount = motorBidCount;
        this.motorBottomBar = motorBottomBar;
        this.motorDateTv = motorDateTv;
        this.motorDigitEt = motorDigitEt;
        this.motorDigitLabel = motorDigitLabel;
        this.motorPointsEt = motorPointsEt;
        this.motorProgress = motorProgress;
        this.motorRecycler = motorRecycler;
        this.motorSessionSpinner = motorSessionSpinner;
        this.motorSubmitBtn = motorSubmitBtn;
        this.motorTableHeader = motorTableHeader;
        this.motorTitleTv = motorTitleTv;
        this.motorToolbarLayout = motorToolbarLayout;
        this.motorTotalPoints = motorTotalPoints;
        this.motorWalletTv = motorWalletTv;
    }

    /**
     * Returns the root as a RelativeLayout rather than a View, meeting the ViewBinding contract
     * with a narrower type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): there is no parent, so the root carries no
     * parent-generated layout parameters and is not attached.
     */
    @NonNull
    public static ActivityMotorGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true needs a non-null parent, because addView is then called on
     * it. A null parent with false is accepted and matches the one-argument overload.
     */
    @NonNull
    public static ActivityMotorGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root and bind
        // searches from the right view. Attachment, when requested, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_motor_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding always follows inflation. If a required id is missing, this throws after the
        // root may already have been added to parent, and the root stays there.
        return bind(root);
    }

    /**
     * Accepts any tree, not only one from inflate, but the tree must hold all seventeen ids under
     * a RelativeLayout root.
     */
    @NonNull
    public static ActivityMotorGameBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id kept for the error message.
        int id;
        missingId: {
            // Lookups follow field-name order. With both motor_date_tv and motor_recycler missing,
            // the error names motor_date_tv because it is checked first.
            id = R.id.motor_add_btn;
            AppCompatButton motorAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (motorAddBtn == null) {
                break missingId;
            }

            id = R.id.motor_back_btn;
            ImageView motorBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (motorBackBtn == null) {
                break missingId;
            }

            id = R.id.motor_bid_count;
            TextView motorBidCount = ViewBindings.findChildViewById(rootView, id);
            if (motorBidCount == null) {
                break missingId;
            }

            id = R.id.motor_bottom_bar;
            LinearLayout motorBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (motorBottomBar == null) {
                break missingId;
            }

            id = R.id.motor_date_tv;
            TextView motorDateTv = ViewBindings.findChildViewById(rootView, id);
            if (motorDateTv == null) {
                break missingId;
            }

            id = R.id.motor_digit_et;
            EditText motorDigitEt = ViewBindings.findChildViewById(rootView, id);
            if (motorDigitEt == null) {
                break missingId;
            }

            id = R.id.motor_digit_label;
            TextView motorDigitLabel = ViewBindings.findChildViewById(rootView, id);
            if (motorDigitLabel == null) {
                break missingId;
            }

            id = R.id.motor_points_et;
            EditText motorPointsEt = ViewBindings.findChildViewById(rootView, id);
            if (motorPointsEt == null) {
                break missingId;
            }

            id = R.id.motor_progress;
            RelativeLayout motorProgress = ViewBindings.findChildViewById(rootView, id);
            if (motorProgress == null) {
                break missingId;
            }

            id = R.id.motor_recycler;
            RecyclerView motorRecycler = ViewBindings.findChildViewById(rootView, id);
            if (motorRecycler == null) {
                break missingId;
            }

            id = R.id.motor_session_spinner;
            Spinner motorSessionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (motorSessionSpinner == null) {
                break missingId;
            }

            id = R.id.motor_submit_btn;
            Button motorSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (motorSubmitBtn == null) {
                break missingId;
            }

            id = R.id.motor_table_header;
            LinearLayout motorTableHeader = ViewBindings.findChildViewById(rootView, id);
            if (motorTableHeader == null) {
                break missingId;
            }

            id = R.id.motor_title_tv;
            TextView motorTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (motorTitleTv == null) {
                break missingId;
            }

            id = R.id.motor_toolbar_layout;
            RelativeLayout motorToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (motorToolbarLayout == null) {
                break missingId;
            }

            id = R.id.motor_total_points;
            TextView motorTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (motorTotalPoints == null) {
                break missingId;
            }

            id = R.id.motor_wallet_tv;
            TextView motorWalletTv = ViewBindings.findChildViewById(rootView, id);
            if (motorWalletTv == null) {
                break missingId;
            }

            return new ActivityMotorGameBinding((RelativeLayout) rootView, motorAddBtn, motorBackBtn,
                    motorBidCount, motorBottomBar, motorDateTv, motorDigitEt, motorDigitLabel,
                    motorPointsEt, motorProgress, motorRecycler, motorSessionSpinner, motorSubmitBtn,
                    motorTableHeader, motorTitleTv, motorToolbarLayout, motorTotalPoints, motorWalletTv);
        }
        // id holds the value assigned just before the break, so the name reported is that of the
        // first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // When only motor_wallet_tv is absent, for instance, the message ends in
        // id/motor_wallet_tv; nothing is returned in any missing-view case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
