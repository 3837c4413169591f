/*
 * Has no fields, so only its class distinguishes it from others.
 */
package com.tornefen.basic.event;

public class OnChildBackEvent {
}
