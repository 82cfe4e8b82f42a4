/*
 * Adds nothing to PelvoDorProductListEntity; it only gives the same fields a separate type.
 */
package com.pelvodor.fumin.mvp.entity.product;


public class PelvoDorProductCollectListEntity extends PelvoDorProductListEntity {

}
