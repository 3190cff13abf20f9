/*
 * Gives typed access to the new_product_dialog layout: two buttons, two image pickers, four form
 * fields and an included progress sub-layout. inflate builds the tree and calls bind. bind
 * searches for each required child by ID in a fixed order and wraps the progress view in a nested
 * ProgressBarBinding. It throws with the name of the first ID it cannot find. The resulting
 * instance gives callers direct typed references to the dialog's form widgets.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.NojaFormAdd;
import com.norvofen.noja360.NojaFormAmount;
import com.norvofen.noja360.NojaFormEditText;
import com.norvofen.noja360.NojaFormImagePicker;
import com.norvofen.noja360.NojaFormSpinner;
import com.norvofen.noja360.R;

public final class NewProductDialogBinding implements ViewBinding {
    /**
     * bind casts the incoming view to RelativeLayout, so a root of another type throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An ImageButton here, while new_survey_dialog binds btn_cancel as a Button. The type follows
     * each layout, so code shared by both dialogs cannot assume one type for this ID.
     */
    @NonNull
    public final ImageButton btnCancel;

    @NonNull
    public final Button btnSaveProduct;

    /**
     * Typed as NojaFormAdd. The view found under img_picker must be of that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NojaFormAdd imgPicker;

    @NonNull
    public final NojaFormImagePicker imgPickerMain;

    @NonNull
    public final NojaFormEditText productDescription;

    @NonNull
    public final NojaFormEditText productName;

    @NonNull
    public final NojaFormAmount productPrice;

    @NonNull
    public final NojaFormSpinner productType;

    /**
     * A nested binding rather than a raw view, so the included layout's children are reached
     * through it.
     */
    @NonNull
    public final ProgressBarBinding progressView;

    private NewProductDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnCancel, @NonNull Button btnSaveProduct,
            @NonNull NojaFormAdd imgPicker, @NonNull NojaFormImagePicker imgPickerMain,
            @NonNull NojaFormEditText productDescription, @NonNull NojaFormEditText productName,
            @NonNull NojaFormAmount productPrice, @NonNull NojaFormSpinner productType,
            @NonNull ProgressBarBinding progressView) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSaveProduct = btnSaveProduct;
        this.imgPicker = imgPicker;
        this.imgPickerMain = imgPickerMain;
        this.productDescription = productDescription;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productType = productType;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without container layout params and not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewProductDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, which bind needs,
        // instead of the parent.
        View root = inflater.inflate(R.layout.new_product_dialog, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewProductDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each of the nine searches, so a break leaves it holding the first
        // missing ID. For example, if product_name is absent, product_price and the views after it
        // are never searched.
        missingId: {
            id = R.id.btn_cancel;
            ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save_product;
            Button btnSaveProduct = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveProduct == null) {
                break missingId;
            }

            id = R.id.img_picker;
            NojaFormAdd imgPicker = ViewBindings.findChildViewById(rootView, id);
            if (imgPicker == null) {
                break missingId;
            }

            id = R.id.img_picker_main;
            NojaFormImagePicker imgPickerMain = ViewBindings.findChildViewById(rootView, id);
            if (imgPickerMain == null) {
                break missingId;
            }

            id = R.id.product_description;
            NojaFormEditText productDescription = ViewBindings.findChildViewById(rootView, id);
            if (productDescription == null) {
                break missingId;
            }

            id = R.id.product_name;
            NojaFormEditText productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.product_price;
            NojaFormAmount productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.product_type;
            NojaFormSpinner productType = ViewBindings.findChildViewById(rootView, id);
            if (productType == null) {
                break missingId;
            }

            id = R.id.progress_view;
            // Kept as a plain View because only ProgressBarBinding.bind uses it directly.
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            // Runs after the null check, so ProgressBarBinding.bind never receives null from here.
            ProgressBarBinding binding_progressView = ProgressBarBinding.bind(progressView);

            // Constructed only when every search has succeeded, so no field is null.
            return new NewProductDialogBinding((RelativeLayout) rootView, btnCancel, btnSaveProduct,
                    imgPicker, imgPickerMain, productDescription, productName, productPrice,
                    productType, binding_progressView);
        }
        // Reached only by a break. The resource name makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
