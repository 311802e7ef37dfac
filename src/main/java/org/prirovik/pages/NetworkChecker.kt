/*
 * Holds stateless helpers that resolve relative paths against a fixed site root, report whether a
 * network connection is active or being set up, and toggle the soft keyboard.
 */
package org.prirovik.pages

import android.content.Context
import android.net.ConnectivityManager
import android.view.inputmethod.InputMethodManager

object NetworkChecker {

    private fun getBaseUrl() = "http://www.exam-board.example/"

    /**
     * Any string starting with "http" is returned as is. Anything else is appended to the base,
     * which already ends in "/", so "img/a.png" becomes base + "img/a.png".
     */
    fun toAbsoluteUrl(url: String) = if (url.startsWith("http")) {
        url
    } else {
        getBaseUrl() + url
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting)
    }

    fun toggleKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, 0)
    }
}
