package com.cydeno.entities;

/**
 * Enumeration class for possible actions at Liveness step
 */
public enum LivenessAction {
    /**
     * Step.getLivenessActions fills these from the look-up, look-down, look-right and look-left
     * tokens.
     */
    UP, DOWN, RIGHT, LEFT
}
