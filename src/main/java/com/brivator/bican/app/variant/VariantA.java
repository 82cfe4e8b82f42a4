/*
 * Concrete VariantBase subclass adding nothing beyond a public no-argument constructor.
 */
package com.brivator.bican.app.variant;

public class VariantA extends VariantBase {

    public VariantA() { }
}
