package com.tormerio.android.navHosts

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tormerio.android.databinding.ActivityAuthenticationHostBinding

/**
 * Hosts auth_nav_graph (login, OTP, registration). openLogin starts it for a result with
 * "loginRequired" and an optional "next" tab, which its fragments read from the intent.
 */
class AuthenticationHostActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAuthenticationHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthenticationHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
