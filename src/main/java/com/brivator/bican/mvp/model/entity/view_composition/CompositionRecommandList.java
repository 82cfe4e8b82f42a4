/*
 * Wraps a list of composition entries for recommendation and lets the caller check whether the
 * list has anything to show.
 */
package com.brivator.bican.mvp.model.entity.view_composition;

import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;

import java.util.List;

public class CompositionRecommandList extends BaseListEntity
{
	List<FoundCompositonListEntity> mRecommandCompositonListEntityList;

	public List<FoundCompositonListEntity> getRecommandCompositonListEntityList()
	{
		return mRecommandCompositonListEntityList;
	}

	public void setRecommandCompositonListEntityList(List<FoundCompositonListEntity> mRecommandCompositonListEntityList)
	{
		this.mRecommandCompositonListEntityList = mRecommandCompositonListEntityList;
	}

	/**
	 * 是否有数据
	 */
	public boolean hasData()
	{
		// Returns false both when the list was never set and when it is empty.
		return mRecommandCompositonListEntityList != null && !mRecommandCompositonListEntityList.isEmpty();
	}
}
