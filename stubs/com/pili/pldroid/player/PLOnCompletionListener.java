package com.pili.pldroid.player;

/**
 * Stand-in for the player's callback when a stream ends.
 */
public interface PLOnCompletionListener {
    void onCompletion();
}
