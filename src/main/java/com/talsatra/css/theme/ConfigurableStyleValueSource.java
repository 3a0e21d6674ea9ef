package com.talsatra.css.theme;

/**
 * Enum used to identify whether a style's value is a root value or derived from other styles.
 */
public enum ConfigurableStyleValueSource {
  /**
   * Read through getSource. No lookup in these classes depends on it.
   */
  ROOT,
  DERIVED

}
