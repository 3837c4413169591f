package com.tornefen.core.constants;

/**
 * Text constants of the screens.
 */
public class WebConstants {
    public static final String LINE_SEPARATOR = "\n";
}
