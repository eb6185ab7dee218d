/*
 * Pairs a tab title, which can be renamed, with the fragment that the tab shows.
 */
package dev.cct.allvideodownloader.model

import androidx.fragment.app.Fragment

data class Tab(var name: String, val fragment: Fragment)
