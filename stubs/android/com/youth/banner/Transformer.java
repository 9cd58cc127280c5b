// Stand-in for com.youth.banner's Transformer, which no registry here serves: written from the app's
// calls alone. Default, the one transition the app asks for, swaps the pictures without animation.
package com.youth.banner;

/**
 * Only Default exists here; the library's Transformer offers many transitions.
 */
public enum Transformer {
    Default
}
