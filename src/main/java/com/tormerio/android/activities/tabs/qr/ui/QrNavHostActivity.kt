package com.tormerio.android.activities.tabs.qr.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tormerio.android.databinding.ActivityQrNavHostBinding

/** Hosts qr_nav_graph: the member's own QR code, then the receipt scanner. */
class QrNavHostActivity : AppCompatActivity() {
    private lateinit var binding: ActivityQrNavHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrNavHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
