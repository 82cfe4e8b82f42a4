/*
 * Shows a bottom dialog where the user picks gifts for one invited user. Tapping a grid row adds
 * one unit of that gift to the selected list, and the plus and minus buttons on selected rows
 * change counts. Confirm passes the list to a SelectFinishCallback. Every change moves units
 * between a gift's remaining count and its selected entry, so both adapters are refreshed
 * together. Selections are kept per user id, so loadReport must run before showDialog to choose
 * the user and the list that the adapters show.
 */
package framework.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.mvp.model.entity.gift.Gift;
import com.brivator.bican.mvp.model.entity.gift.SelectedGiftInfo;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.model.gift.GiftUtils;

import framework.toast.ToastUtils;
import framework.tools.TextDateUtils;
import framework.widget.DialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GiftSelectDialog {

    /**
     * Reports a change to a selected row. giftPosition indexes selectedGifts, and count is the
     * signed change of -1 or +1, not a new total.
     */
    public interface CountChangeListener {
        void onCountChanged(int giftPosition, int count);
    }

    /**
     * Receives the selected list itself, not a copy, both on confirm and when clearSelection
     * empties it.
     */
    public interface SelectFinishCallback {
        void onSelectFinish(List<SelectedGiftInfo> gifts);
    }

    protected DialogBuilder dialog;
    protected Context context;
    private List<Gift> gifts;
    /**
     * Result of giftHelper.filterFreeGifts over gifts. When isMyTeacher is true, the grid shows
     * this list and addGift indexes into it.
     */
    private List<Gift> filteredGifts;
    FlowerAdapter flowerAdapter;
    SelectedAdapter selectedAdapter;
    /**
     * The list that the selected adapter shows and that every edit works on. loadReport swaps it
     * for the current user's list from selectedGiftsByUser, so edits also land in that map entry.
     */
    List<SelectedGiftInfo> selectedGifts;
    // selected gifts kept per invited user
    Map<Integer,List<SelectedGiftInfo>> selectedGiftsByUser=new HashMap<>();
    SelectFinishCallback finishCallback;
    private int userId;
    /**
     * Decides whether addGift reads a grid position from filteredGifts or from gifts. That choice
     * has to match the list the grid currently shows.
     */
    private boolean isMyTeacher;
    GiftUtils giftHelper=new GiftUtils();


    @BindView(R.id.flowerRecyclerView)
    RecyclerView flowerRecyclerView;
    @BindView(R.id.selectedRecyclerView)
    RecyclerView selectedRecyclerView;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.btnCancle)
    Button btnCancle;
    @BindView(R.id.btnSure)
    Button btnSure;

    public com.jess.arms.http.imageloader.ImageLoader imageLoader;
    Unbinder unbinder;

    /**
     * The application context must be a BCApplication to supply the image loader. The views are
     * bound in createDialog before initViews uses them.
     */
    public GiftSelectDialog(Context ctx, List<Gift> gifts) {
        imageLoader=((BCApplication)ctx.getApplicationContext()).getAppComponent().imageLoader();
        this.context = ctx;
        this.gifts = gifts;
        this.filteredGifts=giftHelper.filterFreeGifts(this.gifts);
        createDialog();
        initViews();
    }

    /**
     * 每次打开对话框之前需要调用，指定当前是哪个老师的记录
     */
    public void loadReport(InvitedReport report,List<SelectedGiftInfo> previousSelectedGifts) {
        // The first call for a user stores previousSelectedGifts itself in the map, not a copy, so
        // later edits change the caller's list. Later calls for the same user ignore that argument
        // and reuse the stored list.
        userId=report.getUserId();
        isMyTeacher=report.getIsMyTeacher()==1;
        // The grid's data switches here in step with isMyTeacher, because addGift resolves
        // positions against the same list.
        if (report.getIsMyTeacher()==1){
            filteredGifts=giftHelper.filterFreeGifts(gifts);
            flowerAdapter.setData(filteredGifts);
        }else {
            flowerAdapter.setData(gifts);
        }
        if (!selectedGiftsByUser.containsKey(userId)){
            if (previousSelectedGifts!=null) {
                selectedGiftsByUser.put(userId, previousSelectedGifts);
            }else {
                selectedGiftsByUser.put(userId,new ArrayList<SelectedGiftInfo>());
            }
        }
        if (selectedGiftsByUser.get(userId)!=null) {
            selectedGifts = selectedGiftsByUser.get(userId);
        }else {
            selectedGifts=new ArrayList<>();
        }
        // The adapter is repointed because selectedGifts may now be a different list object from
        // the one the adapter was built with.
        selectedAdapter.setData(selectedGifts);
    }

    public void setFinishCallback(SelectFinishCallback finishCallback) {
        this.finishCallback=finishCallback;
    }

    void createDialog() {
        dialog = new DialogBuilder(context, false);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_gift_select, null, false);
        unbinder = ButterKnife.bind(this, root);
        // The layout size uses AppConstants.pendingCount as is and nine tenths of
        // AppConstants.retryCount in integer arithmetic, so 1000 gives 900.
        dialog.setContentView(root).setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.dialog_anim)
                .setLayoutSize(AppConstants.pendingCount,AppConstants.retryCount*9/10)
                .setOnDismissListener(() -> {
                    // nothing to do when the dialog is dismissed
                });
    }


    void initViews() {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(flowerRecyclerView, new GridLayoutManager(context, 2));
        flowerRecyclerView.addItemDecoration(new me.iwf.photopicker.widget.DividerGridItemDecoration(context, R.drawable.wallet_gift_divider));
        flowerRecyclerView.setNestedScrollingEnabled(false);
        // A zero change duration stops each tap's notifyItemChanged from animating the row.
        flowerRecyclerView.getItemAnimator().setChangeDuration(0);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(selectedRecyclerView,new LinearLayoutManager(context));
        selectedRecyclerView.setNestedScrollingEnabled(false);
        selectedRecyclerView.getItemAnimator().setChangeDuration(0);
        flowerAdapter= new FlowerAdapter(this.gifts);
        flowerRecyclerView.setAdapter(flowerAdapter);
        flowerAdapter.setOnItemClickListener((view, viewType, data, position) -> addGift(position));
        // A placeholder empty list until loadReport binds the current user's list.
        selectedGifts =new ArrayList<>();
        selectedAdapter =new SelectedAdapter(selectedGifts,this::changeCount);
        selectedRecyclerView.setAdapter(selectedAdapter);
        tvTip.setText(selectedGifts==null||selectedGifts.size()==0?"请选择礼物":"已选");
        // Cancel first returns every selected unit to its gift and reports the emptied list, then
        // closes the dialog.
        btnCancle.setOnClickListener(v -> {
            clearSelection();
            dismissDialog();
        });
        btnSure.setOnClickListener(v -> {
            // The callback is checked only after prepareSelectedGifts has run. A missing callback
            // therefore throws IllegalArgumentException after that preparation, and the dialog
            // stays open.
            giftHelper.prepareSelectedGifts(selectedGifts);
            if (finishCallback == null) {
                throw new IllegalArgumentException("SelectFinishCallback == null");
            }
            finishCallback.onSelectFinish(selectedGifts);
            dismissDialog();
        });
    }

    /**
     * 把已选择的礼物全部退回可选礼物中，并清空已选列表
     */
    public void clearSelection(){
        // For each entry, count plus totalCount equals the gift's remaining count before
        // selection, so setting that sum restores it. For example, remaining 5 and two adds give
        // count 2 and totalCount 3, and clearing sets 5 again.
        for (SelectedGiftInfo sgi:selectedGifts){
            for (Gift gift:gifts){
                if (gift.getFlowerId()==sgi.getFlowerId()){
                    gift.setRemainCount(sgi.getCount()+sgi.getTotalCount());
                    giftHelper.updateTotalCount(selectedGiftsByUser,gift);
                }
            }
        }
        flowerAdapter.notifyDataSetChanged();
        // The list is cleared in place, so the same object in selectedGiftsByUser ends up empty
        // for this user as well.
        selectedGifts.clear();
        selectedAdapter.notifyDataSetChanged();
        tvTip.setText(selectedGifts==null||selectedGifts.size()==0?"请选择礼物":"已选");
        // Unlike confirm, a missing callback is tolerated here.
        if (finishCallback !=null){
            finishCallback.onSelectFinish(selectedGifts);
        }
    }

    void addGift(int position) {
        Gift gift;
        // The position comes from the grid, so it must be read from the list that loadReport chose
        // for the grid using the same flag.
        if (!isMyTeacher) {
            gift = gifts.get(position);
        }else {
            gift=filteredGifts.get(position);
        }
        // The remaining count is lowered before any check and can drop below zero, in which case
        // FlowerAdapter shows the excess.
        gift.setRemainCount(gift.getRemainCount() - 1);
        if (isMyTeacher&&gifts.contains(gift)){
            gifts.set(gifts.indexOf(gift),gift);
        }
        flowerAdapter.notifyItemChanged(position);
        if (giftHelper.containsGift(selectedGifts,gift)) {
            int index=giftHelper.indexOfGift(selectedGifts,gift);
            // The cap is 99 per gift. A tap on an entry already at 99 undoes the decrement above,
            // refreshes the row and shows a toast instead.
            if (selectedGifts.get(index).getCount() >= 99) {
                gift.setRemainCount(gift.getRemainCount() + 1);
                flowerAdapter.notifyItemChanged(position);
                showToast(context.getString(R.string.almost_gift));
                return;
            }
            selectedGifts.get(index).setCount(selectedGifts.get(index).getCount() + 1);
            // Raising count and lowering totalCount by one keeps their sum fixed, which
            // clearSelection relies on.
            selectedGifts.get(index).setTotalCount(selectedGifts.get(index).getTotalCount() - 1);
            selectedAdapter.notifyItemChanged(index);
        } else {
            // A new entry starts at count 1, with totalCount equal to the gift's remaining count
            // after the decrement above.
            SelectedGiftInfo selectedGift = new SelectedGiftInfo(gift.getFlowerId(), gift.getName(),
                    1, gift.getCurrency(), gift.getRemainCount(), gift.getUnit());
            // Inserts at index 0, so the new entry comes first and the earlier entries keep their
            // order.
            selectedGifts.add(0, selectedGift);
            // A full refresh is used because the insert at index 0 shifts every existing row.
            selectedAdapter.notifyDataSetChanged();
        }
        tvTip.setText(selectedGifts==null||selectedGifts.size()==0?"请选择礼物":"已选");
        giftHelper.updateTotalCount(selectedGiftsByUser,gift);
    }

    /**
     * 改变已选择的礼物中的某个礼物的数量
     * @param position
     * @param change  改变的数量
     */
    void changeCount(int position, int change) {
        SelectedGiftInfo gift=selectedGifts.get(position);
        // Only an increase is blocked at 99; a decrease from 99 passes through.
        if (change>0&&gift.getCount()>=99) {
            showToast(context.getString(R.string.almost_gift));
        } else if (gift.getCount() + change == 0) {
            CommonDialogs.showTipDialogDefault(context, "删除礼物["+selectedGifts.get(position).getFlowerName()+"]?",
                    "",v -> {
                        // returnCount must run before the remove because it looks the gift up
                        // through selectedGifts.get(position). With change -1 it gives one unit
                        // back to the gift.
                        returnCount(position, change);
                        selectedGifts.remove(position);
                        selectedAdapter.notifyItemRemoved(position);
                        // Rows after the removed one shift up, and rebinding refreshes the
                        // positions that their plus and minus buttons pass on.
                        selectedAdapter.notifyItemRangeChanged(0, selectedGifts.size());
                        tvTip.setText(selectedGifts==null||selectedGifts.size()==0?"请选择礼物":"已选");
                    });
        } else {
            // Count and totalCount move in opposite directions, so their sum is kept. For example,
            // count 3 and totalCount 2 with change 1 become 4 and 1, and returnCount then lowers
            // the gift's remaining count by 1.
            gift.setCount(gift.getCount() + change);
            gift.setTotalCount(gift.getTotalCount() - change);
            selectedAdapter.notifyItemChanged(position);
            returnCount(position, change);
        }
    }

    /**
     * 改变可选礼物数量
     * @param position
     * @param change
     */
    void returnCount(int position, int change) {
        // Finds the gift in the full gifts list, so it works whichever list the grid shows. It
        // subtracts change: +1 takes a unit from the remaining count and -1 gives one back.
        int index=giftHelper.indexOfSelectedInfo(gifts,selectedGifts.get(position));
        Gift flower = gifts.get(index);
        flower.setRemainCount(flower.getRemainCount() - change);
        // A full refresh is needed because index is a position in gifts, which may differ from the
        // grid position when the filtered list is shown.
        flowerAdapter.notifyDataSetChanged();
        giftHelper.updateTotalCount(selectedGiftsByUser,flower);
    }

    class FlowerAdapter extends DefaultAdapter<Gift> {
        public FlowerAdapter(List<Gift> gifts) {
            super(gifts);
        }
        /**
         * Replaces the adapter's list by reference, so later edits to that list appear after the
         * next notify call.
         */
        public void setData(List<Gift> gifts) {
            mInfos = gifts;
            notifyDataSetChanged();
        }

        @Override
        public BaseHolder<Gift> getHolder(View view, int viewType) {
            return new FlowerHolder(view);
        }

        @Override
        public int getLayoutId(int position) {
            return R.layout.item_show_flower;
        }

        @Override
        public void onBindViewHolder(BaseHolder viewHolder, int position) {
            FlowerHolder holder=(FlowerHolder)viewHolder;
            Gift flower = mInfos.get(position);
            holder.tvFlowerName.setText(flower.getName());
            // A negative remaining count means more units are selected than are held. The row then
            // shows zero held plus the excess, so -2 shows 0 and an over-count of 2.
            if (flower.getRemainCount()>=0) {
                holder.tvFlowerCount.setText(flower.getCurrency() + "文币" + "/" + flower.getUnit() +
                        " 已有" + flower.getRemainCount() + flower.getUnit());
                holder.tvOverCount.setVisibility(View.GONE);
            } else {
                holder.tvFlowerCount.setText(flower.getCurrency() + "文币" + "/" + flower.getUnit() +
                        " 已有0" + flower.getUnit());
                holder.tvOverCount.setText("已超出"+ Math.abs(flower.getRemainCount()) + flower.getUnit());
                holder.tvOverCount.setVisibility(View.VISIBLE);
            }
            // Gifts without a picture URL use the default image, which also serves as the
            // placeholder while loading.
            if (!TextDateUtils.isBlank(flower.getPicture())) {
                imageLoader.loadImage(context, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(flower.getPicture()).placeholder(R.drawable.default_flower).imageView(holder.imgFlowerIcon).build());
            } else {
                holder.imgFlowerIcon.setImageResource(R.drawable.default_flower);
            }
        }


    }

    class FlowerHolder extends BaseHolder<Gift> {
        @BindView(R.id.imgFlowerIcon)
        ImageView imgFlowerIcon;
        @BindView(R.id.tvFlowerName)
        TextView tvFlowerName;
        @BindView(R.id.tvFlowerCount)
        TextView tvFlowerCount;
        @BindView(R.id.tvOverCount)
        TextView tvOverCount;

        public FlowerHolder(View itemView) {
            super(itemView);
        }

        /**
         * Left empty; FlowerAdapter.onBindViewHolder fills the row views directly.
         */
        @Override
        public void setData(Gift data, int position) {

        }
    }

    class SelectedAdapter extends DefaultAdapter<SelectedGiftInfo> {
        /**
         * Receives the row position and a change of -1 or +1; the dialog passes its changeCount
         * here.
         */
        CountChangeListener countListener;
        public SelectedAdapter(List<SelectedGiftInfo> selectedGifts,CountChangeListener countListener) {
            super(selectedGifts);
            this.countListener=countListener;
        }
        public void setData(List<SelectedGiftInfo> selectedGifts) {
            mInfos = selectedGifts;
            notifyDataSetChanged();
        }

        @Override
        public BaseHolder<SelectedGiftInfo> getHolder(View view, int viewType) {
            return new SelectedHolder(view);
        }

        @Override
        public int getLayoutId(int position) {
            return R.layout.item_selected_flower_info;
        }

        @Override
        public void onBindViewHolder(BaseHolder viewHolder, int position) {
            SelectedHolder holder=(SelectedHolder)viewHolder;
            SelectedGiftInfo flower = mInfos.get(position);
            holder.tvSelectedFlower.setText(flower.getFlowerName());
            holder.tvSelectedCount.setText("" + flower.getCount());
            // throttleFirst lets only the first click in each 300 ms window through, so rapid taps
            // change the count once. The position is captured when the row is bound.
            RxView.clicks(holder.imgSubCount).throttleFirst(300,TimeUnit.MILLISECONDS).subscribe(click -> countListener.onCountChanged(position, -1));
            RxView.clicks(holder.imgAddCount).throttleFirst(300,TimeUnit.MILLISECONDS).subscribe(click -> countListener.onCountChanged(position, 1));
        }
    }

    class SelectedHolder extends BaseHolder<SelectedGiftInfo> {
        @BindView(R.id.tvSelectedFlower)
        TextView tvSelectedFlower;
        @BindView(R.id.imgSubCount)
        ImageView imgSubCount;
        @BindView(R.id.tvSelectedCount)
        TextView tvSelectedCount;
        @BindView(R.id.imgAddCount)
        ImageView imgAddCount;

        public SelectedHolder(View itemView) {
            super(itemView);
        }

        /**
         * Left empty; SelectedAdapter.onBindViewHolder fills the row views directly.
         */
        @Override
        public void setData(SelectedGiftInfo data, int position) {

        }
    }

    void showToast(String msg) {
        ToastUtils.showBottomToast(context, msg,Gravity.NO_GRAVITY);
    }

    public void showDialog() {
        if (dialog!=null) {
            dialog.show();
        }
    }

    public void dismissDialog(){
        if (dialog!=null) {
            dialog.dismiss();
        }
    }

    /**
     * Unbinds the views, releases the dialog and clears the image loader's memory cache.
     * Afterwards the dialog is null, so showDialog and dismissDialog do nothing. The bound view
     * fields are also null, so methods that touch them must not run after this.
     */
    public void destroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (dialog != null) {
            dialog.release();
        }
        dialog = null;
        imageLoader.clear(context,com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().isClearMemory(true).build());
    }
}
