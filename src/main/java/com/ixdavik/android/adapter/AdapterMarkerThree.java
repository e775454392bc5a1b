/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.ixdavik.android.adapter;

public final class AdapterMarkerThree {}
