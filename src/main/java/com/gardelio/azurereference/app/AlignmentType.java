/*
 * A package-private enum that offers only left or right alignment.
 */
package com.gardelio.azurereference.app;

enum AlignmentType {
    
    LeftAligned, RightAligned;
}
