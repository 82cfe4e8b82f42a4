/*
 * Shows a private conversation as a scrolling list of message bubbles. The user can send text or
 * up to three photos and can delete messages with a long press. Route arguments supply memberId
 * and unReadCount. initData builds the list and the send listener, then asks the presenter for
 * messages. The presenter answers through showMessageDetails, onMessageSent and
 * onMessageSendResult, which edit the adapter's list in place and toggle the empty layout.
 * Pull-to-refresh asks the presenter again with different flags.
 */
package com.brivator.bican.mvp.ui.fragment.privatemessage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.privatemessage.di.DaggerPrivateMessageFragmentComponent;
import com.brivator.bican.di.profile.ProfileModule;
import com.brivator.bican.mvp.contract.message.PrivateMessageContract;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageDetailListEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.presenter.privatemessage.PrivateMessageDetailPresenter;
import com.brivator.bican.mvp.ui.adapter.privatemessage.LeftMessageAdapter;
import com.brivator.bican.mvp.ui.adapter.privatemessage.PrivateMessageAdapter;
import com.brivator.bican.mvp.ui.adapter.privatemessage.RightMessageAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.tools.DateUtils;
import framework.widget.MyRefreshLayout;
import framework.widget.refresh.BCMessageRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.simple.eventbus.EventBus;

@Route(path = "/message/private_message_fragment")
public class PrivateMessageFragmentFragment extends BaseFragment<PrivateMessageDetailPresenter> implements PrivateMessageContract.PrivateMessageView, MyRefreshLayout.OnPullStateListener {

    @BindView(R.id.rv_message_list)
    RecyclerView mRvMessageList;
    @BindView(R.id.refresh_layout)
    BCMessageRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    @BindView(R.id.et_input_message)
    EditText mEtInputMessage;
    @BindView(R.id.tv_add_more)
    ImageView mTvAddMore;
    private ImageView[] imageViews = new ImageView[3];
    /**
     * Created in initViews. Every view callback reads or edits its data list, so none of them may
     * run before initViews.
     */
    private MultiItemTypeAdapter<BaseListEntity> adapter;
    /**
     * Member id taken from the route arguments. It is used for every list request and every send,
     * and it is the value carried by the unread-count event.
     */
    @Autowired(name="memberId")
    int memberId;

    /**
     * While this is above zero, each list delivery posts the
     * alter_message_count_after_view_message event.
     */
    @Autowired(name = "unReadCount")
    int unReadCount;


    @BindString(R.string.send_private_message_success)
    String SEND_PRIVATE_MESSAGE_SUCCESS;
    @BindString(R.string.send_private_message_failure)
    String SEND_PRIVATE_MESSAGE_FAILURE;
    @BindString(R.string.delete_private_messsage_success)
    String DELETE_PRIVATE_MESSAGE_SUCCESS;
    @BindString(R.string.delete_private_messsage_failure)
    String DELETE_PRIVATE_MESSAGE_FAILURE;

