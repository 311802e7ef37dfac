/*
 * Shows one content page as rich text. The page is fetched by its "id" extra, the first entry's
 * HTML description is parsed with an image getter bound to the text view and progress bar, and
 * each embedded image is overlaid with a link that opens ImageViewActivity with the image's
 * absolute URL and this screen's title.
 */
package org.prirovik.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import kotlinx.android.synthetic.main.activity_content.*
import org.prirovik.R
import org.prirovik.model.ContentSection
import org.prirovik.pages.HtmlImageGetter
import org.prirovik.pages.NetworkChecker
import org.prirovik.pages.PageRepository

class ContentActivity : ToolbarActivity() {

    private lateinit var data: ContentSection

    /**
     * Reuses each ImageSpan's start, end and flags so the new URLSpan covers exactly the image's
     * characters. LinkMovementMethod then sends taps there to onClick.
     */
    private fun makeImagesClickable(spannable: Spannable) {
        spannable.getSpans(0, spannable.length, ImageSpan::class.java).forEach { imageSpan ->
            val spanFlags = spannable.getSpanFlags(imageSpan)
            val spanStart = spannable.getSpanStart(imageSpan)
            val spanEnd = spannable.getSpanEnd(imageSpan)
            spannable.setSpan(object : URLSpan(imageSpan.source) {
                override fun onClick(v: View) {
                    Intent(this@ContentActivity, ImageViewActivity::class.java).also {
                        it.putExtra("Url", NetworkChecker.toAbsoluteUrl(imageSpan.source))
                        it.putExtra("Title", getScreenTitle())
                        startActivity(it)
                    }
                }
            }, spanStart, spanEnd, spanFlags)
        }
    }

    /**
     * Reads data, so it is valid only after onCreate has assigned it.
     */
    override fun getScreenTitle(): String = data.title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content)
        // A missing extra falls back to id 0.
        data = PageRepository.getPage(intent.getIntExtra("id", 0))

        val html = data.dataList[0].description
        val contentTextView: TextView = tv_content
        val progressBar: ProgressBar = progressbar
        val imageGetter = HtmlImageGetter(this, contentTextView, progressBar)
        val spanner = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
                Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, imageGetter, null)
            else -> Html.fromHtml(html, imageGetter, null)
        }
        // The cast relies on fromHtml building a mutable spannable. Links are added to it before
        // it is set on the TextView.
        val spanned = spanner as Spannable
        contentTextView.movementMethod = LinkMovementMethod.getInstance()
        makeImagesClickable(spanned)
        contentTextView.text = spanned
    }
}
