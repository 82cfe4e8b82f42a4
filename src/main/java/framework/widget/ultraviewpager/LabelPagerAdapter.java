/*
 * Builds pages that each show one label group: a keyword and up to four label slots. Clicking a
 * slot marks its entity checked, unchecks the rest of that group, reports the new and previous
 * choice to the listener, and records it in checkedLabels. removeCheckedLabel clears an entry and
 * remembers its page in selectedPosition. getItemPosition, which the pager calls when it
 * re-queries pages, then resets that page's backgrounds once.
 */
package framework.widget.ultraviewpager;

import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.review.ReviewConclusionLableDetalEntity;
import com.brivator.bican.mvp.model.entity.review.ReviewConclusionLableListEntity;

import java.util.ArrayList;
import java.util.List;

public class LabelPagerAdapter extends PagerAdapter {

    /**
     * Held by reference; setEntities calls clear on it, so it has to be non-null and mutable by
     * then.
     */
    private List<ReviewConclusionLableListEntity> entities;
    private OnLabelCheckedListener listener;
    private int adapterType;
    /**
     * Keys are page positions from clicks or group ids from addCheckedLabels, with one checked
     * label per key.
     */
    private SparseArray<ReviewConclusionLableDetalEntity> checkedLabels;
    /**
     * -1 means no page is waiting for a background reset.
     */
    private int selectedPosition = -1;

