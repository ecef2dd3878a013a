package com.pili.pldroid.player;

/**
 * Stand-in for the player's info callback (701: buffering starts, 702: buffering ends).
 */
public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
