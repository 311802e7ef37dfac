/*
 * Displays an exam result report for the ExamResult passed in the intent. onCreate configures a
 * zoomable, JavaScript-enabled WebView and then POSTs a form body to a URL chosen by result type.
 * Individual and Hifz reports carry their fields in the body. Organization and second-look reports
 * put them in the URL query and post an empty body. The client shows the progress bar while a page
 * loads, hides it when loading finishes, and reveals the error text when a load fails.
 */
package org.prirovik.ui.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.android.synthetic.main.activity_web_view.*
import org.prirovik.R
import org.prirovik.model.ExamResult
import org.prirovik.model.ResultType

class WebViewActivity : ToolbarActivity() {

    private lateinit var searchedResult: ExamResult

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webSettings = webView.settings
        webSettings.setSupportZoom(true)
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = true
        // Starts at 100 percent scale instead of the WebView's default fitting.
        webView.setInitialScale(100)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                progressbar.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressbar.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                errorTextView.visibility = View.VISIBLE
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Forwards the request-based callback, available from API 23, to the older
                // overload so both paths show the same error text.
                onReceivedError(view, error!!.errorCode, error.description.toString(), request!!.url.toString())
            }
        }
    }

    // Form body posted to the report page
    private fun buildPostData(): String {
        // semesters and semesterCode are parallel arrays. The result's semester must appear in the
        // first, because its index picks the code from the second.
        val semesters = resources.getStringArray(R.array.semester)
        val semesterCode = resources.getStringArray(R.array.semesterCode)
        return when (searchedResult.resultType) {
            // Gender and term each send only the first character of their string form, so a value
            // printing as "Xyz" sends "X".
            ResultType.INDIVIDUAL -> {
                "gender=" + searchedResult.gender.toString()[0] +
                        "&Examtype=" + searchedResult.term.toString()[0] +
                        "&ExamYear=" + searchedResult.year +
                        "&course=+" + semesterCode[semesters.indexOf(searchedResult.semester)] +
                        "&Rolno=" + searchedResult.registrationNumber +
                        "&Submit="
            }
            ResultType.HIFZ -> {
                "gender=" + searchedResult.gender.toString()[0] +
                        "&ExamYear=" + searchedResult.year +
                        "&course=01" +
                        "&Regid=" + searchedResult.registrationNumber +
                        "&Submit="
            }
            // These types carry their fields in the query string built by buildReportUrl, so the
            // body is empty.
            ResultType.ORGANIZATION, ResultType.SECOND_LOOK -> ""
        }
    }

    private fun buildReportUrl(): String {
        val semesters = resources.getStringArray(R.array.semester)
        val semesterCode = resources.getStringArray(R.array.semesterCode)

        // The HIFZ and INDIVIDUAL branches return directly, without a query. Only the other two
        // fall through, and their prefixes already end in "gender=".
        val targetUrl = when (searchedResult.resultType) {
            ResultType.HIFZ -> return "http://www.exam-board.example/_reports/gazett-hifz.php"
            ResultType.INDIVIDUAL -> return "http://www.exam-board.example/_reports/gazett-infradi.php"
            ResultType.ORGANIZATION -> "http://www.exam-board.example/_reports/gazett-schools.php?gender="
            ResultType.SECOND_LOOK -> "http://www.exam-board.example/_reports/gazett-rechecking-schools.php?gender="
        }
        // The gender character follows straight after "gender=", then the same fields as the
        // individual body, except the number is sent as Regid.
        return targetUrl +
                searchedResult.gender.toString()[0] +
                "&Examtype=" + searchedResult.term.toString()[0] +
                "&ExamYear=" + searchedResult.year +
                "&course=+" + semesterCode[semesters.indexOf(searchedResult.semester)] +
                "&Regid=" + searchedResult.registrationNumber +
                "&Submit="
    }

    override fun getScreenTitle(): String {
        val resultTypes = resources.getStringArray(R.array.resultType)
        // Relies on R.array.resultType listing titles in the same order as the ResultType
        // constants.
        return resultTypes[searchedResult.resultType.ordinal]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that searchedResult is already initialised when
        // base-class code runs, because reading a lateinit property earlier would throw.
        searchedResult = intent.getParcelableExtra<ExamResult>("searchedResult")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        setupWebView()
        // toByteArray encodes the body as UTF-8 by default, and an empty string posts no body.
        webView.postUrl(buildReportUrl(), buildPostData().toByteArray())
    }
}
