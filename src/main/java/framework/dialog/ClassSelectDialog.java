package framework.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.model.entity.GradeEntity;

import framework.toast.ToastUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 年级、班级两级选择对话框
 */
public class ClassSelectDialog extends BaseSelectDialog {

    /**
     * Receives the ClassEntity objects behind the selected class rows when confirm passes, just
     * before the dialog dismisses.
     */
    public interface ClassSelectCallback {
        void onConfirm(List<ClassEntity> classes);
    }

    //多选年级与班级
    public static final int MODE_MULTIPLE = 2;

    // 单选每一级
    public static final int MODE_SINGLE = 1;

    /**
     * Holds the last grade list bound from a fetch for the current school.
     */
    private List<GradeEntity> gradeList;

    @BindString(R.string.select_class_title)
    String titleStr;

    /**
     * This is the same close button the base class wires to close; it is kept here only to switch
     * its visibility.
     */
    @BindView(R.id.close_btn)
    View closeBtn;

    /**
     * Read only in onClassSingleSelected, so it takes effect only in MODE_SINGLE.
     */
    private boolean autoConfirm;

    RecyclerView gradeRecyclerView;

    /**
     * The backing list of gradeAdapter. It is changed in place with clear and addAll so the
     * adapter keeps seeing the same list.
     */
    List<SelectItem> grades;

    SelectAdapter gradeAdapter;

    RecyclerView classRecyclerView;

    /**
     * Null until the class page is first added. Each addClassPage call replaces it,
     * selectedClasses and classAdapter together, which drops any earlier class selection.
     */
    List<SpecialSelectItem> classes;

    SpecialSelectAdapter classAdapter;

    private ClassSelectCallback confirmListener;

    /**
     * Starts as DefaultSelectionValidator from initPages; setting it to null turns off both
     * checks.
     */
    private SelectionValidator validator;

    private List<SelectItem> selectedGrades;
    /**
     * selectedGrades exists from construction, but selectedClasses exists only after addClassPage.
     * That is why the empty branch of refreshClassList and resetSelection check it for null.
     */
    private List<SpecialSelectItem> selectedClasses;

    /**
     * Only MODE_SINGLE and MODE_MULTIPLE are handled; with any other value, row taps change
     * nothing.
     */
    private int mode;
    /**
     * A value of -1 means nothing is loaded or the last fetch failed, so the next loadGrades
     * fetches again even for the same id.
     */
    private int schoolId = -1;

    /**
     * @param mode    模式，见 MODE_MULTIPLE 和 MODE_SINGLE
     */
    public ClassSelectDialog(Context context, int mode) {
        // The superclass constructor has already run initViews, initTabItems and initPages, so
        // those hooks see mode still at 0. Mode is read only later, when a row is tapped.
        super(context);
        this.mode = mode;
    }

