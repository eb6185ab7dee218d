/*
 * Gives typed access to the bookmark dialog's title field. inflate builds bookmark_dialog
 * unattached, adds it to parent only when asked, and passes the root to bind, which requires the
 * bookmarkTitle id and wraps it with the LinearLayout root.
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

import com.google.android.material.textfield.TextInputEditText;

import dev.cct.allvideodownloader.R;

/**
 * Binding for bookmark_dialog: the name field of the add-bookmark dialog.
 */
public final class BookmarkDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText bookmarkTitle;

    private BookmarkDialogBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextInputEditText bookmarkTitle) {
        this.rootView = rootView;
        this.bookmarkTitle = bookmarkTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps bind's input the layout root; passing the flag through would
        // hand bind the parent instead.
        View root = inflater.inflate(R.layout.bookmark_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in this order, and the first missing id throws a NullPointerException.
     */
    @NonNull
    public static BookmarkDialogBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.bookmarkTitle;
        // The lookup searches the root's descendants, so the field may sit at any depth under the
        // LinearLayout.
        TextInputEditText bookmarkTitle = ViewBindings.findChildViewById(rootView, id);
        if (bookmarkTitle == null) throw missing(rootView, id);

        return new BookmarkDialogBinding((LinearLayout) rootView,
                bookmarkTitle);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View v, int id) {
        // The message names the id as package:id/entry so the missing view can be traced in the
        // layout.
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
