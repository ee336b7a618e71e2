/*
 * A search toolbar view that inflates its own layout and sends user actions to one
 * ToolbarCallback. A search can start from the keyboard's search action or from the search button,
 * and both pass the text field's current contents to onSearch. The back button calls onBack.
 * setToolbarCallback must be called before the user interacts, because every handler calls the
 * callback directly.
 */
package com.norletor.haowujiayi.view.search.index.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.haowujiayi.core.util.KeyboardUtils;
import com.norletor.haowujiayi.seller.R;

public class ToolbarSearch extends LinearLayout {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.ei_search)
    EditText eiSearch;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    private ToolbarCallback callback;

    public ToolbarSearch(Context context) {
        super(context);
        initView();
    }

    public ToolbarSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ToolbarSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout must be inflated into this view before binding, because binding looks up the
        // child views by id inside it.
        inflate(getContext(), R.layout.search_index_toolbar, this);
        ButterKnife.bind(this);
        // Only the search action is consumed by returning true; any other editor action returns
        // false and gets the editor's default handling.
        eiSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handle = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden before the callback runs, so a callback that opens
                // another screen does not leave the keyboard up.
                KeyboardUtils.hideKeyboard(v);
                callback.onSearch(v.getText().toString());
                handle = true;
            }
            return handle;
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                callback.onBack();
                break;
            case R.id.btn_search:
                // Reads the field at click time, so the button and the keyboard action send the
                // same text.
                callback.onSearch(eiSearch.getEditableText().toString());
                break;
        }
    }

    public void setText(String text) {
        eiSearch.setText(text);
    }


    public void setToolbarCallback(ToolbarCallback callback) {
        this.callback = callback;
    }

    public interface ToolbarCallback {
        void onBack();

        void onSearch(String key);
    }
}
