package com.tormerio.android.activities.webviews.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.tormerio.android.databinding.ActivityWebviewBinding

/** Shows the page at the "url" extra inside the app; the toolbar's back arrow closes it. */
class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.javaScriptEnabled = true
        intent.getStringExtra("url")?.let { binding.webview.loadUrl(it) }
    }

    companion object {
        fun instantiate(context: Context, bundle: Bundle) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtras(bundle))
        }
    }
}
