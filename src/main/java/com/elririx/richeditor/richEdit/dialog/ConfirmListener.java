/*
 * Callback a ConfirmDialog invokes after it closes via its confirm button.
 */
package com.elririx.richeditor.richEdit.dialog;

public interface ConfirmListener {

    void onConfirm();
}
