/*
 * Turns the activity_main2 layout into one object holding twenty named child views under a
 * MotionLayout root. The inflate overloads build the view tree and hand it to bind. bind resolves
 * each ID in a fixed order and throws on the first one that is absent. Only when every lookup
 * succeeds does it build the instance through the private constructor. Unlike the bookmark and
 * downloaded bindings, this one has no nested binding: every field is a plain view, and toolbar is
 * a LinearLayout here rather than a ConstraintLayout.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import dev.cct.allvideodownloader.R;

public final class ActivityMain2Binding implements ViewBinding {

    /**
     * Typed MotionLayout because bind casts the root to that class; getRoot returns it with that
     * type.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final TextView appname;

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final ConstraintLayout downloadb;

    @NonNull
    public final ImageButton goBtn;

    @NonNull
    public final ConstraintLayout homeb;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image1b;

    @NonNull
    public final ImageView image31;

    @NonNull
    public final ImageView imageb;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ViewPager2 myPager;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final ConstraintLayout progressb;

    @NonNull
    public final ImageButton refreshBtn;

    @NonNull
    public final ImageButton settings;

    @NonNull
    public final ConstraintLayout settingsb;

    @NonNull
    public final MaterialTextView tabsBtn;

    /**
     * A LinearLayout in this layout, whereas the other bindings type toolbar as ConstraintLayout,
     * so code that shares toolbar handling across screens must respect the difference.
     */
    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextInputEditText topSearchBar;

    @NonNull
    public final ShapeableImageView webIcon;

    /**
     * Twenty-one parameters, several of the same type (ConstraintLayout, ImageView, ImageButton,
     * LinearLayout). The compiler will not catch two of them swapped, so the call in bind must
     * follow this exact order.
     */
    private ActivityMain2Binding(@NonNull MotionLayout rootView,
                                 @NonNull TextView appname,
                                 @NonNull ConstraintLayout bottom,
                                 @NonNull ConstraintLayout downloadb,
                                 @NonNull ImageButton goBtn,
                                 @NonNull ConstraintLayout homeb,
                                 @NonNull ImageView image1,
                                 @NonNull ImageView image1b,
                                 @NonNull ImageView image31,
                                 @NonNull ImageView imageb,
                                 @NonNull LinearLayout linearLayout,
                                 @NonNull ViewPager2 myPager,
                                 @NonNull LinearProgressIndicator progressBar,
                                 @NonNull ConstraintLayout progressb,
                                 @NonNull ImageButton refreshBtn,
                                 @NonNull ImageButton settings,
                                 @NonNull ConstraintLayout settingsb,
                                 @NonNull MaterialTextView tabsBtn,
                                 @NonNull LinearLayout toolbar,
                                 @NonNull TextInputEditText topSearchBar,
                                 @NonNull ShapeableImageView webIcon) {
        this.rootView = rootView;
        this.appname = appname;
        this.bottom = bottom;
        this.downloadb = downloadb;
        this.goBtn = goBtn;
        this.homeb = homeb;
        this.image1 = image1;
        this.image1b = image1b;
        this.image31 = image31;
        this.imageb = imageb;
        this.linearLayout = linearLayout;
        this.myPager = myPager;
        this.progressBar = progressBar;
        this.progressb = progressb;
        this.refreshBtn = refreshBtn;
        this.settings = settings;
        this.settingsb = settingsb;
        this.tabsBtn = tabsBtn;
        this.toolbar = toolbar;
        this.topSearchBar = topSearchBar;
        this.webIcon = webIcon;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent, so no container layout params, and the root is not
     * attached.
     */
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which is what bind
        // needs. Parent, when given, only supplies layout params at this point.
        View root = inflater.inflate(R.layout.activity_main2, parent, false);
        // Attaching is done here instead of by the inflater. A true flag with a null parent fails
        // on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each ID is looked up under rootView in turn; the first that finds nothing throws through
     * missing, so a returned binding always has every field set.
     */
    public static ActivityMain2Binding bind(@NonNull View rootView) {
        int id;

        id = R.id.appname;
        // The generic lookup is cast at this assignment, so a view of another class under this ID
        // fails with ClassCastException rather than yielding null.
        TextView appname = ViewBindings.findChildViewById(rootView, id);
        if (appname == null) throw missing(rootView, id);

        id = R.id.bottom;
        ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
        if (bottom == null) throw missing(rootView, id);

        id = R.id.downloadb;
        ConstraintLayout downloadb = ViewBindings.findChildViewById(rootView, id);
        if (downloadb == null) throw missing(rootView, id);

        id = R.id.goBtn;
        ImageButton goBtn = ViewBindings.findChildViewById(rootView, id);
        if (goBtn == null) throw missing(rootView, id);

        id = R.id.homeb;
        ConstraintLayout homeb = ViewBindings.findChildViewById(rootView, id);
        if (homeb == null) throw missing(rootView, id);

        id = R.id.image1;
        ImageView image1 = ViewBindings.findChildViewById(rootView, id);
        if (image1 == null) throw missing(rootView, id);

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

        id = R.id.myPager;
        ViewPager2 myPager = ViewBindings.findChildViewById(rootView, id);
        if (myPager == null) throw missing(rootView, id);

        id = R.id.progressBar;
        LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) throw missing(rootView, id);

        id = R.id.progressb;
        ConstraintLayout progressb = ViewBindings.findChildViewById(rootView, id);
        if (progressb == null) throw missing(rootView, id);

        id = R.id.refreshBtn;
        ImageButton refreshBtn = ViewBindings.findChildViewById(rootView, id);
        if (refreshBtn == null) throw missing(rootView, id);

        id = R.id.settings;
        ImageButton settings = ViewBindings.findChildViewById(rootView, id);
        if (settings == null) throw missing(rootView, id);

        id = R.id.settingsb;
        ConstraintLayout settingsb = ViewBindings.findChildViewById(rootView, id);
        if (settingsb == null) throw missing(rootView, id);

        id = R.id.tabsBtn;
        MaterialTextView tabsBtn = ViewBindings.findChildViewById(rootView, id);
        if (tabsBtn == null) throw missing(rootView, id);

        id = R.id.toolbar;
        // Looked up as a LinearLayout; if the layout defined toolbar as another class, the cast at
        // this assignment would fail.
        LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) throw missing(rootView, id);

        id = R.id.topSearchBar;
        TextInputEditText topSearchBar = ViewBindings.findChildViewById(rootView, id);
        if (topSearchBar == null) throw missing(rootView, id);

        id = R.id.webIcon;
        ShapeableImageView webIcon = ViewBindings.findChildViewById(rootView, id);
        if (webIcon == null) throw missing(rootView, id);

        // The root cast to MotionLayout happens only after all twenty lookups have passed. A wrong
        // root class is therefore reported after any missing ID.
        return new ActivityMain2Binding(
                (MotionLayout) rootView,
                appname,
                bottom,
                downloadb,
                goBtn,
                homeb,
                image1,
                image1b,
                image31,
                imageb,
                linearLayout,
                myPager,
                progressBar,
                progressb,
                refreshBtn,
                settings,
                settingsb,
                tabsBtn,
                toolbar,
                topSearchBar,
                webIcon
        );
    }

    /**
     * Hands back the exception so each caller can throw it, which lets the compiler see that
     * branch end. The message names the ID by its full resource name via getResourceName.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
