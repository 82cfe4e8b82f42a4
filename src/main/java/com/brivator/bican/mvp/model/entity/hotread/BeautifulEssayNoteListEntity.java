/*
 * Reuses every field and check of CompositionNoteListEntity unchanged, adding nothing of its own.
 */
package com.brivator.bican.mvp.model.entity.hotread;

import com.brivator.bican.mvp.model.entity.CompositionNoteListEntity;

public class BeautifulEssayNoteListEntity extends CompositionNoteListEntity {

}
