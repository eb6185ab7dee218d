/*
 * Gives typed access to setting_dialog's single MaterialButton, kept in the field Btn alongside
 * the LinearLayout root. inflate builds the layout unattached, adds it to parent only when
 * attachToParent is true, and passes the root to bind, which throws if the Btn id is absent.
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
 * Binding for setting_dialog: the "Invalid Location" dialog whose button opens Settings.
 */
public final class SettingDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton Btn;

    private SettingDialogBinding(@NonNull LinearLayout rootView,
                                 @NonNull MaterialButton Btn) {
        this.rootView = rootView;
        this.Btn = Btn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_dialog, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in this order, and the first missing id throws a NullPointerException.
     */
    @NonNull
    public static SettingDialogBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.Btn;
        // Btn is searched for among the root's descendants, not on the root itself.
        MaterialButton Btn = ViewBindings.findChildViewById(rootView, id);
        if (Btn == null) throw missing(rootView, id);

        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new SettingDialogBinding((LinearLayout) rootView,
                Btn);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
