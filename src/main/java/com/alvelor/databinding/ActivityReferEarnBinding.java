/*
 * Binds the activity_refer_earn layout to typed fields. inflate builds the view tree, and bind
 * then looks up the five required child views by id and hands them to the private constructor,
 * along with the root cast to NestedScrollView. The first id that is not found stops binding with
 * a NullPointerException that names that id, so a returned binding never holds a null view.
 */
package com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvelor.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final and is set
 * once.
 */
public final class ActivityReferEarnBinding implements ViewBinding
{
    /**
     * Kept private and reached through getRoot. Its NestedScrollView type rests on the cast in
     * bind, which throws ClassCastException if the layout's top view is of another class.
     */
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView rootView;
    @androidx.annotation.NonNull
    public final android.widget.TextView ReferCode;
    @androidx.annotation.NonNull
    public final android.widget.ImageView backbutton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imagetemp;
    @androidx.annotation.NonNull
    public final RelativeLayout progressbarrefer;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton sharebutton;
    private ActivityReferEarnBinding(
            @androidx.annotation.NonNull
            final androidx.core.widget.NestedScrollView rootView,
            @androidx.annotation.NonNull
            final android.widget.TextView ReferCode, @androidx.annotation.NonNull final android.widget.ImageView backbutton,
            @androidx.annotation.NonNull
            final android.widget.ImageView imagetemp,
            @androidx.annotation.NonNull
            final RelativeLayout progressbarrefer,
            @androidx.annotation.NonNull
            final androidx.appcompat.widget.AppCompatButton sharebutton) {
        this.rootView = rootView;
        this.ReferCode = ReferCode;
        this.backbutton = backbutton;
        this.imagetemp = imagetemp;
        this.progressbarrefer = progressbarrefer;
        this.sharebutton = sharebutton;
    }
    /**
     * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll-view
     * methods without a cast.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }
    @androidx.annotation.NonNull
    public static ActivityReferEarnBinding inflate(@androidx.annotation.NonNull
                                                   final LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static ActivityReferEarnBinding inflate(@androidx.annotation.NonNull
                                                   final LayoutInflater inflater, @androidx.annotation.Nullable
                                                   final ViewGroup parent, final boolean attachToParent) {
        // The inflater is always told not to attach; attaching happens by hand below. A non-null
        // parent still supplies layout params. Passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        final View root = inflater.inflate(R.layout.activity_refer_earn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @androidx.annotation.NonNull
    public static ActivityReferEarnBinding bind(@androidx.annotation.NonNull
                                                final View rootView) {
        int id;
        // Labeled block. Each failed lookup breaks out with id still holding the missing view's
        // id, and only a run where every lookup succeeds reaches the return inside.
        missingId: {
            // Lookups run in ASCII order of the ids, so uppercase ReferCode comes before the
            // lowercase ones.
            id = R.id.ReferCode;
            final android.widget.TextView ReferCode = ViewBindings.findChildViewById(rootView, id);
            if (ReferCode == null) {
                break missingId;
            }
            id = R.id.backbutton;
            final android.widget.ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
            if (backbutton == null) {
                break missingId;
            }
            id = R.id.imagetemp;
            final android.widget.ImageView imagetemp = ViewBindings.findChildViewById(rootView, id);
            if (imagetemp == null) {
                break missingId;
            }
            id = R.id.progressbarrefer;
            final RelativeLayout progressbarrefer = ViewBindings.findChildViewById(rootView, id);
            if (progressbarrefer == null) {
                break missingId;
            }
            id = R.id.sharebutton;
            final androidx.appcompat.widget.AppCompatButton sharebutton = ViewBindings.findChildViewById(rootView, id);
            if (sharebutton == null) {
                break missingId;
            }
            // By this point all five locals are non-null, which is what the constructor's NonNull
            // parameters require.
            return new ActivityReferEarnBinding((androidx.core.widget.NestedScrollView) rootView, ReferCode,
                    backbutton, imagetemp, progressbarrefer, sharebutton);
        }
        // The label and this local share the name missingId; Java allows this because labels have
        // their own namespace. For example, if backbutton and sharebutton are both absent, id
        // still holds R.id.backbutton, because checking stopped at the first miss.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
