/*
 * Carries no data; an instance signals by its type alone, nothing else.
 */
package com.tornefen.basic.event;

public class OnLoanModifyEvent {
}
