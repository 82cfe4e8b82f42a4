/*
 * Wraps one registration id as a string, null until filled from outside.
 */
package com.pelvodor.fumin.mvp.entity.product;


public class ProductSignUpRegistrationEntity {
    private String registrationId;

    public String getRegistrationId() {
        return registrationId;
    }
}
