/*
 * Gives typed, final references to the twenty-nine views of the activity_bid_window layout, whose
 * root must be a NestedScrollView. inflate builds the tree from that layout and passes its root to
 * bind, and bind can also be called on a tree built elsewhere. bind resolves each id in a fixed
 * order and keeps the latest id in a local, so the first failed lookup is the one the thrown
 * message names. It constructs the binding only when all lookups succeed. The binding only holds
 * references and reads, sets or listens to nothing itself.
 */
package com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alvelor.R;

/**
 * Implementing ViewBinding lets code that handles any binding reach this tree through getRoot
 * alone.
 */
public final class ActivityBidWindowBinding implements ViewBinding {
  /**
   * Typed NestedScrollView because bind casts the root to that class. A NestedScrollView takes
   * only one direct child, so every field below sits under that one child or deeper.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and set once by the constructor, so callers may keep it for the
   * life of the binding. Replacing a view in the tree afterwards is not reflected here.
   */
  @NonNull
  public final AppCompatButton bidAddToListButton;

  @NonNull
  public final LinearLayout bidDigitTabs;

  @NonNull
  public final HorizontalScrollView bidDigitTabsScroll;

  @NonNull
  public final RecyclerView bidNumberGrid;

  @NonNull
  public final TextView bidSelectedCount;

  @NonNull
  public final TextView bidSelectedTotal;

  @NonNull
  public final LinearLayout bidSelectionSummary;

  @NonNull
  public final TextView bidWindowChoosesessionTV;

  @NonNull
  public final AutoCompleteTextView bidWindowClosedigit;

  @NonNull
  public final RadioButton bidWindowClosesession;

  @NonNull
  public final TextView bidWindowCurrentDate;

  @NonNull
  public final AutoCompleteTextView bidWindowOpendigit;

  @NonNull
  public final TextView bidWindowOpendigitTV;

  @NonNull
  public final RadioButton bidWindowOpensession;

  /**
   * Declared as EditText, so callers read entered text through getText; nothing in this class
   * constrains what it holds.
   */
  @NonNull
  public final EditText bidWindowPoints;

  @NonNull
  public final TextView bidWindowPointsLabel;

  @NonNull
  public final RecyclerView bidWindowRecycler;

  @NonNull
  public final TextView bidWindowTitle;

  @NonNull
  public final TextView bidWindowWalletpoint;

  @NonNull
  public final TextView closepanatextview;

  @NonNull
  public final RelativeLayout layer1;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final AppBarLayout myappbar;

  @NonNull
  public final RelativeLayout progressbar2;

  /**
   * The two RadioButton fields are found by id anywhere under the root, so bind does not check
   * that they sit inside this group.
   */
  @NonNull
  public final RadioGroup sessionGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton userProceedButton;

  @NonNull
  public final AppCompatButton userSubmitButton;

  @NonNull
  public final ImageView userbackbut;

