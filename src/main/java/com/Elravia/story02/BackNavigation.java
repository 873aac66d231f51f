/*
 * Gives screens a static back hook; calling onBack never changes any state.
 */
package com.Elravia.story02;

/**
 * Called by the screens once back has closed them. Closing is all that back does, so nothing is
 * left to do here.
 */
public final class BackNavigation {

    public static void onBack() {
    }
}
