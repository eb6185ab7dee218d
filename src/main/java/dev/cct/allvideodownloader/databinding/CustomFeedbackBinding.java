/*
 * Gives typed access to the two MaterialButtons of the custom_feedback layout. inflate builds it
 * without attaching, adds it to parent only when attachToParent is true, and passes the root to
 * bind. bind finds btnfeed then exit and fails on the first one missing, so a layout lacking
 * either never yields a half-built binding.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dev.cct.allvideodownloader.R;

/**
 * Binding for custom_feedback: the exit dialog with its feedback and exit buttons.
 */
public final class CustomFeedbackBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnfeed;

    @NonNull
    public final MaterialButton exit;

    private CustomFeedbackBinding(@NonNull LinearLayout rootView,
                                  @NonNull MaterialButton btnfeed,
                                  @NonNull MaterialButton exit) {
        this.rootView = rootView;
        this.btnfeed = btnfeed;
        this.exit = exit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_feedback, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in this order, and the first missing id throws a NullPointerException.
     */
    @NonNull
    public static CustomFeedbackBinding bind(@NonNull View rootView) {
        int id;

        // btnfeed is checked before exit, so when both are missing the error names btnfeed.
        id = R.id.btnfeed;
        MaterialButton btnfeed = ViewBindings.findChildViewById(rootView, id);
        if (btnfeed == null) throw missing(rootView, id);

        id = R.id.exit;
        MaterialButton exit = ViewBindings.findChildViewById(rootView, id);
        if (exit == null) throw missing(rootView, id);

        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new CustomFeedbackBinding((LinearLayout) rootView,
                btnfeed,
                exit);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View v, int id) {
        // The exception is returned, not thrown, so bind writes throw at each call and the
        // compiler sees that branch end.
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
