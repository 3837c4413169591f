/*
 * Carries no fields, so an instance signals only by its type.
 */
package com.tornefen.basic.event;

public class OnSubmitEvent {
}
