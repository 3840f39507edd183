/*
 * Holds direct references to the views of the activity_pana_family layout, so callers can reach
 * each one without searching the view tree themselves. inflate builds the tree from the layout
 * resource and hands its root to bind. bind looks up all fifteen required child IDs in a fixed
 * order, then either returns an instance with every field filled or throws, naming the first ID it
 * could not find. Instances never change after construction, and getRoot returns the same
 * RelativeLayout that bind received.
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

public final class ActivityPanaFamilyBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to this type, so the layout root
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null for the instance's whole life, because bind refuses to
   * build an instance when any lookup returns null; a field added here also needs a matching
   * lookup, constructor parameter and assignment.
   */
  @NonNull
  public final AppCompatButton panafamAddBtn;

  @NonNull
  public final ImageView panafamBackBtn;

  @NonNull
  public final TextView panafamBidCount;

  @NonNull
  public final LinearLayout panafamBottomBar;

  @NonNull
  public final EditText panafamPanaEt;

  @NonNull
  public final EditText panafamPointsEt;

  @NonNull
  public final RelativeLayout panafamProgress;

  @NonNull
  public final RecyclerView panafamRecycler;

  @NonNull
  public final Spinner panafamSessionSpinner;

  @NonNull
  public final Button panafamSubmitBtn;

  @NonNull
  public final LinearLayout panafamTableHeader;

  @NonNull
  public final TextView panafamTitleTv;

  @NonNull
  public final RelativeLayout panafamToolbar;

  @NonNull
  public final TextView panafamTotalPoints;

  @NonNull
  public final TextView panafamWalletTv;

  /**
   * Private so that bind is the only way to get an instance, which guarantees the null checks have
   * run for every argument.
   */
  private ActivityPanaFamilyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton panafamAddBtn, @NonNull ImageView panafamBackBtn,
      @NonNull TextView panafamBidCount, @NonNull LinearLayout panafamBottomBar,
      @NonNull EditText panafamPanaEt, @NonNull EditText panafamPointsEt,
      @NonNull RelativeLayout panafamProgress, @NonNull RecyclerView panafamRecycler,
      @NonNull Spinner panafamSessionSpinner, @NonNull Button panafamSubmitBtn,
      @NonNull LinearLayout panafamTableHeader, @NonNull TextView panafamTitleTv,
      @NonNull RelativeLayout panafamToolbar, @NonNull TextView panafamTotalPoints,
      @NonNull TextView panafamWalletTv) {
    this.rootView = rootView;
    this.panafamAddBtn = panafamAddBtn;
    this.panafamBackBtn = panafamBackBtn;
    this.panafamBidCount = panafamBidCount;
    this.panafamBottomBar = panafamBottomBar;
    this.panafamPanaEt = panafamPanaEt;
    this.panafamPointsEt = panafamPointsEt;
    this.panafamProgress = panafamProgress;
    this.panafamRecycler = panafamRecycler;
    this.panafamSessionSpinner = panafamSessionSpinner;
    this.panafamSubmitBtn = panafamSubmitBtn;
    this.panafamTableHeader = panafamTableHeader;
    this.panafamTitleTv = panafamTitleTv;
    this.panafamToolbar = panafamToolbar;
    this.panafamTotalPoints = panafamTotalPoints;
    this.panafamWalletTv = panafamWalletTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree gets no parent-derived layout parameters and is not
   * attached anywhere; the caller must place getRoot itself, for example with setContentView.
   */
  @NonNull
  public static ActivityPanaFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanaFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that container, but
    // attachment stays false here and happens separately below, so the returned view is always the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_pana_family, parent, false);
    // Passing attachToParent true with a null parent fails on the next line with a
    // NullPointerException, so callers must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanaFamilyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null jumps out of this labeled block and skips the constructor
    // call; id still holds the ID that failed, which the code after the block turns into the error
    // message.
    missingId: {
      // IDs are checked in this order, so if both panafam_add_btn and panafam_wallet_tv are
      // absent, the error names panafam_add_btn. findChildViewById searches only below rootView,
      // never rootView itself, and yields null when rootView is not a ViewGroup.
      id = R.id.panafam_add_btn;
      AppCompatButton panafamAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (panafamAddBtn == null) {
        break missingId;
      }

      id = R.id.panafam_back_btn;
      ImageView panafamBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (panafamBackBtn == null) {
        break missingId;
      }

      id = R.id.panafam_bid_count;
      TextView panafamBidCount = ViewBindings.findChildViewById(rootView, id);
      if (panafamBidCount == null) {
        break missingId;
      }

      id = R.id.panafam_bottom_bar;
      LinearLayout panafamBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (panafamBottomBar == null) {
        break missingId;
      }

      id = R.id.panafam_pana_et;
      EditText panafamPanaEt = ViewBindings.findChildViewById(rootView, id);
      if (panafamPanaEt == null) {
        break missingId;
      }

      id = R.id.panafam_points_et;
      EditText panafamPointsEt = ViewBindings.findChildViewById(rootView, id);
      if (panafamPointsEt == null) {
        break missingId;
      }

      id = R.id.panafam_progress;
      RelativeLayout panafamProgress = ViewBindings.findChildViewById(rootView, id);
      if (panafamProgress == null) {
        break missingId;
      }

      id = R.id.panafam_recycler;
      RecyclerView panafamRecycler = ViewBindings.findChildViewById(rootView, id);
      if (panafamRecycler == null) {
        break missingId;
      }

      id = R.id.panafam_session_spinner;
      Spinner panafamSessionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (panafamSessionSpinner == null) {
        break missingId;
      }

      id = R.id.panafam_submit_btn;
      Button panafamSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (panafamSubmitBtn == null) {
        break missingId;
      }

      id = R.id.panafam_table_header;
      LinearLayout panafamTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (panafamTableHeader == null) {
        break missingId;
      }

      id = R.id.panafam_title_tv;
      TextView panafamTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (panafamTitleTv == null) {
        break missingId;
      }

      id = R.id.panafam_toolbar;
      RelativeLayout panafamToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panafamToolbar == null) {
        break missingId;
      }

      id = R.id.panafam_total_points;
      TextView panafamTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (panafamTotalPoints == null) {
        break missingId;
      }

      id = R.id.panafam_wallet_tv;
      TextView panafamWalletTv = ViewBindings.findChildViewById(rootView, id);
      if (panafamWalletTv == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the cast throws ClassCastException if the layout root is
      // not a RelativeLayout, and it does so before any instance exists.
      return new ActivityPanaFamilyBinding((RelativeLayout) rootView, panafamAddBtn,
          panafamBackBtn, panafamBidCount, panafamBottomBar, panafamPanaEt, panafamPointsEt,
          panafamProgress, panafamRecycler, panafamSessionSpinner, panafamSubmitBtn,
          panafamTableHeader, panafamTitleTv, panafamToolbar, panafamTotalPoints, panafamWalletTv);
    }
    // getResourceName gives the "package:type/entry" form, so the message reads e.g. "Missing
    // required view with ID: com.alvelor:id/panafam_wallet_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the block above; a missing view is reported by throwing
    // rather than by returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
