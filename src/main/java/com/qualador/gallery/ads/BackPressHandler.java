/*
 * Contract for handling a back press, reporting the outcome as a boolean.
 */
package com.qualador.gallery.ads;

public interface BackPressHandler {
    boolean onBackPressed();
}
