/*
 * Binds the activity_sign_up layout to thirteen typed child views plus a NestedScrollView root.
 * inflate turns the layout into a view tree and passes its root to bind. bind looks up each child
 * id in a fixed order and stops at the first one missing, throwing a NullPointerException with
 * that id's resource name. Only when every lookup succeeds does bind call the private constructor,
 * so each public field of a returned binding is non-null and never changes.
 */
package com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;
import com.alvelor.R;

/**
 * Holds no state beyond the final view references handed over by bind.
 */
public final class ActivitySignUpBinding implements ViewBinding
{
    /**
     * Private; callers reach it through getRoot. Its type depends on the cast in bind succeeding.
     */
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView rootView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton SignUpBT;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText SignUpEmail;
    /**
     * The three ShowHidePasswordEditText fields are filled only if the views found under their ids
     * are of that class; see the note in bind.
     */
    @androidx.annotation.NonNull
    public final ShowHidePasswordEditText SignUpPassword;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText SignUpPhone;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText SignUpUserName;
    /**
     * SignUpmPin and SignUpmpin are separate fields bound to separate ids that differ only in
     * letter case. Java names and resource ids are case-sensitive, so the layout must contain both
     * ids, or bind fails.
     */
    @androidx.annotation.NonNull
    public final ShowHidePasswordEditText SignUpmPin;
    @androidx.annotation.NonNull
    public final ShowHidePasswordEditText SignUpmpin;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText SignUprefecode;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardR;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginSignUpTV;
    @androidx.annotation.NonNull
    public final RelativeLayout progressbar2;
    /**
     * The field name is the camel-case form of the underscored id signup_whatappbut, which is what
     * bind looks up.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout signupWhatappbut;
    /**
     * Typed as plain View, so any view class carrying the id view satisfies the lookup.
     */
    @androidx.annotation.NonNull
    public final View view;
    /**
     * Parameter order must match the call in bind exactly. Four parameters are AppCompatEditText
     * and three are ShowHidePasswordEditText, so swapping two of the same type would compile but
     * bind the wrong widget to a field.
     */
    private ActivitySignUpBinding(
            @androidx.annotation.NonNull
            final androidx.core.widget.NestedScrollView rootView,
            @androidx.annotation.NonNull
            final androidx.appcompat.widget.AppCompatButton SignUpBT,
            @androidx.annotation.NonNull
            final androidx.appcompat.widget.AppCompatEditText SignUpEmail,
            @androidx.annotation.NonNull
            final ShowHidePasswordEditText SignUpPassword,
            @androidx.annotation.NonNull
            final androidx.appcompat.widget.AppCompatEditText SignUpPhone,
            @androidx.annotation.NonNull
            final androidx.appcompat.widget.AppCompatEditText SignUpUserName,
            @androidx.annotation.NonNull
            final ShowHidePasswordEditText SignUpmPin,
            @androidx.annotation.NonNull
            final ShowHidePasswordEditText SignUpmpin,
            @androidx.annotation.NonNull
            final androidx.appcompat.widget.AppCompatEditText SignUprefecode,
            @androidx.annotation.NonNull
            final androidx.cardview.widget.CardView cardR,
            @androidx.annotation.NonNull
            final androidx.appcompat.widget.AppCompatTextView loginSignUpTV,
            @androidx.annotation.NonNull
            final RelativeLayout progressbar2,
            @androidx.annotation.NonNull
            final android.widget.LinearLayout signupWhatappbut,
            @androidx.annotation.NonNull
            final View view) {
        this.rootView = rootView;
        this.SignUpBT = SignUpBT;
        this.SignUpEmail = SignUpEmail;
        this.SignUpPassword = SignUpPassword;
        this.SignUpPhone = SignUpPhone;
        this.SignUpUserName = SignUpUserName;
        this.SignUpmPin = SignUpmPin;
        this.SignUpmpin = SignUpmpin;
        this.SignUprefecode = SignUprefecode;
        this.cardR = cardR;
        this.loginSignUpTV = loginSignUpTV;
        this.progressbar2 = progressbar2;
        this.signupWhatappbut = signupWhatappbut;
        this.view = view;
    }
    /**
     * Covariant override of getRoot that returns the NestedScrollView root.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }
    @androidx.annotation.NonNull
    public static ActivitySignUpBinding inflate(@androidx.annotation.NonNull
                                                final LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is left detached and
        // has no parent layout params.
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static ActivitySignUpBinding inflate(@androidx.annotation.NonNull
                                                final LayoutInflater inflater, @androidx.annotation.Nullable
                                                final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true; the root is added by hand
        // afterwards. A null parent together with attachToParent true throws NullPointerException
        // at addView.
        final View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @androidx.annotation.NonNull
    public static ActivitySignUpBinding bind(@androidx.annotation.NonNull
                                             final View rootView) {
        int id;
        // Labeled block. A failed lookup jumps past the return with id holding the id that failed.
        missingId: {
            // Checks run in ASCII order of the ids, uppercase before lowercase: SignUpBT through
            // SignUprefecode, then cardR through view. For example, if SignUpmpin and cardR are
            // both missing, the message names SignUpmpin.
            id = R.id.SignUpBT;
            final androidx.appcompat.widget.AppCompatButton SignUpBT = ViewBindings.findChildViewById(rootView, id);
            if (SignUpBT == null) {
                break missingId;
            }
            id = R.id.SignUpEmail;
            final androidx.appcompat.widget.AppCompatEditText SignUpEmail = ViewBindings.findChildViewById(rootView,
                    id);
            if (SignUpEmail == null) {
                break missingId;
            }
            id = R.id.SignUpPassword;
            // findChildViewById returns a generic type, so the type check happens at this
            // assignment. A view under this id that is not a ShowHidePasswordEditText throws
            // ClassCastException rather than the missing-view NullPointerException.
            final ShowHidePasswordEditText SignUpPassword = ViewBindings.findChildViewById(rootView,
                    id);
            if (SignUpPassword == null) {
                break missingId;
            }
            id = R.id.SignUpPhone;
            final androidx.appcompat.widget.AppCompatEditText SignUpPhone = ViewBindings.findChildViewById(rootView,
                    id);
            if (SignUpPhone == null) {
                break missingId;
            }
            id = R.id.SignUpUserName;
            final androidx.appcompat.widget.AppCompatEditText SignUpUserName = ViewBindings.findChildViewById(rootView,
                    id);
            if (SignUpUserName == null) {
                break missingId;
            }
            id = R.id.SignUpmPin;
            final ShowHidePasswordEditText SignUpmPin = ViewBindings.findChildViewById(rootView,
                    id);
            if (SignUpmPin == null) {
                break missingId;
            }
            // A distinct lookup from the one just above. Finding SignUpmPin says nothing about
            // whether SignUpmpin exists.
            id = R.id.SignUpmpin;
            final ShowHidePasswordEditText SignUpmpin = ViewBindings.findChildViewById(rootView,
                    id);
            if (SignUpmpin == null) {
                break missingId;
            }
            id = R.id.SignUprefecode;
            final androidx.appcompat.widget.AppCompatEditText SignUprefecode = ViewBindings.findChildViewById(rootView,
                    id);
            if (SignUprefecode == null) {
                break missingId;
            }
            id = R.id.cardR;
            final androidx.cardview.widget.CardView cardR = ViewBindings.findChildViewById(rootView, id);
            if (cardR == null) {
                break missingId;
            }
            id = R.id.loginSignUpTV;
            final androidx.appcompat.widget.AppCompatTextView loginSignUpTV = ViewBindings.findChildViewById(rootView,
                    id);
            if (loginSignUpTV == null) {
                break missingId;
            }
            id = R.id.progressbar2;
            final RelativeLayout progressbar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressbar2 == null) {
                break missingId;
            }
            // The id keeps its underscore here, though the field and local drop it.
            id = R.id.signup_whatappbut;
            final android.widget.LinearLayout signupWhatappbut = ViewBindings.findChildViewById(rootView, id);
            if (signupWhatappbut == null) {
                break missingId;
            }
            id = R.id.view;
            // Any View subclass passes this lookup, since the local is declared as plain View.
            final View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Every lookup has succeeded by this point. The cast throws ClassCastException if the
            // layout's top view is not a NestedScrollView.
            return new ActivitySignUpBinding((androidx.core.widget.NestedScrollView) rootView, SignUpBT,
                    SignUpEmail, SignUpPassword, SignUpPhone, SignUpUserName, SignUpmPin, SignUpmpin, SignUprefecode,
                    cardR, loginSignUpTV, progressbar2, signupWhatappbut, view);
        }
        // The label and this local both use the name missingId, which Java allows. getResourceName
        // turns the failing int id into a readable name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
