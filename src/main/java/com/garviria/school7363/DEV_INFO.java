/*
 * Declares an empty public class with no fields or methods.
 */
package com.garviria.school7363;

public class DEV_INFO {
}
