/*
 * Applies a stored UI language to a Context and keeps that language in the default shared
 * preferences under one key. Both public wrap methods read the stored language, fall back to a
 * given or system language, then save it back and apply it, so the first call fixes the choice for
 * later ones. On API 24 and above a new configuration context is returned. Below that, the
 * existing resources are updated and the same context comes back.
 */
package org.prirovik.pages;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

public final class LocaleHelper {

    public static final LocaleHelper INSTANCE = new LocaleHelper();
    private LocaleHelper() {}

    private Context updateResources(Context context, String language) {
        // Persisting before applying means even a fallback value becomes the stored choice.
        persistLanguage(context, language);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return  updateResourcesApi24(context, language);
        }

        return updateResourcesLegacy(context, language);
    }

    private String getPersistedLanguage(Context context, String defaultLanguage){
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("Locale.Helper.Selected.Language", defaultLanguage)
                ;
    }

    private void persistLanguage(Context context, String language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Locale.Helper.Selected.Language", language);
        editor.apply();
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context updateResourcesApi24(Context context, String language) {
        Locale locale = new Locale(language);
        // Locale.setDefault changes the process-wide default, so later Locale.getDefault calls see
        // this language.
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;

        // setLayoutDirection exists only from API 17, so on older versions the layout direction is
        // left as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // Callers get the same context back here; the update happened to its shared Resources.
        return context;
    }

    public Context wrapWithDefaultLanguage(Context context) {
        // Example: with nothing stored and a French system locale, "fr" is stored and then
        // applied.
        String systemDefaultLanguage = Locale.getDefault().getLanguage();
        return updateResources(context,
                getPersistedLanguage(context, systemDefaultLanguage));
    }

    public Context wrapWithLanguage(Context context, String defaultLanguage) {
        return updateResources(context,
                getPersistedLanguage(context, defaultLanguage));
    }
}
