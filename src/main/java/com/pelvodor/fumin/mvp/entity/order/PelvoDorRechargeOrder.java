package com.pelvodor.fumin.mvp.entity.order;

public class PelvoDorRechargeOrder {
}
