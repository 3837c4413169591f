/*
 * Declares an empty public class with no fields or methods.
 */
package com.tornefen.push;

public class PushPlaceholder {
}
