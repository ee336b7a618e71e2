/*
 * The private constructor builds the whole view tree in code from a filled Builder, sets the
 * window's size and place, then lets the DialogCallback bind views; build returns the dialog
 * without showing it. Builder fields hold defaults, so a caller sets only what differs.
 */
package com.norletor.haowujiayi.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletor.haowujiayi.core.widget.DialogViewHolder;

/**
 * A dialog made of a header (title and close button), a message area, the caller's layout and a
 * bottom OK button, on a rounded white card. The callback binds the caller's layout.
 */
public class CommonDialog extends Dialog {

    private CommonDialog(Builder b) {
        super(b.context);
        // Must come before setContentView, as Android rejects window features once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        // The radius is in pixels; the default 0 gives square corners.
        card.setCornerRadius(b.cornerRadius);
        root.setBackground(card);
        if (b.showHeader) {
            FrameLayout header = new FrameLayout(b.context);
            TextView title = new TextView(b.context);
            title.setText(b.title);
            title.setTextSize(b.titleTextSize);
            // Paddings here are raw pixels, not dp.
            title.setPadding(0, 30, 0, 30);
            header.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            TextView close = new TextView(b.context);
            close.setText("×");
            close.setTextSize(22);
            close.setPadding(30, 0, 30, 0);
            close.setVisibility(b.closeVisibility);
            // The close button and the OK button both dismiss, so both reach the dismiss listener
            // set below.
            close.setOnClickListener(v -> dismiss());
            header.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
            root.addView(header);
        }
        TextView content = new TextView(b.context);
        content.setVisibility(b.contentVisibility);
        root.addView(content);
        // 0 means no custom layout; inflating with root as parent but without attaching lets its
        // XML layout params resolve as LinearLayout params before it is added.
        if (b.layout != 0) {
            root.addView(LayoutInflater.from(b.context).inflate(b.layout, root, false));
        }
        Button ok = new Button(b.context);
        ok.setText("确定");
        ok.setVisibility(b.bottomVisibility);
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        setContentView(root);
        setCancelable(b.cancelable);
        Window window = getWindow();
        // A transparent window background lets the rounded card's corners show instead of the
        // default window frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(b.gravity);
        // Multiplying before dividing keeps integer precision: a 1080 px wide screen at 80 percent
        // gives 1080 * 80 / 100 = 864 px.
        window.setLayout(b.context.getResources().getDisplayMetrics().widthPixels * b.widthPercent / 100,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (b.callback != null) {
            // The holder wraps the whole root, so the callback can find views of its own layout by
            // id.
            b.callback.onBindView(this, new DialogViewHolder(root));
            // Set only when there is a callback; it then fires on every dismissal, whether by a
            // button or by a cancel.
            setOnDismissListener(dialog -> b.callback.onDismiss(this));
        }
    }

    /**
     * Each setter returns the builder for chaining; the defaults are a visible header, close
     * button, message area and OK button, a 16 sp title, 80 percent width, centred and cancelable.
     */
    public static class Builder {
        private final Context context;
        private int contentVisibility = View.VISIBLE;
        private int bottomVisibility = View.VISIBLE;
        private boolean showHeader = true;
        private int closeVisibility = View.VISIBLE;
        private String title;
        private int titleTextSize = 16;
        private int layout;
        private DialogCallback callback;
        private int cornerRadius;
        private int widthPercent = 80;
        private int gravity = Gravity.CENTER;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentVisibility(int visibility) {
            contentVisibility = visibility;
            return this;
        }

        public Builder setBottomVisibility(int visibility) {
            bottomVisibility = visibility;
            return this;
        }

        public Builder setShowHeader(boolean show) {
            showHeader = show;
            return this;
        }

        public Builder setCloseVisibility(int visibility) {
            closeVisibility = visibility;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleTextSize(int sp) {
            titleTextSize = sp;
            return this;
        }

        public Builder setLayout(int layoutRes) {
            layout = layoutRes;
            return this;
        }

        public Builder setCallback(DialogCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setCornerRadius(int px) {
            cornerRadius = px;
            return this;
        }

        /**
         * A percent of the screen width, applied with integer arithmetic.
         */
        public Builder setWidthPercent(int percent) {
            widthPercent = percent;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call builds a new dialog from the current settings; the caller still has to show
         * it.
         */
        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }
}