    /**
     * @param auto 是否自动确认，如果是则选择完班级后直接触发确认事件。
     *             仅在MODE_SINGLE模式生效。
     */
    public void setAutoConfirm(boolean auto) {
        autoConfirm = auto;
        // With auto confirm, a class tap confirms, so the confirm button is hidden and close is
        // shown as the other way out.
        if (auto) {
            closeBtn.setVisibility(View.VISIBLE);
            confirmBtn.setVisibility(View.GONE);
        } else {
            closeBtn.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.VISIBLE);
        }
    }

    public void setConfirmListener(ClassSelectCallback listener) {
        confirmListener = listener;
    }

    public void setValidator(SelectionValidator validator) {
        this.validator = validator;
    }

    @Override
    void initViews() {
        titleTv.setText(titleStr);
        // The initial buttons match setAutoConfirm(false).
        closeBtn.setVisibility(View.GONE);
        confirmBtn.setVisibility(View.VISIBLE);
    }

    @Override
    void initTabItems() {
        // Both tabs start disabled, so tapping a title does not move the pager until a grade is
        // picked.
        tabItems[0] = new TabItem("年级", false);
        tabItems[1] = new TabItem("班级", false);
    }

    @Override
    void initPages() {
        validator = new DefaultSelectionValidator();
        //添加年级列表
        pageViews.add(LayoutInflater.from(context).inflate(R.layout.simple_recycler_view, null));
        // The grade list is page 0; addClassPage later adds the class list as page 1.
        gradeRecyclerView = (RecyclerView) pageViews.get(0).findViewById(R.id.recyclerView);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(gradeRecyclerView, new LinearLayoutManager(context));
        grades = new ArrayList<>();
        selectedGrades = new ArrayList<>();
        gradeAdapter = new SelectAdapter(grades);
        gradeAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                SelectItem selectedGrade = (SelectItem) data;
                // Mode is checked at tap time, so a setSingleChoice call applies from the next
                // tap.
                if (mode == MODE_MULTIPLE) {
                    onGradeToggled(selectedGrade, position);
                } else if (mode == MODE_SINGLE) {
                    onGradeSingleSelected(selectedGrade, position);
                }
            }
        });
        gradeRecyclerView.setAdapter(gradeAdapter);
    }

    /**
     * 切换勾选年级操作, 刷新班级列表
     */
    private void onGradeToggled(SelectItem item, int position) {
        // Flips the tapped grade and keeps selectedGrades in step with the flags.
        item.selected = !item.selected;
        if (!item.selected) {
            selectedGrades.remove(item);
        } else {
            selectedGrades.add(item);
        }
        gradeAdapter.notifyDataSetChanged();

        //toggle the class view
        if (selectedGrades.size() <= 0) {
            // When the last chosen grade is cleared, the class page at index 1 is dropped and both
            // tabs are disabled. The class lists are emptied by refreshClassList below.
            pageViews.remove(1);
            setTabsEnabled(false);
            refresh();
        } else {
            setTabsEnabled(true);
            if (pageViews.size() <= 1) {
                // The first chosen grade adds the class page, and addClassPage refreshes by
                // itself; later choices only refresh.
                addClassPage();
            } else {
                refresh();
            }
        }
        // This runs after addClassPage because it uses classes and classAdapter.
        refreshClassList();
    }

    private void onGradeSingleSelected(SelectItem item, int position) {
        // In single mode a tap only selects; tapping the chosen grade again does not clear it.
        item.selected = true;
        gradeAdapter.notifyDataSetChanged();
        //toggle the class view
        if (pageViews.size() <= 1) {
            // The page must exist before refreshClassList below uses classes and classAdapter.
            addClassPage();
        }
        SelectItem lastSelectedItem = selectedGrades.size() == 0 ? null : selectedGrades.get(0);
        // The earlier grade is cleared only when a different one was tapped; otherwise the flag
        // just set would be undone.
        if (lastSelectedItem != null && lastSelectedItem != item) {
            lastSelectedItem.selected = false;
        }
        selectedGrades.clear();
        selectedGrades.add(item);
        //新选择的年级跟旧年级不同就刷新班级列表
        if (item != lastSelectedItem) {
            refreshClassList();
        }
        setTabsEnabled(true);
        // Moves to the class page with a smooth scroll once the grade is set.
        viewPager.setCurrentItem(1, true);
    }

    private void addClassPage() {
        pageViews.add(LayoutInflater.from(context).inflate(R.layout.simple_recycler_view, null));
        // The new view is at index 1, since this runs only when the grade page is the only page.
        classRecyclerView = (RecyclerView) pageViews.get(1).findViewById(R.id.recyclerView);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(classRecyclerView, new LinearLayoutManager(context));
        classes = new ArrayList<>();
        selectedClasses = new ArrayList<>();
        classAdapter = new SpecialSelectAdapter(classes);
        classAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                SpecialSelectItem selectedItem = (SpecialSelectItem) data;
                if (mode == MODE_MULTIPLE) {
                    onClassToggled(selectedItem, position);
                } else if (mode == MODE_SINGLE) {
                    onClassSingleSelected(selectedItem, position);
                }
            }
        });
        classRecyclerView.setAdapter(classAdapter);
        // Tells the pager and tab adapters about the new page.
        refresh();
    }

    /**
     * 班级切换选择回调
     */
    private void onClassSingleSelected(SpecialSelectItem selectedItem, int position) {
        SpecialSelectItem lastSelectedItem = selectedClasses.size() <= 0 ? null : selectedClasses.get(0);
        // Tapping the chosen class again does nothing, because single mode never deselects.
        if (selectedItem != lastSelectedItem) {
            selectedItem.selected = true;
            if (lastSelectedItem != null) {
                lastSelectedItem.selected = false;
            }
            classAdapter.notifyDataSetChanged();
            selectedClasses.clear();
            selectedClasses.add(selectedItem);
            if (autoConfirm) {
                // With auto confirm, a class tap confirms at once and goes through the same checks
                // as the confirm button.
                onClickConfirm();
            }
        }
    }

    /**
     * 班级多选回调
     */
    private void onClassToggled(SpecialSelectItem selectedItem, int position) {
        ClassEntity classEntity = (ClassEntity) selectedItem.data;
        //选中，则进入检查流程，点击取消则不检查
        if (validator != null && !selectedItem.selected) {
            // A true result blocks the tap. The default validator refuses a class with a teacher,
            // and also a fifth class: with 4 already chosen, selected is 4 and the tap returns
            // here.
            if (validator.canSelectClass(classEntity.hasTeacher(), selectedClasses.size())) {
                return;
            }
        }
        //状态切换之后进入选择流程
        selectedItem.selected = !selectedItem.selected;
        if (!selectedItem.selected) {
            selectedClasses.remove(selectedItem);
        } else {
            selectedClasses.add(selectedItem);
        }
        classAdapter.notifyDataSetChanged();
    }

    private void refreshClassList() {
        // previousSelected is the same list object as selectedClasses, so all matching against it
        // must finish before selectedClasses is cleared further down.
        List<SpecialSelectItem> previousSelected = selectedClasses;
        List<SelectItem> currentGrade = selectedGrades;
        if (currentGrade.size() > 0) {
            // The class rows are every chosen grade's class list joined in grade order; a grade
            // whose list is null adds nothing.
            List<ClassEntity> classEntities = new ArrayList<>();
            for (SelectItem gradeItem : currentGrade) {
                GradeEntity gradeEntity = (GradeEntity) gradeItem.data;
                List<ClassEntity> classList = gradeEntity.getClassList();
                if (classList != null) {
                    classEntities.addAll(classList);
                }
            }
            List<SpecialSelectItem> items = new ArrayList<>();
            List<SpecialSelectItem> stayedItems = new ArrayList<>();
            for (ClassEntity classEntity : classEntities) {
                SpecialSelectItem specialItem = new SpecialSelectItem();
                specialItem.data = classEntity;
                specialItem.label = classEntity.getClassName();
                // Only multiple mode locks classes that have a teacher; in single mode every row
                // is selectable.
                specialItem.selectable = !classEntity.hasTeacher() || mode != MODE_MULTIPLE;
                //if selected, then mark it simultaneously
                if (previousSelected != null) {
                    // contains relies on SpecialSelectItem.equals, so an old selection survives
                    // only when the new row has the same label, the same selectable flag and the
                    // very same ClassEntity. Example: grades A and B are chosen and class A1 is
                    // picked. Deselecting B rebuilds the rows from A alone, A1 matches and stays
                    // picked, and any picks from B are dropped.
                    if (previousSelected.contains(specialItem)) {
                        specialItem.selected = true;
                        stayedItems.add(specialItem);
                    }
                }
                items.add(specialItem);
            }
            // The list is refilled in place so classAdapter keeps its reference.
            classes.clear();
            classes.addAll(items);
            classAdapter.notifyDataSetChanged();
            selectedClasses.clear();
            selectedClasses.addAll(stayedItems);
        } else {
            // With no grade chosen, both class lists are emptied. Either may still be null if the
            // class page was never added.
            if (selectedClasses != null) {
                selectedClasses.clear();
            }
            if (classes != null) {
                classes.clear();
                classAdapter.notifyDataSetChanged();
            }
        }
    }

    public void loadGrades(int schoolId) {
        // A new school clears all selection state and fetches; the same school just reopens with
        // its earlier selection.
        if (this.schoolId != schoolId) {
            resetSelection();
            this.schoolId = schoolId;
            fetchGrades(schoolId);
        }
        // Calls the base show directly, because this class overrides show to throw.
        super.show();
    }

    public void loadGradesWithExtras(int schoolId, int extraType, String extraTitle) {
        if (this.schoolId != schoolId) {
            resetSelection();
            this.schoolId = schoolId;
            fetchGrades(schoolId);
        }
        super.show();
    }

    /**
     * Empties every list in place and notifies each adapter that exists. It then drops the class
     * page and refreshes only if that page was present.
     */
    private void resetSelection() {
        boolean needRefresh = false;
        if (selectedClasses != null) {
            selectedClasses.clear();
        }
        if (classes != null) {
            classes.clear();
        }
        if (classAdapter != null) {
            classAdapter.notifyDataSetChanged();
        }

        if (selectedGrades != null) {
            selectedGrades.clear();
        }
        if (grades != null) {
            grades.clear();
        }
        if (gradeAdapter != null) {
            gradeAdapter.notifyDataSetChanged();
        }
        if (pageViews.size() > 1) {
            pageViews.remove(1);
            needRefresh = true;
        }
        if (needRefresh) {
            refresh();
        }
    }

    @Override
    public void show() {
        // Plain show is blocked so that the dialog opens only through loadGrades, which knows the
        // school.
        throw new UnsupportedOperationException("can not use show method," +
                "you should use showBySchoolId(int schoolId)");
    }

    /**
     * 需要知道学校信息再开启
     */
    private void fetchGrades(int schoolId) {
        dataManager.getGrades(schoolId)
                .doOnError(new Consumer<Throwable>() {
                    // Resets schoolId only if it still names this request's school, so a failed
                    // older request cannot undo a newer one. The reset makes the next loadGrades
                    // fetch again.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //错误交由 ErrorHandleSubscriber 处理
                        if (ClassSelectDialog.this.schoolId == schoolId) ClassSelectDialog.this.schoolId = -1;
                    }
                })
                .map(new Function<BaseJson<List<GradeEntity>>, List<GradeEntity>>() {

                    @Override
                    public List<GradeEntity> apply(@NonNull BaseJson<List<GradeEntity>> listBaseJson) throws Exception {
                        // On a failed response this empty list reaches onNext, which drops it
                        // because schoolId was reset to -1.
                        List<GradeEntity> gradeEntities = new ArrayList<>();
                        // A response that is not a success leaves the grade page empty, and the next
                        // open fetches again. Loading is hidden only on success.
                        if (listBaseJson.isSuccess()) {
                            hideLoading();
                            gradeEntities = listBaseJson.getData();
                        } else if (ClassSelectDialog.this.schoolId == schoolId) {
                            ClassSelectDialog.this.schoolId = -1;
                        }
                        return gradeEntities;
                    }
                })
                .subscribe(new ErrorHandleSubscriber<List<GradeEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<GradeEntity> grades) {
                        // An answer for a school other than the latest one is dropped.
                        if (schoolId != ClassSelectDialog.this.schoolId) return;
                        bindGrades(grades);
                    }

                    private void bindGrades(@NonNull List<GradeEntity> grades) {
                        // Wraps each grade as a SelectItem labelled with its grade name, then
                        // swaps the items into grades in place.
                        gradeList = grades;
                        List<SelectItem> items = new ArrayList<>();
                        for (GradeEntity gradeEntity : gradeList) {
                            SelectItem item = new SelectItem();
                            item.label = gradeEntity.getGradeName();
                            item.data = gradeEntity;
                            items.add(item);
                        }
                        ClassSelectDialog.this.grades.clear();
                        ClassSelectDialog.this.grades.addAll(items);
                        gradeAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.confirm_btn)
    void onClickConfirm() {
        // When nothing is chosen, a hint toast is shown and the dialog stays open.
        if (selectedClasses != null && !selectedClasses.isEmpty()) {
            List<SpecialSelectItem> chosenClasses = selectedClasses;
            List<ClassEntity> selectedClassEntities = new ArrayList<>();
            for (SpecialSelectItem si : chosenClasses) {
                selectedClassEntities.add((ClassEntity) si.data);
            }
            boolean needCancel = false;
            if (validator != null) {
                // A true result from canConfirm cancels; the default validator never returns true.
                if (validator.canConfirm(selectedClassEntities.size())) {
                    needCancel = true;
                }
            }
            if (needCancel) {
                return;
            }
            if (mode == MODE_SINGLE) {
                // In single mode, the first chosen grade's name is written onto the first class
                // entity, which changes that entity in place before it is handed out.
                ClassEntity singleClass = selectedClassEntities.get(0);
                singleClass.setGradeName(((GradeEntity) selectedGrades.get(0).data).getGradeName());
            }
            if (confirmListener != null) {
                confirmListener.onConfirm(selectedClassEntities);
            }
            // Dismisses only after the callback has run.
            dismiss();
        } else {
            ToastUtils.showBottomToast(context, "请选择年级和班级", Toast.LENGTH_LONG);
        }
    }

    class SpecialSelectItem extends SelectItem {
        boolean selectable;

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            SpecialSelectItem that = (SpecialSelectItem) obj;
            // Equality needs the same label, the same selectable flag and the same ClassEntity
            // instance, compared by reference rather than by equals.
            return this.label.equals(that.label) && this.selectable == that.selectable && this.data == that.data;
        }
    }

    class SpecialSelectItemHolder extends com.jess.arms.base.BaseHolder<SpecialSelectItem> {

        @BindView(R.id.left_label_tv)
        TextView leftLabelTv;

        @BindView(R.id.right_label_tv)
        TextView rightLabelTv;

        @BindView(R.id.select_image)
        ImageView selectImage;

        public SpecialSelectItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(SpecialSelectItem item, int position) {
            // The check image follows selected, and the right label shows only on rows that are
            // not selectable.
            leftLabelTv.setText(item.label);
            selectImage.setVisibility(item.selected ? View.VISIBLE : View.GONE);
            rightLabelTv.setVisibility(!item.selectable ? View.VISIBLE : View.GONE);
        }
    }

    class SpecialSelectAdapter extends com.jess.arms.base.DefaultAdapter<SpecialSelectItem> {

        public SpecialSelectAdapter(List<SpecialSelectItem> items) {
            super(items);
        }

        @Override
        public com.jess.arms.base.BaseHolder<SpecialSelectItem> getHolder(View view, int viewType) {
            return new SpecialSelectItemHolder(view);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.layout_select_item;
        }
    }

    /**
     * Both methods return true to reject: canSelectClass blocks turning a class on in multiple
     * mode, and canConfirm blocks confirming.
     */
    public interface SelectionValidator {

        boolean canSelectClass(boolean hasTeacher, int selected);

        boolean canConfirm(int selected);
    }

    public class DefaultSelectionValidator implements SelectionValidator {

        @Override
        public boolean canSelectClass(boolean hasTeacher, int selected) {
            // A class with a teacher is refused first, whatever the count. Otherwise 4 or more
            // already chosen is refused, which caps the total at 4. Each refusal shows a short
            // toast.
            if (hasTeacher) {
                ToastUtils.showBottomToast(ClassSelectDialog.this.context, "班级已有教师，不能加入", Toast.LENGTH_SHORT);
                return true;
            } else if (selected >= 4) {
                ToastUtils.showBottomToast(ClassSelectDialog.this.context, "最多选4个班级", Toast.LENGTH_SHORT);
                return true;
            }
            return false;
        }

        @Override
        public boolean canConfirm(int selected) {
            // Never blocks confirming.
            return false;
        }
    }

    /**
     * One class at a time (MODE_SINGLE) or several (MODE_MULTIPLE).
     */
    public void setSingleChoice(boolean single) {
        // Existing rows keep the selectable flags they got under the old mode until the class list
        // is rebuilt.
        mode = single ? MODE_SINGLE : MODE_MULTIPLE;
    }

    /**
     * Same as setConfirmListener.
     */
    public void setClassSelectCallback(ClassSelectCallback listener) {
        setConfirmListener(listener);
    }

    /**
     * Same as loadGrades, including the refetch only on a new school id.
     */
    public void showForSchool(int schoolId) {
        loadGrades(schoolId);
    }

    public void destroy() {
        release();
    }
}
