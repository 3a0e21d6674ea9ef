/*
 * Runs as a GWT browser test in the Talsatra module: a value put through the cookie-backed storage
 * must read back through get and as a raw browser cookie.
 */
package com.talsatra.gwt.storage;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Cookies;

/** Runs in HtmlUnit, compiled by the GWT compiler, with the browser's own cookies. */
public class CookieBackedLocalStorageGwtTest extends GWTTestCase {

  @Override
  public String getModuleName() {
    return "com.talsatra.Talsatra";
  }

  public void testValueReadsBackThroughABrowserCookie() {
    CookieBackedLocalStorage storage = CookieBackedLocalStorage.getInstance();

    storage.put(LocalStorage.Keys.REMEMBER_ME_ENABLED, "true");

    assertEquals("true", storage.get(LocalStorage.Keys.REMEMBER_ME_ENABLED));
    // The cookie name is COOKIES_PREFIX followed by the key's constant name.
    assertEquals("true", Cookies.getCookie(CookieBackedLocalStorage.COOKIES_PREFIX + "REMEMBER_ME_ENABLED"));
  }
}
