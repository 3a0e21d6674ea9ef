package com.talsatra.css.theme;

/**
 * Enum used to identify the products and environments in which a configurable style can be applied.
 */
public enum ConfigurableStyleEnvironment {
  /**
   * Matched as its own value, not expanded to the other environments.
   */
  ALL,
  TEMPO,
  EMBEDDED_V2,
  SITES,
  ADMIN,
  DESIGN,
  TEST
}
