/*
 * Exercises the provider's static, shared state. setStyle stores a value, and getStyle reads it by
 * constant or key string with the style's suffix, or gives the generic default. getStyleIntValue
 * parses the number, isDefault compares the value with the default, and reset drops what was set.
 */
package com.talsatra.css.theme;

import static com.talsatra.css.theme.ConfigurableStyle.BASE_FONT_SIZE;
import static com.talsatra.css.theme.ConfigurableStyle.SITES_HEADER_BACKGROUND_COLOR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class ConfiguredStyleProviderTest {

  @Before
  public void startFromDefaults() {
    // The provider's state is static, so without this a value such as "14" for BASE_FONT_SIZE
    // would leak from one test into the next.
    ConfiguredStyleProvider.reset();
  }

  @Test
  public void configuredValueReadsBackWithItsSuffix() {
    // The bare "16" is stored; the suffix is added only on reading.
    ConfiguredStyleProvider.setStyle(BASE_FONT_SIZE, "16");

    assertEquals("16px", ConfiguredStyleProvider.getStyle(BASE_FONT_SIZE));
    // The key string "basefontsize" reaches the same configured value as the constant.
    assertEquals("16px", ConfiguredStyleProvider.getStyle("basefontsize"));
  }

  @Test
  public void nullAndEmptyValuesAreIgnored() {
    ConfiguredStyleProvider.setStyle(SITES_HEADER_BACKGROUND_COLOR, "#123456");
    // Neither null nor "" overwrites or clears the earlier value, so "#123456" stays.
    ConfiguredStyleProvider.setStyle(SITES_HEADER_BACKGROUND_COLOR, null);
    ConfiguredStyleProvider.setStyle(SITES_HEADER_BACKGROUND_COLOR, "");

    assertEquals("#123456", ConfiguredStyleProvider.getStyle(SITES_HEADER_BACKGROUND_COLOR));
  }

  @Test
  public void unconfiguredStylesGiveTheGenericDefaultAndUnknownKeysNull() {
    // With nothing set, the generic default comes back, not MERCURY's "#0f203a".
    assertEquals("#46708c", ConfiguredStyleProvider.getStyle(SITES_HEADER_BACKGROUND_COLOR));
    assertEquals("#46708c", ConfiguredStyleProvider.getStyle("headerBkgdColor"));
    // The constant name is not a key, so the lookup gives null.
    assertNull(ConfiguredStyleProvider.getStyle("SITES_HEADER_BACKGROUND_COLOR"));
  }

  @Test
  public void intValueDropsThePixelSuffixOrGivesTheCallersDefault() {
    // "13px" parses to 13 once the pixel suffix is dropped.
    assertEquals(13, ConfiguredStyleProvider.getStyleIntValue(BASE_FONT_SIZE, -1));
    // A colour like "#46708c" cannot be parsed, so the caller's -1 comes back.
    assertEquals(-1, ConfiguredStyleProvider.getStyleIntValue(SITES_HEADER_BACKGROUND_COLOR, -1));

    // A non-numeric configured value also gives the caller's default rather than throwing.
    ConfiguredStyleProvider.setStyle(BASE_FONT_SIZE, "large");
    assertEquals(-1, ConfiguredStyleProvider.getStyleIntValue(BASE_FONT_SIZE, -1));
  }

  @Test
  public void isDefaultComparesTheValueAndResetRestoresTheDefaults() {
    assertTrue(ConfiguredStyleProvider.isDefault(BASE_FONT_SIZE));

    // Setting the default's own number still counts as default, since isDefault compares values,
    // not whether anything was set.
    ConfiguredStyleProvider.setStyle(BASE_FONT_SIZE, "13");
    assertTrue(ConfiguredStyleProvider.isDefault(BASE_FONT_SIZE));

    ConfiguredStyleProvider.setStyle(BASE_FONT_SIZE, "14");
    assertFalse(ConfiguredStyleProvider.isDefault(BASE_FONT_SIZE));

    // Reset drops the "14", and the default "13px" reads back.
    ConfiguredStyleProvider.reset();
    assertTrue(ConfiguredStyleProvider.isDefault(BASE_FONT_SIZE));
    assertEquals("13px", ConfiguredStyleProvider.getStyle(BASE_FONT_SIZE));
  }
}
