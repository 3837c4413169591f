/*
 * Empty subclass of IRxFragment that adds no members of its own.
 */
package com.tornefen.core;

import com.tornefen.core.component.IRxFragment;

public class CoreFragment extends IRxFragment {
}
