/*
 * Binds an outgoing text message to a ChatKit row. After the base binding, it colours the seen
 * icon by whether a read time exists and restyles the time label. The seen and message text views
 * are looked up once in the constructor.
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

public class CustomOutcomingTextMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<Messages> {
TextView messageTxt;
    TextView user;
    ImageView seen;

    public CustomOutcomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.seen = itemView.findViewById(R.id.seen);
        this.messageTxt = itemView.findViewById(R.id.messageText);
    }

    @Override
    public void onBind(Messages message) {
        super.onBind(message);
        // The tint is green for a non-empty read time and grey otherwise, and both paths set a
        // colour so recycled rows stay correct.
        if (message.getReadTime()!=null&&!message.getReadTime().isEmpty()){
            seen.setColorFilter(ContextCompat.getColor(seen.getContext(), R.color.green));//set image color
        } else{
            seen.setColorFilter(ContextCompat.getColor(seen.getContext(), R.color.grey_60));//set image color
        }
        time.setTextColor(Dapplication.instance.getResources().getColor(R.color.grey_60));

        // The time text is replaced by the DateUtils result for its current text only when the
        // send time is non-null and non-empty.
        if(message.getSentAt() !=null&&!message.getSentAt().isEmpty()&&message.getSentAt() !=null)
            time.setText("\n \n"+" "+ DateUtils.INSTANCE.getDateINAMPM(time.getText().toString()));
        else time.setText("\n \n"+ " "+ null);
    }
}
