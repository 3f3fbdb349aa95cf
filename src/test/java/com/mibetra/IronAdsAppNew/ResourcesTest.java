/*
 * Robolectric tests that load the app's packaged resources and check them against the generated R
 * ids, the manifest's application entry, the splash theme, the dev server settings, the launcher
 * icon and two bundled assets. Every test reads through the one Resources object taken from the
 * test application.
 */
package com.mibetra.IronAdsAppNew;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    // Each nested R class is one resource type, and each of its public int fields is an id that
    // must resolve to that type.
    for (Class<?> type : R.class.getClasses()) {
      String typeName = type.getSimpleName();
      for (var field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(typeName, res.getResourceTypeName(id));
        String name = field.getName();
        // Style names are stored with dots, so the field Theme_App_SplashScreen is compared as
        // Theme.App.SplashScreen.
        assertEquals(typeName.equals("style") ? name.replace('_', '.') : name, res.getResourceEntryName(id));
      }
    }
  }

  @Test
  public void applicationHasTheAppsIdentity() throws Exception {
    var app = RuntimeEnvironment.getApplication().getApplicationInfo();
    assertEquals(R.string.app_name, app.labelRes);
    assertEquals(R.mipmap.ic_launcher, app.icon);
    assertEquals(R.style.AppTheme, app.theme);
    var manifest = res.getAssets().openXmlResourceParser("AndroidManifest.xml");
    while (!"application".equals(manifest.getName())) manifest.next();
    assertEquals(R.mipmap.ic_launcher_round, manifest.getAttributeResourceValue(
        "http://schemas.android.com/apk/res/android", "roundIcon", 0));
  }

  @Test
  public void splashThemeOnAppThemeGivesTheirColoursAndDrawables() {
    var theme = res.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    // Index i of this array is read back below as position i: 0 and 3 as resource ids, 1 and 2 as
    // resolved colours.
    var a = theme.obtainStyledAttributes(new int[] {android.R.attr.editTextBackground,
        android.R.attr.colorPrimary, android.R.attr.windowSplashScreenBackground, android.R.attr.windowSplashScreenAnimatedIcon});
    assertEquals(R.drawable.rn_edit_text_material, a.getResourceId(0, 0));
    assertEquals(res.getColor(R.color.colorPrimary, null), a.getColor(1, 0));
    assertEquals(res.getColor(R.color.splashscreen_background, null), a.getColor(2, 0));
    assertEquals(R.drawable.splashscreen_logo, a.getResourceId(3, 0));
  }

  @Test
  public void devServerIsThePackagerOnThisMachine() {
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
  }

  @Test
  public void launcherIconIsAdaptiveOnIconBackground() {
    // The cast fails the test if the launcher icon is not adaptive.
    var icon = (AdaptiveIconDrawable) res.getDrawable(R.mipmap.ic_launcher, null);
    assertEquals(res.getColor(R.color.iconBackground, null), ((ColorDrawable) icon.getBackground()).getColor());
  }

  @Test
  public void navigationImageIsLargerThanAPlaceholder() {
    int backIcon = R.drawable.node_modules_reactnavigation_elements_lib_module_assets_backicon;
    // A width above 1 rules out a 1x1 image.
    assertTrue(BitmapFactory.decodeResource(res, backIcon).getWidth() > 1);
  }

  @Test
  public void iconFontIsTrueType() throws Exception {
    int font = R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign;
    try (var in = res.openRawResource(font)) {
      // A TrueType font begins with the version bytes 0, 1, 0, 0.
      assertArrayEquals(new byte[] {0, 1, 0, 0}, in.readNBytes(4));
    }
  }
}
