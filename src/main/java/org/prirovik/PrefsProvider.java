package org.prirovik;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.prirovik.pages.GridViewPreferences;

public final class PrefsProvider {


  /**
   * Once the lazy has produced a value it is cached for the process lifetime; a later reassignment
   * of MyApp's instance is not seen here.
   */
  public static final GridViewPreferences getPrefs() {
    return (GridViewPreferences) prefsLazy.getValue();
  }


  private static final Lazy prefsLazy;
  // Property metadata for the lazily delegated prefs
  static final KProperty[] delegates = new KProperty[]{(KProperty) Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinPackage(PrefsProvider.class, "app_release"), "prefs", "getPrefs()Lorg/prirovik/util/Prefs;"))};

  static {
    // The lazy value is computed on first getPrefs call, not at class load, so PrefsProvider can
    // be loaded before MyApp.onCreate as long as getPrefs is not called yet.
    prefsLazy = LazyKt.lazy((Function0) PrefsInitializer.INSTANCE);
  }
}
