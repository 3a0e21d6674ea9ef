package com.talsatra.gwt.storage;

import com.google.gwt.junit.client.GWTTestCase;

/** Runs compiled in HtmlUnit, a browser that supports localStorage. */
public class LocalStorageProviderGwtTest extends GWTTestCase {

  @Override
  public String getModuleName() {
    return "com.talsatra.Talsatra";
  }

  public void testCompiledAppUsesHtml5Storage() {
    assertSame(Html5LocalStorage.getInstance(), LocalStorageProvider.LOCAL_STORAGE);
  }
}
