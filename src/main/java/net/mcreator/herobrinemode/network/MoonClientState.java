/*
 * Holds the client's copy of the current moon event in one static field, starting at NONE until a
 * sync payload replaces it.
 */
package net.mcreator.herobrinemode.network;

import net.mcreator.herobrinemode.MoonEventType;

/**
 * Client-Seite speichert das aktuelle Mondevent.
 */
public class MoonClientState {

    private static MoonEventType currentEvent = MoonEventType.NONE;

    public static MoonEventType getCurrentEvent() {
        return currentEvent;
    }

    public static synchronized void setCurrentEvent(MoonEventType event) {
        currentEvent = event;
    }
}
