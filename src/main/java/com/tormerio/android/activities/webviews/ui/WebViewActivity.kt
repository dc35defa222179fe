package com.tormerio.android.activities.webviews.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.tormerio.android.api.Server
import com.tormerio.android.core.Preferences
import com.tormerio.android.databinding.ActivityWebviewBinding
import unnamed.AESEncryption

/**
 * Shows the page at the "url" extra inside the app; the toolbar's back arrow closes it. A payment gateway's page ends
 * at the ordering server's return address (RETURN_PATH under Server.OMNI_URL); there the web view closes with
 * RESULT_OK and what the page handed back: a tokenised card ("token", "suffix", "type") is kept, encrypted, where
 * PaymentUtils.getFiservPaymentData reads it, with successfulAddCreditCard and paymentDetailSaved; an "error" comes
 * back as failedErrorMessage.
 */
class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.webview.webViewClient = object : WebViewClient() {
            // The WebResourceRequest form hands its URL on to this one.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = finishAtReturn(Uri.parse(url))
        }
        binding.webview.settings.javaScriptEnabled = true
        intent.getStringExtra("url")?.let { binding.webview.loadUrl(it) }
    }

    private fun finishAtReturn(uri: Uri): Boolean {
        if (!uri.toString().startsWith(Server.OMNI_URL + RETURN_PATH)) return false
        val result = Intent()
        uri.getQueryParameter("token")?.let { token ->
            Preferences(this).apply {
                set("fiservToken", AESEncryption.encrypt(token))
                set("fiservCardSuffix", uri.getQueryParameter("suffix") ?: "")
                set("fiservCardType", uri.getQueryParameter("type") ?: "")
            }
            result.putExtra("successfulAddCreditCard", true).putExtra("paymentDetailSaved", true)
        }
        uri.getQueryParameter("error")?.let { result.putExtra("failedErrorMessage", it) }
        setResult(RESULT_OK, result)
        finish()
        return true
    }

    companion object {
        const val RETURN_PATH = "payments/return"

        fun instantiate(context: Context, bundle: Bundle) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtras(bundle))
        }
    }
}
