/*
 * Supplies the shared GridViewPreferences to a lazy holder: invoke delegates to loadPrefs, which
 * reads the static instance from MyApp and throws a NullPointerException if onCreate has not set
 * it yet.
 */
package org.prirovik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.prirovik.pages.GridViewPreferences;

final class PrefsInitializer extends Lambda implements Function0 {
  public static final PrefsInitializer INSTANCE = new PrefsInitializer();

  PrefsInitializer() {
    super(0);
  }

  public final GridViewPreferences loadPrefs() {
    GridViewPreferences prefs = MyApp.Companion.getInstance();
    if (prefs == null) {
      Intrinsics.throwNpe();
    }

    return prefs;
  }

  @Override
  public Object invoke() {
    return this.loadPrefs();
  }
}
