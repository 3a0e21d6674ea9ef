/*
 * Declares a string key-value store reachable only through the fixed Keys enum, with an optional
 * time-to-live given as an amount plus a TimeUnit.
 */
package com.talsatra.gwt.storage;

import java.util.concurrent.TimeUnit;

public interface LocalStorage {
  /**
   * Enum values must begin with the name of the prefix if there is one
   */
  enum Keys {
    LAST_ACTIVITY, IS_MODELER_OPEN,

    TEMPO_NEWS_FACET, REMEMBER_ME_ENABLED,

    // branding values
    BRANDING_HASH,
    BRANDING_COLOR_PRIMARY, BRANDING_WALLPAPER_COLOR, BRANDING_COLOR_SECONDARY,
    BRANDING_SELECTED_TAB_COLOR, BRANDING_FACET_NAMES_COLOR, BRANDING_TEMPO_ACCENT_COLOR,
    BRANDING_TAB_BACKGROUND_COLOR, BRANDING_ACCENTS, BRANDING_TAB_COLOR, BRANDING_USE_DARK_TALSATRA,
    BRANDING_LOGO_URL, BRANDING_LOGO_ALT_TEXT, BRANDING_SHADOW_COLOR, BRANDING_FAVICON_URL,
    BRANDING_HIGH_CONTRAST_ENABLED,

    ID_LEFT_SIZE, ID_RIGHT_SIZE, ID_DOC_SIZE, ID_DIALOG_DOC_SIZE, ID_RIGHT_DOCKED, ID_LEFT_DOCKED,

    ERD_LEFT_SIZE, ERD_RIGHT_SIZE, ERD_DOC_SIZE, ERD_RIGHT_DOCKED, ERD_LEFT_DOCKED,

    SPLIT_CONTENT_LAYOUT
  }

  /**
   * Together with DEFAULT_UNIT this gives a time-to-live of 30 days.
   */
  int DEFAULT_TTL = 30;
  TimeUnit DEFAULT_UNIT = TimeUnit.DAYS;

  void put(Keys key, String value);

  /**
   * ttl counts in the given unit, so 30 with TimeUnit.DAYS and 720 with TimeUnit.HOURS describe
   * the same span.
   */
  void put(Keys key, String value, int ttl, TimeUnit unit);

  String get(Keys key);

}
