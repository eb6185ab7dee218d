/*
 * Holds the tabs list layout: its LinearLayout root and the RecyclerView inside it with id tabsRV.
 * Both inflate overloads inflate the layout and pass the result to bind, which finds the child
 * view and builds the binding. Bind can also wrap a view inflated elsewhere.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.allvideodownloader.R;

/**
 * Binding for tabs_view: the list of open tabs in the tabs dialog.
 */
public final class TabsViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView tabsRV;

    private TabsViewBinding(@NonNull LinearLayout rootView,
                            @NonNull RecyclerView tabsRV) {
        this.rootView = rootView;
        this.tabsRV = tabsRV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding afterwards means the parent only lends
        // its layout params here, and the root is attached just once, by addView.
        View root = inflater.inflate(R.layout.tabs_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in this order, and the first missing id throws a NullPointerException.
     */
    @NonNull
    public static TabsViewBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.tabsRV;
        // The search covers the root's descendants, so the RecyclerView may sit at any depth under
        // the root.
        RecyclerView tabsRV = ViewBindings.findChildViewById(rootView, id);
        if (tabsRV == null) throw missing(rootView, id);

        return new TabsViewBinding((LinearLayout) rootView,
                tabsRV);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View v, int id) {
        // getResourceName gives the full package:type/entry name of the id, so the message names
        // the layout id that is absent rather than a bare number.
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
