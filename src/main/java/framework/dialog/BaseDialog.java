/*
 * Base for bottom-anchored dialogs: the constructor builds the window, inflates the subclass
 * layout, binds its views, sets the window's gravity, animation and size, then injects the data
 * and error-handling dependencies through Dagger. Subclasses supply the layout, title and loading
 * indicators, while show and dismiss forward to the DialogBuilder until release drops it.
 * SelectItem, SelectItemHolder and SelectAdapter form a list of labeled rows whose check image
 * follows SelectItem.selected.
 */
package framework.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.di.dialog.DaggerDialogComponent;
import com.brivator.bican.di.module.dialog.DialogModule;
import com.brivator.bican.di.feature.ProfileModule;
import com.brivator.bican.di.module.main.shared.SharedModule;
import com.brivator.bican.mvp.model.famous.article.FamousTeacherWalletModelImpl;
import com.brivator.bican.mvp.model.repository.ClassModel;
import com.brivator.bican.mvp.model.school.SchoolModel;

import framework.widget.DialogBuilder;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class BaseDialog {
  public Context context;
  protected DialogBuilder dialog;
  @Inject SchoolModel dataManager;
  @Inject ClassModel cacheManager;
  @Inject RxErrorHandler errorHandler;
  @Inject FamousTeacherWalletModelImpl modelHelper;
  @Inject IRepositoryManager imageLoader;

  public BaseDialog(Context context) {
    this.context = context;
    createWindow(context);
    // getLayoutId runs inside the base constructor, before subclass fields are initialized, so it
    // must not depend on them.
    View customView = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
    ButterKnife.bind(this, customView);
    configureWindow(customView);
    // Injection comes last, so dataManager, errorHandler and the other injected fields are still
    // null during createWindow, getLayoutId, binding and configureWindow.
    DaggerDialogComponent.builder()
        .appComponent(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context))
        .dialogModule(new DialogModule())
        .profileModule(new ProfileModule())
        .sharedModule(new SharedModule())
        .build()
        .inject(this);
  }

  protected void createWindow(Context context) {
    dialog = new DialogBuilder(context, R.style.dialog_mohu);
  }

  protected void configureWindow(View customView) {
    dialog.setContentView(customView)
        .setGravity(Gravity.BOTTOM)
        .setWindowAnimations(R.style.dialog_anim)
        .setCanceledOnTouchOutside(true)
        .setLayoutSize(FrameLayout.LayoutParams.MATCH_PARENT,
            (int) (com.jess.arms.utils.ArmsUtils.getScreenHeight(context) * 0.6 + 0.5));
  }

  protected void onInit() {
    // for subclass
  }

  protected void onReady() {
    // for subclass
  }

  protected abstract int getLayoutId();

  protected abstract void setTitle(String title);

  protected abstract void showLoading();

  protected abstract void hideLoading();

  public void show() {
    if (dialog != null) {
      dialog.show();
    }
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  /**
   * Ends the data source and the window and drops both references; show and dismiss then do
   * nothing because dialog is null.
   */
  public void release() {
    if (dataManager != null) {
      dataManager.onDestroy();
    }
    dataManager = null;
    if (dialog != null) {
      dialog.release();
    }
    dialog = null;
  }

  /**
   * One list row: label is the text shown, data holds the entity behind it, and selected controls
   * the check image.
   */
  static class SelectItem {
    String label;
    Object data;
    boolean selected;
  }

  class SelectItemHolder extends BaseHolder<SelectItem> {
    @BindView(R.id.left_label_tv) TextView leftLabelTv;
    @BindView(R.id.right_label_tv) TextView rightLabelTv;
    @BindView(R.id.select_image) ImageView selectImage;

    @Override public void setData(SelectItem data, int position) {
      leftLabelTv.setText(data.label);
      selectImage.setVisibility(data.selected ? View.VISIBLE : View.GONE);
    }

    public SelectItemHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Every row uses layout_select_item and a SelectItemHolder; the type argument of getHolder is
   * ignored.
   */
  class SelectAdapter extends DefaultAdapter<SelectItem> {
    public SelectAdapter(List<SelectItem> beans) {
      super(beans);
    }

    @Override public BaseHolder<SelectItem> getHolder(View view, int type) {
      return new SelectItemHolder(view);
    }

    @Override public int getLayoutId(int viewType) {
      return R.layout.layout_select_item;
    }
  }
}
