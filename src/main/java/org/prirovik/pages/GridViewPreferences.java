/*
 * Stores one yes/no choice, whether content is shown as a grid, in a private preferences file, and
 * reports grid when nothing has been saved yet.
 */
package org.prirovik.pages;

import android.content.Context;
import android.content.SharedPreferences;

public final class GridViewPreferences {
    private final String prefFileName;
    private final SharedPreferences prefs;
    private final String viewAsGridKey;

    public void setViewAsGrid(boolean viewAsGrid) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putBoolean(viewAsGridKey, viewAsGrid).apply();
    }

    public boolean isViewAsGrid() {
        return prefs.getBoolean(viewAsGridKey, true);
    }

    public GridViewPreferences(Context context) {
        prefFileName = "org.prirovik.prefs";
        viewAsGridKey = "is_view_as_grid";
        prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }
}
