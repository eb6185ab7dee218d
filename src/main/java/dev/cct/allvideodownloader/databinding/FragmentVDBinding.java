/*
 * Binds the fragment_v_d layout, whose root is a FrameLayout and which exposes no child views.
 * bind does no id lookups, so any FrameLayout root is accepted, and both inflate methods end in
 * it.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dev.cct.allvideodownloader.R;

public final class FragmentVDBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentVDBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVDBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the parameter, before the cast
    // below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a FrameLayout.
    return new FragmentVDBinding((FrameLayout) rootView);
  }
}
