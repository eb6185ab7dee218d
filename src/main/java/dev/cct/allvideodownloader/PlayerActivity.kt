/*
 * Plays one media item on its own screen. onCreate inflates the layout, builds a SimpleExoPlayer,
 * attaches it to the player view, loads the uri extra and starts playback as soon as preparation
 * ends. The play/pause button flips playWhenReady and swaps the icon to the action the next tap
 * will take. The orientation button toggles between landscape and portrait, and back finishes the
 * screen. The player is created in onCreate and released in onDestroy, so it lives exactly as long
 * as this activity instance.
 */
package dev.cct.allvideodownloader

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import dev.cct.allvideodownloader.databinding.ActivityPlayerBinding
import dev.cct.allvideodownloader.utils.NativeAdsClass

/**
 * Plays the file or link in extra `uri` with its title from extra `name`, with play/pause, rotate
 * and back. The player is released when the screen goes.
 */
class PlayerActivity : AppCompatActivity() {
    lateinit var binding: ActivityPlayerBinding
    private lateinit var player: SimpleExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.videoTitle.text = intent.getStringExtra("name")

        player = SimpleExoPlayer.Builder(this).build()
        binding.playerView.player = player
        player.setMediaItem(MediaItem.fromUri(intent.getStringExtra("uri") ?: ""))
        player.prepare()
        player.playWhenReady = true

        binding.playPauseBtn.setOnClickListener {
            // playWhenReady decides the branch, not isPlaying, so a tap while the player is still
            // buffering counts as playing and pauses.
            if (player.playWhenReady) {
                player.pause()
                binding.playPauseBtn.setImageResource(R.drawable.play)
            } else {
                player.play()
                binding.playPauseBtn.setImageResource(R.drawable.pause)
            }
        }
        binding.Orientation.setOnClickListener {
            requestedOrientation =
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
        }
        binding.backBtn.setOnClickListener { finish() }

        NativeAdsClass(this).ADmodADsSmall(
            this,
            binding.shimmerlayout.shimmerlayoutsmall,
            binding.nativeAdContainer
        )
    }

    override fun onDestroy() {
        // onCreate always assigns player before anything else can run, so it is initialised here;
        // it is released before super tears the activity down.
        player.release()
        super.onDestroy()
    }
}
