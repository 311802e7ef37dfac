/*
 * Robolectric checks of what app start leaves behind: pages 0 through 19 all exist and the home
 * page has eight entries. The stored language defaults to "ur" unless a choice is already saved,
 * and the app instance is itself what PrefsProvider returns.
 */
package org.prirovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.prirovik.pages.PageRepository;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The language of an app attached to the host's context, as Android attaches it. Robolectric
     * re-applies its own configuration to the started app's resources after attaching it, so the
     * language is read from an app attached here.
     */
    private static String attachedLanguage() {
        // This is a fresh MyApp each time, so its configuration reflects the preferences as they
        // stand at this call.
        MyApp attached = new MyApp();
        ((ShadowApplication) Shadow.extract(attached)).callAttach(RuntimeEnvironment.getApplication().getBaseContext());
        return attached.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void appStartsInUrduWithEveryPageAndOnePreferencesInstance() {
        Context app = RuntimeEnvironment.getApplication();
        // This is the same eight that HomeScreenTest counts as adapter items on the home screen.
        assertEquals(8, PageRepository.INSTANCE.getPage(0).getDataList().size());
        for (int id = 0; id <= 19; id++) {
            assertNotNull(PageRepository.INSTANCE.getPage(id));
        }
        assertEquals("ur", PreferenceManager.getDefaultSharedPreferences(app)
                .getString("Locale.Helper.Selected.Language", null));
        assertEquals("ur", attachedLanguage());
        assertNotNull(MyApp.getAppInstance());
        // assertSame shows the provider hands back the application object itself, not a separate
        // preferences holder.
        assertSame(MyApp.getAppInstance(), PrefsProvider.getPrefs());
    }

    @Test
    public void aStoredLanguageChoiceWins() {
        // commit writes synchronously, so the "en" choice is stored before attachedLanguage
        // attaches the new app and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Locale.Helper.Selected.Language", "en").commit();
        assertEquals("en", attachedLanguage());
    }
}
