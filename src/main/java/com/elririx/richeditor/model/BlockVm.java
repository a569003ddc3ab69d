package com.elririx.richeditor.model;

/** A rich-text block's media model, named by the block type it stands for. */
public interface BlockVm {
    String getType();
}
