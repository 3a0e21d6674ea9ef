package com.talsatra.gwt.storage;

import com.google.gwt.core.shared.GWT;
import com.google.gwt.storage.client.Storage;

/**
 * Simple factory class for returning an instance of the appropriate implementation of LocalStorage given the environment.
 */
public final class LocalStorageProvider {

  /**
   * Chosen once at class initialization; later calls to getLocalStorage are not reflected here.
   */
  public static final LocalStorage LOCAL_STORAGE = getLocalStorage();

  private LocalStorageProvider() {}

  /**
   * @return if in production mode and HTML5 local storage is supported then an implementation of LocalStorage backed by HTML5,
   * otherwise return an implementation of LocalStorage backed by cookies.
   */
  public static LocalStorage getLocalStorage() {
    // Outside production mode cookies are always used, even where HTML5 storage exists.
    return (GWT.isProdMode() && Storage.isLocalStorageSupported()) ? Html5LocalStorage.getInstance() : CookieBackedLocalStorage.getInstance();
  }
}
