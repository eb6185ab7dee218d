/*
 * Hosts a tabbed browser screen whose tab pages live in a ViewPager2 fed from the shared companion
 * tabsList, with a retained "BM" BrowserManager fragment added alongside them. onCreate loads
 * saved bookmarks, seeds a Home tab, wires the pager and static pager/button references, then sets
 * up the bottom-bar buttons and the overflow menu. New tabs go through the top-level changeTab,
 * which needs onCreate to have set myPager and tabsBtn first. Bookmarks are kept in the companion
 * bookmarkList and written to SharedPreferences as JSON on each change. Back on the Home tab opens
 * a custom exit dialog that can open the store page or close the app.
 */
package dev.cct.allvideodownloader.activity

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.adapter.TabAdapter
import dev.cct.allvideodownloader.bottombar.downloaded
import dev.cct.allvideodownloader.bottombar.progress
import dev.cct.allvideodownloader.bottombar.settings
import dev.cct.allvideodownloader.databinding.ActivityMain2Binding
import dev.cct.allvideodownloader.databinding.BookmarkDialogBinding
import dev.cct.allvideodownloader.databinding.CustomFeedbackBinding
import dev.cct.allvideodownloader.databinding.TabsViewBinding
import dev.cct.allvideodownloader.fragment.HomeFragment
import dev.cct.allvideodownloader.model.Bookmark
import dev.cct.allvideodownloader.model.Tab
import dev.cct.allvideodownloader.testing.BrowserManager
import dev.cct.allvideodownloader.utils.CheckSelf1
import dev.cct.allvideodownloader.utils.InterstialAdsCall

import java.io.ByteArrayOutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The companion state is process-wide, so tabs and bookmarks are shared by every instance of this
 * activity and outlive a configuration change; callers elsewhere reach the pager and tab button
 * through it.
 */
class MainActivity2 : AppCompatActivity() {
    private lateinit var manager: FragmentManager
    lateinit var binding: ActivityMain2Binding
    var browserManager: BrowserManager? = null
    /**
     * Holds the exit dialog most recently shown, so the dialog's own buttons can dismiss it
     * through the activity.
     */
    var perdialog: showExitDialog? = null

    companion object {
        /**
         * Set in onCreate; changeTab writes the open-tab count into its text, so it must not run
         * before this is assigned.
         */
        lateinit var tabsBtn:MaterialTextView
        private var isFullscreen: Boolean = false
        var isDesktopSite: Boolean = false
        var tabsList: ArrayList<Tab> = ArrayList()

        var bookmarkList:ArrayList<Bookmark> = ArrayList()
        /**
         * Index in bookmarkList of the current search-bar URL, or -1 when it is not bookmarked;
         * showMenu refreshes it each time the menu opens.
         */
        var bookmarkIndex: Int = -1
        private const val channelId = "dvd_download"
        /**
         * Same view as binding.myPager, exposed so the top-level changeTab can insert pages and
         * switch to them.
         */
        lateinit var myPager: ViewPager2
        // download
        const val sizeKey = "size"
        const val urlKey = "url"
        const val formatIdKey = "formatId"
        const val acodecKey = "acodec"
        const val vcodecKey = "vcodec"
        const val nameKey = "name"
        const val downloadDirKey = "downloadDir"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // SHORT_EDGES lets the window lay out into a display cutout on the short screen edges,
            // on Android P and later only.
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before the pager is built, and replaces the companion list with a fresh copy read
        // from storage.
        getAllBookmarks()

        //initialize tabsList and add home tab, on the main thread before the pager reads the list;
        // a recreated activity keeps the tabs it had
        if (binding.topSearchBar.visibility != View.VISIBLE && tabsList.isEmpty()) {
            val homeFragment = HomeFragment()
            tabsList.add(Tab("Home", homeFragment))
        }

        //initializing myPager and tabBtn
        binding.myPager.adapter = TabsAdapter(supportFragmentManager, lifecycle)
        binding.myPager.isUserInputEnabled = false
        myPager = binding.myPager
        tabsBtn = binding.tabsBtn

        //initializing manager and BrowserManager
        manager = supportFragmentManager
        // Flushes pending commits first, so a "BM" fragment committed earlier or restored after
        // recreation is found by tag and not added twice.
        manager.executePendingTransactions()
        browserManager =
            supportFragmentManager.findFragmentByTag("BM") as BrowserManager?
        if (browserManager == null) {
            browserManager = BrowserManager()
            // Adding with a tag and no container keeps BrowserManager as a view-less fragment; the
            // back-stack entry records this add transaction.
            manager.beginTransaction()
                .add(browserManager!!, "BM")
                .addToBackStack(null)
                .commit()
        }

        // Wires the buttons before system bars are made visible; changeFullscreen(false) leaves
        // content laid out inside the bars.
        initializeView()
        changeFullscreen(enable = false)

    }

