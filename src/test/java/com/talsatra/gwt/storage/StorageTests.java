package com.talsatra.gwt.storage;

import com.google.gwt.junit.tools.GWTTestSuite;

import junit.framework.Test;

/**
 * The GWT tests of the storage classes, in one suite so that the module is compiled once with all
 * of them. Surefire runs this suite and skips the *GwtTest classes themselves.
 */
public class StorageTests {

  public static Test suite() {
    GWTTestSuite suite = new GWTTestSuite("Browser storage, compiled and run in HtmlUnit");
    suite.addTestSuite(Html5LocalStorageGwtTest.class);
    suite.addTestSuite(CookieBackedLocalStorageGwtTest.class);
    suite.addTestSuite(LocalStorageProviderGwtTest.class);
    return suite;
  }
}
