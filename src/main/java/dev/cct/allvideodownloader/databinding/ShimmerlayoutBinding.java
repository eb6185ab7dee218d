/*
 * Wraps the shimmerlayout layout, whose root is itself the ShimmerFrameLayout, so rootView and
 * shimmerlayout are the same object. inflate builds it unattached, adds it to parent when asked,
 * and passes the root to bind. bind does no id lookup, so a cast of the wrong view type is its
 * only way to fail.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import dev.cct.allvideodownloader.R;

/**
 * Binding for shimmerlayout: the grey placeholder boxes shown while a native ad would load.
 */
public final class ShimmerlayoutBinding implements ViewBinding {

    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * Same object as rootView, exposed as a public field.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerlayout;

    private ShimmerlayoutBinding(@NonNull ShimmerFrameLayout rootView,
                                 @NonNull ShimmerFrameLayout shimmerlayout) {
        this.rootView = rootView;
        this.shimmerlayout = shimmerlayout;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the ShimmerFrameLayout root that bind
        // casts.
        View root = inflater.inflate(R.layout.shimmerlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in this order, and the first missing id throws a NullPointerException.
     */
    @NonNull
    public static ShimmerlayoutBinding bind(@NonNull View rootView) {
        // The root itself carries the id (an include may give it another one).
        ShimmerFrameLayout shimmerlayout = (ShimmerFrameLayout) rootView;

        // Passing any view that is not a ShimmerFrameLayout, such as a plain layout root, throws
        // ClassCastException here.
        return new ShimmerlayoutBinding((ShimmerFrameLayout) rootView,
                shimmerlayout);
    }
}