    override fun onBackPressed() {
        // The Home tab is the browser's root: back there shows the exit dialog, and back on any
        // other tab returns to a Home tab. (The tab pages are always added after the "BM"
        // fragment, so testing the newest fragment for "tag=BM" never showed the dialog.)
        if (tabsList[myPager.currentItem].fragment is HomeFragment)
            // The system back is not forwarded to super, so this activity never finishes from back
            // directly; only the dialog's exit button closes it.
            showExitDialog()
        else changeTab("Home", HomeFragment())
    }

    @Suppress("DEPRECATION")
    private fun showExitDialog() {
        // A new dialog is built on every call and kept in perdialog, replacing the previous
        // reference.
        perdialog = showExitDialog(this@MainActivity2, this@MainActivity2)
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        perdialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        perdialog?.setCanceledOnTouchOutside(true)
        perdialog?.show()
    }

    private fun initializeView() {
        //tabs button
        binding.tabsBtn.setOnClickListener {
            // The button is disabled for one second so a fast double tap cannot stack two tab
            // dialogs.
            binding.tabsBtn.isEnabled = false
            Handler().postDelayed({
                binding.tabsBtn.isEnabled = true
            }, 1000)
            val v = layoutInflater.inflate(R.layout.tabs_view, binding.root, false)
            val bindingTV = TabsViewBinding.bind(v)
            // The positive button opens another Home tab unless six tabs are already open; at the
            // limit it only shows a toast and leaves the dialog up.
            val dialog = MaterialAlertDialogBuilder(this,R.style.roundCornerDialog)
                .setView(v)
                .setTitle("Select Tab")
                .setPositiveButton("Home") { dialog, _ ->
                    if (tabsList.size >= 6) {
                        Toast.makeText(
                            this,
                            "You can't open more then 6 tabs at once", Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        changeTab("Home", HomeFragment())
                        dialog.dismiss()
                    }
                }.create()

            bindingTV.tabsRV.setHasFixedSize(true)
            bindingTV.tabsRV.layoutManager = LinearLayoutManager(this@MainActivity2)
            // The tab list adapter receives both this activity and the dialog it is shown in.
            bindingTV.tabsRV.adapter = TabAdapter(this@MainActivity2, dialog)

            dialog.show()
            // Buttons exist only after show(), so they are fetched and styled after the dialog is
            // displayed.
            val posBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val neuBtn = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)

            //button colour black
            posBtn.isAllCaps = false
            neuBtn.isAllCaps = false
            posBtn.setTextColor(Color.BLACK)
            neuBtn.setTextColor(Color.BLACK)

            posBtn.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_home, theme), null, null, null
            )
            neuBtn.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_add, theme), null, null, null
            )
        }
        binding.settings.setOnClickListener {
            showMenu()
        }
        binding.settingsb.setOnClickListener {
            startActivity(Intent(this, settings::class.java))
            overridePendingTransition(0,0)
        }
        binding.progressb.setOnClickListener {
            // odd_num alternates the interstitial: an even value opens the screen with no ad, an
            // odd one also shows an ad. Starting at 0, the first tap shows none, the second one
            // does, and so on, since every tap adds one.
            if (SplashActivity.odd_num % 2 == 0) {
                startActivity(Intent(this, progress::class.java))
                overridePendingTransition(0,0)
            } else {
                startActivity(Intent(this, progress::class.java))
                InterstialAdsCall.getInstance().showInterstitialAdNew(this)
                overridePendingTransition(0,0)
            }
            SplashActivity.odd_num = SplashActivity.odd_num + 1
        }

        binding.homeb.setOnClickListener {
            // Tests the newest fragment's toString text for the "tag=BM" marker; a Home tab is
            // opened only when that text lacks it, and still only below six tabs.
            val currentFragment = supportFragmentManager.fragments.last().toString()
            if (!currentFragment.contains("tag=BM", true)) {
                if (tabsList.size >= 6) {
                    Toast.makeText(
                        this,
                        "You can't open more then 6 tabs at once", Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    changeTab("Home", HomeFragment())
                }
            }

        }
        binding.downloadb.setOnClickListener {
            if (SplashActivity.odd_num % 2 == 0) {
                startActivity(Intent(this, downloaded::class.java))
                overridePendingTransition(0,0)
            } else {
                startActivity(Intent(this, downloaded::class.java))
                InterstialAdsCall.getInstance().showInterstitialAdNew(this)
                overridePendingTransition(0,0)
            }
            SplashActivity.odd_num = SplashActivity.odd_num + 1
        }


    }

    private fun adapter() {
        TODO("Not yet implemented")
    }

    private fun showMenu() {
        // Computed before the menu shows, so both the add and remove branches below act on the URL
        // in the search bar at the moment the menu was opened.
        bookmarkIndex = isBookmarked(binding.topSearchBar.text.toString())
        val menu = PopupMenu(this, binding.settings)

        // Menu icons are forced visible only on Android Q and later, where setForceShowIcon
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            menu.setForceShowIcon(true)

        menu.menuInflater.inflate(R.menu.menu_home, menu.menu)
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.one -> {
                    if (tabsList.size >= 6) {
                        Toast.makeText(
                            this,
                            "You can't open more then 6 tabs at once", Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        changeTab("Home", HomeFragment())
                        menu.dismiss()
                    }

                }
                R.id.two -> {
                    // Bookmark add/remove is offered only while the search bar is visible, meaning
                    // a page is showing; otherwise this item does nothing.
                    if (binding.topSearchBar.visibility == View.VISIBLE) {
                        val url = binding.topSearchBar.text.toString()
                        if (bookmarkIndex == -1) {
                            val view = layoutInflater.inflate(R.layout.bookmark_dialog, binding.root, false)
                            val bookmarkDialogBinding = BookmarkDialogBinding.bind(view)
                            val bmDialog = MaterialAlertDialogBuilder(this)
                                .setTitle("Add Bookmark")
                                .setMessage("Url: $url")
                                .setPositiveButton("Add") { dialog, _ ->
                                    if (bookmarkDialogBinding.bookmarkTitle.text.toString() == "") {
                                        Toast.makeText(this,
                                            "Bookmark name must be filled",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        try {
                                            val stream = ByteArrayOutputStream()
                                            bookmarkList.add(
                                                Bookmark(bookmarkDialogBinding.bookmarkTitle.text.toString(),
                                                url,
                                                stream.toByteArray()))

                                            saveBookmarks()
                                        } catch (e: Exception) {
                                            // If building or saving the bookmark with the byte
                                            // array throws, the bookmark is added again with only
                                            // title and URL and saved.
                                            bookmarkList.add(Bookmark(bookmarkDialogBinding.bookmarkTitle.text.toString(),
                                                url))
                                            saveBookmarks()
                                        }
                                        dialog.dismiss()
                                    }
                                }
                                .setNegativeButton("Cancel") { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .setView(view).create()
                            bmDialog.show()

                        } else {
                            //ask to remove bookmark
                            val bmDialog = MaterialAlertDialogBuilder(this)
                                .setTitle("Remove Bookmark")
                                .setMessage("Url:  $url")
                                .setPositiveButton("Remove") { dialog, _ ->
                                    bookmarkList.removeAt(bookmarkIndex)
                                    saveBookmarks()
                                    dialog.dismiss()
                                }
                                .setNegativeButton("Cancel") { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .create()
                            saveBookmarks()
                            bmDialog.show()

                        }
                    }

                }
                R.id.three -> {
                    // The bookmark screen opens only when at least one bookmark exists.
                    if (bookmarkList.size < 1){
                        Toast.makeText(this, "No bookmarks saved", Toast.LENGTH_SHORT).show()
                    }else{
                        startActivity(Intent(this, BookmarkActivity::class.java))
                    }
                }

            }
            // Returning false tells PopupMenu the click was not consumed here.
            return@setOnMenuItemClickListener false
        }
        menu.show()
    }
    @Suppress("DEPRECATION")
    override fun onResume() {
        // CheckSelf1 runs on every resume, before super.onResume.
        CheckSelf1().CheckSelf(this)
        super.onResume()
        // to notify if any associated print job has completed
        printJob?.let {
            when {
                it.isCompleted -> Snackbar.make(
                    binding.root,
                    "Successful -> ${it.info.label}",
                    4000
                ).show()

                it.isFailed -> Snackbar.make(
                    binding.root,
                    "Failed -> ${it.info.label}",
                    4000
                ).show()

            }
        }
    }

    //creates a PDF print job for the current WebView page using the Android print framework.
    private var printJob: PrintJob? = null
    private fun saveAsPdf(web: WebView) {
        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
        // The job name is the page host, an underscore, then the current time in "HH:mm d_MMM_yy"
        // with English month names.
        val jobName =
            "${URL(web.url).host}_${SimpleDateFormat("HH:mm d_MMM_yy", Locale.ENGLISH).format(
                Calendar.getInstance().time
            )}"

        //create a PrintDocumentAdapter from web page
        val printAdapter: PrintDocumentAdapter = web.createPrintDocumentAdapter(jobName)

        //now print job
        printJob = printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
    }

    private fun changeFullscreen(enable: Boolean) {
        // Fullscreen
        if (enable) {
            // Enabling draws content behind the system bars and hides them; a swipe reveals them
            // briefly, and they hide again on their own.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, binding.root).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Disabling restores normal fitting inside the system bars and shows them again.
            WindowCompat.setDecorFitsSystemWindows(window, true)
            WindowInsetsControllerCompat(
                window,
                binding.root
            ).show(WindowInsetsCompat.Type.systemBars())
        }
    }
    /**
     * Pages come straight from tabsList, so any change to that list must be followed by a matching
     * notify call on this adapter, as changeTab does.
     */
    inner class TabsAdapter(fm: FragmentManager, lc: Lifecycle) : FragmentStateAdapter(fm, lc){
        override fun getItemCount(): Int = tabsList.size
        /**
         * Returns the Fragment instance already stored in the Tab, not a new one, so the page
         * keeps whatever state that object holds.
         */
        override fun createFragment(position: Int): Fragment = tabsList[position].fragment
        // Each tab's id is its fragment's, not its position: with position ids a closed tab's
        // page stayed on screen and the next tab's fragment was dropped in its place.
        override fun getItemId(position: Int): Long =
            System.identityHashCode(tabsList[position].fragment).toLong()
        /**
         * Must agree with getItemId: an id counts as present only while some tab still holds the
         * fragment that produced it, which lets the adapter drop pages of removed tabs.
         */
        override fun containsItem(itemId: Long): Boolean =
            tabsList.any { System.identityHashCode(it.fragment).toLong() == itemId }
    }


    //check if url is bookmarked or not
    fun isBookmarked(url:String):Int{
        // Linear scan with exact string match; returns the first matching index, so with
        // duplicates only the earliest entry is found. For example, a URL stored at entries 1 and
        // 3 returns 1, and an unknown URL returns -1.
        bookmarkList.forEachIndexed { index, bookmark ->
            if (bookmark.url == url) return index
        }
        return -1
    }
    //saving bookmarks
    fun saveBookmarks() {
        // The whole list is re-serialized and replaces the stored JSON under "bookmarkList";
        // apply() writes asynchronously, so the in-memory list is the current copy.
        val editor = getSharedPreferences("BOOKMARKS", MODE_PRIVATE).edit()
        val data = GsonBuilder().create().toJson(bookmarkList)
        editor.putString("bookmarkList", data)
        editor.apply()
    }
    //get all bookmarks from the shared preferences
    private fun getAllBookmarks() {
        bookmarkList = ArrayList()
        val prefs = getSharedPreferences("BOOKMARKS", MODE_PRIVATE)
        // When no JSON was ever saved, the list stays empty; otherwise Gson rebuilds every stored
        // Bookmark in order.
        val data = prefs.getString("bookmarkList", null)
        if (data != null) {
            //convert string to array list: used TypeToken for array list
            val list: ArrayList<Bookmark> = GsonBuilder().create()
                .fromJson(data, object : TypeToken<ArrayList<Bookmark>>() {}.type)
            bookmarkList.addAll(list)
        }
    }

    /**
     * Inner class, so it reaches the activity's package name, perdialog and finishAffinity
     * directly.
     */
    inner class showExitDialog : Dialog {
        val mContext: Context
        var mactivity: Activity
        private lateinit var feedbackBinding : CustomFeedbackBinding

        constructor( mContext : Context, activity: Activity) : super(mContext) {
            this.mContext = mContext
            mactivity = activity
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Layout inflation happens in the dialog's onCreate, which runs on the first show(),
            // not when the object is constructed.
            feedbackBinding = CustomFeedbackBinding.inflate(layoutInflater)
            setContentView(feedbackBinding.root)
            feedbackBinding.btnfeed.setOnClickListener {
                // Builds a market: URI with this app's package name so a store app opens its
                // listing.
                var marketUrl = String.format(
                    "market://details?id=%s",
                    this@MainActivity2.packageName
                )
                var intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl))
                // NEW_TASK and NEW_DOCUMENT open the store in its own task, and NO_HISTORY keeps
                // it from staying in that task's history once left.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                )
                try {
                    this@MainActivity2.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No store app: the store's web page, as Settings' rate link does.
                    this@MainActivity2.startActivity(intent.setData(Uri.parse(
                        "http://play.google.com/store/apps/details?id=" + this@MainActivity2.packageName)))
                }
                this@MainActivity2.perdialog?.dismiss()
            }
            feedbackBinding.exit.setOnClickListener {
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity, ending the app's visible screens.
                finishAffinity()
                this@MainActivity2.perdialog?.dismiss()
            }

        }
    }

}

