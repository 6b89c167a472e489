package com.melneren.driver.app;

/**
 * Event posted by the push receiver, with action EventBusTags.PLAY_AUDIO and the text to speak as
 * the message.
 */
public class UserEvent {
    /**
     * Set only by the constructor and never changed, so an event keeps what the poster gave, null
     * included.
     */
    private String message;
    private String action;

    public UserEvent(String message, String action) {
        this.message = message;
        this.action = action;
    }

    public String getMessage() {
        return message;
    }

    public String getAction() {
        return action;
    }
}
