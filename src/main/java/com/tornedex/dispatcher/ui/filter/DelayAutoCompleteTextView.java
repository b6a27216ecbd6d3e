/*
 * Auto-complete field that debounces filtering. Each text change drops any pending handler message
 * and posts a new one after the delay, so only the last change within the window is filtered. When
 * the message fires, the real filter runs only if the text is non-empty and the view is both
 * flagged by setFocus(true) and actually focused.
 */
package com.tornedex.dispatcher.ui.filter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class DelayAutoCompleteTextView extends AppCompatAutoCompleteTextView {

  private static final int MESSAGE_TEXT_CHANGED = 100;
  /**
   * The delay is in milliseconds.
   */
  private static final int DEFAULT_AUTOCOMPLETE_DELAY = 750;
  /**
   * The flag starts false, so no filtering happens until setFocus(true) is called.
   */
  public boolean isFocus = false;
  private int mAutoCompleteDelay = DEFAULT_AUTOCOMPLETE_DELAY;

  public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setFocus(boolean focus) {
    isFocus = focus;
  }


  /**
   * The new delay applies from the next text change; an already queued message keeps its old
   * timing.
   */
  public void setAutoCompleteDelay(int autoCompleteDelay) {
    mAutoCompleteDelay = autoCompleteDelay;
  }

  // Debounces filtering: only the last text change within the delay is filtered
  @Override
  protected void performFiltering(CharSequence text, int keyCode) {
    mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
    // obtainMessage(what, obj) leaves arg1 at 0, so the handler passes keyCode 0 instead of the
    // original keyCode.
    mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text),
            mAutoCompleteDelay);
  }

  @Override
  public void onFilterComplete(int count) {
    super.onFilterComplete(count);
  }

  @Override
  public void setText(CharSequence text, boolean filter) {
    super.setText(text, filter);

  }

  /**
   * The no-argument Handler binds to the looper of the thread that builds the view, so filtering
   * runs on that thread.
   */
  private final Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (((CharSequence) msg.obj) != null) {
        if (((CharSequence) msg.obj).length() > 0 && isFocus && isFocused()) {
          DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
        }
      }
    }
  };
}