  /**
   * Private and reached only from bind, after every one of the thirty arguments has passed its
   * null check; it just stores them.
   */
  private ActivityBidWindowBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton bidAddToListButton, @NonNull LinearLayout bidDigitTabs,
      @NonNull HorizontalScrollView bidDigitTabsScroll, @NonNull RecyclerView bidNumberGrid,
      @NonNull TextView bidSelectedCount, @NonNull TextView bidSelectedTotal,
      @NonNull LinearLayout bidSelectionSummary, @NonNull TextView bidWindowChoosesessionTV,
      @NonNull AutoCompleteTextView bidWindowClosedigit,
      @NonNull RadioButton bidWindowClosesession, @NonNull TextView bidWindowCurrentDate,
      @NonNull AutoCompleteTextView bidWindowOpendigit, @NonNull TextView bidWindowOpendigitTV,
      @NonNull RadioButton bidWindowOpensession, @NonNull EditText bidWindowPoints,
      @NonNull TextView bidWindowPointsLabel, @NonNull RecyclerView bidWindowRecycler,
      @NonNull TextView bidWindowTitle, @NonNull TextView bidWindowWalletpoint,
      @NonNull TextView closepanatextview, @NonNull RelativeLayout layer1, @NonNull LinearLayout liner,
      @NonNull AppBarLayout myappbar, @NonNull RelativeLayout progressbar2,
      @NonNull RadioGroup sessionGroup, @NonNull Toolbar toolbar,
      @NonNull AppCompatButton userProceedButton, @NonNull AppCompatButton userSubmitButton,
      @NonNull ImageView userbackbut) {
    this.rootView = rootView;
    this.bidAddToListButton = bidAddToListButton;
    this.bidDigitTabs = bidDigitTabs;
    this.bidDigitTabsScroll = bidDigitTabsScroll;
    this.bidNumberGrid = bidNumberGrid;
    this.bidSelectedCount = bidSelectedCount;
    this.bidSelectedTotal = bidSelectedTotal;
    this.bidSelectionSummary = bidSelectionSummary;
    this.bidWindowChoosesessionTV = bidWindowChoosesessionTV;
    this.bidWindowClosedigit = bidWindowClosedigit;
    this.bidWindowClosesession = bidWindowClosesession;
    this.bidWindowCurrentDate = bidWindowCurrentDate;
    this.bidWindowOpendigit = bidWindowOpendigit;
    this.bidWindowOpendigitTV = bidWindowOpendigitTV;
    this.bidWindowOpensession = bidWindowOpensession;
    this.bidWindowPoints = bidWindowPoints;
    this.bidWindowPointsLabel = bidWindowPointsLabel;
    this.bidWindowRecycler = bidWindowRecycler;
    this.bidWindowTitle = bidWindowTitle;
    this.bidWindowWalletpoint = bidWindowWalletpoint;
    this.closepanatextview = closepanatextview;
    this.layer1 = layer1;
    this.liner = liner;
    this.myappbar = myappbar;
    this.progressbar2 = progressbar2;
    this.sessionGroup = sessionGroup;
    this.toolbar = toolbar;
    this.userProceedButton = userProceedButton;
    this.userSubmitButton = userSubmitButton;
    this.userbackbut = userbackbut;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance on every call, the view that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityBidWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from that parent while leaving the attach to the explicit step below.
    View root = inflater.inflate(R.layout.activity_bid_window, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only when that view is a NestedScrollView holding all
   * twenty-nine ids beneath it.
   */
  @NonNull
  public static ActivityBidWindowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bid_add_to_list_button;
      // findChildViewById searches the root's descendants, not the root itself, so the root's own
      // id never satisfies a lookup. A match of another class fails on assignment with
      // ClassCastException.
      AppCompatButton bidAddToListButton = ViewBindings.findChildViewById(rootView, id);
      if (bidAddToListButton == null) {
        break missingId;
      }

      id = R.id.bid_digit_tabs;
      LinearLayout bidDigitTabs = ViewBindings.findChildViewById(rootView, id);
      if (bidDigitTabs == null) {
        break missingId;
      }

      id = R.id.bid_digit_tabs_scroll;
      HorizontalScrollView bidDigitTabsScroll = ViewBindings.findChildViewById(rootView, id);
      if (bidDigitTabsScroll == null) {
        break missingId;
      }

      id = R.id.bid_number_grid;
      RecyclerView bidNumberGrid = ViewBindings.findChildViewById(rootView, id);
      if (bidNumberGrid == null) {
        break missingId;
      }

      id = R.id.bid_selected_count;
      TextView bidSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (bidSelectedCount == null) {
        break missingId;
      }

      id = R.id.bid_selected_total;
      TextView bidSelectedTotal = ViewBindings.findChildViewById(rootView, id);
      if (bidSelectedTotal == null) {
        break missingId;
      }

      id = R.id.bid_selection_summary;
      LinearLayout bidSelectionSummary = ViewBindings.findChildViewById(rootView, id);
      if (bidSelectionSummary == null) {
        break missingId;
      }

      id = R.id.bid_window_choosesessionTV;
      TextView bidWindowChoosesessionTV = ViewBindings.findChildViewById(rootView, id);
      if (bidWindowChoosesessionTV == null) {
        break missingId;
      }

      id = R.id.bid_window_closedigit;
      // Check order decides which id is reported. If both digit fields were absent,
      // bid_window_closedigit is named because it is looked up before bid_window_opendigit.
      AutoCompleteTextView bidWindowClosedigit = ViewBindings.findChildViewById(rootView, id);
      if (bidWindowClosedigit == null) {
        break missingId;
      }

      id = R.id.bid_window_closesession;
      RadioButton bidWindowClosesession = ViewBindings.findChildViewById(rootView, id);
      if (bidWindowClosesession == null) {
        break missingId;
      }

      id = R.id.bid_window_currentDate;
      TextView bidWindowCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (bidWindowCurrentDate == null) {
        break missingId;
      }

      id = R.id.bid_window_opendigit;
      AutoCompleteTextView bidWindowOpendigit = ViewBindings.findChildViewById(rootView, id);
      if (bidWindowOpendigit == null) {
        break missingId;
      }

      id = R.id.bid_window_opendigitTV;
      TextView bidWindowOpendigitTV = ViewBindings.findChildViewById(rootView, id);
      if (bidWindowOpendigitTV == null) {
        break missingId;
      }

      id = R.id.bid_window_opensession;
      RadioButton bidWindowOpensession = ViewBindings.findChildViewById(rootView, id);
      if (bidWindowOpensession == null) {
        break missingId;
      }

      id = R.id.bid_window_points;
      EditText bidWindowPoints = ViewBindings.findChildViewById(rootView, id);
      if (bidWindowPoints == null) {
        break missingId;
      }

      id = R.id.bid_window_points_label;
      TextView bidWindowPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (bidWindowPointsLabel == null) {
        break missingId;
      }

      id = R.id.bid_window_recycler;
      RecyclerView bidWindowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bidWindowRecycler == null) {
        break missingId;
      }

      id = R.id.bid_window_title;
      TextView bidWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (bidWindowTitle == null) {
        break missingId;
      }

      id = R.id.bid_window_walletpoint;
      TextView bidWindowWalletpoint = ViewBindings.findChildViewById(rootView, id);
      if (bidWindowWalletpoint == null) {
        break missingId;
      }

      id = R.id.closepanatextview;
      TextView closepanatextview = ViewBindings.findChildViewById(rootView, id);
      if (closepanatextview == null) {
        break missingId;
      }

      // layer1, myappbar, progressbar2, toolbar, user_submit_Button and userbackbut use the same
      // ids that ActivityBidHistoryBinding looks up. Each binding resolves them only under the
      // root passed to its own bind.
      id = R.id.layer1;
      RelativeLayout layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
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

      id = R.id.session_group;
      RadioGroup sessionGroup = ViewBindings.findChildViewById(rootView, id);
      if (sessionGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // user_proceed_Button and user_submit_Button are separate ids with separate checks, so a
      // layout holding only one of them fails on the other.
      id = R.id.user_proceed_Button;
      AppCompatButton userProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (userProceedButton == null) {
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

      // Reached only after every lookup has succeeded, and this is the only line that builds an
      // instance. The cast throws ClassCastException unless the root is a NestedScrollView.
      return new ActivityBidWindowBinding((NestedScrollView) rootView, bidAddToListButton,
          bidDigitTabs, bidDigitTabsScroll, bidNumberGrid, bidSelectedCount, bidSelectedTotal,
          bidSelectionSummary, bidWindowChoosesessionTV, bidWindowClosedigit, bidWindowClosesession,
          bidWindowCurrentDate, bidWindowOpendigit, bidWindowOpendigitTV, bidWindowOpensession,
          bidWindowPoints, bidWindowPointsLabel, bidWindowRecycler, bidWindowTitle,
          bidWindowWalletpoint, closepanatextview, layer1, liner, myappbar, progressbar2,
          sessionGroup, toolbar, userProceedButton, userSubmitButton, userbackbut);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing session_group reports
    // "Missing required view with ID: com.alvelor:id/session_group".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout holding every view but session_group ends here after twenty-four successful
    // lookups. id still holds session_group because each id is assigned just before its check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
