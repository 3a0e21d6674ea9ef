/*
 * Entry point that stores a base font size of 20 in the style provider, then reads it back onto
 * the body's fontSize. It then builds a text box, a Save button and a label. Save writes the box's
 * text under one fixed storage key, and the label is refreshed from storage, both on click and
 * once at load.
 */
package com.talsatra.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.dom.client.Document;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.TextBox;
import com.talsatra.css.theme.ConfigurableStyle;
import com.talsatra.css.theme.ConfiguredStyleProvider;
import com.talsatra.gwt.storage.LocalStorage;
import com.talsatra.gwt.storage.LocalStorageProvider;

/**
 * Sets the page's font size from a configured style, and saves a text in the browser's storage.
 */
public class Example implements EntryPoint {

  /**
   * The click handler and showSaved share this single key, so each save replaces the one stored
   * text.
   */
  private static final LocalStorage.Keys KEY = LocalStorage.Keys.BRANDING_LOGO_ALT_TEXT;

  private final Label saved = new Label();

  @Override
  public void onModuleLoad() {
    // This set has to come before the read below; the provider's tests show a bare number reads
    // back with its pixel suffix, here "20px".
    ConfiguredStyleProvider.setStyle(ConfigurableStyle.BASE_FONT_SIZE, "20");
    Document.get().getBody().getStyle()
        .setProperty("fontSize", ConfiguredStyleProvider.getStyle(ConfigurableStyle.BASE_FONT_SIZE));

    final TextBox text = new TextBox();
    Button save = new Button("Save");
    // The lambda captures the final text box and reads its value at click time, not at load.
    save.addClickHandler(event -> {
      LocalStorageProvider.LOCAL_STORAGE.put(KEY, text.getValue());
      showSaved();
    });

    RootPanel.get().add(text);
    RootPanel.get().add(save);
    RootPanel.get().add(saved);
    // Fills the label at load from whatever storage already holds; if get gives null, string
    // concatenation shows "Saved: null".
    showSaved();
  }

  private void showSaved() {
    saved.setText("Saved: " + LocalStorageProvider.LOCAL_STORAGE.get(KEY));
  }
}
