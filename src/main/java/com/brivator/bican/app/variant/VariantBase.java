/*
 * Abstract base with no state or methods, only a public no-argument constructor.
 */
package com.brivator.bican.app.variant;

public abstract class VariantBase {

    public VariantBase() { }

}
