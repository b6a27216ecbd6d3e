// Replacement of pushdown-anim (com.thekhaeng.pushdownanim) for this app: only the member the app
// calls; not the library's code.
package com.thekhaeng.pushdownanim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Shrinks a view a little while it is pressed; the touch still reaches the view, so clicks work. */
public class PushDownAnim {

    private static final float PRESSED_SCALE = 0.97f;
    private static final long DURATION_MS = 50;

    private PushDownAnim() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static PushDownAnim setPushDownAnimTo(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION_MS).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start();
                    break;
                default:
                    break;
            }
            return false;
        });
        // Returns an empty object here, unlike the library's builder with setters.
        return new PushDownAnim();
    }
}
