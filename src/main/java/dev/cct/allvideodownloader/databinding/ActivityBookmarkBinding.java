/*
 * Turns the activity_bookmark layout into one object holding its views. Either inflate call
 * inflates the layout and passes the root to bind. bind looks up each required child by ID and
 * throws on the first one it cannot find. Only after all lookups succeed does it call the private
 * constructor. The shimmerlayout child is wrapped in its own ShimmerlayoutsmallBinding, and
 * getRoot returns the root as a ConstraintLayout.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import dev.cct.allvideodownloader.R;

public final class ActivityBookmarkBinding implements ViewBinding {

    /**
     * Kept private and handed out only through getRoot; it is the view given to bind, cast to
     * ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final FrameLayout nativeAdContainer;

    @NonNull
    public final RecyclerView rvBookmarks;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * Unlike the other fields this is a nested binding, built by ShimmerlayoutsmallBinding.bind
     * from the view found under R.id.shimmerlayout.
     */
    @NonNull
    public final ShimmerlayoutsmallBinding shimmerlayout;

    /**
     * Private, so instances come only from bind, which reaches this call after every lookup
     * returned non-null.
     */
    private ActivityBookmarkBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull MaterialCardView materialCardView,
                                    @NonNull FrameLayout nativeAdContainer,
                                    @NonNull RecyclerView rvBookmarks,
                                    @NonNull ShimmerFrameLayout shimmerViewContainer,
                                    @NonNull ShimmerlayoutsmallBinding shimmerlayout,
                                    @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.materialCardView = materialCardView;
        this.nativeAdContainer = nativeAdContainer;
        this.rvBookmarks = rvBookmarks;
        this.shimmerViewContainer = shimmerViewContainer;
        this.shimmerlayout = shimmerlayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // With a parent and attach set to false, the inflater takes layout params from parent but
        // returns the inflated view itself, not the parent, so bind receives the layout's root.
        View root = inflater.inflate(R.layout.activity_bookmark, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order, and the first missing ID ends the call with the exception
     * from missing. No partly filled binding is ever returned.
     */
    public static ActivityBookmarkBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.materialCardView;
        MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
        if (materialCardView == null) throw missing(rootView, id);

        id = R.id.native_ad_container;
        FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
        if (nativeAdContainer == null) throw missing(rootView, id);

        id = R.id.rvBookmarks;
        RecyclerView rvBookmarks = ViewBindings.findChildViewById(rootView, id);
        if (rvBookmarks == null) throw missing(rootView, id);

        id = R.id.shimmer_view_container;
        ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
        if (shimmerViewContainer == null) throw missing(rootView, id);

        id = R.id.shimmerlayout;
        View shimmerlayoutView = ViewBindings.findChildViewById(rootView, id);
        if (shimmerlayoutView == null) throw missing(rootView, id);
        ShimmerlayoutsmallBinding shimmerlayout = ShimmerlayoutsmallBinding.bind(shimmerlayoutView);

        id = R.id.toolbar;
        ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) throw missing(rootView, id);

        return new ActivityBookmarkBinding(
                (ConstraintLayout) rootView,
                materialCardView,
                nativeAdContainer,
                rvBookmarks,
                shimmerViewContainer,
                shimmerlayout,
                toolbar
        );
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw and the compiler
     * sees that branch end; the message carries the full resource name of the ID.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
