/*
 * Callbacks for reordering channels within a list and for moving a channel between two lists, each
 * given start and end positions.
 */
package com.jaltenor.fxbaby.listener;

public interface OnChannelListener {

    void onItemMove(int startPos, int endPos);

    void onMoveToMyChannel(int startPos, int endPos);

    void onMoveToOtherChannel(int startPos, int endPos);

}
