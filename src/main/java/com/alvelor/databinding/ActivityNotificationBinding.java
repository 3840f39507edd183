/*
 * Connects the R.layout.activity_notification tree to typed references for eight child views under
 * a RelativeLayout root, including an AppCompat Toolbar and a Material AppBarLayout. inflate
 * builds the tree and passes it to bind. bind returns an instance only when every id is found, so
 * callers can use each field without a null check.
 */
package com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alvelor.R;

public final class ActivityNotificationBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to RelativeLayout, so the layout's top element
     * must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backbutton;

    @NonNull
    public final RelativeLayout layer1;

    /**
     * Typed as the Material components AppBarLayout, so the element behind R.id.myappbar must be
     * that class or a subclass.
     */
    @NonNull
    public final AppBarLayout myappbar;

    @NonNull
    public final RelativeLayout progressbar3;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The element behind
     * R.id.toolbar must be the AppCompat class or a subclass for the assignment in bind to
     * succeed.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView welcometxt;

    private ActivityNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backbutton,
            @NonNull RelativeLayout layer1, @NonNull AppBarLayout myappbar,
            @NonNull RelativeLayout progressbar3, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar, @NonNull TextView tvEmpty, @NonNull TextView welcometxt) {
        this.rootView = rootView;
        this.backbutton = backbutton;
        this.layer1 = layer1;
        this.myappbar = myappbar;
        this.progressbar3 = progressbar3;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
        this.welcometxt = welcometxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only to get layout parameters. The root is added to parent here when
     * attachToParent is true, and that case needs parent to be non-null.
     */
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id kept for the error message.
        int id;
        missingId: {
            // Ids are checked in field-name order, so if tvEmpty and welcometxt are both missing,
            // only tvEmpty is named in the error.
            id = R.id.backbutton;
            ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
            if (backbutton == null) {
                break missingId;
            }

            id = R.id.layer1;
            RelativeLayout layer1 = ViewBindings.findChildViewById(rootView, id);
            if (layer1 == null) {
                break missingId;
            }

            id = R.id.myappbar;
            AppBarLayout myappbar = ViewBindings.findChildViewById(rootView, id);
            if (myappbar == null) {
                break missingId;
            }

            id = R.id.progressbar3;
            RelativeLayout progressbar3 = ViewBindings.findChildViewById(rootView, id);
            if (progressbar3 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.welcometxt;
            TextView welcometxt = ViewBindings.findChildViewById(rootView, id);
            if (welcometxt == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned views.
            return new ActivityNotificationBinding((RelativeLayout) rootView, backbutton, layer1, myappbar,
                    progressbar3, recyclerView, toolbar, tvEmpty, welcometxt);
        }
        // Turns the failing id into its resource name; the throw that follows means a partial
        // binding is never returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
