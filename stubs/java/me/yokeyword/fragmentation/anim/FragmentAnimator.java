/*
 * Stand-in for the outside Fragmentation library (not served by any registry): the enter/exit
 * animations of fragment transactions; the app sets none, so the transactions run without them.
 */
package me.yokeyword.fragmentation.anim;

/**
 * Empty here, unlike Fragmentation's class, which holds enter, exit and pop animation ids.
 */
public class FragmentAnimator {
}
