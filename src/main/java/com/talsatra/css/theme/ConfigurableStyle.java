/*
 * Defines each configurable style as an enum constant that carries its lookup key, default values,
 * value type, log key, value source and the environments it applies to. The constructors add the
 * type's suffix to the defaults once, so callers get ready-to-use CSS values, while the raw
 * default keeps the form as declared. A static map built from every constant turns a key string
 * back into its constant. Environment queries filter constants by exact set membership, and the
 * theme-specific defaults are chosen by a nav bar style string.
 */
package com.talsatra.css.theme;

import static com.talsatra.css.theme.ConfigurableStyleEnvironment.EMBEDDED_V2;
import static com.talsatra.css.theme.ConfigurableStyleEnvironment.SITES;
import static com.talsatra.css.theme.ConfigurableStyleEnvironment.TEMPO;
import static com.talsatra.css.theme.ConfigurableStyleType.BOOLEAN;
import static com.talsatra.css.theme.ConfigurableStyleType.COLOR;
import static com.talsatra.css.theme.ConfigurableStyleType.PIXELS;
import static com.talsatra.css.theme.ConfigurableStyleType.STRING;
import static com.talsatra.css.theme.ConfigurableStyleType.URL;
import static com.talsatra.css.theme.ConfigurableStyleValueSource.DERIVED;
import static com.talsatra.css.theme.ConfigurableStyleValueSource.ROOT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This enum represents all configurable styling options and the environments they apply to.
 */
