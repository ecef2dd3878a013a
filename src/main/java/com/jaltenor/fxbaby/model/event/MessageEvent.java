/*
 * EventBus message naming a page; the main screen ignores names it does not know.
 */
package com.jaltenor.fxbaby.model.event;

/*
 页面跳转事件: "home", "video", "notice", "set", "login"
 */
public class MessageEvent {

    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
