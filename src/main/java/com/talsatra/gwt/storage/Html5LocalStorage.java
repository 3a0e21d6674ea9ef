/*
 * Keeps each value in the browser's localStorage under the key's string, beside a second entry
 * that holds its expiry time in epoch milliseconds under the key plus a suffix. put writes both
 * entries; get reads the value, then checks the expiry and drops the value once that time has
 * passed. Storage calls go through a small key-value interface, so tests can pass their own store
 * to the package-private constructor instead of using the singleton's browser-backed one.
 */
package com.talsatra.gwt.storage;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.gwt.storage.client.Storage;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Local storage backed by HTML5 localStorage API.
 */
public class Html5LocalStorage implements LocalStorage {

  private static final Logger LOG = Logger.getLogger(Html5LocalStorage.class.getName());
  public static final String EXPIRES_SUFFIX = ".__expiration";
  private final KeyValueStore keyValueStore;

  /** A singleton instance of this object */
  private static final Html5LocalStorage INSTANCE = new Html5LocalStorage();

  private Html5LocalStorage() {
    this.keyValueStore = new LocalStorageKeyValueStore();
    // Runs after the field is set; where localStorage is unsupported it throws
    // IllegalArgumentException, so creating the singleton fails.
    Preconditions.checkArgument(Storage.isLocalStorageSupported());
  }

  public static final Html5LocalStorage getInstance() {
    return INSTANCE;
  }

  @VisibleForTesting
  Html5LocalStorage(KeyValueStore keyValueStore) {
    this.keyValueStore = keyValueStore;
  }

  @Override
  public void put(LocalStorage.Keys key, String value, int ttl, TimeUnit unit) {
    keyValueStore.put(key.toString(), value);
    // Expiry is stored as text: a put at 1,000,000 ms with ttl 30 SECONDS writes "1030000".
    keyValueStore.put(key + EXPIRES_SUFFIX, Long.toString(new Date().getTime() + unit.toMillis(ttl)));
  }

  @Override
  public String get(LocalStorage.Keys key) {
    final String value = keyValueStore.get(key.toString());
    if (value == null) {
      return null;
    }
    final String expires = keyValueStore.get(key + EXPIRES_SUFFIX);
    // A value with no expiry entry never expires.
    if (expires == null) {
      return value;
    }
    final Date now = new Date();
    // An expiry entry that is not a number makes parseLong throw NumberFormatException.
    final Date expiresTime = new Date(Long.parseLong(expires));
    // Expiry is exclusive: a read at exactly the stored time already counts as expired, so the
    // value is removed and null is returned.
    if (now.before(expiresTime)) {
      return value;
    } else {
      keyValueStore.remove(key.toString());
      return null;
    }
  }

  /**
   * Browser-backed store used by the singleton, logging each put and get at FINER level.
   */
  private static class LocalStorageKeyValueStore implements KeyValueStore {
    @Override
    public void put(String key, String value) {
      LOG.finer("put(" + key + "," + value + ")");
      Storage.getLocalStorageIfSupported().setItem(key, value);
    }

    @Override
    public String get(String key) {
      final String value = Storage.getLocalStorageIfSupported().getItem(key);
      LOG.finer("get(" + key + "): " + value);
      return value;
    }

    @Override
    public void remove(String key) {
      Storage.getLocalStorageIfSupported().removeItem(key);
    }
  }

  @VisibleForTesting
  interface KeyValueStore {
    void put(String key, String value);

    String get(String key);

    void remove(String key);
  }

  @Override
  public void put(LocalStorage.Keys key, String value) {
    put(key, value, DEFAULT_TTL, DEFAULT_UNIT);
  }
}
