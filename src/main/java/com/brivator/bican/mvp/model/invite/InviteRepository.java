package com.brivator.bican.mvp.model.invite;

/**
 * The repository FreeWriteCategoryModel is handed by its component (FreeWriteModel).
 */
public interface InviteRepository {
}
