package com.pili.pldroid.player;

/**
 * Stand-in for the player's options; the app creates one and sets nothing.
 */
public class AVOptions {
}
