/*
 * Application subclass that wraps its base context through LocaleHelper with the tag "ur" in
 * attachBaseContext, which runs before onCreate. On creation it loads pages through PageRepository
 * and keeps one GridViewPreferences in a static field, read back through getAppInstance or
 * Companion.getInstance.
 */
package org.prirovik;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.prirovik.pages.GridViewPreferences;
import org.prirovik.pages.LocaleHelper;
import org.prirovik.pages.PageRepository;

public final class MyApp extends Application {

  public final static Companion Companion = new Companion(null);

  /**
   * Null until onCreate assigns it, so reads made earlier, including through
   * Companion.getInstance, return null.
   */
  private static GridViewPreferences appInstance;

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    public final GridViewPreferences getInstance() {
      return MyApp.getAppInstance();
    }
  }

  @Override
  protected void attachBaseContext(Context base) {
    Intrinsics.checkParameterIsNotNull(base, "base");
    super.attachBaseContext(LocaleHelper.INSTANCE.wrapWithLanguage(base, "ur"));
  }

  @Override
  public void onCreate() {
    PageRepository.INSTANCE.loadPages(this);
    Context applicationContext = this.getApplicationContext();
    Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
    // Assigned only after loadPages returns, so a non-null instance means the pages have already
    // been loaded.
    appInstance = new GridViewPreferences(applicationContext);
    super.onCreate();
  }

  public static final GridViewPreferences getAppInstance() {
    return appInstance;
  }
}
