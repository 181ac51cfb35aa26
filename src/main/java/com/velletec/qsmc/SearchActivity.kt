/*
 * A search screen that fills an edit field from an intent extra and then lets the user save the
 * text or submit it. Saving stores the text through WidgetProvider, refreshes widgets through
 * WidgetManager, and closes the screen. Submitting turns the input into a URL with
 * SdkInitializer.mergeWithSetting and opens it in WebViewActivity. If that URL is null or empty, a
 * toast is shown and the screen stays open. onInitView does the setup first: it closes other
 * tracked activities, hides the action bars, makes the status bar transparent and schedules the
 * keyboard.
 */
package com.velletec.qsmc

import android.app.ActionBar
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.solrivex.bridge.WebViewActivity
import com.dalravik.WidgetProvider
import com.dlsj.ydqxz.R
import com.app.util.StringDecoder
import com.qq.e.base.IBase
import com.ui.fragments.search.data.config.SdkConfig
import app.databinding5.ActivityTracker
import core.app.base.mvvm.AppBootstrap
import app.databinding5.dirtyFlags.base.binding.BindingActivity
import app.crypto.aes.KeyboardUtils
import app.crypto.aes.StatusBarHelper
import core.app.feature.search.databinding.SearchBinding
import app.dp.init.SdkInitializer
import app.binding.feature.home.config.widget.WidgetManager
import core.strings.concat.builder.DecodedConcat

/**
 * description：搜索的 activity
 */
class SearchActivity : BindingActivity<SearchBinding, AppBootstrap>(), IBase {
    /**
     * A Handler built without a Looper binds to the creating thread's looper, so the delayed
     * keyboard call runs on the UI thread.
     */
    private val handler: Handler = Handler()

    override fun getLayoutId(): Int {
        return R.layout.vqy
    } 

    override fun createViewModel(): AppBootstrap {
        return ViewModelProvider(this).get(
            AppBootstrap::class.java
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        ActivityTracker.instance.finishOtherActivities(this)
        // The 500 ms delay lets the keyboard call run after the edit field has been laid out.
        handler.postDelayed(
            Runnable { KeyboardUtils.showKeyboard(binding.editText) },
            500
        )
        // Both the platform and the support action bar are hidden, because the theme may provide
        // either one.
        val actionBar: ActionBar? = getActionBar()
        actionBar?.hide()
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.hide()
        }
        StatusBarHelper.setupTransparentBar(getWindow())


        // 获取当前搜索字段
        val currentInput = getIntent()?.getStringExtra(StringDecoder.decodeString(byteArrayOf(), 63))
        // A missing intent or extra falls back to "", so setText and the length read below never
        // see null.
        var text = if (currentInput != null) currentInput else ""
        SdkConfig.DEFAULT.logJson(
            StringDecoder.decodeString(byteArrayOf(), 164),
            DecodedConcat.append(
                byteArrayOf(),
                145,
                StringBuilder(),
                text
            )
        )
        binding.editText.setText(text)
        val length = binding.editText.getText()?.length ?: 0
        // Setting the selection to the text length puts the cursor after the prefilled text, or at
        // 0 when the text is empty.
        binding.editText.setSelection(length)
    }

    // 设置监听器
    override fun setupListeners() {
        // 保存输入后关闭
        binding.saveButton.setOnClickListener {
            this.saveInput()
            finish()
        }
        // 设置 editAction
        binding.editText.setOnEditorActionListener(
            OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (submitInput()) {
                        finish()
                    }
                    // Returning true consumes the search action even when submitting fails, so the
                    // screen stays open with the toast. Any other action returns false, which
                    // leaves it to the default IME handling.
                    return@OnEditorActionListener true
                }
                false
            })
        binding.submitButton.setOnClickListener {
            if (this.submitInput()) {
                finish()
            }
        }
    }

    override fun onPostCreate() {
    }

    // 提交输入
    private fun submitInput(): Boolean {
        val input = binding.editText.getText().toString()
        // 获取链接
        val finalUrl = SdkInitializer.mergeWithSetting(input)
        // Both null and "" take the toast path, and returning false keeps the callers from
        // finishing the screen.
        if (finalUrl.isNullOrEmpty()) {
            Toast.makeText(this, StringDecoder.decodeString(byteArrayOf(), 249), Toast.LENGTH_SHORT).show()
            return false
        } else {
            // The raw input is passed alongside the merged URL. The callers finish this screen
            // only after this start returns true.
            WebViewActivity.startActivity(this, finalUrl, input, 2)
            return true
        }
    }

    // 保存输入
    private fun saveInput() {
        val input = binding.editText.getText().toString()
        // 保存并更新组件
        WidgetProvider.saveData(input)
        // saveData runs before update, so the widgets refresh with the newly stored text.
        WidgetManager.update()
    }

    companion object {
        @JvmField
        val tagName: String =
            StringDecoder.decodeString(byteArrayOf(), 77)
    }
}
