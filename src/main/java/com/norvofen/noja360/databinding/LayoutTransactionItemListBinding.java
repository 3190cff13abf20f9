/*
 * Gives typed access to the layout_transaction_item_list layout, a LinearLayout root that holds a
 * RecyclerView. inflate builds the tree and hands the root to bind. bind requires the
 * recycler_view child and throws with that ID's name if it is absent.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class LayoutTransactionItemListBinding implements ViewBinding {
    /**
     * bind casts the incoming view to LinearLayout, so a root of another type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the same object as rootView. bind assigns it from the cast root and does not search
     * for a child.
     */
    @NonNull
    public final LinearLayout transProductsCon;

    private LayoutTransactionItemListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout transProductsCon) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.transProductsCon = transProductsCon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTransactionItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTransactionItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself, and that root
        // is what bind needs.
        View root = inflater.inflate(R.layout.layout_transaction_item_list, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTransactionItemListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only one child is searched for, so recycler_view is the only ID the failure path can
        // report.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This cast runs only after recycler_view was found, so a missing child is reported
            // before a wrong root type would be.
            LinearLayout recyclerContainer = (LinearLayout) rootView;

            return new LayoutTransactionItemListBinding((LinearLayout) rootView, recyclerView,
                    recyclerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
