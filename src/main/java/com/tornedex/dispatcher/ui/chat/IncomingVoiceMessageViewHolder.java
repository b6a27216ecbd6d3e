/*
 * Incoming voice row that reuses ChatKit's incoming text holder. It looks up the duration and time
 * views from the row layout and leaves all binding to the base class.
 */
package com.tornedex.dispatcher.ui.chat;

import android.view.View;
import android.widget.TextView;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.models.reqres.Messages;
import com.stfalcon.chatkit.messages.MessageHolders;

public class IncomingVoiceMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Messages> {

    private TextView tvTime;
    private TextView tvDuration;

    public IncomingVoiceMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.tvDuration = itemView.findViewById(R.id.duration);
        this.tvTime = itemView.findViewById(R.id.time);
    }

    @Override
    public void onBind(Messages message) {
        super.onBind(message);


    }
}
