package com.elririx.richeditor.model;

/**
 * One style run of a text block: which style ("bold", "italic", "strike_through", "underline" or
 * "color" with its colour) covers the block's text from start (inclusive) to end (exclusive).
 */
public class StyleItem {
    private String style;
    private int start;
    private int end;
    private Integer color;

    public StyleItem(String style, int start, int end, Integer color) {
        this.style = style;
        this.start = start;
        this.end = end;
        this.color = color;
    }

    public String getStyle() {
        return style;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public Integer getColor() {
        return color;
    }
}
