// Replacement of ChatKit (com.stfalcon.chatkit) for this app: only the members the app calls; not the
// library's code.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.stfalcon.chatkit.R;

/**
 * The input bar, laid out by the app's view_message_input (messageInput, messageSendButton,
 * attachmentButton). The send button is enabled only while there is text; a send hands the text to
 * the InputListener and clears the field when it answers true. Typing starts the TypingListener,
 * which stops 1.5 s after the last change.
 */
public class MessageInput extends RelativeLayout {

    /**
     * This delay is fixed here. ChatKit's MessageInput reads it from its delayTypingStatus
     * attribute, with 1500 ms as the default.
     */
    private static final long TYPING_TIMEOUT_MS = 1500;

    private EditText messageInput;
    private View messageSendButton;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;
    private TypingListener typingListener;
    private boolean typing;
    private final Runnable stopTyping = () -> {
        if (typing) {
            typing = false;
            if (typingListener != null) {
                typingListener.onStopTyping();
            }
        }
    };

    public MessageInput(Context context) {
        super(context);
        init(context);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        // attrs goes only to RelativeLayout. ChatKit's MessageInput also reads its styling
        // attributes from attrs, such as hint, colors, button looks and typing delay.
        super(context, attrs);
        init(context);
    }

    public MessageInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public interface InputListener {
        /** Returns true when the text was accepted, so the field is cleared. */
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public interface TypingListener {
        void onStartTyping();

        void onStopTyping();
    }

    private void init(Context context) {
        inflate(context, R.layout.view_message_input, this);
        messageInput = findViewById(R.id.messageInput);
        messageSendButton = findViewById(R.id.messageSendButton);
        View attachmentButton = findViewById(R.id.attachmentButton);

        messageSendButton.setEnabled(false);
        messageSendButton.setOnClickListener(v -> {
            CharSequence input = messageInput.getText();
            if (input.length() > 0 && inputListener != null && inputListener.onSubmit(input)) {
                messageInput.setText("");
            }
            removeCallbacks(stopTyping);
            stopTyping.run();
        });
        if (attachmentButton != null) {
            attachmentButton.setOnClickListener(v -> {
                if (attachmentsListener != null) {
                    attachmentsListener.onAddAttachments();
                }
            });
        }
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                messageSendButton.setEnabled(s.length() > 0);
                if (s.length() > 0) {
                    if (!typing) {
                        typing = true;
                        if (typingListener != null) {
                            typingListener.onStartTyping();
                        }
                    }
                    removeCallbacks(stopTyping);
                    postDelayed(stopTyping, TYPING_TIMEOUT_MS);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    public EditText getInputEditText() {
        return messageInput;
    }
}
