/*
 * Binds R.layout.activity_point_withdraw_in_bank to typed fields. The inflate methods build the
 * tree and hand its root to bind. bind searches for the twenty required children in a fixed order
 * and constructs the binding only when every one is found. The first child not found ends the
 * search with a NullPointerException carrying that id's resource name. Five of the fields are
 * EditText inputs: withdrawPointsvalue and the four withdrawal account fields. The binding reads
 * none of them and attaches nothing to the RecyclerView or the other views.
 */
package com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.github.cm.marqueetextview.MarqueeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.alvelor.R;

public final class ActivityPointWithdrawInBankBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; a layout whose root has another type fails
   * that cast with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Linear1;

  @NonNull
  public final RelativeLayout layer1;

  @NonNull
  public final RelativeLayout layer2;

  /**
   * Assigned as the imported MarqueeTextView type, so a layout that declares some other view under
   * this id throws a ClassCastException on assignment instead of yielding null.
   */
  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final AppBarLayout myappbar;

  @NonNull
  public final TextView notewithdrawal;

  @NonNull
  public final RelativeLayout progressbar2;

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
   * Has no adapter or layout manager set here, so it displays nothing until code using this
   * binding supplies them.
   */
  @NonNull
  public final RecyclerView withdrawPointRecyclerview;

  @NonNull
  public final EditText withdrawPointsvalue;

  /**
   * The four withdrawal account EditText fields are separate views. The binding neither reads nor
   * checks their text, and each reference returns whatever is typed at the time it is read.
   */
  @NonNull
  public final EditText withdrawalAcBankname;

  @NonNull
  public final EditText withdrawalAcIfsc;

  @NonNull
  public final EditText withdrawalAcNumber;

  @NonNull
  public final EditText withdrawalAcname;

  /**
   * Private, so the only route to an instance is bind after all twenty searches succeed; the
   * arguments are stored as given.
   */
  private ActivityPointWithdrawInBankBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Linear1, @NonNull RelativeLayout layer1,
      @NonNull RelativeLayout layer2, @NonNull MarqueeTextView marqueeText,
      @NonNull AppBarLayout myappbar, @NonNull TextView notewithdrawal,
      @NonNull RelativeLayout progressbar2, @NonNull TextView timingstv, @NonNull Toolbar toolbar,
      @NonNull TextView updatedpointtxt, @NonNull AppCompatButton userSubmitButton,
      @NonNull ImageView userbackbut, @NonNull ImageView walleticon, @NonNull TextView welcometxt,
      @NonNull RecyclerView withdrawPointRecyclerview, @NonNull EditText withdrawPointsvalue,
      @NonNull EditText withdrawalAcBankname, @NonNull EditText withdrawalAcIfsc,
      @NonNull EditText withdrawalAcNumber, @NonNull EditText withdrawalAcname) {
    this.rootView = rootView;
    this.Linear1 = Linear1;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.marqueeText = marqueeText;
    this.myappbar = myappbar;
    this.notewithdrawal = notewithdrawal;
    this.progressbar2 = progressbar2;
    this.timingstv = timingstv;
    this.toolbar = toolbar;
    this.updatedpointtxt = updatedpointtxt;
    this.userSubmitButton = userSubmitButton;
    this.userbackbut = userbackbut;
    this.walleticon = walleticon;
    this.welcometxt = welcometxt;
    this.withdrawPointRecyclerview = withdrawPointRecyclerview;
    this.withdrawPointsvalue = withdrawPointsvalue;
    this.withdrawalAcBankname = withdrawalAcBankname;
    this.withdrawalAcIfsc = withdrawalAcIfsc;
    this.withdrawalAcNumber = withdrawalAcNumber;
    this.withdrawalAcname = withdrawalAcname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointWithdrawInBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointWithdrawInBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use parent only to create the root's layout params; the attach is
    // done explicitly below. With a null parent and attachToParent true, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_point_withdraw_in_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws here with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPointWithdrawInBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so at a break it names the absent view. Searches after it are
    // skipped, and only the first absent view is ever reported.
    missingId: {
      id = R.id.Linear1;
      // findChildViewById looks only beneath rootView and returns null when rootView is not a
      // ViewGroup, so such a root fails on this first search for Linear1.
      LinearLayout Linear1 = ViewBindings.findChildViewById(rootView, id);
      if (Linear1 == null) {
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

      // The four account fields are searched last. If one of them and, say, layer2 are both
      // absent, the message names layer2.
      id = R.id.withdrawal_ac_bankname;
      EditText withdrawalAcBankname = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAcBankname == null) {
        break missingId;
      }

      id = R.id.withdrawal_ac_ifsc;
      EditText withdrawalAcIfsc = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAcIfsc == null) {
        break missingId;
      }

      id = R.id.withdrawal_ac_number;
      EditText withdrawalAcNumber = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAcNumber == null) {
        break missingId;
      }

      // Final search. Reaching it means nineteen views were found, and a null here reports
      // withdrawal_acname.
      id = R.id.withdrawal_acname;
      EditText withdrawalAcname = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAcname == null) {
        break missingId;
      }

      return new ActivityPointWithdrawInBankBinding((RelativeLayout) rootView, Linear1, layer1,
          layer2, marqueeText, myappbar, notewithdrawal, progressbar2, timingstv, toolbar,
          updatedpointtxt, userSubmitButton, userbackbut, walleticon, welcometxt,
          withdrawPointRecyclerview, withdrawPointsvalue, withdrawalAcBankname, withdrawalAcIfsc,
          withdrawalAcNumber, withdrawalAcname);
    }
    // getResourceName maps the int id back to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
