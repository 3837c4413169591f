/*
 * Stand-in for the outside Fragmentation library (not served by any registry): the handle
 * extraTransaction() returns for a fragment; the app sets no extra transaction options.
 */
package me.yokeyword.fragmentation;

/**
 * Offers none of the options that the library's ExtraTransaction has, such as tag or custom
 * animations.
 */
public class ExtraTransaction {
    final SupportFragmentDelegate delegate;

    ExtraTransaction(SupportFragmentDelegate delegate) {
        this.delegate = delegate;
    }
}
