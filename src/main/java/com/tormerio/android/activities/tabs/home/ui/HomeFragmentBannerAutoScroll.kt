package com.tormerio.android.activities.tabs.home.ui

import com.tormerio.android.core.utils.wrap
import kotlinx.coroutines.delay

// Advances the banner carousel every 3.5 seconds, wrapping back to the first item.
internal suspend fun HomeFragment.autoScrollBanner() {
    val delayMs = 3500L
    delay(delayMs)
    // Runs until the enclosing coroutine is cancelled; each delay is where cancellation takes
    // effect.
    while (true) {
        bannerPosition = wrap(0, bannerAdapter.itemCount, bannerPosition + 1)
        binding.bannerRecyclerView.smoothScrollToPosition(bannerPosition)
        delay(delayMs)
    }
}
