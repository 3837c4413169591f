/*
 * Stores the text of two StringBuilders as taken at construction, so later appends don't change
 * it; a null builder throws NullPointerException.
 */
package com.lorritor.model;

public class TextPair {

    public String first;
    public String second;

    public TextPair(StringBuilder builder1, StringBuilder builder2) {
        first = builder1.toString();
        second = builder2.toString();
    }
}
