/*
 * A checked exception that carries only a message string, which it passes straight to Exception.
 */
package com.rentara.tv_app;

final class AnrWatchdog$ApplicationNotResponding extends Exception {
    public AnrWatchdog$ApplicationNotResponding(String msg) {
        super(msg);
    }
}
