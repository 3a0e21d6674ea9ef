/*
 * Pins down the enum's lookups. fromKey maps a style's short key, not its constant name, to the
 * constant, and getStyleDefaultValue prefers a theme's own default but otherwise falls back to the
 * generic one. Pixel styles carry "px" in their defaults but not in the raw one.
 * getStylesForEnvironment lists an environment's styles in declaration order.
 */
package com.talsatra.css.theme;

import static com.talsatra.css.theme.ConfigurableStyle.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigurableStyleTest {

  @Test
  public void looksUpAStyleByItsKeyAndGivesItsThemeDefault() {
    // The key "headerBkgdColor" differs from the constant name, which is what fromKey matches on.
    ConfigurableStyle style = ConfigurableStyle.fromKey("headerBkgdColor");

    assertSame(SITES_HEADER_BACKGROUND_COLOR, style);
    // MERCURY has its own default here, unlike the generic "#46708c".
    assertEquals("#0f203a", style.getStyleDefaultValue("MERCURY"));
  }

  @Test
  public void unknownKeyGivesNullAndEveryStyleIsReachableByItsKey() {
    // Passing the constant name gives null, so only getKey values are found.
    assertNull(ConfigurableStyle.fromKey("SITES_HEADER_BACKGROUND_COLOR"));
    // This also needs keys to be unique: if two styles shared one key, fromKey would return the
    // same constant for both and assertSame would fail.
    for (ConfigurableStyle style : ConfigurableStyle.values()) {
      assertSame(style, ConfigurableStyle.fromKey(style.getKey()));
    }
  }

  @Test
  public void themeDefaultsFallBackToTheGenericOne() {
    assertEquals("#2A3445", SITES_HEADER_BACKGROUND_COLOR.getStyleDefaultValue("SIDEBAR"));
    // "DEFAULT" has no value of its own and gets the generic one.
    assertEquals("#46708c", SITES_HEADER_BACKGROUND_COLOR.getStyleDefaultValue("DEFAULT"));
    // Lower-case "mercury" falls back to the generic default while "MERCURY" gives "#0f203a", so
    // theme names match only with exact case.
    assertEquals("#46708c", SITES_HEADER_BACKGROUND_COLOR.getStyleDefaultValue("mercury"));
    // A style with no theme defaults of its own gives the generic one for every theme.
    assertEquals("#ffffff", SITES_SELECTED_TAB_FOREGROUND_COLOR.getStyleDefaultValue("MERCURY"));
    assertEquals("#ffffff", SITES_SELECTED_TAB_FOREGROUND_COLOR.getStyleDefaultValue("SIDEBAR"));
  }

  @Test
  public void pixelDefaultsCarryTheSuffixButTheRawDefaultDoesNot() {
    assertEquals("13px", BASE_FONT_SIZE.getDefaultValue());
    assertEquals("13px", BASE_FONT_SIZE.getStyleDefaultValue("MERCURY"));
    assertEquals("13px", BASE_FONT_SIZE.getStyleDefaultValue("SIDEBAR"));
    // The raw default is the bare number "13"; the other getters add the "px".
    assertEquals("13", BASE_FONT_SIZE.getRawDefaultValue());
  }

  @Test
  public void stylesOfAnEnvironmentInDeclarationOrder() {
    assertEquals(asList(WALLPAPER_COLOR, LOADING_BAR_COLOR),
        ConfigurableStyle.getStylesForEnvironment(ConfigurableStyleEnvironment.TEMPO));
    // ALL is an environment of its own, not a union: its list holds none of TEMPO's styles.
    assertEquals(asList(BANNER_COLOR, BANNER_TEXT_COLOR, BANNER_HEIGHT, HIGH_CONTRAST_ENABLED, CHART_PATTERN_FILL_ENABLED),
        ConfigurableStyle.getStylesForEnvironment(ConfigurableStyleEnvironment.ALL));
    // An environment without styles gives an empty list, not null.
    assertTrue(ConfigurableStyle.getStylesForEnvironment(ConfigurableStyleEnvironment.ADMIN).isEmpty());

    // LOADING_BAR_COLOR is listed under TEMPO yet also belongs to SITES, so a style can have
    // several environments.
    assertTrue(LOADING_BAR_COLOR.containsEnvironment(ConfigurableStyleEnvironment.SITES));
    assertTrue(BANNER_COLOR.containsEnvironment(ConfigurableStyleEnvironment.ALL));
    // Belonging to ALL does not make a style match TEMPO.
    assertFalse(BANNER_COLOR.containsEnvironment(ConfigurableStyleEnvironment.TEMPO));
  }
}
