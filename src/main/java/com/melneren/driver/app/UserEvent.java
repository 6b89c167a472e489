package com.melneren.driver.app;

/**
 * Event posted by the push receiver. With action EventBusTags.PLAY_AUDIO the message is the text
 * to speak; with action "TAXI_DRIVER_RESERV_CANCELED" it is the cancelled order's id.
 */
public class UserEvent {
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
