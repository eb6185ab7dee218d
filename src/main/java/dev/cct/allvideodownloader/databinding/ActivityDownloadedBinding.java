/*
 * Turns the activity_downloaded layout into one object holding its fifteen named child views plus
 * the root. inflate builds the view tree and always finishes in bind. bind resolves every ID in
 * turn, fails fast through missing, and passes the results positionally to the private
 * constructor. The shimmerlayout entry is a nested ShimmerlayoutsmallBinding built from the found
 * subtree. The root must be a ConstraintLayout, because bind casts it before storing it for
 * getRoot.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import dev.cct.allvideodownloader.R;

public final class ActivityDownloadedBinding implements ViewBinding {

    /**
     * Returned by getRoot; its static type comes from the cast in bind, so a root of another class
     * fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final ConstraintLayout downloadb;

    @NonNull
    public final ConstraintLayout homeb;

    @NonNull
    public final ImageView image12;

    @NonNull
    public final ImageView image1b;

    @NonNull
    public final ImageView image31;

    @NonNull
    public final ImageView imageb;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final FrameLayout nativeAdContainer;

    @NonNull
    public final ConstraintLayout progressb;

    @NonNull
    public final ConstraintLayout settingsb;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * A nested binding, not a View; its own views are reached through this object.
     */
    @NonNull
    public final ShimmerlayoutsmallBinding shimmerlayout;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * Several parameters share a type: seven ConstraintLayout counting the root, and four
     * ImageView. Swapped arguments in the call from bind would still compile, so the order there
     * has to match this list exactly.
     */
    private ActivityDownloadedBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout bottom,
                                      @NonNull ConstraintLayout downloadb,
                                      @NonNull ConstraintLayout homeb,
                                      @NonNull ImageView image12,
                                      @NonNull ImageView image1b,
                                      @NonNull ImageView image31,
                                      @NonNull ImageView imageb,
                                      @NonNull LinearLayout linearLayout,
                                      @NonNull RecyclerView list,
                                      @NonNull FrameLayout nativeAdContainer,
                                      @NonNull ConstraintLayout progressb,
                                      @NonNull ConstraintLayout settingsb,
                                      @NonNull ShimmerFrameLayout shimmerViewContainer,
                                      @NonNull ShimmerlayoutsmallBinding shimmerlayout,
                                      @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.downloadb = downloadb;
        this.homeb = homeb;
        this.image12 = image12;
        this.image1b = image1b;
        this.image31 = image31;
        this.imageb = imageb;
        this.linearLayout = linearLayout;
        this.list = list;
        this.nativeAdContainer = nativeAdContainer;
        this.progressb = progressb;
        this.settingsb = settingsb;
        this.shimmerViewContainer = shimmerViewContainer;
        this.shimmerlayout = shimmerlayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for callers that need no container: there is no parent to supply layout
        // params and nothing to attach to.
        return inflate(inflater, null, false);
    }

    public static ActivityDownloadedBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout's own root rather than
        // parent; parent still supplies the root's layout params when given.
        View root = inflater.inflate(R.layout.activity_downloaded, parent, false);
        // Attaching by hand keeps the returned view the layout root; a true flag with a null
        // parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup goes through the rootView passed in, so bind also works on a view tree that was
     * inflated elsewhere, as long as it carries all these IDs.
     */
    public static ActivityDownloadedBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.bottom;
        // findChildViewById is generic and its result is cast at this assignment. A view of
        // another class under this ID therefore fails with ClassCastException instead of yielding
        // null.
        ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
        if (bottom == null) throw missing(rootView, id);

        id = R.id.downloadb;
        ConstraintLayout downloadb = ViewBindings.findChildViewById(rootView, id);
        if (downloadb == null) throw missing(rootView, id);

        id = R.id.homeb;
        ConstraintLayout homeb = ViewBindings.findChildViewById(rootView, id);
        if (homeb == null) throw missing(rootView, id);

        id = R.id.image12;
        ImageView image12 = ViewBindings.findChildViewById(rootView, id);
        if (image12 == null) throw missing(rootView, id);

        id = R.id.image1b;
        ImageView image1b = ViewBindings.findChildViewById(rootView, id);
        if (image1b == null) throw missing(rootView, id);

        id = R.id.image31;
        ImageView image31 = ViewBindings.findChildViewById(rootView, id);
        if (image31 == null) throw missing(rootView, id);

        id = R.id.imageb;
        ImageView imageb = ViewBindings.findChildViewById(rootView, id);
        if (imageb == null) throw missing(rootView, id);

        id = R.id.linearLayout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout == null) throw missing(rootView, id);

        id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) throw missing(rootView, id);

        id = R.id.native_ad_container;
        FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
        if (nativeAdContainer == null) throw missing(rootView, id);

        id = R.id.progressb;
        ConstraintLayout progressb = ViewBindings.findChildViewById(rootView, id);
        if (progressb == null) throw missing(rootView, id);

        id = R.id.settingsb;
        ConstraintLayout settingsb = ViewBindings.findChildViewById(rootView, id);
        if (settingsb == null) throw missing(rootView, id);

        id = R.id.shimmer_view_container;
        ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
        if (shimmerViewContainer == null) throw missing(rootView, id);

        id = R.id.shimmerlayout;
        // Fetched as a plain View because it is not stored directly; it is only the input to the
        // nested bind on the next line.
        View shimmerlayoutView = ViewBindings.findChildViewById(rootView, id);
        if (shimmerlayoutView == null) throw missing(rootView, id);
        ShimmerlayoutsmallBinding shimmerlayout = ShimmerlayoutsmallBinding.bind(shimmerlayoutView);

        id = R.id.toolbar;
        ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) throw missing(rootView, id);

        // Argument order mirrors the constructor's parameters one for one.
        return new ActivityDownloadedBinding(
                (ConstraintLayout) rootView,
                bottom,
                downloadb,
                homeb,
                image12,
                image1b,
                image31,
                imageb,
                linearLayout,
                list,
                nativeAdContainer,
                progressb,
                settingsb,
                shimmerViewContainer,
                shimmerlayout,
                toolbar
        );
    }

    /**
     * Returns rather than throws, so each call site reads as throw and the compiler treats the
     * branch as ending. getResourceName turns the ID into its full name for the message.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
