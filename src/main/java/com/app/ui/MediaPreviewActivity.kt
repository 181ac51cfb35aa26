/*
 * Shows a scrollable column of images, one for each string passed to startActivity, with each
 * string handed to Glide as the load source.
 */
package com.app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/** Shows the given media (image addresses) one under the other. */
class MediaPreviewActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_ITEMS = "items"

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK when called from a non-activity context, which Android
         * requires for starting an activity outside one.
         */
        fun startActivity(context: Context, vararg items: String) {
            val intent = Intent(context, MediaPreviewActivity::class.java)
            intent.putExtra(EXTRA_ITEMS, arrayOf(*items))
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        // A missing extra gives an empty column instead of a crash.
        for (item in intent.getStringArrayExtra(EXTRA_ITEMS).orEmpty()) {
            val image = ImageView(this)
            // Images fill the width and keep their aspect ratio, because adjustViewBounds lets the
            // height follow the loaded picture.
            image.adjustViewBounds = true
            list.addView(image, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            Glide.with(this).load(item).into(image)
        }
        val scroll = ScrollView(this)
        scroll.addView(list)
        setContentView(scroll)
    }
}
