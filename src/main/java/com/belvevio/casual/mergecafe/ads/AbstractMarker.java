/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.belvevio.casual.mergecafe.ads;

public abstract class AbstractMarker {}
