/*
 * Lists the entries of SplashActivity.progressList through a ProgressAdapter, with a bottom bar
 * leading to the settings, home and downloaded screens. onCreate inflates the binding, wires the
 * buttons and loads a small native ad. It then configures the RecyclerView and attaches the
 * adapter, which is built from the list held on SplashActivity rather than from data owned by this
 * screen. The home and downloaded buttons alternate ads through SplashActivity.odd_num in the same
 * way as the downloaded screen: on odd values they request an interstitial, and each press
 * increments the counter.
 */
package dev.cct.allvideodownloader.bottombar

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import dev.cct.allvideodownloader.activity.SplashActivity
import dev.cct.allvideodownloader.adapters.ProgressAdapter
import dev.cct.allvideodownloader.databinding.ActivityProgressBinding
import dev.cct.allvideodownloader.model.DataModel
import dev.cct.allvideodownloader.model.DownloaddModel
import dev.cct.allvideodownloader.utils.CheckSelf1
import dev.cct.allvideodownloader.utils.InterstialAdsCall
import dev.cct.allvideodownloader.utils.NativeAdsClass

class progress : AppCompatActivity() {
    lateinit var binding: ActivityProgressBinding
    private var myViewModel: DataModel? = null
    private lateinit var progressAdapter: ProgressAdapter

    private var native_fb: NativeAdsClass? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeView()

        native_fb = NativeAdsClass(this)
        native_fb!!.ADmodADsSmall(
            this,
            binding.shimmerlayout.shimmerlayoutsmall,
            binding.nativeAdContainer
        )



        // Fixed size lets RecyclerView skip relayout of itself when the adapter's contents change,
        // and the cache keeps up to 12 off-screen rows bound for reuse without rebinding.
        binding.progressRV.setHasFixedSize(true)
        binding.progressRV.setItemViewCacheSize(12)
        binding.progressRV.layoutManager = LinearLayoutManager(this)

        progressAdapter = ProgressAdapter(
            this,
            SplashActivity.progressList
        )
        binding.progressRV.adapter = progressAdapter
    }


    private fun initializeView() {

        binding.settingsb.setOnClickListener {
            startActivity(Intent(this, settings::class.java))
            overridePendingTransition(0, 0)
            finish()
        }
        // Home starts no activity. It only finishes this one, which returns to whatever screen
        // lies beneath it in the back stack.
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

        // This starts the downloaded screen before the interstitial is requested, and finish then
        // removes this screen, so going back never returns here.
        binding.downloadb.setOnClickListener {

            if (SplashActivity.odd_num % 2 == 0) {
                startActivity(Intent(this, downloaded::class.java))
                overridePendingTransition(0, 0)
                finish()
            } else {
                startActivity(Intent(this, downloaded::class.java))
                InterstialAdsCall.getInstance().showInterstitialAdNew(this)
                overridePendingTransition(0, 0)
                finish()
            }
            SplashActivity.odd_num++
        }

    }

    override fun onResume() {
        CheckSelf1().CheckSelf(this)
        super.onResume()
    }

    private val livefilesdata = MutableLiveData<DownloaddModel>()


}
