package com.talsatra.css.util;

/**
 * Helper class which lets an instance be initialized inline and returned in the same expression.
 */
public final class GwtHelper {

  private GwtHelper() {}

  /**
   * Runs the initializer on the instance, then returns that same instance.
   */
  public static <T> T initialize(T instance, Initializer<T> initializer) {
    initializer.initialize(instance);
    return instance;
  }

  public interface Initializer<T> {
    void initialize(T instance);
  }
}
