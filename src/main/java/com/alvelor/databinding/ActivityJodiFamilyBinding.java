/*
 * Connects one inflated screen layout to typed references for its root and fourteen child views.
 * Callers get an instance in one of two ways: through either inflate overload, which builds the
 * tree from R.layout.activity_jodi_family and hands it to bind, or by calling bind on a tree they
 * already hold. bind resolves every child id under the root and creates the object only when all
 * fourteen are found. Every public field is therefore non-null, and none is reassigned after
 * construction.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvelor.R;

/**
 * The fields are final and the constructor is private, so instances come only from bind, either
 * directly or through inflate.
 */
public final class ActivityJodiFamilyBinding implements ViewBinding {
    /**
     * bind casts the passed view to RelativeLayout before it is stored here. A layout whose top
     * view has another type fails with ClassCastException rather than with a missing-view error.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Callers read the public view fields directly. Each field is the child found under rootView
     * with the snake-case id of the same name; for example, jodifamAddBtn comes from
     * R.id.jodifam_add_btn.
     */
    @NonNull
    public final AppCompatButton jodifamAddBtn;

    @NonNull
    public final ImageView jodifamBackBtn;

    @NonNull
    public final TextView jodifamBidCount;

    @NonNull
    public final LinearLayout jodifamBottomBar;

    @NonNull
    public final EditText jodifamJodiEt;

    @NonNull
    public final EditText jodifamPointsEt;

    @NonNull
    public final RelativeLayout jodifamProgress;

    @NonNull
    public final RecyclerView jodifamRecycler;

    @NonNull
    public final Button jodifamSubmitBtn;

    @NonNull
    public final LinearLayout jodifamTableHeader;

    @NonNull
    public final TextView jodifamTitleTv;

    @NonNull
    public final RelativeLayout jodifamToolbar;

    @NonNull
    public final TextView jodifamTotalPoints;

    @NonNull
    public final TextView jodifamWalletTv;

    /**
     * Stores the already-resolved views without checking them; the null checks happen in bind,
     * which is its only caller.
     */
    private ActivityJodiFamilyBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton jodifamAddBtn, @NonNull ImageView jodifamBackBtn,
            @NonNull TextView jodifamBidCount, @NonNull LinearLayout jodifamBottomBar,
            @NonNull EditText jodifamJodiEt, @NonNull EditText jodifamPointsEt,
            @NonNull RelativeLayout jodifamProgress, @NonNull RecyclerView jodifamRecycler,
            @NonNull Button jodifamSubmitBtn, @NonNull LinearLayout jodifamTableHeader,
            @NonNull TextView jodifamTitleTv, @NonNull RelativeLayout jodifamToolbar,
            @NonNull TextView jodifamTotalPoints, @NonNull TextView jodifamWalletTv) {
        this.rootView = rootView;
        this.jodifamAddBtn = jodifamAddBtn;
        this.jodifamBackBtn = jodifamBackBtn;
        this.jodifamBidCount = jodifamBidCount;
        this.jodifamBottomBar = jodifamBottomBar;
        this.jodifamJodiEt = jodifamJodiEt;
        this.jodifamPointsEt = jodifamPointsEt;
        this.jodifamProgress = jodifamProgress;
        this.jodifamRecycler = jodifamRecycler;
        this.jodifamSubmitBtn = jodifamSubmitBtn;
        this.jodifamTableHeader = jodifamTableHeader;
        this.jodifamTitleTv = jodifamTitleTv;
        this.jodifamToolbar = jodifamToolbar;
        this.jodifamTotalPoints = jodifamTotalPoints;
        this.jodifamWalletTv = jodifamWalletTv;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree is built without a parent, so the root gets
     * no parent-generated layout parameters and is attached nowhere.
     */
    @NonNull
    public static ActivityJodiFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater give the root layout parameters that suit that parent,
     * while attachment is decided here. Setting attachToParent to true with a null parent fails at
     * addView with a NullPointerException.
     */
    @NonNull
    public static ActivityJodiFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root; with true it would return
        // parent instead, and bind would then search that tree.
        View root = inflater.inflate(R.layout.activity_jodi_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose top is a RelativeLayout holding all fourteen ids, whether the
     * tree came from inflate or from elsewhere.
     */
    @NonNull
    public static ActivityJodiFamilyBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id kept for the error message.
        int id;
        missingId: {
            // Ids are checked in field-name order, so when several views are absent the error
            // names the earliest one. For example, with both jodifam_submit_btn and
            // jodifam_wallet_tv absent, the message names only jodifam_submit_btn.
            id = R.id.jodifam_add_btn;
            AppCompatButton jodifamAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (jodifamAddBtn == null) {
                break missingId;
            }

            id = R.id.jodifam_back_btn;
            ImageView jodifamBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (jodifamBackBtn == null) {
                break missingId;
            }

            id = R.id.jodifam_bid_count;
            TextView jodifamBidCount = ViewBindings.findChildViewById(rootView, id);
            if (jodifamBidCount == null) {
                break missingId;
            }

            id = R.id.jodifam_bottom_bar;
            LinearLayout jodifamBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (jodifamBottomBar == null) {
                break missingId;
            }

            id = R.id.jodifam_jodi_et;
            EditText jodifamJodiEt = ViewBindings.findChildViewById(rootView, id);
            if (jodifamJodiEt == null) {
                break missingId;
            }

            id = R.id.jodifam_points_et;
            EditText jodifamPointsEt = ViewBindings.findChildViewById(rootView, id);
            if (jodifamPointsEt == null) {
                break missingId;
            }

            id = R.id.jodifam_progress;
            RelativeLayout jodifamProgress = ViewBindings.findChildViewById(rootView, id);
            if (jodifamProgress == null) {
                break missingId;
            }

            id = R.id.jodifam_recycler;
            RecyclerView jodifamRecycler = ViewBindings.findChildViewById(rootView, id);
            if (jodifamRecycler == null) {
                break missingId;
            }

            id = R.id.jodifam_submit_btn;
            Button jodifamSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (jodifamSubmitBtn == null) {
                break missingId;
            }

            id = R.id.jodifam_table_header;
            LinearLayout jodifamTableHeader = ViewBindings.findChildViewById(rootView, id);
            if (jodifamTableHeader == null) {
                break missingId;
            }

            id = R.id.jodifam_title_tv;
            TextView jodifamTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (jodifamTitleTv == null) {
                break missingId;
            }

            id = R.id.jodifam_toolbar;
            RelativeLayout jodifamToolbar = ViewBindings.findChildViewById(rootView, id);
            if (jodifamToolbar == null) {
                break missingId;
            }

            id = R.id.jodifam_total_points;
            TextView jodifamTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (jodifamTotalPoints == null) {
                break missingId;
            }

            id = R.id.jodifam_wallet_tv;
            TextView jodifamWalletTv = ViewBindings.findChildViewById(rootView, id);
            if (jodifamWalletTv == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new ActivityJodiFamilyBinding((RelativeLayout) rootView, jodifamAddBtn, jodifamBackBtn,
                    jodifamBidCount, jodifamBottomBar, jodifamJodiEt, jodifamPointsEt, jodifamProgress,
                    jodifamRecycler, jodifamSubmitBtn, jodifamTableHeader, jodifamTitleTv, jodifamToolbar,
                    jodifamTotalPoints, jodifamWalletTv);
        }
        // getResourceName turns the numeric id into its full package:id/entry name, so the message
        // shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, so callers that handle missing views must
        // catch that type; no partly filled binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
