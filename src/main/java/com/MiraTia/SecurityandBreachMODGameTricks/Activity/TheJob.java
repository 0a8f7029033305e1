package com.MiraTia.SecurityandBreachMODGameTricks.Activity;

/**
 * Started by MainActivity on API 28 and below. Nothing in the app says what work it starts, so it
 * starts none.
 */
public class TheJob {
    /**
     * The body is empty, so calling this reads and changes nothing.
     */
    public static void StartTheJob() {
    }
}
