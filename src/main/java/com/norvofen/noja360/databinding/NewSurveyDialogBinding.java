/*
 * Gives typed access to the new_survey_dialog layout: two buttons, title and description form
 * fields, and a progress bar. inflate builds the tree and calls bind. bind searches for each
 * required child by ID in a fixed order and throws with the name of the first one missing. Unlike
 * the product dialog, its progress view is a plain ProgressBar, not a nested binding.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.NojaFormEditText;
import com.norvofen.noja360.R;

public final class NewSurveyDialogBinding implements ViewBinding {
    /**
     * bind casts the incoming view to RelativeLayout, so a root of another type throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as Button here, although new_product_dialog binds the same btn_cancel ID as an
     * ImageButton.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnCreateSurvey;

    @NonNull
    public final NojaFormEditText createSurveyDesc;

    @NonNull
    public final NojaFormEditText createSurveyTitle;

    /**
     * A framework ProgressBar found under progress_bar. login_otp binds the same ID as a
     * CircularProgressIndicator.
     */
    @NonNull
    public final ProgressBar progressBar;

    private NewSurveyDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnCreateSurvey, @NonNull NojaFormEditText createSurveyDesc,
            @NonNull NojaFormEditText createSurveyTitle, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCreateSurvey = btnCreateSurvey;
        this.createSurveyDesc = createSurveyDesc;
        this.createSurveyTitle = createSurveyTitle;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSurveyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is left unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSurveyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root and not the parent.
        View root = inflater.inflate(R.layout.new_survey_dialog, parent, false);
        // attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSurveyDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so a break leaves it naming the first absent view. If
        // create_survey_desc is missing, for example, create_survey_title and progress_bar are not
        // searched.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_create_survey;
            Button btnCreateSurvey = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateSurvey == null) {
                break missingId;
            }

            id = R.id.create_survey_desc;
            NojaFormEditText createSurveyDesc = ViewBindings.findChildViewById(rootView, id);
            if (createSurveyDesc == null) {
                break missingId;
            }

            id = R.id.create_survey_title;
            NojaFormEditText createSurveyTitle = ViewBindings.findChildViewById(rootView, id);
            if (createSurveyTitle == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all five searches succeed, so no field is null.
            return new NewSurveyDialogBinding((RelativeLayout) rootView, btnCancel, btnCreateSurvey,
                    createSurveyDesc, createSurveyTitle, progressBar);
        }
        // Reached only by a break. getResourceName gives the message a readable ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
