/*
 * Binds an incoming text message to a ChatKit row. After the base binding, it tints the seen icon
 * by read state and restyles the time label. It also declares a Payload holder and a callback
 * interface for avatar clicks.
 */
package com.tornedex.dispatcher.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tornedex.dispatcher.Dapplication;
import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.models.reqres.Messages;
import com.tornedex.dispatcher.utils.DateUtils;
import com.stfalcon.chatkit.messages.MessageHolders;

public class CustomIncomingTextMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Messages> {

    private TextView user;
    private ImageView seen;

    public CustomIncomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.seen = itemView.findViewById(R.id.seen);
    }

    @Override
    public void onBind(Messages message) {
        super.onBind(message);
        // The icon is green for a non-empty read time and grey for a null or empty one; setting
        // the tint in both cases clears colour left over from recycling.
        if (message.getReadTime()!=null&&!message.getReadTime().isEmpty()){
            seen.setColorFilter(ContextCompat.getColor(seen.getContext(), R.color.green));//set image color

        } else{
            seen.setColorFilter(ContextCompat.getColor(seen.getContext(), R.color.grey_60));//set image color

        }
        time.setTextColor(Dapplication.instance.getResources().getColor(R.color.grey_60));
        // The time text is replaced only for a non-empty send time, using DateUtils on whatever
        // the base binding put in the label.
        if(message.getSentAt() !=null&&!message.getSentAt().isEmpty())
        time.setText("\n \n"+" "+ DateUtils.INSTANCE.getDateINAMPM(time.getText().toString()));
        else time.setText("\n \n"+ " "+ null);
    }

    /**
     * This is a public, mutable container for an avatar click callback.
     */
    public static class Payload {
        public OnAvatarClickListener avatarClickListener;

    }

    public interface OnAvatarClickListener {
        void onAvatarClick();
    }
}
