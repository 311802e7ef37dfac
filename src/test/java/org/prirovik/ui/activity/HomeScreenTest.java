/*
 * Drives MainActivity as the launcher starts it. The tests check the grid and card layouts of the
 * home page, the stored switch between them, and which intent each kind of entry starts. start
 * idles the main looper after setup, so the RecyclerView has laid out its rows before a test reads
 * them. texts flattens a view tree into newline-ended strings for comparison.
 */
package org.prirovik.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.prirovik.R;
import org.prirovik.binding.RecyclerListBinding;
import org.prirovik.pages.PageRepository;
import org.prirovik.ui.adapters.HomeAdapter;
import org.prirovik.ui.adapters.ListItemAdapter;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** Starts the launcher activity as the launcher does, or the intent given. */
    private static MainActivity start(Intent intent) {
        if (intent == null) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        }
        // This checks that the manifest's launcher is still MainActivity, which every start(null)
        // test relies on.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView entries(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** Taps entry n and answers the intent that the tap starts. */
    private static Intent tap(MainActivity activity, int n) {
        // Rows off screen have no view holder, so without scrolling and idling
        // findViewHolderForAdapterPosition could return null.
        entries(activity).scrollToPosition(n);
        shadowOf(Looper.getMainLooper()).idle();
        entries(activity).findViewHolderForAdapterPosition(n).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // A TextView ends the recursion. Views that are neither a TextView nor a ViewGroup add
            // nothing.
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    @Test
    public void homeShowsAGridThenCardsAfterTheSwitchAndKeepsTheChoice() {
        MainActivity home = start(null);
        assertEquals(home.getString(R.string.home), ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(8, entries(home).getAdapter().getItemCount());
        assertTrue(entries(home).getAdapter() instanceof HomeAdapter);
        assertTrue(entries(home).getLayoutManager() instanceof GridLayoutManager);

        // One click flips the stored isViewAsGrid value. showEntries then puts in ListItemAdapter
        // with a LinearLayoutManager.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_change_view));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entries(home).getAdapter() instanceof ListItemAdapter);
        assertTrue(entries(home).getLayoutManager() instanceof LinearLayoutManager);
        // A card lists its title and then its description, each ending in a newline.
        assertEquals(home.getString(R.string.intro_title) + "\n" + home.getString(R.string.intro_description) + "\n",
                texts(entries(home).findViewHolderForAdapterPosition(0).itemView));

        // A fresh launch reads the same preference and still shows cards, so the choice is stored,
        // not held by the activity.
        assertTrue(entries(start(null)).getAdapter() instanceof ListItemAdapter);
    }

    @Test
    public void rulesEntryOpensItsListPageUnderTheNote() {
        // Entry 4 is a navigation list. The tap's intent carries page id 4, which is then started
        // as a new MainActivity.
        Intent opened = tap(start(null), 4);
        assertEquals(4, opened.getIntExtra("id", 0));
        MainActivity rules = start(opened);
        assertEquals(rules.getString(R.string.exams_rules_title), ((TextView) rules.findViewById(R.id.toolbar_title)).getText().toString());
        // pdf_note holds HTML, so it is compared after Html.fromHtml, as the header renders it.
        assertTrue(texts(rules.getWindow().getDecorView()).contains(Html.fromHtml(rules.getString(R.string.pdf_note)).toString()));
        assertTrue(entries(rules).getAdapter() instanceof ListItemAdapter);
    }

    @Test
    public void formEntryOpensItsDocument() {
        MainActivity forms = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("id", 19));
        Intent opened = tap(forms, 0);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Page 19's first entry has a document, so the tap starts ACTION_VIEW with the entry's
        // resUrl as its data.
        assertEquals(PageRepository.INSTANCE.getPage(19).getDataList().get(0).getResUrl(), opened.getDataString());
    }

    @Test
    public void introEntryOpensItsContentPage() {
        Intent opened = tap(start(null), 0);
        assertEquals(ContentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("id", 0));
    }

    @Test
    public void listWithNoSectionHidesItsHeader() {
        MainActivity home = start(null);
        // The layout is inflated on its own, with no section set. executePendingBindings applies
        // the null section, and child 1 of the root ends up GONE.
        RecyclerListBinding binding = DataBindingUtil.inflate(home.getLayoutInflater(), R.layout.recycler_list, null, false);
        binding.executePendingBindings();
        assertEquals(View.GONE, ((ViewGroup) binding.getRoot()).getChildAt(1).getVisibility());
    }
}
