/*
 * Empty concrete VariantBase subclass whose only member is a no-argument constructor.
 */
package com.brivator.bican.app.variant;

public class VariantD extends VariantBase {

    public VariantD() {}
}
