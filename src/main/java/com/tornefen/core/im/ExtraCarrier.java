package com.tornefen.core.im;

/**
 * A message content that carries an extra text, copied onto the message when it is received.
 */
public interface ExtraCarrier {
    /**
     * The text as the content holds it; the shown code sets no rule on null.
     */
    String getExtra();
}
