/*
 * Stores each value as a cookie named by the prefix plus the key, through one shared instance;
 * writes do nothing and reads return null when the browser has cookies disabled.
 */
package com.talsatra.gwt.storage;

import com.google.gwt.user.client.Cookies;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Local storage backed by cookies.
 */
public final class CookieBackedLocalStorage implements LocalStorage {

  public static final String COOKIES_PREFIX = "__localStorage.";

  /** A singleton instance of this object */
  private static final CookieBackedLocalStorage INSTANCE = new CookieBackedLocalStorage();

  public static final CookieBackedLocalStorage getInstance() {
    return INSTANCE;
  }

  private CookieBackedLocalStorage() {}

  @Override
  public void put(LocalStorage.Keys key, String value, int ttl, TimeUnit unit) {
    if (!Cookies.isCookieEnabled()) {
      return;
    }

    // Expiry is absolute: now plus ttl in milliseconds, so ttl 2 with HOURS expires 7,200,000 ms
    // from now; path "/" makes the cookie visible to every page on the site.
    final Date expires = new Date(new Date().getTime() + unit.toMillis(ttl));
    Cookies.setCookie(COOKIES_PREFIX + key, value, expires, null, "/", false);
  }

  @Override
  public String get(LocalStorage.Keys key) {
    if (Cookies.isCookieEnabled()) {
      return Cookies.getCookie(COOKIES_PREFIX + key);
    }
    return null;
  }

  @Override
  public void put(LocalStorage.Keys key, String value) {
    // Applies the interface's default lifetime.
    put(key, value, DEFAULT_TTL, DEFAULT_UNIT);
  }
}