    /**
     * Caps the photo picker selection, and so caps the number of image messages sent per pick.
     */
    private static final int MAX_SELECT_COUNT = 3;
    /**
     * Reused across picks. It is cleared before each new result so that earlier choices are not
     * sent again.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();



    public static PrivateMessageFragmentFragment newInstance() {
        return new PrivateMessageFragmentFragment();
    }

    /**
     * Builds the component and injects this fragment, which sets mPresenter. The module is given
     * this fragment as its view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPrivateMessageFragmentComponent
                .builder()
                .appComponent(appComponent)
                .privateMessageFragmentModule(new ProfileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_private_message, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
       // Order matters here: the adapter created in initViews must exist before the request,
       // because the reply is written into its list.
       initViews();
       initSendListener();
       mPresenter.requestMessageList(memberId,true,true);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
        if(mLoadingView!=null){
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if(mLoadingView !=null){
            mLoadingView.hide();
        }
        // Also ends any pull-to-refresh animation, so each finished request clears the spinner.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String msg) {
        Preconditions.checkNotNull(msg);
        ToastUtils.showBottomToast(getActivity(), msg,0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void hideEmpty() {
        mLayoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean isNoMore) {
        mRefreshLayout.setHeaderNoMore(isNoMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onMessageSent(boolean result, String msg ,PrivateMessageDetailListEntity entity) {
        // On success, the entity built locally before sending is appended at the bottom and
        // scrolled into view, the input is cleared and unfocused, and the empty layout is hidden.
        // On failure, the server's text is shown if it is not empty, otherwise the default failure
        // string.
        if(result){
            showMessage(SEND_PRIVATE_MESSAGE_SUCCESS);
            adapter.getDatas().add(entity);
            adapter.notifyDataSetChanged();
            mRvMessageList.scrollToPosition(adapter.getDatas().size()-1);
            //清空输入框
            mEtInputMessage.setText("");
            //取消聚焦
            mEtInputMessage.clearFocus();
            hideEmpty();
        }else{
            showMessage(TextUtils.isEmpty(msg) ? SEND_PRIVATE_MESSAGE_FAILURE : msg);
        }
    }

    @Override
    public void showMessageDetails(List<PrivateMessageDetailListEntity> messages, boolean isFirstPage, boolean hasDeletedMessage) {
        // With isFirstPage false the list is replaced, otherwise the batch is prepended. Example:
        // existing [d,e] and incoming [c,b,a] become [a,b,c,d,e].
        if(!isFirstPage){
            adapter.getDatas().clear();
        }
        if(messages !=null){
            // Reverses the caller's list in place before inserting it at index 0.
            Collections.reverse(messages);
            adapter.getDatas().addAll(0,messages);
        }
        adapter.notifyDataSetChanged();
        // After a reload that reports a deletion, scroll to the last item. The emptiness check
        // avoids scrolling to -1.
        if(hasDeletedMessage&&!adapter.getDatas().isEmpty()){
            mRvMessageList.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
        // The event is posted on every delivery, including refreshes, for as long as unReadCount
        // stays above zero.
        if(unReadCount>0){
            //当未读消息数>0的时候才刷新
            EventBus.getDefault().post(memberId, "alter_message_count_after_view_message");
        }
    }

    @Override
    public void onMessageSendResult(boolean result, String msg, int position) {
        // Reports the outcome of a delete. Example with a page size of 20: a list of 15 items is
        // reloaded from the server with flags false, true, while a list of 25 drops the row at
        // position locally and then updates the empty layout.
        if (result) {
            showMessage(DELETE_PRIVATE_MESSAGE_SUCCESS);
            //看当前列表的总数是否不大于每一页的个数
            if (adapter.getDatas().size() <= mPresenter.getPageSize()) {
                //发请求
                mPresenter.requestMessageList(memberId, false, true);
            } else {
                adapter.getDatas().remove(position);
                adapter.notifyDataSetChanged();
                if (adapter.getDatas().isEmpty()) {
                   showEmpty();
                }else {
                    hideEmpty();
                }
            }
        } else {
            showMessage(TextUtils.isEmpty(msg) ? DELETE_PRIVATE_MESSAGE_FAILURE : msg);
        }

    }

    @Override
    public void onPullStateChanged(boolean isPullDown) {

    }

    @Override
    public void onRefresh() {
        // The reply to this request also arrives through showMessageDetails.
        mPresenter.requestMessageList(memberId, true, false);
    }


    @OnClick(R.id.tv_add_more)
    public void clickAddMore(View view){
        // Opens the picker for up to three photos in a three-column grid. The result returns to
        // this fragment's onActivityResult.
        PhotoPicker.builder()
                .setPhotoCount(MAX_SELECT_COUNT)
                .setGridColumnCount(3)
                .start(getContext(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 233 and non-null data is handled. The chosen paths
        // replace selectedPhotos, and each one is sent.
        if(resultCode == Activity.RESULT_OK && requestCode == 233 && data != null){
            ArrayList<String> selected = data.getStringArrayListExtra("SELECTED_PHOTOS");
            selectedPhotos.clear();
            selectedPhotos.addAll(selected);
            uploadImages(selectedPhotos);
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Refresh callbacks from the layout arrive in onRefresh on this fragment.
        mRefreshLayout.setMyOnRefreshListener(this);
        //创建线性布局
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRvMessageList.setLayoutManager(manager);

        // The same list instance is handed to the multi-type adapter and to both delegates, and
        // the long-click handler indexes this instance.
        List<BaseListEntity> messages = new ArrayList<>();
        //创建Adpter
        adapter = new MultiItemTypeAdapter<>(getContext(), messages);
        LeftMessageAdapter leftAdapter = new LeftMessageAdapter(messages);
        RightMessageAdapter rightAdapter = new RightMessageAdapter(messages);

        // Only the right-side delegate gets the delete action. A long press (not a double click)
        // asks for confirmation, then deletes by message id and passes the position so
        // onMessageSendResult can remove that row.
        rightAdapter.setItemLongClickListener(new PrivateMessageAdapter.ItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, boolean isDoubleClick, int position) {
                if (!isDoubleClick) {
                    CommonDialogs.showTipDialogDefault(getContext(), "是否删除该条留言？", "", new CommonDialogs.ConfirmClickListener() {
                        @Override
                        public void onConfirmClicked(View v) {
                            // The item at this position is cast to PrivateMessageDetailListEntity,
                            // so every row drawn by this delegate must be of that type.
                            PrivateMessageDetailListEntity messageDetail = (PrivateMessageDetailListEntity) messages.get(position);
                            mPresenter.deleteMessage(messageDetail.getMessageId(), position);
                        }
                    });
                }
            }

        });
        // Both delegates are registered, and the multi-type adapter chooses for each item which
        // delegate draws it.
        adapter.addItemViewDelegate(leftAdapter);
        adapter.addItemViewDelegate(rightAdapter);

        mRvMessageList.setAdapter(adapter);
    }


    private void initSendListener() {
        RxTextView.editorActionEvents(mEtInputMessage).subscribe(new Consumer<TextViewEditorActionEvent>() {
            @Override
            public void accept(TextViewEditorActionEvent event) throws Exception {
                // Only the IME send action triggers a send. Text that is empty after trimming is
                // ignored, and the keyboard is hidden only after a real send. Example: "  hi " is
                // sent as "hi".
                if(event.actionId()==EditorInfo.IME_ACTION_SEND){
                    String content = mEtInputMessage.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        // A text message passes null upload files and a local entity with an empty
                        // picture. onMessageSent appends that entity on success.
                        mPresenter.sendMessage(memberId, content,null, buildMessageEntity(content,""));
                        com.jess.arms.utils.DeviceUtils.hideSoftInput(getContext(), mEtInputMessage);
                    }
                }
            }
        });

    }

    /**
     * 构造消息对象
     * @param content 内容
     * @return 返回
     */
    private PrivateMessageDetailListEntity buildMessageEntity(String content, String picture){
        // Fills in a message as sent by the current session user, tagged with memberId and stamped
        // with the current date. UserSession.getUser() must return non-null here, because its
        // getters are called directly.
        PrivateMessageDetailListEntity messageDetail = new PrivateMessageDetailListEntity();
        UserMessage user = UserSession.getUser();
        messageDetail.setAvatar(user.getAvatar());
        messageDetail.setContent(content);
        messageDetail.setMemberId(user.getUserId());
        messageDetail.setRoleType(user.getRoleType());
        messageDetail.setOpertionMemberId(memberId);
        messageDetail.setSendDate(DateUtils.getCurrentDate());
        messageDetail.setPicture(picture);
        return messageDetail;
    }

    private void uploadImages(List<String> picturePaths) {
        // Each path is sent as its own message with empty text and a one-item file list, so three
        // picked photos produce three sendMessage calls and three bubbles.
        for(String path : picturePaths ) {
            ArrayList<String> uploadFiles = new ArrayList<>();
            uploadFiles.add(path);

            mPresenter.sendMessage(memberId, "" , uploadFiles,buildMessageEntity("",path));
        }
    }
}
