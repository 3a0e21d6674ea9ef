package com.talsatra.gwt.storage;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.storage.client.Storage;

import java.util.concurrent.TimeUnit;

/** Runs in HtmlUnit, compiled by the GWT compiler, since Storage cannot load in a plain JVM. */
public class Html5LocalStorageGwtTest extends GWTTestCase {

  private Storage browserStorage;

  @Override
  public String getModuleName() {
    return "com.talsatra.Talsatra";
  }

  @Override
  protected void gwtSetUp() {
    browserStorage = Storage.getLocalStorageIfSupported();
    browserStorage.clear();
  }

  public void testValueReadsBackWithDefaultOrGivenLifetime() {
    Html5LocalStorage storage = Html5LocalStorage.getInstance();

    storage.put(LocalStorage.Keys.BRANDING_HASH, "abc");
    storage.put(LocalStorage.Keys.LAST_ACTIVITY, "now", 2, TimeUnit.HOURS);

    assertEquals("abc", storage.get(LocalStorage.Keys.BRANDING_HASH));
    assertEquals("now", storage.get(LocalStorage.Keys.LAST_ACTIVITY));
    assertEquals("abc", browserStorage.getItem("BRANDING_HASH"));
  }

  public void testExpiredValueReadsNullAndIsRemoved() {
    Html5LocalStorage storage = Html5LocalStorage.getInstance();

    // The expiry instant itself counts as expired, so a lifetime of 0 has passed at the first read.
    storage.put(LocalStorage.Keys.BRANDING_HASH, "abc", 0, TimeUnit.DAYS);

    assertNull(storage.get(LocalStorage.Keys.BRANDING_HASH));
    assertNull(browserStorage.getItem("BRANDING_HASH"));
  }

  public void testValueWithoutExpiryNeverExpiresAndUnknownKeyReadsNull() {
    browserStorage.setItem("BRANDING_HASH", "abc");

    assertEquals("abc", Html5LocalStorage.getInstance().get(LocalStorage.Keys.BRANDING_HASH));
    assertNull(Html5LocalStorage.getInstance().get(LocalStorage.Keys.LAST_ACTIVITY));
  }
}
