package com.elririx.richeditor.Llu4e281;

/** A rich-text block's media model, named by the block type it stands for. */
public interface ILil_2 {
    String getType();
}
