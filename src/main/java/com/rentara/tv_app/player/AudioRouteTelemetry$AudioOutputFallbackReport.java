package com.rentara.tv_app.player;

/**
 * Rapport signalant un repli de la sortie audio.
 */
public final class AudioRouteTelemetry$AudioOutputFallbackReport extends Exception {
    /**
     * Carries only a message and adds no fields.
     */
    public AudioRouteTelemetry$AudioOutputFallbackReport(String msg) {
        super(msg);
    }
}
