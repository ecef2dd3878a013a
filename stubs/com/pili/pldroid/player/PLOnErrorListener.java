package com.pili.pldroid.player;

/**
 * Stand-in for the player's error callback; true means the error was handled.
 */
public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
