package com.talsatra.css.theme;

/**
 * Enum used to identify the type of styling configuration. A type may carry a suffix, such as "px" for pixels,
 * that is appended to configured and default values.
 */
public enum ConfigurableStyleType {
  /**
   * Only PIXELS has a suffix. A configured "16" is stored as "16px", and other types store values
   * unchanged.
   */
  PIXELS("px"),
  COLOR,
  FONT_WEIGHT,
  FONT_FAMILY,
  URL,
  TEXT_SHADOW,
  STRING,
  BOOLEAN;

  final private String suffix;

  private ConfigurableStyleType() {
    this(null);
  }

  private ConfigurableStyleType(String suffix) {
    this.suffix = suffix;
  }

  public String getSuffix() {
    return suffix;
  }
}