public enum ConfigurableStyle {
  /**
   * The three colors are the generic, MERCURY and SIDEBAR defaults, in that order; COLOR has no
   * suffix, so they are stored unchanged.
   */
  SITES_HEADER_BACKGROUND_COLOR(
    "headerBkgdColor",
    "#46708c",
    "#0f203a",
    "#2A3445",
    COLOR,
    "SITES_HEADER_BACKGROUND_COLOR",
    ROOT,
    SITES),
  SITES_SELECTED_TAB_BACKGROUND_COLOR(
    "selectedTabColor",
    "#083d5c",
    "#3fa7ce",
    "#546686",
    COLOR,
    "SITES_SELECTED_TAB_BACKGROUND_COLOR",
    ROOT,
    SITES),
  /**
   * Only one default is given, so the MERCURY and SIDEBAR defaults repeat it.
   */
  SITES_HEADER_FOREGROUND_COLOR(
    "unhighlightedTabFgColor",
    "#ededed",
    COLOR,
    "SITES_HEADER_FOREGROUND_COLOR",
    DERIVED,
    SITES),
  SITES_SELECTED_TAB_FOREGROUND_COLOR(
    "highlightedTabFgColor",
    "#ffffff",
    COLOR,
    "SITES_SELECTED_TAB_FOREGROUND_COLOR",
    DERIVED,
    SITES),
  SITES_TAB_HOVER_COLOR(
    "tabHoverColor",
    "#35556a",
    COLOR,
    "SITES_TAB_HOVER_COLOR",
    DERIVED,
    SITES),
  SITES_LOGO_HREF(
    "logoHref",
    "",
    URL,
    "SITES_LOGO_HREF",
    ROOT,
    SITES
  ),
  FONT_FAMILY(
    "fontFamily",
    "sans-serif",
    ConfigurableStyleType.FONT_FAMILY,
    "FONT_FAMILY",
    ROOT,
    EMBEDDED_V2),
  FONT_FACE(
    "fontFace",
    "",
    URL,
    "FONT_FACE",
    ROOT,
    EMBEDDED_V2),
  /**
   * PIXELS adds the px suffix, so the default becomes 13px while the raw default stays 13.
   */
  BASE_FONT_SIZE(
    "basefontsize",
    "13",
    PIXELS,
    "BASE_FONT_SIZE",
    ROOT,
    EMBEDDED_V2),
  BACKGROUND_COLOR(
    "background-color",
    "#ffffff",
    COLOR,
    "BACKGROUND_COLOR",
    ROOT,
    EMBEDDED_V2),
  ACCENT_COLOR(
    "accent-color",
    "#1d659c",
    COLOR,
    "ACCENT_COLOR",
    ROOT,
    EMBEDDED_V2),
  WALLPAPER_COLOR(
    "wallpaper-color",
    "#ebf1f7",
    COLOR,
    "WALLPAPER_COLOR",
    ROOT,
    TEMPO),
  BANNER_COLOR(
    "site-wide-banner-default-bg-color",
    "#666666",
    COLOR,
    "BANNER_COLOR",
    ROOT,
    // The default banner style is shared by all environments.
    ConfigurableStyleEnvironment.ALL),
  BANNER_TEXT_COLOR(
    "site-wide-banner-default-text-color",
    "#ffffff",
    COLOR,
    "BANNER_TEXT_COLOR",
    ROOT,
    ConfigurableStyleEnvironment.ALL),
  // Height of the site-wide banner, so the banner does not end up rendered on top of other page elements.
  BANNER_HEIGHT(
    "site-wide-banner-height",
    "0",
    PIXELS,
    "BANNER_HEIGHT",
    DERIVED,
    ConfigurableStyleEnvironment.ALL),
  BUTTON_SHAPE(
    "buttonShape",
    "SQUARED",
    STRING,
    "BUTTON_SHAPE",
    ROOT,
    SITES),
  INPUT_SHAPE(
    "inputShape",
    "SQUARED",
    STRING,
    "INPUT_SHAPE",
    ROOT,
    SITES),
  TYPEFACE(
    "typeface",
    "",
    ConfigurableStyleType.FONT_FAMILY,
    "TYPEFACE",
    ROOT,
    SITES),
  TYPEFACE_CONFIGS(
    "typefaceConfigs",
    "",
    STRING,
    "TYPEFACE_CONFIGS",
    ROOT,
    SITES),
  /**
   * Listed in two environments, so containsEnvironment is true for SITES and TEMPO and false for
   * the others, ALL included.
   */
  LOADING_BAR_COLOR(
      "loading-bar-color",
      "#1d659c",
      COLOR,
      "LOADING_BAR_COLOR",
      DERIVED,
      SITES, TEMPO),
  /**
   * ALL is stored as itself, so this style matches containsEnvironment(ALL) but not
   * containsEnvironment(SITES).
   */
  HIGH_CONTRAST_ENABLED(
      "highContrastEnabled",
      "false",
      BOOLEAN,
      "HIGH_CONTRAST_ENABLED",
      ROOT,
      ConfigurableStyleEnvironment.ALL),
  CHART_PATTERN_FILL_ENABLED(
      "chart-pattern-fill-enabled",
      "false",
      BOOLEAN,
      "CHART_PATTERN_FILL_ENABLED",
      ROOT,
      ConfigurableStyleEnvironment.ALL),
  /**
   * The log key NAV_BAR_STYLE differs from the constant name; fromKey resolves only the key
   * navBarStyle.
   */
  SITE_NAV_BAR_STYLE(
          "navBarStyle",
          "DEFAULT",
          STRING,
          "NAV_BAR_STYLE",
          ROOT,
          SITES);

  /**
   * Enum static fields are set up after the constants, so values() is complete here; keys must be
   * unique, because a repeated key would let the later constant replace the earlier one.
   */
  private static final Map<String, ConfigurableStyle> lookupMap = new HashMap<String, ConfigurableStyle>();
  static {
    for(ConfigurableStyle configurableStyle : ConfigurableStyle.values()) {
      lookupMap.put(configurableStyle.getKey(), configurableStyle);
    }
  }

  final private String key;
  final private String defaultValue; // Generic defaults
  final private String mercuryStyleDefaultValue; // Defaults for Mercury theme style UX
  final private String sidebarDefaultValue;  // Defaults for Sidebar theme style UX
  /**
   * The generic default as declared, before any suffix, e.g. 0 for BANNER_HEIGHT while the stored
   * default is 0px.
   */
  final private String rawDefaultValue; // includes no suffix
  /**
   * Taken from the type; null for every type except PIXELS, whose suffix is px.
   */
  final private String suffix;
  final private String logKey;
  final private ConfigurableStyleType type;
  final private ConfigurableStyleValueSource source;
  /**
   * Holds exactly the listed environments; ALL is not expanded into the others.
   */
  final private Set<ConfigurableStyleEnvironment> environments;

