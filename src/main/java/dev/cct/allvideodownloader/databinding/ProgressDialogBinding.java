/*
 * Gives typed access to one download row: a format icon, a size text and a title. inflate builds
 * progress_dialog unattached, adds it to parent when asked, and passes the root to bind. bind
 * requires format_ic, size and title_tv in that order and wraps them with the ConstraintLayout
 * root, so every field is non-null once constructed.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.allvideodownloader.R;

/**
 * Binding for progress_dialog: one running download in the progress list.
 */
public final class ProgressDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view fields are final, so a binding always refers to the views found when it was bound.
     */
    @NonNull
    public final ImageView formatIc;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView titleTv;

    private ProgressDialogBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView formatIc,
                                  @NonNull TextView size,
                                  @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.formatIc = formatIc;
        this.size = size;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's result the layout root; with true it would be the parent
        // and bind would search the wrong view.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in this order, and the first missing id throws a NullPointerException.
     */
    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        int id;

        // The lookup order format_ic, size, title_tv decides which id the error names when several
        // are missing.
        id = R.id.format_ic;
        ImageView formatIc = ViewBindings.findChildViewById(rootView, id);
        if (formatIc == null) throw missing(rootView, id);

        id = R.id.size;
        TextView size = ViewBindings.findChildViewById(rootView, id);
        if (size == null) throw missing(rootView, id);

        id = R.id.title_tv;
        TextView titleTv = ViewBindings.findChildViewById(rootView, id);
        if (titleTv == null) throw missing(rootView, id);

        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        return new ProgressDialogBinding((ConstraintLayout) rootView,
                formatIc,
                size,
                titleTv);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View v, int id) {
        // The name is resolved through the root's Resources, giving the full package:id/entry
        // form.
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
