/*
 * Binds the activity_service_mantaince layout. inflate builds the view tree, and bind finds the
 * two required children, appcloseBut and mantaintext, by id, then wraps them with the root cast to
 * RelativeLayout. A missing child ends binding with a NullPointerException that gives the resource
 * name of its id.
 */
package com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvelor.R;

/**
 * Instances come only from bind; the three final fields are fixed once it returns.
 */
public final class ActivityServiceMantainceBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatButton appcloseBut;
    @NonNull
    public final android.widget.TextView mantaintext;
    private ActivityServiceMantainceBinding(
            @NonNull
            final RelativeLayout rootView,
            @NonNull
            final AppCompatButton appcloseBut,
            @NonNull
            final android.widget.TextView mantaintext) {
        this.rootView = rootView;
        this.appcloseBut = appcloseBut;
        this.mantaintext = mantaintext;
    }
    /**
     * Returns the root as RelativeLayout rather than plain View, the covariant form of
     * ViewBinding's method.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityServiceMantainceBinding inflate(
            @NonNull
            final LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityServiceMantainceBinding inflate(
            @NonNull
            final LayoutInflater inflater, @Nullable
            final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is never passed to the inflater; the root is added to the parent by hand
        // instead. So attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        final View root = inflater.inflate(R.layout.activity_service_mantaince, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityServiceMantainceBinding bind(
            @NonNull
            final View rootView) {
        int id;
        // Only two lookups happen here. If appcloseBut is absent, mantaintext is never searched,
        // and the exception names appcloseBut.
        missingId: {
            id = R.id.appcloseBut;
            final AppCompatButton appcloseBut = ViewBindings.findChildViewById(rootView, id);
            if (appcloseBut == null) {
                break missingId;
            }
            id = R.id.mantaintext;
            final android.widget.TextView mantaintext = ViewBindings.findChildViewById(rootView, id);
            if (mantaintext == null) {
                break missingId;
            }
            // Throws ClassCastException unless the layout's top view is a RelativeLayout.
            return new ActivityServiceMantainceBinding((RelativeLayout) rootView, appcloseBut, mantaintext);
        }
        // getResourceName turns the int id back into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
