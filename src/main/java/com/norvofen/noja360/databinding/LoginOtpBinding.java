/*
 * Gives typed access to the login_otp layout, whose root is a ScrollView with nine required child
 * views. inflate builds the tree and passes its root to bind. bind searches for each child by ID
 * in a fixed order, stops at the first one that is absent, and throws with that ID's name.
 * Otherwise it returns one instance whose public fields are final and non-null.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvofen.noja360.R;

public final class LoginOtpBinding implements ViewBinding {
    /**
     * bind casts the incoming view to ScrollView, so a root of any other type throws
     * ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final ImageView loginLogo;

    @NonNull
    public final EditText otpCodeInput;

    @NonNull
    public final TextView otpPhoneNumber;

    /**
     * A CircularProgressIndicator from Material Components. The view found under progress_bar must
     * be of that type, because assigning the generic lookup result inserts a cast that throws
     * ClassCastException on a mismatch.
     */
    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView tvNotGetCode;

    @NonNull
    public final TextView tvResendCode;

    @NonNull
    public final TextView tvTimer;

    private LoginOtpBinding(@NonNull ScrollView rootView, @NonNull LinearLayout linearLayout3,
            @NonNull ImageView loginLogo, @NonNull EditText otpCodeInput,
            @NonNull TextView otpPhoneNumber, @NonNull CircularProgressIndicator progressBar,
            @NonNull TextView textView31, @NonNull TextView tvNotGetCode,
            @NonNull TextView tvResendCode, @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.linearLayout3 = linearLayout3;
        this.loginLogo = loginLogo;
        this.otpCodeInput = otpCodeInput;
        this.otpPhoneNumber = otpPhoneNumber;
        this.progressBar = progressBar;
        this.textView31 = textView31;
        this.tvNotGetCode = tvNotGetCode;
        this.tvResendCode = tvResendCode;
        this.tvTimer = tvTimer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without container layout params and not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root and not the parent.
        // The root is what bind expects.
        View root = inflater.inflate(R.layout.login_otp, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginOtpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each ID is written to id before its search, so leaving the block by break keeps the ID
        // that failed. For example, if otp_code_input is missing, the walk ends there and the six
        // views after it are never searched.
        missingId: {
            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.login_logo;
            ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
            if (loginLogo == null) {
                break missingId;
            }

            id = R.id.otp_code_input;
            EditText otpCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (otpCodeInput == null) {
                break missingId;
            }

            id = R.id.otp_phone_number;
            TextView otpPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (otpPhoneNumber == null) {
                break missingId;
            }

            // new_survey_dialog binds the same progress_bar ID as a plain ProgressBar. Each bind
            // searches only beneath its own root, so the shared ID does not collide.
            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.tv_not_get_code;
            TextView tvNotGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvNotGetCode == null) {
                break missingId;
            }

            id = R.id.tv_resend_code;
            TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvResendCode == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // Built only after all nine searches succeed, so none of the fields is null.
            return new LoginOtpBinding((ScrollView) rootView, linearLayout3, loginLogo, otpCodeInput,
                    otpPhoneNumber, progressBar, textView31, tvNotGetCode, tvResendCode, tvTimer);
        }
        // Reached only by a break. getResourceName makes the reported ID readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
