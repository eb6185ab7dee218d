/*
 * Holds typed references to the views of the activity_settings layout, so callers need not search
 * for them. inflate inflates the layout, adds it to a parent when asked, and hands the root to
 * bind. bind looks up each required id under the root, wraps the shimmer include in its own
 * ShimmerlayoutBinding, and passes everything to the private constructor. Once built, every field
 * is final and non-null, and getRoot returns the ConstraintLayout the caller sets as content.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.allvideodownloader.R;

/**
 * Binding for activity_settings: download folder, cache, cookies, rating and the bottom bar.
 */
public final class ActivitySettingsBinding implements ViewBinding {

    /**
     * The inflated root is cast to ConstraintLayout in bind, so the layout's top element must be
     * one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout brow3;

    @NonNull
    public final LinearLayout brow4;

    @NonNull
    public final TextView downloadPathTv;

    @NonNull
    public final LinearLayout downloadb;

    @NonNull
    public final LinearLayout homeb;

    @NonNull
    public final FrameLayout nativeAdContainer;

    @NonNull
    public final LinearLayout pref2;

    @NonNull
    public final LinearLayout progressb;

    /**
     * A nested binding rather than a view, built from the include's root found by its id.
     */
    @NonNull
    public final ShimmerlayoutBinding shimmerlayout;

    @NonNull
    public final LinearLayout titledown;

    private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull LinearLayout brow3,
                                    @NonNull LinearLayout brow4,
                                    @NonNull TextView downloadPathTv,
                                    @NonNull LinearLayout downloadb,
                                    @NonNull LinearLayout homeb,
                                    @NonNull FrameLayout nativeAdContainer,
                                    @NonNull LinearLayout pref2,
                                    @NonNull LinearLayout progressb,
                                    @NonNull ShimmerlayoutBinding shimmerlayout,
                                    @NonNull LinearLayout titledown) {
        this.rootView = rootView;
        this.brow3 = brow3;
        this.brow4 = brow4;
        this.downloadPathTv = downloadPathTv;
        this.downloadb = downloadb;
        this.homeb = homeb;
        this.nativeAdContainer = nativeAdContainer;
        this.pref2 = pref2;
        this.progressb = progressb;
        this.shimmerlayout = shimmerlayout;
        this.titledown = titledown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is not attached and the layout_ attributes on its XML root are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps bind's input the layout root;
        // inflating attached would return the parent instead.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in this order, and the first missing id throws a NullPointerException.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.brow3;
        // findChildViewById searches the descendants of rootView, not rootView itself, so the view
        // may sit at any depth.
        LinearLayout brow3 = ViewBindings.findChildViewById(rootView, id);
        if (brow3 == null) throw missing(rootView, id);

        id = R.id.brow4;
        LinearLayout brow4 = ViewBindings.findChildViewById(rootView, id);
        if (brow4 == null) throw missing(rootView, id);

        id = R.id.download_path_tv;
        TextView downloadPathTv = ViewBindings.findChildViewById(rootView, id);
        if (downloadPathTv == null) throw missing(rootView, id);

        id = R.id.downloadb;
        LinearLayout downloadb = ViewBindings.findChildViewById(rootView, id);
        if (downloadb == null) throw missing(rootView, id);

        id = R.id.homeb;
        LinearLayout homeb = ViewBindings.findChildViewById(rootView, id);
        if (homeb == null) throw missing(rootView, id);

        id = R.id.native_ad_container;
        FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
        if (nativeAdContainer == null) throw missing(rootView, id);

        id = R.id.pref2;
        LinearLayout pref2 = ViewBindings.findChildViewById(rootView, id);
        if (pref2 == null) throw missing(rootView, id);

        id = R.id.progressb;
        LinearLayout progressb = ViewBindings.findChildViewById(rootView, id);
        if (progressb == null) throw missing(rootView, id);

        id = R.id.shimmerlayout;
        View shimmerlayoutView = ViewBindings.findChildViewById(rootView, id);
        if (shimmerlayoutView == null) throw missing(rootView, id);
        // The include's view is found by its own id and then bound as a ShimmerlayoutBinding, so
        // it must be a ShimmerFrameLayout.
        ShimmerlayoutBinding shimmerlayout = ShimmerlayoutBinding.bind(shimmerlayoutView);

        id = R.id.titledown;
        LinearLayout titledown = ViewBindings.findChildViewById(rootView, id);
        if (titledown == null) throw missing(rootView, id);

        // A root of any other type fails this cast with ClassCastException.
        return new ActivitySettingsBinding((ConstraintLayout) rootView,
                brow3,
                brow4,
                downloadPathTv,
                downloadb,
                homeb,
                nativeAdContainer,
                pref2,
                progressb,
                shimmerlayout,
                titledown);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View v, int id) {
        // getResourceName gives the full package:type/entry form, e.g.
        // dev.cct.allvideodownloader:id/homeb, so the message names the exact id.
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
