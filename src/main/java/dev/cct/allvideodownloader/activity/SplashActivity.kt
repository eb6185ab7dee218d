/*
 * Entry screen: onCreate inflates the splash layout and wires Start to open MainActivity2 and then
 * finish itself, so pressing back in the browser does not come back here. The companion holds
 * process-wide mutable fields that other screens read and write directly, and that live until the
 * process ends.
 */
package dev.cct.allvideodownloader.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dev.cct.allvideodownloader.databinding.ActivitySplashBinding
import dev.cct.allvideodownloader.model.Progress

/**
 * The launcher: shows the app's name and a Start button that opens the browser.
 */
class SplashActivity : AppCompatActivity() {

    /**
     * State shared by the other screens for the life of the process.
     */
    companion object {
        /** 1 tells the browser window that the user came back from the video screen. */
        @JvmField
        var resume_1: Int = 0

        /** Counts bottom-bar moves; every odd one also asks for an interstitial. */
        @JvmField
        var odd_num: Int = 0

        /** The downloads that are running now. */
        @JvmField
        var progressList: ArrayList<Progress> = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnStart.setOnClickListener {
            startActivity(Intent(this, MainActivity2::class.java))
            finish()
        }
    }
}
