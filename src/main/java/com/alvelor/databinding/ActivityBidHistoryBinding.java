/*
 * Gives typed, final references to the views of the activity_bid_history layout so callers skip
 * repeated id lookups. The two inflate methods build the view tree and pass its root to bind, and
 * bind can also be called on a tree built elsewhere. bind looks up thirteen ids in a fixed order.
 * It either hands all of them to the private constructor or throws naming the first id it could
 * not find, so a returned binding holds no null view. Each field is assigned once and nothing
 * changes after construction.
 */
package com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alvelor.R;

public final class ActivityBidHistoryBinding implements ViewBinding {
  /**
   * Root of the tree the other views were found under. It is kept private, returned by getRoot,
   * and typed RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bidHistoryRecyclerview;

  @NonNull
  public final RelativeLayout bidhistoryNorecordfound;

  @NonNull
  public final RelativeLayout layer1;

  @NonNull
  public final RelativeLayout layer2;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final AppBarLayout myappbar;

  @NonNull
  public final RelativeLayout progressbar2;

  @NonNull
  public final TextView startdatetxt;

  @NonNull
  public final TextView todatetxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton userSubmitButton;

  @NonNull
  public final ImageView userbackbut;

  @NonNull
  public final TextView welcometxt;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; it
   * stores references and does no lookup of its own.
   */
  private ActivityBidHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bidHistoryRecyclerview,
      @NonNull RelativeLayout bidhistoryNorecordfound, @NonNull RelativeLayout layer1,
      @NonNull RelativeLayout layer2, @NonNull LinearLayout linear11,
      @NonNull AppBarLayout myappbar, @NonNull RelativeLayout progressbar2,
      @NonNull TextView startdatetxt, @NonNull TextView todatetxt, @NonNull Toolbar toolbar,
      @NonNull AppCompatButton userSubmitButton, @NonNull ImageView userbackbut,
      @NonNull TextView welcometxt) {
    this.rootView = rootView;
    this.bidHistoryRecyclerview = bidHistoryRecyclerview;
    this.bidhistoryNorecordfound = bidhistoryNorecordfound;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.linear11 = linear11;
    this.myappbar = myappbar;
    this.progressbar2 = progressbar2;
    this.startdatetxt = startdatetxt;
    this.todatetxt = todatetxt;
    this.toolbar = toolbar;
    this.userSubmitButton = userSubmitButton;
    this.userbackbut = userbackbut;
    this.welcometxt = welcometxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater with attach set to false so the inflater can still derive the
    // root's layout params from it; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_bid_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBidHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bid_history_recyclerview;
      // A view under this id but of another class fails here with ClassCastException, not through
      // the missing-id report below.
      RecyclerView bidHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.bidhistory_norecordfound;
      RelativeLayout bidhistoryNorecordfound = ViewBindings.findChildViewById(rootView, id);
      if (bidhistoryNorecordfound == null) {
        break missingId;
      }

      id = R.id.layer1;
      RelativeLayout layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.layer2;
      RelativeLayout layer2 = ViewBindings.findChildViewById(rootView, id);
      if (layer2 == null) {
        break missingId;
      }

      id = R.id.linear11;
      LinearLayout linear11 = ViewBindings.findChildViewById(rootView, id);
      if (linear11 == null) {
        break missingId;
      }

      id = R.id.myappbar;
      AppBarLayout myappbar = ViewBindings.findChildViewById(rootView, id);
      if (myappbar == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      RelativeLayout progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.startdatetxt;
      TextView startdatetxt = ViewBindings.findChildViewById(rootView, id);
      if (startdatetxt == null) {
        break missingId;
      }

      id = R.id.todatetxt;
      TextView todatetxt = ViewBindings.findChildViewById(rootView, id);
      if (todatetxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_submit_Button;
      AppCompatButton userSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (userSubmitButton == null) {
        break missingId;
      }

      id = R.id.userbackbut;
      ImageView userbackbut = ViewBindings.findChildViewById(rootView, id);
      if (userbackbut == null) {
        break missingId;
      }

      id = R.id.welcometxt;
      TextView welcometxt = ViewBindings.findChildViewById(rootView, id);
      if (welcometxt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException unless
      // the root is a RelativeLayout.
      return new ActivityBidHistoryBinding((RelativeLayout) rootView, bidHistoryRecyclerview,
          bidhistoryNorecordfound, layer1, layer2, linear11, myappbar, progressbar2, startdatetxt,
          todatetxt, toolbar, userSubmitButton, userbackbut, welcometxt);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing layer1 reports
    // "Missing required view with ID: com.alvelor:id/layer1".
    String missingId = rootView.getResources().getResourceName(id);
    // With both layer1 and layer2 absent, id still holds layer1 here, since layer1 is checked
    // first and the break skips every later lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
