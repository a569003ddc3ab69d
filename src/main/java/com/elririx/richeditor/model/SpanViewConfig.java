package com.elririx.richeditor.model;

/** Whether one text style (bold, italic, ...) is on for the current selection. */
public class SpanViewConfig {
    private final boolean pressed;

    public SpanViewConfig(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isPressed() {
        return pressed;
    }
}