    public LabelPagerAdapter(List<ReviewConclusionLableListEntity> entities, int adapterType, OnLabelCheckedListener listener) {
        this.entities = entities;
        this.adapterType = adapterType;
        this.listener = listener;
        checkedLabels = new SparseArray<>();
    }

    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        return v == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and added to the container at the end; the position tag is
        // read back in getItemPosition.
        LinearLayout itemView = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_lable_layout, null);
        itemView.setTag(R.id.lable_item_tag, position);
        TextView labelKeyWord = (TextView) itemView.findViewById(R.id.tv_lable);
        // Only four fixed slots exist, so labels past index 3 are skipped by the bound check
        // below.
        FrameLayout[] labels = new FrameLayout[]{(FrameLayout) itemView.findViewById(R.id.fl_lable1), (FrameLayout) itemView.findViewById(R.id.fl_lable2),
                (FrameLayout) itemView.findViewById(R.id.fl_lable3), (FrameLayout) itemView.findViewById(R.id.fl_lable4)};
        TextView[] labelContents = new TextView[]{(TextView) itemView.findViewById(R.id.tv_lable1), (TextView) itemView.findViewById(R.id.tv_lable2),
                (TextView) itemView.findViewById(R.id.tv_lable3), (TextView) itemView.findViewById(R.id.tv_lable4)};
        // Each page is rebuilt from entity state, so the checked flags decide which slot starts
        // with the biaoqianliang background.
        ReviewConclusionLableListEntity entity = entities.get(position);
        bindClickListeners(labels, position);
        labelKeyWord.setText(entity.getKeyWord());
        List<ReviewConclusionLableDetalEntity> labelList = entity.getLabelList();
        if (labelList != null) {
            for (int i = 0; i < labelList.size(); i++) {
                if (i < labelContents.length) {// 容错与动态化
                    ReviewConclusionLableDetalEntity labelDetalEntity = labelList.get(i);
                    labels[i].setTag(labelDetalEntity);
                    String content = labelDetalEntity.getContent();
                    labelContents[i].setText(content);
                    if (labelDetalEntity.isChecked()) {
                        labels[i].setBackgroundResource(R.drawable.biaoqianliang);
                    } else {
                        labels[i].setBackgroundResource(R.drawable.biaoqianan);
                    }
                    // Longer labels get smaller text: 9 or more characters give 9sp, exactly 8
                    // gives 10sp, shorter gives 11sp.
                    if (content.length() >= 9) {
                        labelContents[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.0f);
                    } else if (content.length() >= 8) {
                        labelContents[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                    } else {
                        labelContents[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
                    }
                }
            }
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LinearLayout view = (LinearLayout) object;
        Log.i("pagerADapter", "destroyItem-->" + position + "  adapterType-->" + adapterType);
        container.removeView(view);
    }

    // resets the label backgrounds of the page whose checked label was removed
    @Override
    public int getItemPosition(Object object) {
        View view = (View) object;
        if (view != null) {
            View itemView = view.findViewById(R.id.lable_item_view);
            Object tag = null;
            if ((tag = itemView.getTag(R.id.lable_item_tag)) != null && tag instanceof Integer) {
                // Clearing selectedPosition after the reset keeps later calls from resetting the
                // page again; the super result keeps the page rather than recreating it.
                if (selectedPosition == (Integer) tag) {
                    resetBackgrounds(view);
                    selectedPosition = -1;
                }
            }
        }
        return super.getItemPosition(object);
    }

    /**
     * Resets all four slots, not only the one that was checked.
     */
    private void resetBackgrounds(View viewItem) {
        FrameLayout[] labels = new FrameLayout[]{(FrameLayout) viewItem.findViewById(R.id.fl_lable1), (FrameLayout) viewItem.findViewById(R.id.fl_lable2),
                (FrameLayout) viewItem.findViewById(R.id.fl_lable3), (FrameLayout) viewItem.findViewById(R.id.fl_lable4)};
        for (FrameLayout layoutReset : labels) {
            layoutReset.setBackgroundResource(R.drawable.biaoqianan);
        }
    }

    public List<ReviewConclusionLableListEntity> getEntities() {
        return entities;
    }

    /**
     * Refills the existing list instead of replacing it; a null argument leaves the adapter empty.
     */
    public void setEntities(List<ReviewConclusionLableListEntity> entities) {
        this.entities.clear();
        if (entities != null) {
            this.entities.addAll(entities);
        }
    }

    public List<ReviewConclusionLableDetalEntity> getCheckedLabels() {
        // Returns null, not an empty list, when nothing is checked.
        if (checkedLabels == null || checkedLabels.size() == 0) {
            return null;
        }
        List<ReviewConclusionLableDetalEntity> returnList = new ArrayList<>();
        // Order follows the SparseArray's ascending key order.
        for (int i = 0; i < checkedLabels.size(); i++) {
            returnList.add(checkedLabels.valueAt(i));
        }
        return returnList;
    }

    /**
     * @param checkedPosition 选择的是哪项
     */
    private void bindClickListeners(final FrameLayout[] labels, final int checkedPosition) {
        for (int i = 0; i < labels.length; i++) {
            labels[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReviewConclusionLableDetalEntity entity = (ReviewConclusionLableDetalEntity) v.getTag();
                    if (entity == null) {
                        return;
                    }
                    // Clicking a label that is already checked does nothing; there is no
                    // toggle-off.
                    if (!entity.isChecked()) {
                        for (FrameLayout item : labels) {
                            item.setBackgroundResource(R.drawable.biaoqianan);
                        }
                        v.setBackgroundResource(R.drawable.biaoqianliang);
                        // Clears the flag on every label in this page's group so only the clicked
                        // one stays checked.
                        uncheckLabels(checkedPosition);
                        entity.setChecked(true);
                        if (checkedLabels == null) {
                            checkedLabels = new SparseArray<>();
                        }
                        if (listener != null) {
                            // The previous entry is read before put overwrites it: if page 1 held
                            // label A and B is clicked, the listener gets (type, B, A), then page
                            // 1 maps to B.
                            listener.onLabelChecked(adapterType, entity, checkedLabels.get(checkedPosition));
                        }
                        checkedLabels.put(checkedPosition, entity);
                    }
                }
            });
        }
    }

    /**
     * Expects the page's label list to be non-null.
     */
    private void uncheckLabels(int pagerPosition) {
        List<ReviewConclusionLableDetalEntity> labelList = entities.get(pagerPosition).getLabelList();
        for (ReviewConclusionLableDetalEntity entity : labelList) {
            entity.setChecked(false);
        }
    }

    /**
     * Stops at the first entry whose label id matches; the view is only updated later, through
     * getItemPosition, using the key saved in selectedPosition.
     */
    public void removeCheckedLabel(int labelId) {
        ReviewConclusionLableDetalEntity findEntity;
        for (int i = 0; i < checkedLabels.size(); i++) {
            findEntity = checkedLabels.valueAt(i);
            if (findEntity != null && findEntity.getLabelId() == labelId) {
                findEntity.setChecked(false);
                selectedPosition = checkedLabels.keyAt(i);
                checkedLabels.removeAt(i);
                break;
            }
        }

    }

    /**
     * Keyed by group id, so a later item with the same group id replaces an earlier one.
     */
    public void addCheckedLabels(List<ReviewConclusionLableDetalEntity> checkedLabels) {
        if (checkedLabels == null || checkedLabels.isEmpty()) {
            return;
        }
        for (ReviewConclusionLableDetalEntity item : checkedLabels) {
            this.checkedLabels.put(item.getGroupId(), item);
        }
    }


    public interface OnLabelCheckedListener {
        /**
         * type echoes adapterType, so one listener can tell several adapters apart.
         */
        void onLabelChecked(int type, ReviewConclusionLableDetalEntity newEntity, ReviewConclusionLableDetalEntity previousEntity);
    }

}
