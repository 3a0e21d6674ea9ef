/*
 * Keeps configured style values in one static map shared by every caller and answers lookups from
 * it, falling back to each style's generic default. setStyle stores values with the type suffix
 * added, reset clears them all, and the integer and isDefault helpers read through getStyle.
 */
package com.talsatra.css.theme;

import java.util.HashMap;
import java.util.Map;

public final class ConfiguredStyleProvider {
  private static final Map<ConfigurableStyle, String> configuredStyles = new HashMap<ConfigurableStyle, String>();

  private ConfiguredStyleProvider() {
    //Don't allow instantiations
  }

  public static void reset() {
    configuredStyles.clear();
  }

  public static void setStyle(ConfigurableStyle style, String value) {
    // Null or empty values are ignored and leave any earlier value in place; values are given
    // without the suffix, e.g. 16 for BASE_FONT_SIZE is stored as 16px.
    if(value != null && !value.isEmpty()) {
      String suffix = style.getValueSuffix();
      String valueWithSuffix = (suffix == null) ? value : value + suffix;

      configuredStyles.put(style, valueWithSuffix);
    }
  }

  public static String getStyle(ConfigurableStyle style) {
    String configuredStyle = configuredStyles.get(style);
    // Falls back to the generic default, never to the MERCURY or SIDEBAR default.
    return (configuredStyle == null) ? style.getDefaultValue() : configuredStyle;
  }

  public static String getStyle(String styleString) {
    ConfigurableStyle style = ConfigurableStyle.fromKey(styleString);

    if(style == null) { return null; }

    return getStyle(style);
  }

  public static int getStyleIntValue(ConfigurableStyle style, int defaultValue) {
    String styleValue = ConfiguredStyleProvider.getStyle(style);

    if(style.getType().equals(ConfigurableStyleType.PIXELS)) {
        // Strips the two-character px suffix, e.g. 13px becomes 13; a value that then fails to
        // parse, such as a color, returns the caller's default.
        styleValue = styleValue.substring(0, styleValue.length() - ConfigurableStyleType.PIXELS.getSuffix().length());
    }

    try {
      return Integer.parseInt(styleValue);
    } catch (Exception e) {
      return defaultValue;
    }
  }

  public static boolean isDefault(ConfigurableStyle style) {
    String defaultValue = style.getDefaultValue();
    String configuredValue = ConfiguredStyleProvider.getStyle(style);

    if(defaultValue == null) {
      return (configuredValue == null);
    }

    // A configured value equal to the default, e.g. BASE_FONT_SIZE set to 13, still counts as
    // default.
    return defaultValue.equals(configuredValue);
  }
}
