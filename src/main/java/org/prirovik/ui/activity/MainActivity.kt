/*
 * Reads a page id from the intent, fetches that page from PageRepository, binds it to the
 * recycler_list layout and fills the RecyclerView with an adapter whose click callback is open.
 * Only the home page, id 0, inflates an options menu. Its switch flips the stored grid preference
 * and rebuilds the list in place. A tapped entry starts another MainActivity for a navigation
 * list, a view intent for a document, or ContentActivity otherwise.
 */
package org.prirovik.ui.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import org.prirovik.PrefsProvider
import org.prirovik.R
import org.prirovik.binding.RecyclerListBinding
import org.prirovik.model.ContentItem
import org.prirovik.model.ContentSection
import org.prirovik.pages.PageRepository
import org.prirovik.ui.adapters.HomeAdapter
import org.prirovik.ui.adapters.ListItemAdapter

/**
 * The launcher: shows the page given by extra "id" (the home page, 0, when there is none). The home
 * page's entries are a grid of image buttons or a list of cards, as the stored choice says; every
 * other page is a list of cards under its header.
 */
class MainActivity : ToolbarActivity() {

    private lateinit var binding: RecyclerListBinding
    private lateinit var section: ContentSection
    /**
     * This is a getter, not a stored value, so each use rereads the extra; a missing extra gives
     * 0.
     */
    private val pageId get() = intent.getIntExtra("id", 0)

    override fun getScreenTitle(): String = section.title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is assigned in onCreate because ToolbarActivity's onPostCreate later calls
        // getScreenTitle, which reads this lateinit field.
        section = PageRepository.getPage(pageId)
        binding = DataBindingUtil.setContentView(this, R.layout.recycler_list)
        binding.setSection(section)
        showEntries()
    }

    private fun showEntries() {
        val recyclerView = binding.recyclerView
        // Only the home page can show the two-column grid; every other page, and home with the
        // preference off, gets cards.
        if (pageId == 0 && PrefsProvider.getPrefs().isViewAsGrid) {
            recyclerView.layoutManager = GridLayoutManager(this, 2)
            recyclerView.adapter = HomeAdapter(section.dataList, ::open)
        } else {
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = ListItemAdapter(section.dataList, ::open)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (pageId == 0) menuInflater.inflate(R.menu.menu_home, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_change_view) return super.onOptionsItemSelected(item)
        val prefs = PrefsProvider.getPrefs()
        // Toggling and then calling showEntries swaps both the layout manager and the adapter, so
        // the change shows without recreating the activity.
        prefs.isViewAsGrid = !prefs.isViewAsGrid
        showEntries()
        return true
    }

    private fun open(item: ContentItem) {
        when {
            item.isNextNavigationList ->
                startActivity(Intent(this, MainActivity::class.java).putExtra("id", item.nextPageContentId))
            // This is checked after the navigation flag, so an item that has both flags navigates
            // instead of opening its document.
            item.isHasDocument -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.resUrl)))
            else -> startActivity(Intent(this, ContentActivity::class.java).putExtra("id", item.nextPageContentId))
        }
    }
}
