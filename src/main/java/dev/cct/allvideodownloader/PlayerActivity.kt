package dev.cct.allvideodownloader

import androidx.appcompat.app.AppCompatActivity

// SKELETON: to be written (screens)
class PlayerActivity : AppCompatActivity()
