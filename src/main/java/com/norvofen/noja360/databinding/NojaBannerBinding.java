/*
 * Gives typed access to the noja_banner layout, a LinearLayout root with a title and a caption
 * TextView. inflate builds the tree and calls bind. bind requires both children, searches for the
 * caption first, and throws with the name of the first ID it cannot find.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class NojaBannerBinding implements ViewBinding {
    /**
     * bind casts the incoming view to LinearLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bannerCaption;

    @NonNull
    public final TextView bannerTitle;

    private NojaBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView bannerCaption,
            @NonNull TextView bannerTitle) {
        this.rootView = rootView;
        this.bannerCaption = bannerCaption;
        this.bannerTitle = bannerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NojaBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the banner root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NojaBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the banner root that bind expects.
        View root = inflater.inflate(R.layout.noja_banner, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NojaBannerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // banner_caption is checked first. If both views are missing, the exception names
        // banner_caption and banner_title is never searched.
        missingId: {
            id = R.id.banner_caption;
            TextView bannerCaption = ViewBindings.findChildViewById(rootView, id);
            if (bannerCaption == null) {
                break missingId;
            }

            id = R.id.banner_title;
            TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle == null) {
                break missingId;
            }

            return new NojaBannerBinding((LinearLayout) rootView, bannerCaption, bannerTitle);
        }
        // Reached only by a break, with id holding the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
