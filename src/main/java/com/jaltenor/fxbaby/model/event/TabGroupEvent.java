/*
 * Event object carrying the index of the tab item that raised it.
 */
package com.jaltenor.fxbaby.model.event;

/*
 Tab按钮切换事件
 */
public class TabGroupEvent {

    public int CurrentItem;//表明从 哪个Item传过来的Event

    public TabGroupEvent(int currentItem) {
        CurrentItem = currentItem;
    }
}
