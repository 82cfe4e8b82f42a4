/*
 * Another empty concrete VariantBase subclass with only a no-argument constructor.
 */
package com.brivator.bican.app.variant;

public class VariantB extends VariantBase {

    public VariantB() {}
}
