/*
 * Helpers over gift selections that match Gift and SelectedGiftInfo entries by comparing flower
 * ids with ==. They cover membership and index lookups, conversion to DonateGiftBean, syncing
 * remaining counts, filtering free gifts, and pruning entries with a count below one. The class is
 * constructor-injectable with no arguments. Callers pass in their own lists and maps, and
 * updateTotalCount and prepareSelectedGifts change them in place.
 */
package com.brivator.bican.mvp.model.gift;

import android.app.Application;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.brivator.bican.mvp.model.entity.gift.DonateGiftBean;
import com.brivator.bican.mvp.model.entity.gift.Gift;
import com.brivator.bican.mvp.model.entity.gift.SelectedGiftInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GiftUtils {
    private Gson gson;
    private Application application;
    @Inject
    public GiftUtils() {
    }

    /**
     * A null or empty list returns false before the loop. A null gift fails only when the list has
     * entries. The first matching flower id ends the scan.
     */
    public boolean containsGift(List<SelectedGiftInfo> selectedGifts, Gift gift) {

        if (selectedGifts == null || selectedGifts.size() == 0) {
            return false;
        }

        for (SelectedGiftInfo info : selectedGifts) {
            if (info.getFlowerId() == gift.getFlowerId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Unlike containsGift, this has no null guard, so a null list throws. It returns the first
     * index whose flower id matches, or -1.
     */
    public int indexOfGift(List<SelectedGiftInfo> selectedGifts, Gift gift) {
        for (int i = 0; i < selectedGifts.size(); i++) {
            if (gift.getFlowerId() == selectedGifts.get(i).getFlowerId()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Reverse lookup: finds the position of a selected entry in the gift list. For example, gifts
     * with ids [3, 7, 9] and an info with id 7 give 1; an absent id gives -1.
     */
    public int indexOfSelectedInfo(List<Gift> gifts, SelectedGiftInfo info) {

        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.get(i).getFlowerId() == info.getFlowerId()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Produces one bean per selected entry, in the same order, carrying only flower id and count.
     * An empty list gives an empty result.
     */
    public List<DonateGiftBean> toDonateBeans(List<SelectedGiftInfo> selectedGiftInfos) {
        List<DonateGiftBean> donateGiftBeans = new ArrayList<>();

        for (SelectedGiftInfo selectedGift: selectedGiftInfos) {

            donateGiftBeans.add(new DonateGiftBean(selectedGift.getFlowerId(), selectedGift.getCount()));

        }

        return donateGiftBeans;

    }

    /**
     * Visits every list in the map and copies gift's remaining count into totalCount on each entry
     * with the same flower id. Matching entries under several keys are all updated, not just the
     * first.
     */
    public void updateTotalCount(Map<Integer, List<SelectedGiftInfo>> selectedGiftsMap, Gift gift) {

        for (Map.Entry<Integer, List<SelectedGiftInfo>> giftInfoEntry : selectedGiftsMap.entrySet()) {
            List<SelectedGiftInfo> selectedGiftInfos = giftInfoEntry.getValue();

            for (SelectedGiftInfo info : selectedGiftInfos) {

                if (info.getFlowerId() == gift.getFlowerId()) {
                    info.setTotalCount(gift.getRemainCount());
                }
            }
        }
    }

    /**
     * Checks every key without stopping early; the result is the same as a direct key lookup. For
     * example, keys [4, 12] with userId 12 return true.
     */
    public boolean containsFlowerKey(SparseArray<List<SelectedGiftInfo>> rewardMap, int userId) {
        boolean result = false;

        for (int i = 0; i < rewardMap.size(); i++) {

            if (userId == (rewardMap.keyAt(i))) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Keeps gifts whose currency is 0, in their original order; the input list is not modified.
     */
    public List<Gift> filterFreeGifts(List<Gift> giftList) {

        List<Gift> freeGifts = new ArrayList<>();

        for (Gift gift: giftList) {
            if (gift.getCurrency() == 0) {
                freeGifts.add(gift);
            }
        }

        return freeGifts;
    }

    /**
     * Readies a selection for handing on: entries whose count dropped below 1 are removed.
     */
    public void prepareSelectedGifts(List<SelectedGiftInfo> selectedGifts) {
        // The loop walks backwards so that a removal does not shift entries still to be checked; a
        // forward loop would skip the element after each removed one. For example, counts [2, 0,
        // 0, 1] leave [2, 1].
        for (int i = selectedGifts.size() - 1; i >= 0; i--) {
            if (selectedGifts.get(i).getCount() < 1) {
                selectedGifts.remove(i);
            }
        }
    }

}
