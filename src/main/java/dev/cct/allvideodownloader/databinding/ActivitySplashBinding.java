/*
 * Gives typed, non-null access to the splash layout's name text and Start button. inflate inflates
 * activity_splash without attaching, adds it to parent when asked, and passes the root to bind.
 * bind finds both ids and builds the binding, and getRoot returns the LinearLayout root that
 * SplashActivity sets as content.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dev.cct.allvideodownloader.R;

/**
 * Binding for activity_splash: the app's name and the Start button.
 */
public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appname;

    @NonNull
    public final MaterialButton btnStart;

    private ActivitySplashBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView appname,
                                  @NonNull MaterialButton btnStart) {
        this.rootView = rootView;
        this.appname = appname;
        this.btnStart = btnStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand means bind gets the layout root, not the parent
        // that an attached inflate would return.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in this order, and the first missing id throws a NullPointerException.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.appname;
        TextView appname = ViewBindings.findChildViewById(rootView, id);
        if (appname == null) throw missing(rootView, id);

        id = R.id.btnStart;
        // The generic lookup is cast on this assignment, so the view with this id must be a
        // MaterialButton or ClassCastException follows.
        MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
        if (btnStart == null) throw missing(rootView, id);

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new ActivitySplashBinding((LinearLayout) rootView,
                appname,
                btnStart);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
