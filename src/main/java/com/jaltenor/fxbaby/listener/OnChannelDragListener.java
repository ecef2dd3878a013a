/*
 * Adds a drag-start hook that hands over the BaseViewHolder being dragged to the channel move
 * callbacks.
 */
package com.jaltenor.fxbaby.listener;

import com.chad.library.adapter.base.BaseViewHolder;

public interface OnChannelDragListener extends OnChannelListener {

    void onStartDrag(BaseViewHolder holder);
}
