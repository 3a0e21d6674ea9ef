/*
 * Checks that GwtHelper.initialize runs the given action on the instance and returns that very
 * instance, so creation and setup fit in one expression.
 */
package com.talsatra.css.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class GwtHelperTest {

  @Test
  public void initializesTheInstanceAndReturnsIt() {
    List<String> list = new ArrayList<>();

    List<String> result = GwtHelper.initialize(list, l -> l.add("initialized"));

    assertSame(list, result);
    assertEquals(List.of("initialized"), list);
  }
}
