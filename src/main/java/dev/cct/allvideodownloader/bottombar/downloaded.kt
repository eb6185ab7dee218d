/*
 * Shows the files found in a "MyVideoDownloader" downloads folder as a list, with a bottom bar
 * leading to the settings, progress and home screens. onCreate inflates the view, wires the bar
 * buttons, loads a small native ad and attaches a DownloadsAdapter2 to the list. onResume then
 * calls CheckSelf1 and refills the list, so the folder is reread every time the screen comes back
 * to the front. The progress and home buttons share the counter SplashActivity.odd_num with other
 * screens: on odd values they request an interstitial before leaving, and every press increments
 * it.
 */
package dev.cct.allvideodownloader.bottombar

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dev.cct.allvideodownloader.activity.SplashActivity
import dev.cct.allvideodownloader.adapters.DownloadsAdapter2
import dev.cct.allvideodownloader.databinding.ActivityDownloadedBinding
import dev.cct.allvideodownloader.utils.CheckSelf1
import dev.cct.allvideodownloader.utils.FileUtil
import dev.cct.allvideodownloader.utils.InterstialAdsCall
import dev.cct.allvideodownloader.utils.NativeAdsClass
import dev.cct.allvideodownloader.vm.DownloadsViewModel
import java.io.File

class downloaded : AppCompatActivity() {
    lateinit var binding: ActivityDownloadedBinding
    private var downloadAdapter: DownloadsAdapter2? = null
    lateinit var viewModal: DownloadsViewModel
    private val filesArrayList = ArrayList<File>()

    private var native_fb: NativeAdsClass? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeView()
        native_fb = NativeAdsClass(this)
        native_fb!!.ADmodADsSmall(
            this,
            binding.shimmerlayout.shimmerlayoutsmall,
            binding.nativeAdContainer
        )

        binding.apply {
            list.layoutManager = LinearLayoutManager(this@downloaded)
            downloadAdapter = DownloadsAdapter2(this@downloaded)
            list.adapter = downloadAdapter

        }

        val mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(
            application.applicationContext as Application
        )
        viewModal =
            ViewModelProvider(this, mFactory).get(DownloadsViewModel::class.java)


    }

    /**
     * Empties filesArrayList, then adds every entry that listFiles returns and passes the whole
     * list to the adapter. If the folder is null or missing, nothing is added and the adapter is
     * not updated, so it keeps showing its previous contents. It depends on downloadAdapter, which
     * is set in onCreate.
     */
    fun getDownloadedFiles() {
        filesArrayList.clear()
        val mediaStorageDir = FileUtil.getDownloadedFiles(this, "MyVideoDownloader")
        if (mediaStorageDir != null && mediaStorageDir.exists()) {

            // Log each file and add it to the list
            for (file in mediaStorageDir.listFiles()!!) {
                Log.e("TAG", "getDownloadedFiles: " + file.name)

                filesArrayList.add(file)
            }
            downloadAdapter!!.updateList(filesArrayList)

        }


    }


    private fun initializeView() {

        // Settings neither reads nor increments odd_num, so leaving through it never triggers an
        // interstitial.
        binding.settingsb.setOnClickListener {
            startActivity(Intent(this, settings::class.java))
            overridePendingTransition(0, 0)
            finish()
        }


        binding.progressb.setOnClickListener {


            // For example, at odd_num 4 this navigates with no ad and the counter becomes 5, so
            // the next progress or home press on any screen using the counter requests an
            // interstitial.
            if (SplashActivity.odd_num % 2 == 0) {
                startActivity(Intent(this, progress::class.java))
                overridePendingTransition(0, 0)
                finish()
            } else {
                startActivity(Intent(this, progress::class.java))
                InterstialAdsCall.getInstance().showInterstitialAdNew(this)
                overridePendingTransition(0, 0)
                finish()
            }
            SplashActivity.odd_num++


        }
        binding.homeb.setOnClickListener {
            if (SplashActivity.odd_num % 2 == 0) {
                finish()
                overridePendingTransition(0, 0)
            } else {
                InterstialAdsCall.getInstance().showInterstitialAdNew(this)
                finish()
                overridePendingTransition(0, 0)
            }
            SplashActivity.odd_num++
        }


    }

    /**
     * onCreate always runs before onResume, so the adapter exists by the time getDownloadedFiles
     * uses it.
     */
    override fun onResume() {
        CheckSelf1().CheckSelf(this)
        getDownloadedFiles()
        super.onResume()
    }
}
