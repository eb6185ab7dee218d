/*
 * Builds the home screen in onCreateView. Each site card and the search box open a BrowseFragment
 * through changeTab, and the bookmark rows come from a BookmarkAdapter while viewAllBtn checks the
 * shared bookmarkList. A native ad is requested into the ad container. onResume puts
 * MainActivity2's top bar back to its home look and refreshes the tab count and bookmark rows,
 * because both lists live in MainActivity2's companion and other screens change them.
 */
package dev.cct.allvideodownloader.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import dev.cct.allvideodownloader.activity.BookmarkActivity
import dev.cct.allvideodownloader.activity.MainActivity2
import dev.cct.allvideodownloader.activity.MainActivity2.Companion.bookmarkList
import dev.cct.allvideodownloader.activity.MainActivity2.Companion.tabsBtn
import dev.cct.allvideodownloader.activity.MainActivity2.Companion.tabsList
import dev.cct.allvideodownloader.activity.changeTab
import dev.cct.allvideodownloader.adapter.BookmarkAdapter
import dev.cct.allvideodownloader.databinding.FragmentHomeBinding
import dev.cct.allvideodownloader.utils.NativeAdsClass

/**
 * The Home tab: site cards and the search field open browser tabs, and the saved bookmarks are
 * listed below them.
 */
class HomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set only here. search and onResume read it, which works because
        // Fragment calls onCreateView before any click or resume can reach them.
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Each card opens its site in a new tab; the webname picks BrowseFragment's rules for it.
        openSite(binding.google, "Google", "https://www.google.com", "google")
        openSite(binding.facebook, "Facebook", "https://m.facebook.com", "facebook")
        openSite(binding.facebookWatch, "Facebook Watch", "https://m.facebook.com/watch", "facebook")
        openSite(binding.insta, "Instagram", "https://www.instagram.com", "instagram")
        openSite(binding.insta12, "Instagram Stories", "https://www.instagram.com/stories/", "instagram")
        openSite(binding.instaReel, "Instagram Reels", "https://www.instagram.com/reels/", "instagram")
        openSite(binding.twitter, "Twitter", "https://twitter.com", "twitter")
        openSite(binding.tiktok, "TikTok", "https://www.tiktok.com", "tiktok")
        openSite(binding.tiktok1, "TikTok Live", "https://www.tiktok.com/live", "tiktok")
        openSite(binding.vimeo, "Vimeo", "https://vimeo.com", "vimeo")
        openSite(binding.dailymotion, "Dailymotion", "https://www.dailymotion.com", "dailymotion")
        openSite(binding.like, "Likee", "https://likee.video", "likee")

        binding.searchBtn.setOnClickListener { search() }
        // Only the keyboard's search action is consumed; returning false for other actions lets
        // the text field handle them as usual.
        binding.searchet.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else false
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = BookmarkAdapter(requireContext())
        // The count is checked at tap time, not when the listener is set, so a bookmark added
        // later still opens the full list.
        binding.viewAllBtn.setOnClickListener {
            if (bookmarkList.isEmpty()) {
                Toast.makeText(requireContext(), "No bookmarks saved", Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(requireContext(), BookmarkActivity::class.java))
            }
        }

        NativeAdsClass(requireActivity()).ADmodADs(
            requireActivity(),
            binding.shimmerlayout.shimmerlayout,
            binding.nativeAdContainer
        )
        return binding.root
    }

    private fun openSite(card: View, name: String, url: String, webname: String) {
        // The BrowseFragment is built inside the listener, so every tap gets a new instance for
        // the same url.
        card.setOnClickListener { changeTab(name, BrowseFragment(url, webname)) }
    }

    /** BrowseFragment loads the typed text as a URL, or searches Google for it. */
    private fun search() {
        // Trimming first means input of only spaces counts as empty and gets the toast instead of
        // opening a tab. The trimmed text also becomes the tab's title.
        val text = binding.searchet.text.toString().trim()
        if (text.isEmpty()) {
            Toast.makeText(requireContext(), "Enter Something", Toast.LENGTH_SHORT).show()
        } else {
            changeTab(text, BrowseFragment(text, "google"))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // The reverse of BrowseFragment.onResume: the app's name instead of the address bar.
        val mainReference = requireActivity() as MainActivity2
        mainReference.binding.appname.visibility = View.VISIBLE
        mainReference.binding.topSearchBar.visibility = View.GONE
        mainReference.binding.refreshBtn.visibility = View.GONE
        // The button shows the number of open tabs, for example "3" for three entries in tabsList.
        // It is kept current here because closing tabs elsewhere changes the count.
        tabsBtn.text = tabsList.size.toString()
        // Bookmarks may have been added or removed while another tab or screen was shown.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
