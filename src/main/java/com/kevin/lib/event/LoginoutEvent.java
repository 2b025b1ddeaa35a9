/*
 * Empty event class that carries no data, so only its type tells it apart.
 */
package com.kevin.lib.event;

public class LoginoutEvent {

    public LoginoutEvent() {
    }
}
