/*
 * Full-screen viewer for one image: the toolbar title comes from the "Title" extra and Glide loads
 * the "Url" extra into image_view. A listener hides the progress bar when the load succeeds and
 * when it fails.
 */
package org.prirovik.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.android.synthetic.main.activity_image_view.*
import org.prirovik.R

/** Shows the image at extra "Url", titled with extra "Title"; the progress bar shows while it loads. */
class ImageViewActivity : ToolbarActivity() {

    /**
     * The Elvis fallback keeps the title non-null when the starting intent carries no "Title"
     * extra.
     */
    override fun getScreenTitle(): String = intent.getStringExtra("Title") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_view)
        Glide.with(this).load(intent.getStringExtra("Url")).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                progressbar.visibility = View.GONE
                // Returning false leaves the event to Glide, so it still does its own failure
                // handling for the target.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                progressbar.visibility = View.GONE
                return false
            }
        }).into(image_view)
    }
}