/**
 * True when the active network can reach the internet.
 */
fun checkForInternet(context: Context): Boolean {
    // On Android M and later the active network and its capabilities are checked;
    // NET_CAPABILITY_INTERNET means the network is expected to reach the internet, not that a
    // connection was verified.
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // No active network, or no capabilities for it, means no internet.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } else {
        // Before M, only the deprecated NetworkInfo connected state is available; a null
        // NetworkInfo gives false.
        @Suppress("DEPRECATION")
        connectivityManager.activeNetworkInfo?.isConnected == true
    }
}

/**
 * Opens fragment as a new tab named url; a background tab is added without moving to it.
 */
fun changeTab(url: String, fragment: Fragment, isBackground: Boolean = false) {
    // No limit is enforced here; the six-tab cap is checked only by callers before calling.
    MainActivity2.tabsList.add(Tab(url, fragment))
    // The new tab is always last, so the insert is reported at index size - 1; for example, with
    // Home already open the list grows to 2 and position 1 is inserted.
    MainActivity2.myPager.adapter?.notifyItemInserted(MainActivity2.tabsList.size - 1)
    // A background tab leaves the current page as it is, while a foreground one switches the pager
    // to the new last position.
    if (!isBackground) MainActivity2.myPager.currentItem = MainActivity2.tabsList.size - 1
    // The tab button always shows the open-tab count, for example "2" after a second tab.
    MainActivity2.tabsBtn.text = MainActivity2.tabsList.size.toString()
}