  /**
   * The suffix is applied to all three defaults, e.g. a PIXELS style declared with 4, 6 and 8
   * would store 4px, 6px and 8px, while rawDefaultValue keeps only the generic 4.
   */
  private ConfigurableStyle(String key, String defaultValue, String mercuryStyleDefaultValue, String sidebarDefaultValue, ConfigurableStyleType type, String logKey, ConfigurableStyleValueSource source, ConfigurableStyleEnvironment... environments) {
    this.key = key;
    this.suffix = type.getSuffix();
    this.defaultValue = (suffix == null) ? defaultValue : defaultValue + suffix;
    this.rawDefaultValue = defaultValue;
    this.mercuryStyleDefaultValue = (suffix == null) ? mercuryStyleDefaultValue : mercuryStyleDefaultValue + suffix;
    this.sidebarDefaultValue = (suffix == null) ? sidebarDefaultValue : sidebarDefaultValue + suffix;
    this.logKey = logKey;
    this.type = type;
    this.source = source;
    // EnumSet.copyOf on a plain list throws IllegalArgumentException when the list is empty, so
    // every constant must name at least one environment.
    this.environments = EnumSet.copyOf(Arrays.asList(environments));
  }

  private ConfigurableStyle(String key, String defaultValue, ConfigurableStyleType type, String logKey, ConfigurableStyleValueSource source, ConfigurableStyleEnvironment... environments) {
    this.key = key;
    this.suffix = type.getSuffix();
    this.defaultValue = (suffix == null) ? defaultValue : defaultValue + suffix;
    this.rawDefaultValue = defaultValue;
    // all theme styles default to the generic styles when not defined.
    this.mercuryStyleDefaultValue = this.defaultValue;
    this.sidebarDefaultValue = this.defaultValue;
    this.logKey = logKey;
    this.type = type;
    this.source = source;
    this.environments = EnumSet.copyOf(Arrays.asList(environments));
  }

  public String getKey() {
    return this.key;
  }

  public String getDefaultValue() {
    return this.defaultValue;
  }

  public String getMercuryStyleDefaultValue() {
    return this.mercuryStyleDefaultValue;
  }

  public String getSidebarDefaultValue() {
    return this.sidebarDefaultValue;
  }

  public String getRawDefaultValue() {
    return this.rawDefaultValue;
  }

  /**
   * The match on the nav bar style name is case-sensitive; any other string, such as DEFAULT,
   * returns the generic default, and a null argument throws NullPointerException from the String
   * switch.
   */
  public String getStyleDefaultValue(String navBarStyle) {
    // Use defaults based on the selected theme's CSS styles.
    switch (navBarStyle) {
      case "MERCURY":
        return getMercuryStyleDefaultValue();
      case "SIDEBAR":
        return getSidebarDefaultValue();
      default:
        return getDefaultValue();
    }
  }

  /**
   * Returns the key rather than the constant name, so concatenating or logging a style shows e.g.
   * headerBkgdColor.
   */
  public String toString() {
    return this.key;
  }

  public String getValueSuffix() {
    return this.suffix;
  }

  public String getLogKey() {
    return this.logKey;
  }

  /**
   * Matches the key only, not the constant name or the log key; an unknown or null key returns
   * null.
   */
  public static ConfigurableStyle fromKey(String key) {
    return lookupMap.get(key);
  }

  public ConfigurableStyleType getType() {
    return this.type;
  }

  public ConfigurableStyleValueSource getSource() {
    return this.source;
  }

  public boolean containsEnvironment(ConfigurableStyleEnvironment environment) {
    return this.environments.contains(environment);
  }

  /**
   * Builds a new list in declaration order on each call; because membership is exact, asking for
   * SITES leaves out styles marked only ALL, such as BANNER_COLOR.
   */
  public static List<ConfigurableStyle> getStylesForEnvironment(ConfigurableStyleEnvironment environment) {
    List<ConfigurableStyle> styles = new ArrayList<>();
    for (ConfigurableStyle style : ConfigurableStyle.values()) {
      if (style.environments.contains(environment)) {
        styles.add(style);
      }
    }
    return styles;
  }
}
