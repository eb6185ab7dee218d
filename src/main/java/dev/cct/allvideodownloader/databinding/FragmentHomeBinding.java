/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them through
 * fields instead of repeated id lookups. A caller either inflates the layout with one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which
 * resolves each required child by id and passes them all to the private constructor. If any child
 * is absent, bind throws a NullPointerException naming the first missing id, so a returned
 * instance has every field filled. The shimmerlayout child is kept as its own nested binding
 * rather than as a raw view.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import dev.cct.allvideodownloader.R;

/**
 * Implementing ViewBinding lets generic code get the top view through getRoot without knowing this
 * layout's concrete view types.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that bind also stores in containerL.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not found by id: bind casts the root view itself to fill this field, so containerL and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerL;

  @NonNull
  public final ImageView daily;

  @NonNull
  public final ConstraintLayout dailymotion;

  @NonNull
  public final ConstraintLayout facebook;

  @NonNull
  public final ConstraintLayout facebookWatch;

  @NonNull
  public final ConstraintLayout google;

  @NonNull
  public final ImageView iamge2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image17;

  @NonNull
  public final ImageView image26;

  @NonNull
  public final ImageView image28;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout insta;

  @NonNull
  public final ConstraintLayout insta12;

  @NonNull
  public final ConstraintLayout instaReel;

  @NonNull
  public final FrameLayout layutCV;

  @NonNull
  public final ConstraintLayout like;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final EditText searchet;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * A nested binding built from the shimmerlayout view, so that view's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final ShimmerlayoutBinding shimmerlayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final ConstraintLayout tiktok;

  @NonNull
  public final ConstraintLayout tiktok1;

  @NonNull
  public final ConstraintLayout twitter;

  @NonNull
  public final TextView viewAllBtn;

  @NonNull
  public final ConstraintLayout vimeo;

  @NonNull
  public final ImageView watch;

  /**
   * Private so instances come only from bind, which has already null-checked every argument before
   * calling here.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout containerL,
      @NonNull ImageView daily, @NonNull ConstraintLayout dailymotion,
      @NonNull ConstraintLayout facebook, @NonNull ConstraintLayout facebookWatch,
      @NonNull ConstraintLayout google, @NonNull ImageView iamge2, @NonNull ImageView image1,
      @NonNull ImageView image17, @NonNull ImageView image26, @NonNull ImageView image28,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image6,
      @NonNull ImageView image7, @NonNull ImageView image8, @NonNull ImageView imageView,
      @NonNull ConstraintLayout insta, @NonNull ConstraintLayout insta12,
      @NonNull ConstraintLayout instaReel, @NonNull FrameLayout layutCV,
      @NonNull ConstraintLayout like, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull MaterialCardView materialCardView,
      @NonNull ImageView mic, @NonNull FrameLayout nativeAdContainer,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchBtn,
      @NonNull SearchView searchView, @NonNull EditText searchet,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ShimmerlayoutBinding shimmerlayout,
      @NonNull TextView textView, @NonNull TextView textView23, @NonNull ConstraintLayout tiktok,
      @NonNull ConstraintLayout tiktok1, @NonNull ConstraintLayout twitter,
      @NonNull TextView viewAllBtn, @NonNull ConstraintLayout vimeo, @NonNull ImageView watch) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.containerL = containerL;
    this.daily = daily;
    this.dailymotion = dailymotion;
    this.facebook = facebook;
    this.facebookWatch = facebookWatch;
    this.google = google;
    this.iamge2 = iamge2;
    this.image1 = image1;
    this.image17 = image17;
    this.image26 = image26;
    this.image28 = image28;
    this.image3 = image3;
    this.image4 = image4;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.imageView = imageView;
    this.insta = insta;
    this.insta12 = insta12;
    this.instaReel = instaReel;
    this.layutCV = layutCV;
    this.like = like;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.materialCardView = materialCardView;
    this.mic = mic;
    this.nativeAdContainer = nativeAdContainer;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.searchView = searchView;
    this.searchet = searchet;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerlayout = shimmerlayout;
    this.textView = textView;
    this.textView23 = textView23;
    this.tiktok = tiktok;
    this.tiktok1 = tiktok1;
    this.twitter = twitter;
    this.viewAllBtn = viewAllBtn;
    this.vimeo = vimeo;
    this.watch = watch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, which is the top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes are not turned into
    // LayoutParams, so a caller adding the view to a container later gets that container's
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the
    // parent's type while leaving the actual attachment to the step below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Sending both inflate paths through bind gives inflated and externally supplied roots the
    // same missing-view checks.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and only a run with
    // every view found reaches the return. The id variable is declared outside the block, so after
    // a break it still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. If both daily and watch
      // were absent, for example, the exception would name daily and the watch lookup would never
      // run.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the layout's root is not a ConstraintLayout. It
      // runs after the constraintLayout lookup, so a missing constraintLayout is reported first.
      ConstraintLayout containerL = (ConstraintLayout) rootView;

      id = R.id.daily;
      ImageView daily = ViewBindings.findChildViewById(rootView, id);
      if (daily == null) {
        break missingId;
      }

      id = R.id.dailymotion;
      ConstraintLayout dailymotion = ViewBindings.findChildViewById(rootView, id);
      if (dailymotion == null) {
        break missingId;
      }

      id = R.id.facebook;
      ConstraintLayout facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.facebook_watch;
      ConstraintLayout facebookWatch = ViewBindings.findChildViewById(rootView, id);
      if (facebookWatch == null) {
        break missingId;
      }

      id = R.id.google;
      ConstraintLayout google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.iamge2;
      ImageView iamge2 = ViewBindings.findChildViewById(rootView, id);
      if (iamge2 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image17;
      ImageView image17 = ViewBindings.findChildViewById(rootView, id);
      if (image17 == null) {
        break missingId;
      }

      id = R.id.image26;
      ImageView image26 = ViewBindings.findChildViewById(rootView, id);
      if (image26 == null) {
        break missingId;
      }

      id = R.id.image28;
      ImageView image28 = ViewBindings.findChildViewById(rootView, id);
      if (image28 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image8;
      ImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.insta;
      ConstraintLayout insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.insta12;
      ConstraintLayout insta12 = ViewBindings.findChildViewById(rootView, id);
      if (insta12 == null) {
        break missingId;
      }

      id = R.id.insta_reel;
      ConstraintLayout instaReel = ViewBindings.findChildViewById(rootView, id);
      if (instaReel == null) {
        break missingId;
      }

      id = R.id.layutCV;
      FrameLayout layutCV = ViewBindings.findChildViewById(rootView, id);
      if (layutCV == null) {
        break missingId;
      }

      id = R.id.like;
      ConstraintLayout like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchet;
      EditText searchet = ViewBindings.findChildViewById(rootView, id);
      if (searchet == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmerlayout;
      // Found as a plain View, because only the binding wrapped around it is kept, not the view
      // itself.
      View shimmerlayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      ShimmerlayoutBinding binding_shimmerlayout = ShimmerlayoutBinding.bind(shimmerlayout);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tiktok;
      ConstraintLayout tiktok = ViewBindings.findChildViewById(rootView, id);
      if (tiktok == null) {
        break missingId;
      }

      id = R.id.tiktok1;
      ConstraintLayout tiktok1 = ViewBindings.findChildViewById(rootView, id);
      if (tiktok1 == null) {
        break missingId;
      }

      id = R.id.twitter;
      ConstraintLayout twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.viewAllBtn;
      TextView viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      id = R.id.vimeo;
      ConstraintLayout vimeo = ViewBindings.findChildViewById(rootView, id);
      if (vimeo == null) {
        break missingId;
      }

      id = R.id.watch;
      ImageView watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it is the same object already
      // stored as containerL.
      return new FragmentHomeBinding((ConstraintLayout) rootView, constraintLayout, containerL,
          daily, dailymotion, facebook, facebookWatch, google, iamge2, image1, image17, image26,
          image28, image3, image4, image6, image7, image8, imageView, insta, insta12, instaReel,
          layutCV, like, linearLayout, linearLayout2, materialCardView, mic, nativeAdContainer,
          recyclerView, searchBtn, searchView, searchet, shimmerViewContainer, binding_shimmerlayout,
          textView, textView23, tiktok, tiktok1, twitter, viewAllBtn, vimeo, watch);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry. A
    // missing watch view, for example, yields a name ending in id/watch.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never hold a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
