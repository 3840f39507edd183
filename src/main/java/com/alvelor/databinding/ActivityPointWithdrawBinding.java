/*
 * Binds R.layout.activity_point_withdraw to typed fields. inflate builds the tree and passes its
 * root to bind, which searches for the twenty-one required children by id in a fixed order and
 * then calls the private constructor. The search stops at the first absent child, whose id is
 * turned into a resource name and thrown inside a NullPointerException, so no binding is built
 * with a null field. The fields include a RadioGroup, three RadioButton views, a RecyclerView, two
 * EditText inputs and a MarqueeTextView. The binding sets no listener, adapter or checked state on
 * any of them; it only exposes them.
 */
package com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.cm.marqueetextview.MarqueeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.alvelor.R;

public final class ActivityPointWithdrawBinding implements ViewBinding {
  /**
   * The same view bind received, cast to RelativeLayout. getRoot returns this reference itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Linear1;

  /**
   * Found by its own id like any other view. bind does not check that the three RadioButton fields
   * sit inside this group, only that each exists somewhere under the root.
   */
  @NonNull
  public final RadioGroup RadioWithdrawType;

  @NonNull
  public final RelativeLayout layer1;

  @NonNull
  public final RelativeLayout layer2;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final AppBarLayout myappbar;

  @NonNull
  public final TextView notewithdrawal;

  @NonNull
  public final RelativeLayout progressbar2;

  /**
   * The three RadioButton fields are bound one by one. Their checked state is whatever the layout
   * declares, since nothing here changes it.
   */
  @NonNull
  public final RadioButton radioGooglePay;

  @NonNull
  public final RadioButton radioPaytm;

  @NonNull
  public final RadioButton radioPhonepe;

  @NonNull
  public final TextView timingstv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView updatedpointtxt;

  @NonNull
  public final AppCompatButton userSubmitButton;

  @NonNull
  public final ImageView userbackbut;

  @NonNull
  public final ImageView walleticon;

  @NonNull
  public final TextView welcometxt;

  /**
   * Bound with no adapter or layout manager, so it shows no items until code using this binding
   * supplies them.
   */
  @NonNull
  public final RecyclerView withdrawPointRecyclerview;

  /**
   * Both EditText fields are live references. Reading their text later returns what is typed at
   * that moment, not a value captured at bind time.
   */
  @NonNull
  public final EditText withdrawPointsvalue;

  @NonNull
  public final EditText withdrawalNumber;

