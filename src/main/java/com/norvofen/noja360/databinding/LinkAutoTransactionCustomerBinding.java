/*
 * Gives typed access to the link_auto_transaction_customer layout: two CardView choices and two
 * included progress sub-layouts. inflate builds the tree and calls bind. bind searches for each
 * required child by ID in a fixed order. It wraps each progress sub-view in its own
 * ProgressBarBinding, and it throws with the name of the first ID not found. The finished instance
 * holds the root, both cards and both nested bindings.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class LinkAutoTransactionCustomerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView linkTransactionExistingCustomer;

    @NonNull
    public final CardView linkTransactionNewCustomer;

    /**
     * A nested binding rather than a raw view, so callers reach the included layout's children
     * through it.
     */
    @NonNull
    public final ProgressBarBinding progressViewOne;

    @NonNull
    public final ProgressBarBinding progressViewTwo;

    private LinkAutoTransactionCustomerBinding(@NonNull LinearLayout rootView,
            @NonNull CardView linkTransactionExistingCustomer,
            @NonNull CardView linkTransactionNewCustomer,
            @NonNull ProgressBarBinding progressViewOne, @NonNull ProgressBarBinding progressViewTwo) {
        this.rootView = rootView;
        this.linkTransactionExistingCustomer = linkTransactionExistingCustomer;
        this.linkTransactionNewCustomer = linkTransactionNewCustomer;
        this.progressViewOne = progressViewOne;
        this.progressViewTwo = progressViewTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkAutoTransactionCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is built without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkAutoTransactionCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, which bind needs,
        // and not the parent.
        View root = inflater.inflate(R.layout.link_auto_transaction_customer, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkAutoTransactionCustomerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every search. A break therefore leaves it holding the first missing ID,
        // and later views are not searched. For example, if the new-customer card is absent,
        // progress_view_one is never looked up.
        missingId: {
            id = R.id.link_transaction_existing_customer;
            CardView linkTransactionExistingCustomer = ViewBindings.findChildViewById(rootView, id);
            if (linkTransactionExistingCustomer == null) {
                break missingId;
            }

            id = R.id.link_transaction_new_customer;
            CardView linkTransactionNewCustomer = ViewBindings.findChildViewById(rootView, id);
            if (linkTransactionNewCustomer == null) {
                break missingId;
            }

            id = R.id.progress_view_one;
            // Kept as a plain View because it is passed on to ProgressBarBinding.bind rather than
            // stored directly.
            View progressViewOne = ViewBindings.findChildViewById(rootView, id);
            if (progressViewOne == null) {
                break missingId;
            }
            // Wrapped only after the null check, so ProgressBarBinding.bind never receives null
            // from this method.
            ProgressBarBinding binding_progressViewOne = ProgressBarBinding.bind(progressViewOne);

            id = R.id.progress_view_two;
            View progressViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (progressViewTwo == null) {
                break missingId;
            }
            // The second progress view gets its own binding object, separate from the first.
            ProgressBarBinding binding_progressViewTwo = ProgressBarBinding.bind(progressViewTwo);

            return new LinkAutoTransactionCustomerBinding((LinearLayout) rootView,
                    linkTransactionExistingCustomer, linkTransactionNewCustomer,
                    binding_progressViewOne, binding_progressViewTwo);
        }
        // Reached only by a break. The resource name replaces the numeric ID in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
