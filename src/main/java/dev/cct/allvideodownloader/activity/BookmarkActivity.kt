package dev.cct.allvideodownloader.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import dev.cct.allvideodownloader.adapter.BookmarkAdapter
import dev.cct.allvideodownloader.databinding.ActivityBookmarkBinding
import dev.cct.allvideodownloader.utils.NativeAdsClass

class BookmarkActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any use; reading this lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var native_fb: NativeAdsClass
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityBookmarkBinding = ActivityBookmarkBinding.inflate(layoutInflater)
        // The binding becomes the content view before its child views are passed to the ad loader
        // and the list setup below.
        setContentView(binding.root)
        native_fb = NativeAdsClass(this)
        // Takes the shimmer placeholder and the ad container from the same binding, so both must
        // exist in the inflated layout.
        native_fb.ADmodADsSmall(
            this, binding.shimmerlayout.shimmerlayoutsmall,
            binding.nativeAdContainer
        )
        // Keeps up to five scrolled-off rows cached, so scrolling back to them skips rebinding.
        binding.rvBookmarks.setItemViewCacheSize(5)
        // Lets the list skip re-measuring itself when adapter contents change; this holds only if
        // the list's own size does not depend on its items.
        binding.rvBookmarks.setHasFixedSize(true)
        binding.rvBookmarks.layoutManager = LinearLayoutManager(this)
        binding.rvBookmarks.adapter = BookmarkAdapter(this, true)
    }
}
