/*
 * Connects the R.layout.activity_login tree, whose root is a ScrollView, to typed references for
 * its seven child views. The inflate overloads build the tree and pass it to bind. bind returns an
 * instance only after finding all seven ids, so no public field is ever null. Once built, the
 * object only hands out these fixed references.
 */
package com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;
import com.alvelor.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * bind casts the passed root to ScrollView before storing it, so the layout's top view must be
     * a ScrollView or a ClassCastException is thrown.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView loginForgotPassword;

    @NonNull
    public final AppCompatButton loginLoginBT;

    @NonNull
    public final AppCompatTextView loginSignUpTV;

    /**
     * Typed as ShowHidePasswordEditText from the com.scottyab library. The layout element with
     * this id must be that class or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ShowHidePasswordEditText loginUserPassword;

    /**
     * This is the one field whose id is spelled differently from its name: it is bound from
     * R.id.login_user_phone.
     */
    @NonNull
    public final AppCompatEditText loginUserPhone;

    @NonNull
    public final RelativeLayout progressbar2;

    @NonNull
    public final LinearLayout whatsappnew;

    private ActivityLoginBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatTextView loginForgotPassword, @NonNull AppCompatButton loginLoginBT,
            @NonNull AppCompatTextView loginSignUpTV,
            @NonNull ShowHidePasswordEditText loginUserPassword,
            @NonNull AppCompatEditText loginUserPhone,
            @NonNull RelativeLayout progressbar2,
            @NonNull LinearLayout whatsappnew) {
        this.rootView = rootView;
        this.loginForgotPassword = loginForgotPassword;
        this.loginLoginBT = loginLoginBT;
        this.loginSignUpTV = loginSignUpTV;
        this.loginUserPassword = loginUserPassword;
        this.loginUserPhone = loginUserPhone;
        this.progressbar2 = progressbar2;
        this.whatsappnew = whatsappnew;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree with no parent by delegating with null and false.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only shapes the root's layout parameters unless attachToParent is true;
     * then the root is added as the parent's last child. Setting attachToParent to true with a
     * null parent throws at addView.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in field-name order, so with both loginUserPassword and whatsappnew
            // absent, the message names only loginUserPassword.
            id = R.id.loginForgotPassword;
            AppCompatTextView loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginForgotPassword == null) {
                break missingId;
            }

            id = R.id.loginLoginBT;
            AppCompatButton loginLoginBT = ViewBindings.findChildViewById(rootView, id);
            if (loginLoginBT == null) {
                break missingId;
            }

            id = R.id.loginSignUpTV;
            AppCompatTextView loginSignUpTV = ViewBindings.findChildViewById(rootView, id);
            if (loginSignUpTV == null) {
                break missingId;
            }

            id = R.id.loginUserPassword;
            ShowHidePasswordEditText loginUserPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginUserPassword == null) {
                break missingId;
            }

            id = R.id.login_user_phone;
            AppCompatEditText loginUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (loginUserPhone == null) {
                break missingId;
            }

            id = R.id.progressbar2;
            RelativeLayout progressbar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressbar2 == null) {
                break missingId;
            }

            id = R.id.whatsappnew;
            LinearLayout whatsappnew = ViewBindings.findChildViewById(rootView, id);
            if (whatsappnew == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new ActivityLoginBinding((ScrollView) rootView, loginForgotPassword, loginLoginBT,
                    loginSignUpTV, loginUserPassword, loginUserPhone, progressbar2, whatsappnew);
        }
        // Converts the failing numeric id into its resource name so the exception text is
        // readable, then throws instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
