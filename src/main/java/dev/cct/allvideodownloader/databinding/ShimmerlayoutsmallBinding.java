/*
 * Wraps an inflated small shimmer placeholder whose root is itself the one named view, so the
 * binding holds the same ShimmerFrameLayout twice: as the root and as shimmerlayoutsmall. Callers
 * either inflate the layout through an inflate overload, and both overloads end in bind, or hand
 * an already inflated view straight to bind.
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
 * Binding for shimmerlayoutsmall: the small placeholder shown while a small native ad would load.
 */
public final class ShimmerlayoutsmallBinding implements ViewBinding {

    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerlayoutsmall;

    private ShimmerlayoutsmallBinding(@NonNull ShimmerFrameLayout rootView,
                                      @NonNull ShimmerFrameLayout shimmerlayoutsmall) {
        this.rootView = rootView;
        this.shimmerlayoutsmall = shimmerlayoutsmall;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerlayoutsmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerlayoutsmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that fit it. Attaching is left
        // to the next step, so the view is added at most once.
        View root = inflater.inflate(R.layout.shimmerlayoutsmall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in this order, and the first missing id throws a NullPointerException.
     */
    @NonNull
    public static ShimmerlayoutsmallBinding bind(@NonNull View rootView) {
        // The root itself carries the id (an include may give it another one).
        ShimmerFrameLayout shimmerlayoutsmall = (ShimmerFrameLayout) rootView;

        // The cast throws ClassCastException when the view passed in is not a ShimmerFrameLayout.
        return new ShimmerlayoutsmallBinding((ShimmerFrameLayout) rootView,
                shimmerlayoutsmall);
    }
}
