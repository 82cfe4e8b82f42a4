/*
 * Stateless helper that reconciles InvitedReport lists by user id. It marks reviewers already
 * chosen as recipients as checked and locked, finds or unchecks an entry by id, tests membership
 * by id, and copies checked state from one list to another. Each method changes the passed items
 * in place instead of building new lists.
 */
package com.brivator.bican.mvp.model.invite2;

import com.brivator.bican.mvp.model.entity.review.InvitedReport;

import java.util.Iterator;
import java.util.List;

public class InvitedReportHelper {

    public InvitedReportHelper() {
    }

    /**
     * 将目标集合中与已填入收件人userId相同的项设为选中且不可点击
     * @param invitedReports 已填入的收件人集合
     * @param report 审稿人列表集合
     */
    public void markInvitedReports(List<InvitedReport> invitedReports, List<InvitedReport> report) {
        // Does nothing when either list is null or empty. Otherwise every pair is compared, so
        // several reviewers sharing one id are all marked.
        if (invitedReports != null && invitedReports.size() != 0
            && report != null && report.size() != 0) {
            for (InvitedReport iR : invitedReports) {
                for (InvitedReport reportReal : report) {
                    if (iR.getUserId() == reportReal.getUserId()) {
                        reportReal.setChecked(true);
                        reportReal.setClickable(false);
                    }
                }
            }
        }
    }

    /**
     * 根据UserId查找position
     * @param userId 收件人userId
     * @param invitedReports 查找的集合
     * @return 位置，未找到返回-1
     */
    public int indexOfUserId(int userId, List<InvitedReport> invitedReports){
        int i = -1;
        // Stops at the first match, so with duplicate ids the lowest index wins, e.g. ids [5, 7,
        // 5] and userId 5 give 0. A null list throws NullPointerException.
        for (int index = 0; index < invitedReports.size(); index++) {
            if (userId == invitedReports.get(index).getUserId()) {
                i = index;
                break;
            }
        }

        return i;
    }

    /**
     * 根据UserId查找position并取消该项的选中状态，未找到返回-1
     */
    public int uncheckUserId(int userId, List<InvitedReport> invitedReports){
        int i = -1;
        // Only the first matching entry is unchecked, and its clickable flag is left as it was.
        for (int index = 0; index < invitedReports.size(); index++) {
            if (userId == invitedReports.get(index).getUserId()) {
                i = index;
                invitedReports.get(index).setChecked(false);
                break;
            }
        }

        return i;
    }

    /**
     * 按源集合同步目标集合的选中状态
     * @param source 源集合
     * @param target 需要同步的目标集合
     */
    public void syncCheckedState(List<InvitedReport> source, List<InvitedReport> target){
        // Every target item is unchecked first, so afterwards only items matched from source are
        // checked.
        for (InvitedReport tempAcceptor : target) {
            tempAcceptor.setChecked(false);
        }
        //只将目标集合(target)内的数据和源集合(source)内的对应数据同步
        for (InvitedReport acceptor : source) {
            //源集合中的项在目标集合中存在且可点击时，将目标集合中的对应项设为选中
            int index = target.contains(acceptor)?target.indexOf(acceptor):-1;
            if (index != -1 && acceptor.isClickable()) {
                target.get(index).setChecked(true);
            }
        }

    }

    /**
     * 判断集合中是否有与给定项相同的userId
     * @param datas 进行对比的集合
     * @param userData 进行对比的收信人
     * @return 是否 有相同id
     */
    public boolean containsUserId(List<InvitedReport> datas, InvitedReport userData) {
        // A null or empty list counts as not containing the user; userData itself must not be null
        // when the list has items.
        if (datas == null || datas.size() == 0) {
            return false;
        } else {
            for (InvitedReport iR : datas) {
                if (iR.getUserId() == userData.getUserId()) {
                    return true;
                }
            }
            return false;
        }

    }
}
