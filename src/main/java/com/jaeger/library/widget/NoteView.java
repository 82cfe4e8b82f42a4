/*
 * Wraps an inflated TextView in a FrameLayout so the user can long-press to select text, adjust it
 * with two cursor handles, and act on it from a popup menu, while note windows and highlights are
 * overlaid at the ends of annotated ranges. The touch listener records the last touch point. The
 * long-click listener turns that point into a character offset, paints a shared
 * BackgroundColorSpan on spannableContent, places the handles and shows the menu. The menu and
 * handles call back through the ActionListener and ViewEventListener methods to copy, select all,
 * comment, collect or move the selection. Notes passed to setNoteInfos are grouped by range on the
 * next layout pass and rendered as child NoteWindows with HighlightControllers; noteInfoMap,
 * noteWindows and noteHighlights all share the same window-id keys. setContent must run before any
 * selection, because it builds the spannable copy that every selection writes to.
 */
package com.jaeger.library.widget;

import log.util.Logger;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.R;
import com.jaeger.library.entity.MapKey;
import com.jaeger.library.entity.NoteDetailInfo;
import com.jaeger.library.entity.NoteInfo;
import com.jaeger.library.entity.SelectionInfo;
import com.jaeger.library.listener.ActionListener;
import com.jaeger.library.listener.AnnotationHost;
import com.jaeger.library.listener.TextListener;
import com.jaeger.library.listener.ViewEventListener;
import com.jaeger.library.text.TextLayoutUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 *
 * 一个笔记view
 * （支持长按选择，高亮并弹出笔记窗口）
 */

public class NoteView extends FrameLayout implements AnnotationHost, ViewEventListener, ActionListener {
    public static final int ACTION_PRIMARY = 1001;
    public static final int ACTION_SECONDARY = 1002;
    public static final String VIEW_ID_KEY = "viewID";
    public static final String COMMENT_CONTENT_KEY = "commentContent";
    /**
     * The noteMode value is passed to each NoteWindow's setShowMode, and the selectMode value is
     * passed to the action menu and the cursor handles.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;
    public static final int MODE_NONE = 0;
    public static final int MODE_HIGHLIGHT = 3;
    private static final int DEFAULT_MODE = MODE_SINGLE;
    public static final String LOG_TAG = "NoteView";
    /**
     * Wait after a scroll before RefreshTask shows the menu again and repositions the handles;
     * each new scroll frame cancels the pending run, so the refresh fires this long after the last
     * frame.
     */
    private static final int REFRESH_DELAY_MS = 100;
    /**
     * Last touch position in contentView coordinates; the long-click listener reads it because a
     * long click carries no coordinates of its own.
     */
    private int touchX;
    private int touchY;
    private  int highlightColor;
    private  int handleColor;
    private  int handleSizePx;
    private Context context;
    private TextView contentView;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;
    private StartToCommentListener startToCommentListener;
    private OnCollectClickListener collectListener;
    /**
     * One span instance is reused for every selection; null means no selection highlight is
     * currently applied to spannableContent.
     */
    private BackgroundColorSpan selectionSpan;
    /**
     * Built in setContent and null until then; selection and highlight spans are applied to this
     * object, which is then set back on contentView.
     */
    private SpannableString spannableContent;
    /**
     * This object is handed to the handles, the menu and the comment listener, so they all see
     * changes to its offsets and content.
     */
    private SelectionInfo selection = new SelectionInfo();
    private ActionMenu actionMenu;
    private TextListener selectListener;
    //用于存放render出来的笔记内容
    private SparseArray<List<NoteInfo>> noteInfoMap;
    private RefreshTask refreshTask;
    ViewTreeObserver.OnScrollChangedListener scrollListener;
    private SparseArray<NoteWindow> noteWindows;
    private boolean canAddNote = true;
    private boolean canAddNoteInSamePosition = false;
    private CursorHandle startHandle;
    private CursorHandle endHandle;
    /**
     * True while the handles and menu are not shown; the scroll listener and RefreshTask do
     * nothing in that state.
     */
    private boolean hidden = true;
    /**
     * Set when a scroll hid the handles and menu; the pre-draw listener clears it and schedules
     * the refresh that shows them again.
     */
    private boolean hideOnScroll;
    private int noteMode = MODE_MULTI;
    private int selectMode = MODE_NONE;
    /**
     * Compared with NoteDetailInfo.getUserId to find the current user's notes; the default of -1
     * stays until setCurrentUserID is called.
     */
    private int currentUserId = -1;
    private SparseArray<HighlightController> noteHighlights;

