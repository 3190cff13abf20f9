/*
 * Gives typed access to the views of the layout_transaction_item layout, so callers need no
 * repeated ID lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by ID in a fixed order, throws on the first one missing, and
 * builds one instance whose fields never change afterwards. bind can also be called directly on a
 * view that was inflated elsewhere. The root view doubles as the itemCon field, so the binding
 * holds eight views but looks up only seven.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class LayoutTransactionItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a layout whose
     * root has another type fails with ClassCastException before any lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton addBtn;

    @NonNull
    public final TextView itemAmount;

    /**
     * Holds the same object as the root view, not a separate child. bind takes it from rootView
     * instead of searching for it.
     */
    @NonNull
    public final ConstraintLayout itemCon;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemQty;

    @NonNull
    public final TextView itemQtyLabel;

    @NonNull
    public final TextView itemRemove;

    @NonNull
    public final ImageButton subtractBtn;

    private LayoutTransactionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton addBtn, @NonNull TextView itemAmount,
            @NonNull ConstraintLayout itemCon, @NonNull TextView itemName,
            @NonNull TextView itemQty, @NonNull TextView itemQtyLabel,
            @NonNull TextView itemRemove, @NonNull ImageButton subtractBtn) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.itemAmount = itemAmount;
        this.itemCon = itemCon;
        this.itemName = itemName;
        this.itemQty = itemQty;
        this.itemQtyLabel = itemQtyLabel;
        this.itemRemove = itemRemove;
        this.subtractBtn = subtractBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the inflated root rather than the
        // parent, and bind needs that root. A non-null parent still lets the inflater build layout
        // params for the root.
        View root = inflater.inflate(R.layout.layout_transaction_item, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTransactionItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // missing view. For example, if item_amount is absent, the walk stops there and item_name
        // is never searched.
        missingId: {
            id = R.id.add_btn;
            ImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.item_amount;
            TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemAmount == null) {
                break missingId;
            }

            // Needs no lookup or null check because it is the view passed in.
            ConstraintLayout itemCon = (ConstraintLayout) rootView;

            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_qty;
            TextView itemQty = ViewBindings.findChildViewById(rootView, id);
            if (itemQty == null) {
                break missingId;
            }

            id = R.id.item_qty_label;
            TextView itemQtyLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemQtyLabel == null) {
                break missingId;
            }

            id = R.id.item_remove;
            TextView itemRemove = ViewBindings.findChildViewById(rootView, id);
            if (itemRemove == null) {
                break missingId;
            }

            id = R.id.subtract_btn;
            ImageButton subtractBtn = ViewBindings.findChildViewById(rootView, id);
            if (subtractBtn == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed, so no field of the instance is null.
            return new LayoutTransactionItemBinding((ConstraintLayout) rootView, addBtn, itemAmount,
                    itemCon, itemName, itemQty, itemQtyLabel, itemRemove, subtractBtn);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
