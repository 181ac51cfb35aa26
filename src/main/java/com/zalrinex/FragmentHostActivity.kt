/*
 * Hosts a ListFragment that fills the activity's content view, built from a string extra sent
 * through the companion startActivity. Each time initView runs, it reads the extra, logs it and
 * shows a fragment built from it. onNewIntent runs initView again, so a reused activity shows the
 * new content.
 */
package com.zalrinex

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.base.log.channel.page.PageLogger
import app.core.base.log.ext.log
import app.crypto.aes.FragmentNavigator
import app.core.base.ui.BaseActivity
import app.list.ui.ListFragment
import app.support.shared.helpers.SharedHelpers
import com.app.util.StringDecoder

/**
 * Fragment 宿主 Activity
 */
class FragmentHostActivity : BaseActivity() {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 96)

        fun startActivity(context: Context, content: String) {
            val intent = Intent(context, FragmentHostActivity::class.java)
            if (context is Application) {
                // An Application context has no task of its own, so NEW_TASK is added only then.
                // An Activity caller starts this screen in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decodeString(byteArrayOf(), 219), content)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing intent or extra becomes an empty content string instead of null.
        val content = intent?.getStringExtra(StringDecoder.decodeString(byteArrayOf(), 64)) ?: ""

        PageLogger.log(
            StringDecoder.decodeString(byteArrayOf(), 5),
            SharedHelpers.appendDecoded(byteArrayOf(), 85, StringBuilder(), content)
        )

        // Using android.R.id.content as the container puts the fragment over the whole activity
        // area, with no layout file.
        FragmentNavigator.replaceOrShowFragment(
            supportFragmentManager,
            ListFragment.create(StringDecoder.decodeString(byteArrayOf(), 61), content),
            android.R.id.content
        )
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initObserver() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent before initView runs, so getIntent reads the new extra
        // instead of the one from the first launch.
        setIntent(intent)
        initView(null)
    }
}
