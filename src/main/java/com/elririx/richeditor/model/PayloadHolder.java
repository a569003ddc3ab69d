package com.elririx.richeditor.model;

/** The model a {@link com.elririx.richeditor.span.ModelSpan} carries. */
public interface PayloadHolder {
}
