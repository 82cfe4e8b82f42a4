package com.brivator.bican.mvp.contract2;

/**
 * Contract of FallbackModel: a model with no requests, for screens whose presenter uses EmptyContractW.
 */
public interface FallbackContract extends EmptyContractW {
}