    public NoteView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NoteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoteView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. The order matters: contentView must exist before the
     * colours, sizes and listeners that use it are set up.
     */
    private void init(Context context) {
        this.context = context;
        //inflate  contentView
        //实例化一个view，设为内容父view，用于装塞笔记夹窗
        contentView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_noteview, this).findViewById(R.id.tv_content);
        // From here on the inflated text view's context is used for the menu, the handles, the
        // note windows and the toasts.
        this.context = contentView.getContext();
        refreshTask = new RefreshTask();
        highlightColor= ResourcesCompat.getColor(getResources(), R.color.yellow_fff799, null);
        handleColor= ResourcesCompat.getColor(getResources(), R.color.yellow_ffd200, null);
        // Handle size is 24dp converted to pixels for the current screen density.
        handleSizePx= TextLayoutUtils.dpToPx(this.context, 24);
        //如果原来的笔记数据为空 则实例化一个笔记数据集合
        if (noteInfoMap == null) {
            noteInfoMap = new SparseArray<>();
        }
        //初始化监听器
        setupListeners();
    }

    /**
     * Connects touch, long-click and click handling, the pre-draw and scroll observers, and the
     * action menu to contentView.
     */
    private void setupListeners() {
        // Resets the current text with the SPANNABLE buffer type so spans can later be set on the
        // text view's content.
        contentView.setText(contentView.getText(), TextView.BufferType.SPANNABLE);
        contentView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long click is consumed only when adding notes is allowed; otherwise returning
                // false leaves default long-press handling in place.
                boolean consume = false;
                if (canAddNote) {
                    startSelection(touchX, touchY);
                    consume = true;
                }
                return consume;
            }
        });

        contentView.setOnTouchListener(new TextView.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the click and long-click listeners still receive the gesture;
                // this listener only records where it happened.
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                return false;
            }
        });
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain tap removes the highlight and hides the handles and menu.
                clearSelection();
                hideAll();

            }
        });
        contentView.addOnAttachStateChangeListener(new TextView.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        // Runs before each frame. After a scroll has hidden the UI, it schedules a delayed refresh
        // that repositions only the handles that are not off screen; returning true lets the frame
        // draw.
        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (hideOnScroll) {
                    Logger.debug("OnPreDrawListener  -   " + hideOnScroll);
                    hideOnScroll = false;
                    boolean updateStart = startHandle == null || !startHandle.isOffScreen();
                    boolean updateEnd = endHandle == null || !endHandle.isOffScreen();
                    scheduleRefreshFlags(REFRESH_DELAY_MS, updateStart, updateEnd);
                }
                return true;
            }
        };
        contentView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                Logger.debug("mOnScrollChangedListener---isHideWhenScroll-" + hideOnScroll + "  ---isHide-" + hidden);
                // Returns early if a scroll already hid everything or if nothing is shown, so
                // repeated scroll events cause one dismissal.
                if (hideOnScroll) {
                    return;
                }
                if (hidden) {
                    return;
                }
                // hidden stays false here on purpose: RefreshTask checks it and brings the menu
                // and handles back once scrolling stops.
                hideOnScroll = true;
                if (actionMenu != null) {
                    actionMenu.dismiss();
                }
                if (startHandle != null) {
                    startHandle.dismiss();
                }
                if (endHandle != null) {
                    endHandle.dismiss();
                }
            }
        };
        contentView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        actionMenu = new ActionMenu(context, contentView, selectListener, this, this);
    }

    /**
     * Refreshes both handles. A delay of zero or less runs the task on the calling thread at once;
     * otherwise any pending run is replaced by one posted after the delay.
     */
    private void scheduleRefresh(int i) {
        contentView.removeCallbacks(refreshTask);
        refreshTask.setRefreshStart(true);
        refreshTask.setRefreshEnd(true);
        if (i <= 0) {
            refreshTask.run();
        } else {
            contentView.postDelayed(refreshTask, i);
        }
    }

    /**
     * Same as scheduleRefresh, but the caller chooses which handle to reposition. For example, a
     * call with 100, true, false replaces any pending run and later repositions only the start
     * handle.
     */
    private void scheduleRefreshFlags(int delayMillis, boolean refreshStart, boolean refreshEnd) {
        contentView.removeCallbacks(refreshTask);
        refreshTask.setRefreshStart(refreshStart);
        refreshTask.setRefreshEnd(refreshEnd);
        if (delayMillis <= 0) {
            refreshTask.run();
        } else {
            contentView.postDelayed(refreshTask, delayMillis);
        }
    }

    /**
     * Dismisses the popups but leaves the highlight span and the selection offsets in place;
     * clearSelection removes the highlight.
     */
    private void hideAll() {
        hidden = true;
        if (startHandle != null) {
            startHandle.dismiss();
        }
        if (endHandle != null) {
            endHandle.dismiss();
        }
        if (actionMenu != null) {
            actionMenu.dismiss();
        }
    }

    /**
     * Removes the highlight and the selected text but keeps mStart and mEnd. Setting selectionSpan
     * to null makes the next updateSelection create a new span.
     */
    private void clearSelection() {
        selection.mSelectionContent = null;

        if (selectionSpan != null) {
            spannableContent.removeSpan(selectionSpan);
            contentView.setText(spannableContent);
            selectionSpan = null;
        }
    }

    //长按选择  光标位置为待选中文字的开头 和结尾
    private void startSelection(int nx, int ny) {
        // Clears any earlier selection first, so its span is not left on the text when the new one
        // is applied.
        hideAll();
        clearSelection();
        // The character offset under the touch point; the initial selection covers that one
        // character.
        int offset = TextLayoutUtils.getOffsetForPosition(contentView, nx, ny);
        //获取选择开始位置
        int selectionStart = offset;
        //获取选择结束位置
        int selectionEnd = ++offset;
        if (TextUtils.isEmpty(contentView.getText())) {
            return;
        }
        final String content = contentView.getText().toString();
        int length = content.length();

        // Both ends must fall inside the text. For example, with 10 characters an offset of 8
        // gives 8..9 and is accepted, while an offset of 9 gives an end of 10 and is rejected.
        if (selectionStart < 0 || selectionStart > length - 1) {
            return;
        }

        if (selectionEnd < 0 || selectionEnd > length - 1) {
            return;
        }
        // Handles are created once and then reused for later selections until release drops them.
        if (startHandle == null) {
            startHandle = createHandle(true);
        }
        if (endHandle == null) {
            endHandle = createHandle(false);
        }

        //显示手柄图标
        hidden = false;
        // The selection must be applied before the handles are positioned, because positionHandle
        // reads mStart and mEnd.
        updateSelection(selectionStart, selectionEnd);
        positionHandle(startHandle);
        positionHandle(endHandle);
        if (actionMenu != null) {
            actionMenu.show(selectMode, selection);
        }
    }

    /**
     * Needs contentView's layout to exist. The left handle goes to mStart and the right one to
     * mEnd; x is the caret position there and y is the bottom of that text line.
     */
    private void positionHandle(final CursorHandle cursorHandle) {
        Layout layout = contentView.getLayout();
        int position = cursorHandle.isLeftHandle() ? selection.mStart : selection.mEnd;
        int line = layout.getLineForOffset(position);
        int baseline = layout.getLineBottom(line);
        int x = (int) layout.getPrimaryHorizontal(position);
        cursorHandle.showAt(x, baseline);
    }
    //选择高亮文本
    private void updateSelection(int selectionStart, int selectionEnd) {
        // -1 keeps the current end, so a dragged handle can update just one side.
        if (selectionStart != -1) {
            selection.mStart = selectionStart;
        }

        if (selectionEnd != -1) {
            selection.mEnd = selectionEnd;
        }

        // Keeps start ≤ end when a handle is dragged past the other one; for example, start 12 and
        // end 8 become 8..12.
        if (selection.mStart > selection.mEnd) {
            int temp = selection.mStart;
            selection.mStart = selection.mEnd;
            selection.mEnd = temp;
        }
        //判断修改 选中文本样式
        if (selectionSpan == null) {
            // The span colour is the same highlightColor that is stored on new notes.
            selectionSpan = new BackgroundColorSpan(highlightColor);
        }

        //获取待选择的文本内容
        selection.mSelectionContent = spannableContent.subSequence(selection.mStart, selection.mEnd).toString();
        //样式内容 和待选取内容   响应选取      “SPAN_INCLUSIVE_EXCLUSIVE”指的是插入到当前span开头处的内容算入span范围，插入到结尾处的不算
        spannableContent.setSpan(selectionSpan, selection.mStart, selection.mEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Sets the spannable text again so the view redraws with the moved span.
        contentView.setText(spannableContent);

        if (selectListener != null) {
            selectListener.onText(selection.mSelectionContent);
        }
    }

    /**
     * Removes both observers and drops the handles and menu. Later calls that use the menu check
     * for null first, and startSelection recreates the handles.
     */
    public void release() {
        contentView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        contentView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        clearSelection();
        hideAll();
        startHandle = null;
        endHandle = null;
        actionMenu = null;

    }

    /**
     * If some window's first note already ends at the selection end, the note is added to that
     * window and noteWindowId is not used. Otherwise a new window, note list and highlight are
     * created under noteWindowId at the selection end.
     */
    private void addNoteAt(int noteWindowId, NoteInfo noteInfo) {
        // Matching uses only the end offset, so two selections with different starts but the same
        // end share one window.
        int regWindowId = findKeyByEndOffset(selection.mStart,selection.mEnd);
        if(regWindowId!=-1){
            NoteWindow noteWindow = noteWindows.get(regWindowId);
            List<NoteInfo> infos = noteInfoMap.get(regWindowId);
            if (infos == null) {
                infos = Arrays.asList(noteInfo);
            } else {
                infos.add(noteInfo);
            }
            noteWindow.setNoteInfos(infos);

            //设置新开的重复显示的高亮段
            HighlightController highlightController=new HighlightController(contentView,selection.mStart, selection.mEnd,spannableContent);
            highlightController.setNoteInfos(infos);
            if (noteHighlights == null) {
                noteHighlights = new SparseArray<>();
            }
            noteHighlights.put(regWindowId, highlightController);
        }else {
            //创建noteWindow窗口对象
            NoteWindow noteWindow = new NoteWindow(context, contentView, actionMenu, currentUserId);
            //设置大小参数
            FrameLayout.LayoutParams noteWindowParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //计算windows顶部边距和左侧边距
            int[] params = computeLeftAndTopMargin();
            // The margins place the window relative to this FrameLayout, which holds contentView
            // as a child.
            noteWindowParam.leftMargin = params[0];
            noteWindowParam.topMargin = params[1];
            //设置当前笔记参数
            noteWindow.setLayoutParams(noteWindowParam);
            //将笔记数据存入  笔记数据集合
            noteInfoMap.put(noteWindowId, new ArrayList<>(Arrays.asList(noteInfo)));
            if (noteWindows == null) {
                noteWindows = new SparseArray<>();
            }
            //存入当前笔记窗口视图集
            noteWindows.put(noteWindowId, noteWindow);
            //设置noteWindow的笔记内容数据
            noteWindow.setNoteInfos(Arrays.asList(noteInfo));
            //设置noteWindow窗口视图显示模式
            noteWindow.setShowMode(noteMode);
            noteWindow.setNoteWindowId(noteWindowId);
            addView(noteWindow, noteWindowParam);
            //高亮控制器  （设置高亮段）
            HighlightController highlightController = new HighlightController(contentView,selection.mStart, selection.mEnd, spannableContent);
            highlightController.setNoteInfos(Arrays.asList(noteInfo));
            if (noteHighlights == null) {
                noteHighlights = new SparseArray<>();
            }
            noteHighlights.put(noteWindowId, highlightController);
            //记录当前笔记尾部偏移量
            noteWindow.setTag(selection.mEnd);
        }
    }
    /**
     * Scans the windows in key order and returns the first whose first note ends at the given
     * offset, or -1 if none does; the start argument is not compared.
     */
    private int findKeyByEndOffset( int mStart,int offset) {
        int key=-1;
        for(int i=0;i<noteInfoMap.size();i++){
            List<NoteInfo> noteInfos=noteInfoMap.valueAt(i);
            if(noteInfos!=null&&noteInfos.size()>0&&noteInfos.get(0).getEndOffSet()==offset){
                key=noteInfoMap.keyAt(i);
                break;
            }
        }
        return key;
    }
    /**
     * end must lie within the text and start must not exceed end, because subSequence throws
     * otherwise. The new note gets the highlight colour, both offsets and the selected snippet.
     */
    private NoteInfo createNoteInfo(int start, int end, String comment) {
        NoteInfo noteInfo=new NoteInfo();
        noteInfo.setSelectedColor(highlightColor);
        noteInfo.setStartOffSet(start);
        noteInfo.setEndOffSet(end);
        NoteDetailInfo detailInfo=new NoteDetailInfo();
        detailInfo.setComment(comment);
        String selectString=contentView.getText().subSequence(start, end).toString();
        Logger.debug("note", "selectString-->" +selectString);
        detailInfo.setSelectedContent(selectString);
        noteInfo.setNoteDetailInfo(detailInfo);
        return noteInfo;
    }

    /**
     * Each group of notes with the same start and end gets a newly generated id, a window, a
     * highlight and a position taken from its first note, and is stored under that id in all three
     * arrays.
     */
    private void renderNotes(List<NoteInfo> noteInfos) {
        NoteInfo noteInfo;
        //对以下笔记数据 进行遍历
        HashMap<MapKey, List<NoteInfo>> map = groupByRange(noteInfos);
        for (List<NoteInfo> infos : map.values()) {
            noteInfo = infos.get(0);

            //noteWindow对象
            NoteWindow noteWindow = new NoteWindow(context, contentView, actionMenu, currentUserId);
            FrameLayout.LayoutParams noteWindowParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int[] params = computeNoteMargins(noteInfo);
            //左侧边距和顶部边距
            noteWindowParam.leftMargin = params[0];
            noteWindowParam.topMargin = params[1];

            //给noteView视图赋值
            noteWindow.setNoteInfos(infos);
            //设置noteWindow窗口显示模式
            noteWindow.setShowMode(noteMode);
            int annId = TextLayoutUtils.generateId();
            noteWindow.setNoteWindowId(annId);
            //按数组顺序 重新把笔记范围内的数组数据 存入笔记数据集noteInfoMap
            noteInfoMap.put(annId, infos);
            if (noteWindows == null) {
                 noteWindows = new SparseArray<>();
            }
            //noteWindows缓存 笔记窗口（存入和删除时同步）
            noteWindows.put(annId, noteWindow);
            //添加noteView视图
            addView(noteWindow, noteWindowParam);

            HighlightController highlightController = new HighlightController(contentView,noteInfo.getStartOffSet(), noteInfo.getEndOffSet(), spannableContent);
            highlightController.setNoteInfos(infos);

            //初始化高亮段集合
            if (noteHighlights == null) {
                noteHighlights = new SparseArray<>();
            }
            noteHighlights.put(annId, highlightController);

            //noteWindow的标志位保存 笔记停止索引的位置
            noteWindow.setTag(noteInfo.getEndOffSet());
        }
    }

    //将相同范围的数据group
    private HashMap<MapKey, List<NoteInfo>> groupByRange(List<NoteInfo> noteInfos) {
        MapKey rangeKey;
        HashMap<MapKey, List<NoteInfo>> map = new HashMap<>();
        for (NoteInfo info : noteInfos) {
            rangeKey = new MapKey(info.getStartOffSet(), info.getEndOffSet());
            if (map.containsKey(rangeKey)) {
                List<NoteInfo> infos = map.get(rangeKey);
                infos.add(info);
            } else {
                List<NoteInfo> infos = new ArrayList<>();
                infos.add(info);
                map.put(rangeKey, infos);
            }
        }
        return map;
    }

    //计算noteView窗口位置
    private int[] computeNoteMargins(NoteInfo noteInfo) {
        Layout layout = null;
        int left;
        int tempY;
        int offset;
        layout = contentView.getLayout();


        Logger.debug(LOG_TAG, "getPaddingTop" + contentView.getPaddingTop());
        offset = noteInfo.getEndOffSet();
        offset = TextLayoutUtils.getNonBlankOffset(contentView, offset);
        // When the end falls at the start of a wrapped line, the note belongs to the end of the
        // previous line. So y uses the bottom of the line two back, which is the top of the
        // previous line, and x steps back one character plus one text size.
        if (TextLayoutUtils.isLineStart(layout, offset)) {
            tempY = layout.getLineBottom(layout.getLineForOffset(offset) - 2) - TextLayoutUtils.dpToPx(context, 16) + contentView.getPaddingTop();
            //向左偏移一个字符
            offset = offset - 1;
            left = (int) layout.getPrimaryHorizontal(offset) - TextLayoutUtils.dpToPx(context, 16) + contentView.getPaddingLeft() + (int) contentView.getTextSize();
        } else {
            left = (int) layout.getPrimaryHorizontal(offset) - TextLayoutUtils.dpToPx(context, 16) + contentView.getPaddingLeft();
            tempY = layout.getLineBottom(layout.getLineForOffset(offset) - 1) - TextLayoutUtils.dpToPx(context, 16) + contentView.getPaddingTop();
        }
        return new int[]{left, tempY};
    }

    private void ignoreView(View view) {

    }

    /**
     * Same calculation as computeNoteMargins, but for the current selection end instead of a
     * stored note.
     */
    private int[] computeLeftAndTopMargin() {
        Layout layout = contentView.getLayout();
        int offset = selection.mEnd;
        int left, tempY;
        Logger.debug("computeLeftAndTopMargin  oldOffSet  " + offset);
        offset = TextLayoutUtils.getNonBlankOffset(contentView, offset);
        Logger.debug("computeLeftAndTopMargin  newOffSet  " + offset);
        Logger.debug(LOG_TAG, "getPaddingTop" + contentView.getPaddingTop());
        if (TextLayoutUtils.isLineStart(layout, offset)) {
            tempY = layout.getLineBottom(layout.getLineForOffset(offset) - 2) - TextLayoutUtils.dpToPx(context, 16) + contentView.getPaddingTop();
            //向左偏移一个字符
            offset = offset - 1;
            left = (int) layout.getPrimaryHorizontal(offset) - TextLayoutUtils.dpToPx(context, 16) + contentView.getPaddingLeft() + (int) contentView.getTextSize();
        } else {
            tempY = layout.getLineBottom(layout.getLineForOffset(offset) - 1) - TextLayoutUtils.dpToPx(context, 16) + contentView.getPaddingTop();
            left = (int) layout.getPrimaryHorizontal(offset) - TextLayoutUtils.dpToPx(context, 16) + contentView.getPaddingLeft();
        }
        return new int[]{left, tempY};
    }

    /**
     * The handles share this view's selection object and menu and report back to this view.
     * selectMode is copied when a handle is created, so a later setSelectMode call does not reach
     * handles that already exist.
     */
    private CursorHandle createHandle(boolean leftHandle) {
        //活动句柄     创建光标               图标位置布局
        return new CursorHandle(leftHandle, context, contentView, selection, actionMenu, this,
                handleColor, handleSizePx, selectMode);
    }

    /**
     * Returns the start handle when its side matches isStart, and the end handle otherwise.
     */
    private CursorHandle getHandle(boolean isStart) {
        boolean isSame = startHandle.isLeftHandle() == isStart;
        CursorHandle handle;
        if (isSame) {
            if (startHandle == null) {
                startHandle = createHandle(true);
            }
            handle = startHandle;
        } else {
            if (endHandle == null) {
                endHandle = createHandle(false);
            }
            handle = endHandle;
        }
        return handle;
    }

    // 当前用户是否已在该选区结尾处添加过批注
    private boolean hasUserNoteAt(int start, int end) {
        boolean ret = false;
        int offset = TextLayoutUtils.getNonBlankOffset(contentView, end);
        for (int i = 0; i < noteInfoMap.size(); i++) {
            List<NoteInfo> infos = noteInfoMap.valueAt(i);
            for (NoteInfo info : infos) {
                if (info.getEndOffSet() == end || TextLayoutUtils.getNonBlankOffset(contentView, info.getEndOffSet()) == offset) {
                    if (info.getNoteDetailInfo().getUserId() == currentUserId) {
                        ret = true;
                    }
                }
            }
        }
        return ret;
    }
    /**
     * Returns the annotation id of the current user's first note in that window, or -1 if the
     * window is unknown or has no such note.
     */
    private int getUserAnnotationId(int noteWindowId) {
        int userAnnotationId=-1;
        List<NoteInfo> noteInfos = noteInfoMap.get(noteWindowId);
        if (noteInfos != null) {
            for(NoteInfo info:noteInfos){
                if(info.getNoteDetailInfo().getUserId()==currentUserId){
                    return info.getAnnotationId();
                }
            }
        }
        return userAnnotationId;
    }

    /**
     * 设置笔记信息集对象
     * @param noteInfos 笔记信息
     */
    public void setNoteInfos(final List<NoteInfo> noteInfos) {
        if (TextUtils.isEmpty(contentView.getText()))
            return;
        removeInvalidNotes(noteInfos);

        if(noteInfos==null||noteInfos.isEmpty()){
            return;
        }
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Logger.debug("onGlobalLayout---", "onGlobalLayout");
                clearNotes();
                renderNotes(noteInfos);
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Only the end offset is checked. For example, with 50 characters an end of 51 or -1 is
     * removed, while an end of 50 is kept.
     */
    private void removeInvalidNotes(List<NoteInfo> noteInfos) {
        if (noteInfos == null) {
            return;
        }
        int wordCount = contentView.getText().length();
        Logger.debug("NoteViewdealWithErrorData  wordCount-->" + wordCount);
        Iterator iterator = noteInfos.iterator();
        while (iterator.hasNext()) {
            NoteInfo noteInfo = (NoteInfo) iterator.next();
            if (noteInfo.getEndOffSet() > wordCount || noteInfo.getEndOffSet() < 0) {
                iterator.remove();
            }
        }
    }

    /**
     *笔记是否可以添加
     */
    public void setCanAddNote(boolean canAddNote) {
        this.canAddNote = canAddNote;
    }

    /**
     * Empty content is ignored, leaving the previous text and the previous spannable copy in
     * place.
     */
    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        contentView.setText(Html.fromHtml(content));
        // Selection and highlight spans are applied to this copy, which is rebuilt from each
        // non-empty content. setContent must run before any selection.
        spannableContent = new SpannableString(contentView.getText());
    }

    public String getContent() {
        return contentView.getText().toString();
    }

    /**
     * 笔记是否可以添加在同一位置
     */
    public void setCanAddNoteInSamePosition(boolean canAddNoteInSamePosition) {
        this.canAddNoteInSamePosition = canAddNoteInSamePosition;
    }

    /**
     * 获取笔记信息对象
     */
    public SparseArray<List<NoteInfo>> getNoteInfo() {
        return noteInfoMap;
    }

    /**
     * 清楚笔记视图对象集
     */
    public void clearNotes() {
        if (noteWindows != null) {
            for (int i = 0; i < noteWindows.size(); i++) {
                removeView(noteWindows.valueAt(i));
            }
            noteWindows.clear();

            if (noteHighlights != null) {
                for (int i = 0; i < noteHighlights.size(); i++) {
                    noteHighlights.valueAt(i).clearHighlight();
                }
            }
            noteHighlights.clear();
            if (noteInfoMap != null) {
                noteInfoMap.clear();
            }


        }
    }

    /**
     * 在此处移除批注，  （仅需要传入批注序号实现 即可找到指定批注）

     * @param noteWindowId 笔记id
     */
    public void removeNote(int noteWindowId) {
        if (noteInfoMap != null) {
            List<NoteInfo> noteInfos = noteInfoMap.get(noteWindowId);
            if (noteInfos != null && noteInfos.size() > 1) {
                Iterator<NoteInfo> iterator = noteInfos.iterator();
                while (iterator.hasNext()) {
                    NoteInfo noteInfo = iterator.next();
                    if (noteInfo.getNoteDetailInfo().getUserId() == currentUserId) {
                        iterator.remove();
                    }
                }

                noteWindows.get(noteWindowId).refreshCount();

            } else {
                noteInfoMap.remove(noteWindowId);
                if (noteWindows != null) {
                    removeView(noteWindows.get(noteWindowId));
                    noteWindows.remove(noteWindowId);
                }
                if (noteHighlights != null) {
                    noteHighlights.get(noteWindowId).clearHighlight();
                    noteHighlights.remove(noteWindowId);
                }
            }
        }
    }

    /**
     *
     * 复制
     */
    @Override
    public void onShow(View view) {

            // Puts the selected text on the clipboard as plain text, using the text itself as the
            // clip label, then clears the selection.
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(selection.mSelectionContent, selection.mSelectionContent);

            clipboardManager.setPrimaryClip(clipData);

            if (selectListener != null) {
                selectListener.onText(selection.mSelectionContent);
            }
            clearSelection();
            hideAll();

    }
    /**
     * 全选
     */
    @Override
    public void onHide(View view) {

            // Selects the whole text. hideAll is followed by hidden = false so the scroll logic
            // treats the selection as visible again. Both handles must already exist, which a
            // prior long-press selection ensures.
            hideAll();
            updateSelection(0, contentView.getText().length());
            hidden = false;

            positionHandle(startHandle);
            positionHandle(endHandle);

    }

    /**
     * 添加批注
     */
    @Override
    public void onClick2(View view) {

            // The id is generated before the check. If the current user has not yet annotated this
            // end, the listener receives the id with the shared selection.
            int annId = TextLayoutUtils.generateId();
            if (hasUserNoteAt(selection.mStart, selection.mEnd)) {
                //Toast 已进行批注
                Toast.makeText(context, "您已经对该处进行了批注", Toast.LENGTH_SHORT).show();
            } else {
                if (startToCommentListener != null) {
                    startToCommentListener.onStartComment(annId,selection);
                }
            }


    }

    @Override
    public void onShowAt(View view, int windowId) {

            // Forwards the chosen window to the listener's primary action, then closes the
            // selection UI.
            if (startToCommentListener != null) {
                startToCommentListener.onPrimaryAction(windowId);
            }
            clearSelection();
            hideAll();

    }

    @Override
    public void onHideAt(View view, int windowId) {

            // Forwards the chosen window to the listener's secondary action, then closes the
            // selection UI.
            if (startToCommentListener != null) {
                startToCommentListener.onSecondaryAction(windowId);
            }
            clearSelection();
            hideAll();

    }
    //收藏
    @Override
    public void onMove(View view, int windowId, int offset) {
        // The collect listener receives the selected text together with the offset given by the
        // caller, before the selection is cleared.
        if (collectListener != null) {
            collectListener.onCollect(selection.mSelectionContent, offset);
        }
        clearSelection();
        hideAll();
    }

    @Override
    public void updatePosition(int offset, int offset2) {
        // Called as a handle is dragged; passing -1 for one side keeps that end unchanged.
        updateSelection(offset, offset2);
    }

    @Override
    public CursorHandle getPopup(boolean isStart) {
        return getHandle(isStart);
    }

    @Override
    public void hide() {
        // Removes only the highlight; the handles and menu are not dismissed here.
        clearSelection();
    }

    public void setSelectListener(TextListener selectListener) {
        this.selectListener = selectListener;
    }

    public void reset() {

    }

    /**
     * Uses the current selection offsets, so it must be called while the selection still holds the
     * commented range; only afterwards are the selection and popups cleared.
     */
    public void addNote(NoteInfo noteInfo, int noteWindowId) {
        addNoteAt(noteWindowId, noteInfo);
        clearSelection();
        hideAll();

    }

    /**
     * Changes the comment only on the current user's annotation, in both the stored list and the
     * window's own list. viewId must name an existing window.
     */
    public void updateComment(String comment, int viewId) {
        List<NoteInfo> infos = noteInfoMap.get(viewId);
        if (infos != null) {

            for (NoteInfo info : infos) {
                if(getUserAnnotationId(viewId)==info.getAnnotationId()){
                    info.getNoteDetailInfo().setComment(comment);
                }
            }
        }
        NoteWindow noteWindow = noteWindows.get(viewId);
        List<NoteInfo> noteInfos = noteWindow.getNoteInfos();
        if(noteInfos!=null){
            for(NoteInfo info:noteInfos){
                if(info.getAnnotationId()==getUserAnnotationId(viewId)){
                    info.getNoteDetailInfo().setComment(comment);
                }
            }
        }
        clearSelection();
        hideAll();
        //Toast 修改批注
        Toast.makeText(context, "修改了批注", Toast.LENGTH_SHORT).show();
    }
    /**
     * Returns the key of the first window holding a note with that annotation id, or -1.
     */
    public int findKeyByAnnotationId(int annotationId){
        int key=-1;
        if(noteInfoMap==null){
            return key;
        }
        for(int i=0;i<noteInfoMap.size();i++){
            List<NoteInfo> noteInfos=noteInfoMap.valueAt(i);
            if(noteInfos!=null){
                for(NoteInfo noteInfo:noteInfos){
                    if(noteInfo.getAnnotationId()==annotationId){
                        key=noteInfoMap.keyAt(i);
                        return key;
                    }
                }
            }
        }
        return key;
    }

    @Override
    public void onDone() {
        if (actionMenu != null && actionMenu.isShowing()) {
            actionMenu.dismiss();
        }
    }

    public void setStartToCommentListener(StartToCommentListener startToCommentListener) {
        this.startToCommentListener = startToCommentListener;
    }

    public void setOnDoCollectClickListener(OnCollectClickListener onCollectClickListener) {
        this.collectListener = onCollectClickListener;
    }

    /**
     * Applies the mode to existing windows and stores it for windows created later.
     */
    public void setNoteMode(int mode) {
        if (noteWindows != null) {
            for (int i = 0; i < noteWindows.size(); i++) {
                noteWindows.valueAt(i).setShowMode(mode);
            }
        }

        this.noteMode = mode;
    }

    /**
     * Takes effect at the next menu show and for handles created afterwards.
     */
    public void setSelectMode(int mode) {
        this.selectMode = mode;
    }

    public void setCurrentUserID(int currentUserId) {
        this.currentUserId = currentUserId;
    }
    /**
     * Returns the current user's first note in that window, or null.
     */
    public NoteInfo findUserNote(int noteWindowId){
        NoteInfo userNoteInfo=null;
        List<NoteInfo> noteInfos = noteInfoMap.get(noteWindowId);
        if (noteInfos != null) {
            for(NoteInfo info:noteInfos){
                if(info.getNoteDetailInfo().getUserId()==currentUserId){
                     userNoteInfo=info;
                     return userNoteInfo;
                }
            }
        }
        return userNoteInfo;
    }
    /**
     * Collects the current user's notes from every window into a new list; the notes themselves
     * are the same objects that are stored here.
     */
    public List<NoteInfo> getMyNoteInfo(){
        List<NoteInfo> userNoteInfos=new ArrayList<>();
        for(int i=0;i<noteInfoMap.size();i++){
            List<NoteInfo> noteInfos = noteInfoMap.valueAt(i);
            if (noteInfos != null) {
                for(NoteInfo info:noteInfos){
                    if(info.getNoteDetailInfo().getUserId()==currentUserId){
                        userNoteInfos.add(info);
                    }
                }
            }
        }
        return userNoteInfos;
    }

    /**
     * onStartComment receives the generated annotation id and the live selection object; the other
     * two callbacks receive a note window id.
     */
    public interface StartToCommentListener {
        void onStartComment(int annotationId,SelectionInfo selectionInfo);

        void onPrimaryAction(int noteWindowId);

        void onSecondaryAction(int noteWindowId);
    }

    public interface OnCollectClickListener {
        void onCollect(String content, int offset);
    }

    /**
     * Same as release.
     */
    public void killMyself() {
        release();
    }

    /**
     * 设置笔记 正文里面显示的父view
     * @param parenteView parenteView
     */
    public void setParenteViewTag(View parenteView){
        contentView.setTag(R.id.textview_parent_id,parenteView);
    }

    /**
     * A single reusable runnable. Its flags are set before each post or run, and when nothing is
     * hidden it shows the menu again and repositions only the handles that are flagged.
     */
    private class RefreshTask implements Runnable {
        boolean refreshStart = true;
        boolean refreshEnd = true;

        @Override
        public void run() {
            if (!hidden) {
                if (actionMenu != null) {
                    actionMenu.show(selectMode, selection);
                }
                if (startHandle != null && refreshStart) {
                    positionHandle(startHandle);
                }

                if (endHandle != null && refreshEnd) {
                    positionHandle(endHandle);
                }
            }
        }

        public void setRefreshStart(boolean refreshStart) {
            this.refreshStart = refreshStart;
        }

        public void setRefreshEnd(boolean refreshEnd) {
            this.refreshEnd = refreshEnd;
        }
    }

}