  /**
   * Private; bind calls it only once all twenty-one searches have succeeded, and it stores each
   * argument without further checks.
   */
  private ActivityPointWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Linear1, @NonNull RadioGroup RadioWithdrawType,
      @NonNull RelativeLayout layer1, @NonNull RelativeLayout layer2,
      @NonNull MarqueeTextView marqueeText, @NonNull AppBarLayout myappbar,
      @NonNull TextView notewithdrawal, @NonNull RelativeLayout progressbar2,
      @NonNull RadioButton radioGooglePay, @NonNull RadioButton radioPaytm,
      @NonNull RadioButton radioPhonepe, @NonNull TextView timingstv, @NonNull Toolbar toolbar,
      @NonNull TextView updatedpointtxt, @NonNull AppCompatButton userSubmitButton,
      @NonNull ImageView userbackbut, @NonNull ImageView walleticon, @NonNull TextView welcometxt,
      @NonNull RecyclerView withdrawPointRecyclerview, @NonNull EditText withdrawPointsvalue,
      @NonNull EditText withdrawalNumber) {
    this.rootView = rootView;
    this.Linear1 = Linear1;
    this.RadioWithdrawType = RadioWithdrawType;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.marqueeText = marqueeText;
    this.myappbar = myappbar;
    this.notewithdrawal = notewithdrawal;
    this.progressbar2 = progressbar2;
    this.radioGooglePay = radioGooglePay;
    this.radioPaytm = radioPaytm;
    this.radioPhonepe = radioPhonepe;
    this.timingstv = timingstv;
    this.toolbar = toolbar;
    this.updatedpointtxt = updatedpointtxt;
    this.userSubmitButton = userSubmitButton;
    this.userbackbut = userbackbut;
    this.walleticon = walleticon;
    this.welcometxt = welcometxt;
    this.withdrawPointRecyclerview = withdrawPointRecyclerview;
    this.withdrawPointsvalue = withdrawPointsvalue;
    this.withdrawalNumber = withdrawalNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes the root's layout params;
    // attaching is done by hand below. A null parent with attachToParent true makes parent.addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_point_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPointWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each search sets id before looking, so at a break, id always holds the view that was not
    // found. Views after it are never searched.
    missingId: {
      id = R.id.Linear1;
      // findChildViewById searches the root's descendants and returns null if the root is not a
      // ViewGroup, so such a root fails here on Linear1.
      LinearLayout Linear1 = ViewBindings.findChildViewById(rootView, id);
      if (Linear1 == null) {
        break missingId;
      }

      id = R.id.RadioWithdrawType;
      RadioGroup RadioWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (RadioWithdrawType == null) {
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

      id = R.id.marqueeText;
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.myappbar;
      AppBarLayout myappbar = ViewBindings.findChildViewById(rootView, id);
      if (myappbar == null) {
        break missingId;
      }

      id = R.id.notewithdrawal;
      TextView notewithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (notewithdrawal == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      RelativeLayout progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      // Searched from the root, not from RadioWithdrawType, so a button placed outside the group
      // in the layout still binds.
      id = R.id.radioGooglePay;
      RadioButton radioGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (radioGooglePay == null) {
        break missingId;
      }

      id = R.id.radioPaytm;
      RadioButton radioPaytm = ViewBindings.findChildViewById(rootView, id);
      if (radioPaytm == null) {
        break missingId;
      }

      id = R.id.radioPhonepe;
      RadioButton radioPhonepe = ViewBindings.findChildViewById(rootView, id);
      if (radioPhonepe == null) {
        break missingId;
      }

      id = R.id.timingstv;
      TextView timingstv = ViewBindings.findChildViewById(rootView, id);
      if (timingstv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updatedpointtxt;
      TextView updatedpointtxt = ViewBindings.findChildViewById(rootView, id);
      if (updatedpointtxt == null) {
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

      id = R.id.walleticon;
      ImageView walleticon = ViewBindings.findChildViewById(rootView, id);
      if (walleticon == null) {
        break missingId;
      }

      id = R.id.welcometxt;
      TextView welcometxt = ViewBindings.findChildViewById(rootView, id);
      if (welcometxt == null) {
        break missingId;
      }

      // If this search fails, the message shows the entry name withdraw_point_recyclerview with
      // underscores, not the field name withdrawPointRecyclerview.
      id = R.id.withdraw_point_recyclerview;
      RecyclerView withdrawPointRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPointRecyclerview == null) {
        break missingId;
      }

      id = R.id.withdraw_pointsvalue;
      EditText withdrawPointsvalue = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPointsvalue == null) {
        break missingId;
      }

      // Last search. If only this view is absent, all twenty earlier searches have already run and
      // the error names withdrawal_number.
      id = R.id.withdrawal_number;
      EditText withdrawalNumber = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalNumber == null) {
        break missingId;
      }

      return new ActivityPointWithdrawBinding((RelativeLayout) rootView, Linear1,
          RadioWithdrawType, layer1, layer2, marqueeText, myappbar, notewithdrawal, progressbar2,
          radioGooglePay, radioPaytm, radioPhonepe, timingstv, toolbar, updatedpointtxt,
          userSubmitButton, userbackbut, walleticon, welcometxt, withdrawPointRecyclerview,
          withdrawPointsvalue, withdrawalNumber);
    }
    // Resolves the remaining id to its package:type/entry name so the message names the layout id
    // instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
