/*
 * Stand-in for the hotvision vision engine: which card edges were found in the last frame.
 * Plain stand-in, see the README.
 */
package com.hotvision.utility;

public class DetectionInfo {
    public boolean topEdge;
    public boolean bottomEdge;
    public boolean leftEdge;
    public boolean rightEdge;

    public void reset() {
        topEdge = bottomEdge = leftEdge = rightEdge = false;
    }
}
