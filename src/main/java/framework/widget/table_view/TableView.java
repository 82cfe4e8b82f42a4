/*
 * Builds a composition-scoring table with four cells: content, expression and development, each
 * capped at 20, plus a total capped at 60. Each cell has a container, a score EditText and a tip
 * label. Tapping a container or focusing its edit selects that index, moves an arrow beneath it
 * and moves focus. Every text change re-reads all four edits into scores and bolds the tips of
 * filled cells. When the change is in the selected cell, the total is rebuilt from the parts if a
 * part was edited, a label entity is chosen for each part from lists parsed from a JSON asset, and
 * ScoreChangeListener is notified. In editable mode, a layout stream that is subscribed on attach
 * and disposed on detach clears focus when the keyboard closes.
 */
package framework.widget.table_view;

import util.log.Logger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.DeviceUtils;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.review.TableViewLableEntity;
import com.brivator.bican.mvp.model.entity.review.TableViewLableTypeEntity;

import framework.tools.FileUtil;
import framework.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TableView extends FrameLayout {
    /**
     * -1 means both "no cell selected" and "no score entered".
     */
    private static final int NO_POSITION = -1;
    /**
     * Shown in read-only mode in place of a missing score.
     */
    private static final String EMPTY_PLACEHOLDER = "—";
    private ImageView arrowView;
    private LinearLayout contentContainer;
    private LinearLayout expressContainer;
    private LinearLayout developContainer;
    private LinearLayout scoreContainer;
    private LinearLayout[] containers;
    private EditText contentScoreEdit;
    private EditText expressScoreEdit;
    private EditText developScoreEdit;
    private EditText allScoreEdit;
    private EditText[] scoreEdits;
    private TextView contentTip;
    private TextView expressTip;
    private TextView developTip;
    private TextView scoreTip;
    private TextView[] tipViews;
    private boolean readOnly;

    private int selectedIndex = NO_POSITION;
    /**
     * Indices 0-2 are the parts and index 3 is the total. A negative value means the field is
     * empty or not a number.
     */
    private int[] scores = {NO_POSITION, NO_POSITION, NO_POSITION, NO_POSITION};
    private List<TableViewLableTypeEntity> contentLabels;
    private List<TableViewLableTypeEntity> expressLabels;
    private List<TableViewLableTypeEntity> developLabels;
    /**
     * One slot for each part, 0-2. A slot is null until a match is found, and selectEntityByGrade
     * sets it back to null when the total is also missing.
     */
    private TableViewLableTypeEntity[] selectedEntities = new TableViewLableTypeEntity[3];
    private List<TableViewLableTypeEntity>[] typeLists;
    private ScoreChangeListener scoreChangeListener;
    /**
     * Built only when the view is editable. While it stays null, onAttachedToWindow subscribes to
     * nothing.
     */
    private Observable keyboardObservable;
    private Disposable keyboardDisposable;

    public TableView(@NonNull Context context) {
        super(context);
        initViews(null);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        // Labels are parsed before inflation, once for each instance, so typeLists is ready before
        // any score arrives.
        loadLabels();

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TableView);
        // Reads the first attribute of the TableView styleable. Everything that follows branches
        // on it.
        readOnly = ta.getBoolean(0, false);
        ta.recycle();

        LayoutInflater.from(getContext()).inflate(R.layout.view_table_view_layout, this);
        arrowView = (ImageView) findViewById(R.id.iv_arrow);
        contentContainer = (LinearLayout) findViewById(R.id.ll_content_container);
        expressContainer = (LinearLayout) findViewById(R.id.ll_express_container);
        developContainer = (LinearLayout) findViewById(R.id.ll_develop_container);
        scoreContainer = (LinearLayout) findViewById(R.id.ll_score_container);
        containers = new LinearLayout[]{contentContainer, expressContainer, developContainer, scoreContainer};
        contentScoreEdit = (EditText) findViewById(R.id.et_content_score);
        expressScoreEdit = (EditText) findViewById(R.id.et_express_score);
        developScoreEdit = (EditText) findViewById(R.id.et_develop_score);
        allScoreEdit = (EditText) findViewById(R.id.et_all_score);
        scoreEdits = new EditText[]{contentScoreEdit, expressScoreEdit, developScoreEdit, allScoreEdit};
        contentTip = (TextView) findViewById(R.id.tv_content_tip);
        expressTip = (TextView) findViewById(R.id.tv_express_tip);
        developTip = (TextView) findViewById(R.id.tv_develop_tip);
        scoreTip = (TextView) findViewById(R.id.tv_score_tip);
        tipViews = new TextView[]{contentTip, expressTip, developTip, scoreTip};

        // Read-only mode removes the arrow entirely. Editable mode starts it INVISIBLE so it keeps
        // its layout space until the first selection shows it.
        arrowView.setVisibility(readOnly ? GONE : View.INVISIBLE);
        for (EditText cache : scoreEdits) {
            cache.setEnabled(!readOnly);
        }

        if (!readOnly) {
            for (int i = 0; i < containers.length; i++) {
                LinearLayout cache = containers[i];
                // The tag holds the cell index, and the click handler reads it back as the new
                // selectedIndex. The edits get the same tags below.
                cache.setTag(i);
                cache.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Focus is cleared before selectedIndex changes, because clearInputFocus
                        // acts on whichever index is current. Focus is then requested on the new
                        // cell.
                        if (selectedIndex != ((Integer) v.getTag()).intValue()) {
                            clearInputFocus();
                            selectedIndex = ((Integer) v.getTag()).intValue();
                            updateArrowPosition();
                            requestInputFocus();
                        }
                    }
                });
            }
            for (int i = 0; i < scoreEdits.length; i++) {
                scoreEdits[i].setTag(i);
                scoreEdits[i].addTextChangedListener(new ScoreTextWatcher(scoreEdits[i]));
                scoreEdits[i].setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Only gaining focus on a different cell counts. When requestInputFocus
                        // focuses the already selected edit, the check fails, so the handlers do
                        // not loop.
                        if (hasFocus && selectedIndex != ((Integer) v.getTag()).intValue()) {
                            clearInputFocus();
                            selectedIndex = ((Integer) v.getTag()).intValue();
                            updateArrowPosition();
                            requestInputFocus();
                        }
                    }
                });
            }
            // On each global layout, the height hidden below the visible window frame is compared
            // with 20% of the screen height. For example, a root of 1920, a visible bottom of 1100
            // and a screen of 1920 give 820 > 384, so the keyboard counts as shown.
            keyboardObservable = RxView.globalLayouts(getRootView())
                    .flatMap(new Function() {
                        public ObservableSource<Boolean> checkKeyboard(
                                @io.reactivex.annotations.NonNull Object o) throws Exception {
                            Rect r = new Rect();
                            // r receives the part of the window that is still visible
                            TableView.this.getRootView().getWindowVisibleDisplayFrame(r);
                            return Observable.just(getRootView().getHeight() - r.bottom >
                                    (int) DeviceUtils.getScreenHeight(getContext()) * 0.2F);
                        }

                        @Override
                        public Object apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                            return checkKeyboard(o);
                        }
                    })
                    .debounce(getResources().getInteger(android.R.integer.config_mediumAnimTime),
                            TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer() {
                        public void onKeyboardChanged(Boolean changed) throws Exception {
                            Logger.debug("globalLayouts-->" + changed);
                            // Once the keyboard is hidden, focus is cleared from all four edits,
                            // leaving no cell with focus.
                            if (!changed) {
                                if (scoreEdits != null) {
                                    for (EditText editText : scoreEdits) {
                                        editText.clearFocus();
                                    }
                                }
                            }
                        }

                        @Override
                        public void accept(Object o) throws Exception {
                            onKeyboardChanged((Boolean) o);
                        }
                    });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes only when there is no live subscription. Re-attaching after a detach
        // resubscribes, and a repeated attach does not add a second stream.
        if (keyboardObservable != null && (keyboardDisposable == null || keyboardDisposable.isDisposed())) {
            keyboardDisposable = keyboardObservable.subscribe();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (keyboardDisposable != null) {
            // Disposing before the super call stops layout tracking while the view is off screen.
            keyboardDisposable.dispose();
            keyboardDisposable = null;
        }
        super.onDetachedFromWindow();
    }

    private void clearInputFocus() {
        setInputChecked(false);
    }

    private void requestInputFocus() {
        setInputChecked(true);
    }

    private void updateArrowPosition() {
        if (selectedIndex != NO_POSITION) {
            if (arrowView.getVisibility() == View.INVISIBLE) {
                arrowView.setVisibility(VISIBLE);
            }
            // Centres the arrow under the selected container: x + width/2 - arrowWidth/2. For
            // example, x=200, width=300 and an arrow 40 wide give 330.
            float translationX = containers[selectedIndex].getX() + containers[selectedIndex].getWidth() * 1.0F / 2.0F
                    - arrowView.getWidth() * 1.0F / 2.0F;
            arrowView.setTranslationX(translationX);
        }
    }

    private void updateTipStyle(int index, boolean isBold) {
        if (index != NO_POSITION) {
            if (isBold) {
                tipViews[index].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tipViews[index].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    private void setInputChecked(boolean isCheck) {
        if (selectedIndex != NO_POSITION) {
            EditText editText = scoreEdits[selectedIndex];
            if (isCheck) {
                editText.requestFocus();
                // Puts the cursor after any existing digits so typing appends.
                editText.setSelection(editText.getText().length());
            } else {
                editText.clearFocus();
            }
        }
    }

    /**
     * Empty or non-numeric text yields -1. A negative number such as "-5" passes through and is
     * treated as empty by later checks. Values over the cap are rewritten in the edit, so typing
     * "25" in a part gives 20, and the rewrite fires the text watcher again.
     */
    private int readScore(int index) {
        int score = NO_POSITION;
        try {
            score = Integer.parseInt(scoreEdits[index].getText().toString().trim());
            if (index == 3) {
                if (score > 60) {
                    score = 60;
                    scoreEdits[index].setText(score + "");
                    if (index == selectedIndex) {
                        ToastUtils.showBottomToast(getContext(), "输入分数在0-60之间哦", Toast.LENGTH_SHORT);
                        // A capped value, "20" or "60", is always two characters, so this puts the
                        // cursor at the end.
                        scoreEdits[index].setSelection(2);
                    }
                }
            } else {
                if (score > 20) {
                    score = 20;
                    scoreEdits[index].setText(score + "");
                    if (index == selectedIndex) {
                        ToastUtils.showBottomToast(getContext(), "输入分数在0-20之间哦", Toast.LENGTH_SHORT);
                        scoreEdits[index].setSelection(2);
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            score = NO_POSITION;
        }
        return score;
    }

    private void loadLabels() {
        // typeLists keeps the order content, express, develop, matching score indices 0-2 for
        // selectEntityByGrade.
        String json = FileUtil.readAssetFile(getContext(), "composition_standard.json");
        Gson gson = new Gson();
        TableViewLableEntity data = gson.fromJson(json, TableViewLableEntity.class);
        contentLabels = data.getContent();
        expressLabels = data.getExpress();
        developLabels = data.getDevelop();
        typeLists = new List[]{contentLabels, expressLabels, developLabels};
    }

    /**
     * Scans linearly, and the last entity whose [min, max] range contains the score wins. If
     * nothing matches, if the score is negative, or if the type is outside 0-2, the slot keeps its
     * previous entity.
     */
    private void selectEntity(int type, int score) {
        if (score < 0) {
            return;
        }

        List<TableViewLableTypeEntity> searchList = null;
        switch (type) {
            case 0:
                searchList = contentLabels;
                break;
            case 1:
                searchList = expressLabels;
                break;
            case 2:
                searchList = developLabels;
                break;
        }
        if (searchList != null) {
            int min = NO_POSITION;
            int max = NO_POSITION;
            for (TableViewLableTypeEntity entity : searchList) {
                min = entity.getMinScore();
                max = entity.getMaxScore();
                if (score >= min && score <= max) {
                    selectedEntities[type] = entity;
                }
            }
        }
    }

    /**
     * Maps a total to grades 1-4: 52 and above gives 1, 45-51 gives 2, 36-44 gives 3, and anything
     * lower gives 4. For example, 48 gives 2.
     */
    private int toGrade(int score) {
        int result;
        if (score >= 52) {
            result = 1;
        } else {
            if (score >= 45) {
                result = 2;
            } else {
                if (score >= 36) {
                    result = 3;
                } else {
                    result = 4;
                }
            }
        }
        return result;

    }

    private void selectEntityByGrade(int type, int score) {
        if (score < 0) {
            selectedEntities[type] = null;
        } else {
            // The grade minus one is the list position, so each list needs at least four entries
            // in grade order. For example, a total of 40 gives grade 3 and element 2.
            selectedEntities[type] = typeLists[type].get(toGrade(score) - 1);
        }
    }

    /**
     * A part with its own score is matched by range. A missing part falls back to the entity from
     * the total's grade, so an empty content cell with a total of 50 gives contentLabels.get(1).
     */
    private void setOneGrade(int index) {
        if (scores[index] >= 0) {
            selectEntity(index, scores[index]);
        } else {
            selectEntityByGrade(index, scores[3]);
        }
    }

    public void setOnTableScoreChanged(ScoreChangeListener scoreChangeListener) {
        this.scoreChangeListener = scoreChangeListener;
    }

    /**
     * The caller's array must hold at least four values. The values are copied, yet the listener
     * receives the caller's array, not this.scores. In editable mode, each setText fires the text
     * watchers, which re-read the edits.
     */
    public void setScores(int[] scores) {
        if (scores != null) {
            this.scores[0] = scores[0];
            this.scores[1] = scores[1];
            this.scores[2] = scores[2];
            this.scores[3] = scores[3];

            for (int i = 0; i < scoreEdits.length; i++) {
                EditText cache = scoreEdits[i];
                // Negative entries are shown as the dash when read-only and as empty text
                // otherwise, so readScore turns them back into -1.
                if (scores[i] < 0) {
                    if (readOnly) {
                        cache.setText(EMPTY_PLACEHOLDER);
                    } else {
                        cache.setText("");
                    }
                } else {
                    cache.setText(scores[i] + "");
                }
            }

            setOneGrade(0);
            setOneGrade(1);
            setOneGrade(2);
            if (scoreChangeListener != null) {
                scoreChangeListener.onScoreChanged(selectedIndex, scores, selectedEntities);
            }
        }
    }

    public void resetScores() {
        setScores(new int[]{NO_POSITION, NO_POSITION, NO_POSITION, NO_POSITION});
    }

    /**
     * Returns the internal array itself, so changes made by the caller alter the view's state.
     */
    public int[] getAllScores() {
        return scores;
    }

    public TableViewLableTypeEntity[] getTypeEntities() {
        return selectedEntities;
    }

    private class ScoreTextWatcher implements TextWatcher {
        private EditText editText;

        public ScoreTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // All four edits are re-read on every keystroke, whichever edit changed.
            scores[0] = readScore(0);
            scores[1] = readScore(1);
            scores[2] = readScore(2);
            scores[3] = readScore(3);

            for (int i = 0; i < scores.length; i++) {
                if (scores[i] < 0) {
                    updateTipStyle(i, false);
                } else {
                    updateTipStyle(i, true);
                }
            }

            // Only the selected cell rebuilds the total and notifies the listener. Text set in
            // other cells, such as the total written below or values from setScores, only updates
            // scores and tip styles.
            if (selectedIndex == ((Integer) editText.getTag()).intValue()) {
                // editing one of the three part scores recomputes the total
                if (selectedIndex < 3 && selectedIndex >= 0) {
                    // Missing parts count as 0. For example, 15, empty and 12 write 27 into the
                    // total, and three empty parts give 0, not -1.
                    int totalScore = 0;
                    if (scores[0] >= 0) {
                        totalScore += scores[0];
                    }
                    if (scores[1] >= 0) {
                        totalScore += scores[1];
                    }
                    if (scores[2] >= 0) {
                        totalScore += scores[2];
                    }
                    scores[3] = totalScore;
                    scoreEdits[3].setText(scores[3] + "");
                }

                // Runs after the total has been rebuilt, so empty parts are graded from the new
                // total.
                setOneGrade(0);
                setOneGrade(1);
                setOneGrade(2);
                if (scoreChangeListener != null) {
                    scoreChangeListener.onScoreChanged(selectedIndex, scores, selectedEntities);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public interface ScoreChangeListener {
        void onScoreChanged(int selectedIndex, int[] scores, TableViewLableTypeEntity[] selectedEntities);
    }
}
