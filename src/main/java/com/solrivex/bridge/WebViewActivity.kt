/*
 * Shows a web page whose URL, title and mode arrive as intent extras written by the companion's
 * startActivity, which also keeps an optional callback in a static field. setupContent reads and
 * logs the extras and closes at once when the URL is empty. Otherwise it sets the title, clears
 * widget data in clear mode, and hands the WebView to the view model to configure, wire up and
 * load. observeViewModel copies the view model's title, loading, progress and page-ready state
 * onto the screen. Back navigation walks the WebView history before finishing, and onDestroy tears
 * down the WebView before firing and dropping the callback.
 */
package com.solrivex.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding5.dirtyFlags.base.binding.BindingActivity
import app.core.common.data.log.logConfig
import app.core.common.data.log.logWarn
import app.core.common.data.source.logging.AppLogger
import app.core.common.data.source.repository.ConfigRepository
import app.state.event.Callback2
import app.crypto.aes.StatusBarHelper
import app.client.ui.screen.web.content.BrowserViewModel
import app.core.feature.web.databinding.WebViewBinding
import app.core.feature.web.widget.refresh.WidgetUpdater
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import com.dalravik.WidgetProvider

/**
 * Full-screen activity that shows a page in a WebView with a title bar,
 * a progress bar and a placeholder that reloads the page when tapped.
 */
class WebViewActivity : BindingActivity<WebViewBinding, BrowserViewModel>() {

    /**
     * Filled from the intent in setupContent; the defaults stay when an extra is absent.
     */
    private var title: String = ""
    private var url: String = ""
    /**
     * Holds one of the MODE_ constants; only MODE_CLEAR adds work in setupContent.
     */
    private var mode: Int = 0

    companion object {
        /**
         * JvmField exposes these as plain static fields to Java callers, without getters.
         */
        @JvmField
        val EXTRA_URL = StringDecoder.decodeString(byteArrayOf(), 152)
        @JvmField
        val EXTRA_TITLE = StringDecoder.decodeString(byteArrayOf(), 225)
        @JvmField
        val EXTRA_SOURCE = StringDecoder.decodeString(byteArrayOf(), 206)
        @JvmField
        val DEFAULT_URL = StringDecoder.decodeString(byteArrayOf(), 178)

        /**
         * Values for the mode argument of startActivity.
         */
        const val MODE_DEFAULT = 0
        const val MODE_REFRESH = 1
        const val MODE_CLEAR = 2

        // Receives true when the last started activity is destroyed.
        private var resultCallback: Callback2<Boolean>? = null

        /**
         * Each call replaces the stored callback, including with null when none is passed.
         */
        fun startActivity(
            context: Context,
            url: String,
            title: String,
            mode: Int,
            callback: Callback2<Boolean>? = null
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            // A context that is not an Activity, such as an Application, has no task to launch
            // into, so NEW_TASK is required.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decodeString(byteArrayOf(), 253), url)
            intent.putExtra(StringDecoder.decodeString(byteArrayOf(), 207), title)
            intent.putExtra(StringDecoder.decodeString(byteArrayOf(), 92), mode)
            resultCallback = callback
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity, so the same view model is returned across configuration changes.
     */
    override fun createViewModel(): BrowserViewModel {
        return ViewModelProvider(this).get(BrowserViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.yc3

    override fun setupContent(savedInstanceState: Bundle?) {
        // Null-safe reads fall back to an empty string and to MODE_DEFAULT.
        title = intent?.getStringExtra(StringDecoder.decodeString(byteArrayOf(), 13)) ?: ""
        url = intent?.getStringExtra(StringDecoder.decodeString(byteArrayOf(), 53)) ?: ""
        mode = intent?.getIntExtra(StringDecoder.decodeString(byteArrayOf(), 11), MODE_DEFAULT) ?: MODE_DEFAULT

        val logger = AppLogger
        logger.logConfig(
            StringDecoder.decodeString(byteArrayOf(), 89),
            StringDecoder.decodeString(byteArrayOf(), 37) + title + StringDecoder.decodeString(byteArrayOf(), 126) + url +
                StringDecoder.decodeString(byteArrayOf(), 192) + mode
        )

        // Without a URL the activity warns and finishes; the return skips all binding and WebView
        // setup.
        if (url.isEmpty()) {
            logger.logWarn(StringDecoder.decodeString(byteArrayOf(), 119), StringDecoder.decodeString(byteArrayOf(), 142))
            finish()
            return
        }

        binding.titleView.text = title

        // Clear mode writes an empty string as widget data and then asks the widget to refresh,
        // before the page loads.
        when (mode) {
            MODE_CLEAR -> {
                WidgetProvider.setWidgetData("")
                WidgetUpdater.update()
            }
        }

        // Settings and clients are applied before loadUrl so that the first load already uses
        // them.
        viewModel.configureSettings(binding.webView)
        viewModel.bindClients(binding.webView)
        viewModel.loadUrl(binding.webView, url)

        viewModel.openInLayout(this, binding.container)
    }

    override fun setupViews() {
        StatusBarHelper.setupTransparentBar(window)

        window?.let {
            // Fullscreen layout lets content draw under the transparent status bar; the light flag
            // requests dark status icons.
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // Starts hidden; it becomes visible only when pageReady reports false.
        binding.placeholder.placeholderLayout.visibility = View.GONE

        binding.backButton.setOnClickListener { goBackOrFinish() }
        binding.closeButton.setOnClickListener { finish() }
        // A tap retries the view model's current URL, falling back to the launch URL when that is
        // null.
        binding.placeholder.placeholderLayout.setOnClickListener {
            viewModel.loadUrl(binding.webView, viewModel.currentUrl ?: url)
        }
    }

    override fun observeViewModel() {
        // The emitted config is ignored; any emission reapplies the text zoom from the current
        // font level.
        ConfigRepository.getInstance().appConfig.observe(this, Observer { _ ->
            viewModel.applyTextZoom(binding.webView, FontScaleManager.getInstance().fontLevel)
        })

        viewModel.title.observe(this, Observer { mTitle ->
            if (mTitle != null) binding.titleView.text = mTitle
        })

        viewModel.loading.observe(this, Observer { isLoading ->
            if (isLoading) binding.progressBar.visibility = View.VISIBLE
            else binding.progressBar.visibility = View.GONE
        })

        viewModel.progress.observe(this, Observer { progress ->
            binding.progressBar.progress = progress
        })

        viewModel.pageReady.observe(this, Observer { ready ->
            if (ready) binding.placeholder.placeholderLayout.visibility = View.GONE
            else binding.placeholder.placeholderLayout.visibility = View.VISIBLE
        })
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before destroy so it is no longer part of the
        // view tree when destroyed.
        if (binding.webView.parent is ViewGroup) {
            (binding.webView.parent as ViewGroup).removeView(binding.webView)
        }
        binding.webView.destroy()
        super.onDestroy()
        // Cleared after firing so a stored callback runs at most once.
        resultCallback?.accept(true)
        resultCallback = null
    }

    override fun onPause() {
        super.onPause()
        // The WebView is paused and resumed together with the activity.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * Shared by the back button and system back: step back in history, or finish when there is
     * none.
     */
    private fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }
}
