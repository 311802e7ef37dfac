package org.prirovik.ui.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import org.prirovik.R

/**
 * Base of every screen. Once the subclass's onCreate has set its content, the layout's Toolbar
 * becomes the action bar and its toolbar_title shows getScreenTitle().
 */
abstract class ToolbarActivity : AppCompatActivity() {

    abstract fun getScreenTitle(): String

    /**
     * This is open so a subclass can supply a cached lookup. The base performs a plain
     * findViewById each time.
     */
    open fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Every subclass layout must contain both toolbar and toolbar_title, or these casts throw.
        setSupportActionBar(findCachedViewById(R.id.toolbar) as Toolbar)
        // The built-in title is hidden, so the text appears only in toolbar_title.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        (findCachedViewById(R.id.toolbar_title) as TextView).text = getScreenTitle()
    }
}
